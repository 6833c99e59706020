// Stand-in for the Yandex banner: a plain coloured strip that records its block, size and load.
package com.yandex.mobile.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private String blockId;
    public AdSize adSize;
    public AdRequest loadedRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFC62828);
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Stores the request; the real banner fetches an ad.
     */
    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }
}
