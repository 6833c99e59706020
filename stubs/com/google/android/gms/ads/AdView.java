// Stand-in for the Google Mobile Ads banner: a plain coloured strip that records the load it was asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest loadedRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF1565C0);
    }

    /**
     * Stores the request; the real banner fetches an ad.
     */
    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }
}
