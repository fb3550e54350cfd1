// Stand-in for the ad network's SDK, which cannot be had here: a native ad's title names the
// code id of the slot that served it.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeAd {
    final String codeId;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(String codeId) {
        this.codeId = codeId;
    }

    public String getTitle() {
        return "Ad of " + codeId;
    }
}
