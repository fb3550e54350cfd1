// Stand-in for an analytics reporter whose service cannot be had here: it logs each event's name.
package org.cocos2dx.javascript.sdk;

import android.util.Log;

public class TDAFUtil {
    private static final String TAG = "TDAFUtil";

    public static void EventclickAd() {
        Log.i(TAG, "EventclickAd");
    }

    public static void EventshowAd() {
        Log.i(TAG, "EventshowAd");
    }
}
