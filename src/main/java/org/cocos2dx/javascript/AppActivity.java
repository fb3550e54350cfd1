/*
 * Game activity that, after the engine's own setup, lays a full-screen RelativeLayout over the
 * content and starts TTSDK and its splash ad; getFrame hands that layout out.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.sdk.TTSDK;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private RelativeLayout frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame lies over the game's content; TTSDK places its ad views in it.
        frame = new RelativeLayout(this);
        // Both dimensions fill the parent, so alignment rules on views in the frame, such as top
        // or bottom, refer to the whole content area.
        addContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TTSDK.init(this);
        TTSDK.initSplashAd();
    }

    public RelativeLayout getFrame() {
        return frame;
    }
}
