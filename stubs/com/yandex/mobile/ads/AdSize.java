// Stand-in for the Yandex banner size.
package com.yandex.mobile.ads;

public class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
