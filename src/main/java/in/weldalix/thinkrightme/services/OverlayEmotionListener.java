/*
 * When any broadcast arrives, opens SplashActivity in a new task with a notification model parsed
 * from a fixed JSON template, its contentIdNew replaced by the broadcast's action string.
 */
package in.weldalix.thinkrightme.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;
import in.weldalix.thinkrightme.models.NotificationDataModel;

public class OverlayEmotionListener extends BroadcastReceiver {
    /**
     * Parsed afresh on each broadcast, so each launch gets its own model; every value except
     * contentIdNew reaches SplashActivity as written.
     */
    String dummyJson = "{" +
            "\"contentText\":\"\"," +
            "\"imageUrl\":\"\"," +
            "\"contentTitle\":\"\"," +
            "\"setTickerText\":\"\"," +
            "\"tabId\":\"383\"," +
            "\"contentIdNew\":\"5c5a8a673e4b7915be0f4a32\"," +
            "\"clickUrl\":\"\"," +
            "\"storeId\":\"168\"," +
            "\"superStoreId\":\"166\"," +
            "\"summaryText\":\"Please click to view it.\"," +
            "\"parentTab\":\"168\"," +
            "\"contentId\":\"325836\"," +
            "\"pageLevel\":\"Main\"," +
            "\"contentType\":\"news\"," +
            "\"pageLayout\":\"Add_Emotion_Redirection_Layout\"," +
            "\"portletId\":\"516\"," +
            "\"packgeId\":\"352\"" +
            "}";

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent splashIntent = new Intent(context, SplashActivity.class);
        NotificationDataModel dataModel = new Gson().fromJson(dummyJson, NotificationDataModel.class);
        // A broadcast with no action sets contentIdNew to null.
        dataModel.setContentIdNew(intent.getAction());
        splashIntent.putExtra("jsonnotification", dataModel);
        // NEW_TASK is needed because the activity is started from a receiver's context rather than
        // from an activity.
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(splashIntent);
    }
}
