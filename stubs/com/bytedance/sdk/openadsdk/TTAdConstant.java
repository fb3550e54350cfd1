// Stand-in for the ad network's SDK, which cannot be had here; see TTAdNative for how it answers.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;

    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int INTERACTION_TYPE_DIAL = 5;

    /**
     * The one kind the stand-in's ads are: a browser ad, so no download ever starts.
     */
    static final int STAND_IN_TYPE = INTERACTION_TYPE_BROWSER;

    public static class InteractionType {
        public static final int DOWNLOAD = INTERACTION_TYPE_DOWNLOAD;
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
