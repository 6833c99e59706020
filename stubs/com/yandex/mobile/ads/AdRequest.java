// Stand-in for the Yandex ad request: nothing to carry.
package com.yandex.mobile.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
