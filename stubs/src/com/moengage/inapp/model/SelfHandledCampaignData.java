// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere and nothing throws.
package com.moengage.inapp.model;

/**
 * A self-handled in-app campaign as the app reads it back with Gson:
 * {"campaignData": {"campaignId": ...}, "campaign": {"payload": "<json string>"}}.
 */
public class SelfHandledCampaignData {

    private CampaignData campaignData;
    private SelfHandledCampaign campaign;

    public CampaignData getCampaignData() {
        return campaignData;
    }

    public SelfHandledCampaign getCampaign() {
        return campaign;
    }

    public static class CampaignData {

        private String campaignId;

        public String getCampaignId() {
            return campaignId;
        }
    }

    public static class SelfHandledCampaign {

        public String payload;
    }
}
