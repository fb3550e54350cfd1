// Stand-in for the ad network's SDK, which cannot be had here; see TTAdNative for how it answers.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        // Only stores the config, where the real init also starts the SDK with it.
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
