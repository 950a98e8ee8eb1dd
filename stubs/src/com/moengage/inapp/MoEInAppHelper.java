// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere and nothing throws.
package com.moengage.inapp;

import android.content.Context;

import com.moengage.core.internal.LocalRecord;
import com.moengage.inapp.model.SelfHandledCampaignData;

public final class MoEInAppHelper {

    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    /** Impressions and clicks of self-handled campaigns are only recorded locally. */
    public void selfHandledShown(Context context, SelfHandledCampaignData data) {
        LocalRecord.addEvent("in-app shown " + campaignId(data));
    }

    public void selfHandledClicked(Context context, SelfHandledCampaignData data) {
        LocalRecord.addEvent("in-app clicked " + campaignId(data));
    }

    private static String campaignId(SelfHandledCampaignData data) {
        if (data == null || data.getCampaignData() == null) {
            return null;
        }
        return data.getCampaignData().getCampaignId();
    }
}
