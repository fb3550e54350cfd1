// Stand-in for an analytics reporter whose service cannot be had here: it logs each event's name.
package org.cocos2dx.javascript.sdk;

import android.util.Log;

public class TDManagerHolder {
    private static final String TAG = "TDManagerHolder";

    public static void downAdEvent() {
        Log.i(TAG, "downAdEvent");
    }

    public static void ShowAdEvent() {
        Log.i(TAG, "ShowAdEvent");
    }
}
