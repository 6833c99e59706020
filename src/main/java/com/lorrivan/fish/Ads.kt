package com.lorrivan.fish

import java.util.Locale

// Which ad service shows, from the device's country: 2 for Russia (Yandex), 1 for any other (Google).
var adsRegion: Int = if (Locale.getDefault().country == "RU") 2 else 1

// Interstitials shown so far; LessonActivity offers one only while this is 0.
var adsCounter: Int = 0
