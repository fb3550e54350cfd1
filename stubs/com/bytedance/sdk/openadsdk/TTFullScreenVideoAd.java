// Stand-in for the ad network's SDK, which cannot be had here: showing plays no video, it only
// calls the listener as a video of TTAdNative.PLAY_MS would.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        FullScreenVideoAdInteractionListener played = listener;
        // Never calls onSkippedVideo or onAdVideoBarClick, which the real ad calls on a skip or
        // bar tap.
        TTAdNative.play(played::onAdShow, () -> {
            played.onVideoComplete();
            played.onAdClose();
        });
    }
}
