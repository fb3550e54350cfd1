// Stand-in for the ad network's SDK, which cannot be had here: the splash is a placeholder with
// "Skip" on it. A tap skips it; otherwise a countdown that starts with the listener ends it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    static final long COUNTDOWN_MS = 3000;

    private final Handler handler = TTAdNative.mainHandler();
    private final TextView view;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = TTAdNative.placeholder(context, "Skip", Color.rgb(0x15, 0x65, 0xC0));
        view.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        // The countdown starts here, not when the view is shown, and onAdShow is never called,
        // unlike the real splash.
        handler.postDelayed(timeOver, COUNTDOWN_MS);
    }
}
