// Stand-in for the ad network's SDK, which cannot be had here; see TTAdNative for how it answers.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
