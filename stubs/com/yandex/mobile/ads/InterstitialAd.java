// Stand-in for the Yandex interstitial: nothing to fetch, so loadAd makes it loaded; show records it.
package com.yandex.mobile.ads;

import android.content.Context;

public class InterstitialAd {
    private String blockId;
    private boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    /**
     * Loaded at once; the real one loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown = true;
    }
}
