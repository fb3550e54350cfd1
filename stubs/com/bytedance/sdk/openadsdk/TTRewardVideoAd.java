// Stand-in for the ad network's SDK, which cannot be had here: showing plays no video, it only
// calls the listener as a video of TTAdNative.PLAY_MS would, then grants the slot's reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // Never called, since no download ever starts.
        downloadListener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.STAND_IN_TYPE;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        RewardAdInteractionListener played = listener;
        TTAdNative.play(played::onAdShow, () -> {
            played.onVideoComplete();
            // Always completes and verifies; the real ad can end in onVideoError or a skip, or
            // verify false.
            played.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
            played.onAdClose();
        });
    }
}
