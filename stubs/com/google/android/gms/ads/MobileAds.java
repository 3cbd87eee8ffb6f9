// Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): only the
// members that MainActivity calls. It contacts no server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
