package in.weldalix.thinkrightme.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.connectionreceiver.oreoconnection.ConnectivityReceiver;

/**
 * Dialog-style screen shown when there is no internet connection. It closes with RESULT_OK as soon
 * as the device is online again, either on its own or when Retry finds a connection; the back key
 * closes it with RESULT_CANCELED. Texts come from the cached "app_strings" when present.
 */
public class DialogInternet extends Activity implements ConnectivityReceiver.ConnectivityReceiverListener {

    private ConnectivityReceiver connectivityReceiver;
    private TextView tvMessage;
    private String noConnectionMessage = "No internet connection. Please check your connection and try again.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);

        String retryText = "Retry";
        try {
            AppStringsModel stringsModel = new Gson().fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel.class);
            if (stringsModel != null && stringsModel.getData() != null) {
                if (stringsModel.getData().getSlowInternetMessage() != null && !stringsModel.getData().getSlowInternetMessage().isEmpty()) {
                    noConnectionMessage = stringsModel.getData().getSlowInternetMessage();
                }
                if (stringsModel.getData().getRetryButtonTitleCaps() != null && !stringsModel.getData().getRetryButtonTitleCaps().isEmpty()) {
                    retryText = stringsModel.getData().getRetryButtonTitleCaps();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int padding = dp(24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        tvMessage = new TextView(this);
        tvMessage.setText(noConnectionMessage);
        tvMessage.setTextColor(Color.BLACK);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        Typeface typeface = FontCache.getTypeface("fonts/popinsregular.ttf", this);
        if (typeface != null) {
            tvMessage.setTypeface(typeface);
        }
        root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button btnRetry = new Button(this);
        btnRetry.setText(retryText);
        btnRetry.setOnClickListener(v -> {
            if (ConnectivityReceiver.isConnected(DialogInternet.this)) {
                closeConnected();
            } else {
                tvMessage.setText(noConnectionMessage);
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(16);
        root.addView(btnRetry, buttonParams);

        setContentView(root);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectivityReceiver = new ConnectivityReceiver(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(connectivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectivityReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (connectivityReceiver != null) {
            try {
                unregisterReceiver(connectivityReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            connectivityReceiver = null;
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closeConnected();
        }
    }

    private void closeConnected() {
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
