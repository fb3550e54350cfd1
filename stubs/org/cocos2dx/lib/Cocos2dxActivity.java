// Stand-in for the Cocos2d-x engine's activity: the engine cannot be had here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /**
     * There is no GL thread here, so the task runs on the main thread.
     */
    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x queues it to the GL render thread instead.
        runOnUiThread(runnable);
    }
}
