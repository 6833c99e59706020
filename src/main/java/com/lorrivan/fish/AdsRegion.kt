package com.lorrivan.fish

// adsRegion under the name PromoActivity reads; in a file of its own, as its JVM name is adsRegion's getter.
fun getAdsRegion(): Int = adsRegion
