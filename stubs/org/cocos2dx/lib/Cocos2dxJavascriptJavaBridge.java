// Stand-in for the Cocos2d-x engine's bridge into the game's script: there is no script engine
// here, so the script text is written to the log, showing exactly what reached the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        // In Cocos2d-x this is native and runs the script.
        Log.i(TAG, value);
    }
}
