/*
 * Lists stored notifications in swipeable RecyclerView rows, each showing title, description,
 * formatted date and a Glide-loaded thumbnail. The swipe delete button removes the entry from
 * NotificationDB by its date and from the list. Tapping the thumbnail first informs the
 * AdapterInterface. It then reads routing ids from the notification's stored JSON payload and
 * posts them to the content-details endpoint, and when the response is accepted it opens
 * ActivityContentDetails. The list is the caller's object, so clearall, removeItem and restoreItem
 * change it directly.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityContentDetails;
import in.weldalix.thinkrightme.database.NotificationDB;
import in.weldalix.thinkrightme.models.NotificationBean;
import in.weldalix.thinkrightme.models.NotificationContentModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomViews.ReadMoreTextView;
import in.weldalix.thinkrightme.utils.CustomViews.SwipeLayout;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private List<NotificationBean> notificationModelList;
    private Context context;
    /**
     * Created in the constructor and used only by removeItem, which deletes stored rows keyed by
     * the notification's date string.
     */
    private NotificationDB notificationDB;
    private AdapterInterface mAdapterInterface;

    public NotificationAdapter(Context context, List<NotificationBean> notficationModelList, AdapterInterface adapterInterface) {
        this.context = context;
        this.notificationModelList = notficationModelList;
        notificationDB = new NotificationDB(context);
        this.mAdapterInterface = adapterInterface;
    }

    /**
     * No notify call follows, so the RecyclerView keeps showing old rows until its owner notifies
     * it.
     */
    public void clearall() {
        notificationModelList.clear();

    }

    public NotificationBean getItem(int position) {
        return notificationModelList.get(position);
    }

    @Override
    public int getItemCount() {
        return notificationModelList.size();
    }

    public void removeItem(int position) {
        // The database row is deleted before the list entry is removed, because the date key is
        // read from the list entry at that index.
        notificationDB.deleteNotification(notificationModelList.get(position).getDate());
        notificationModelList.remove(position);
        notifyItemRemoved(position);
        // The full refresh rebinds every row so that click listeners capture the shifted
        // positions. Without it, rows after the removed one would keep stale indexes, and a second
        // delete could remove the wrong entry or go out of range. The catch logs the
        // IllegalStateException that RecyclerView throws when notified during layout or scroll.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the entry back into the list only. The database row deleted by removeItem is not
     * written back.
     */
    public void restoreItem(NotificationBean item, int position) {
        notificationModelList.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NotificationBean model = notificationModelList.get(position);
        holder.name.setText(model.getTitle());
        // Setting the title as selected lets a marquee ellipsize setting in the layout scroll a
        // long title.
        holder.name.setSelected(true);
        holder.description.setText(model.getDescription());
        holder.price.setText(CommonUtility.parseDateNotification(notificationModelList.get(position).getDate()));
        // Tapping the swipe row calls the description's changeReadview, toggling its read-more
        // display.
        holder.swipe_lay.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {
            @Override
            public void onClick() {
                holder.description.changeReadview();
            }
        });
        holder.swipe_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at this bind, which stays current because removeItem
                // rebinds all rows.
                removeItem(position);
            }
        });
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback fires before the payload is parsed, so it runs even when routing
                // cannot continue.
                mAdapterInterface.onItemClicked(position);
                String jsonStrNotification = model.getJsonStr_notification();
                Gson gson = new Gson();
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                // The payload is read as a map of string values. A missing key yields null, which
                // is passed on. Note the key names differ from the parameters: "tabId" feeds
                // pageId, "contentIdNew" feeds contentId and "packgeId" feeds packageId.
                Map<String, String> map = gson.fromJson(jsonStrNotification, type);

                String superStoreId, storeId, pageId, contentId, layout, contentType, packageId, portletId;
                superStoreId = map.get("superStoreId");
                storeId = map.get("storeId");
                pageId = map.get("tabId");
                contentId = map.get("contentIdNew");
                layout = map.get("pageLayout");
                contentType = map.get("contentType");
                packageId = map.get("packgeId");
                portletId = map.get("portletId");
                getContentDetails(superStoreId, storeId, pageId, portletId, packageId, contentId, contentType, layout);

            }
        });
        // Glide shows the placeholder drawable while loading and the same drawable if the URL
        // fails.
        Glide.with(context)
                .load(model.getNotificationImageUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder))
                .into(holder.thumbnail);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notifications, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ReadMoreTextView description;
        public RelativeLayout viewForeground;
        LinearLayout swipe_delete;
        public SwipeLayout swipe_lay;
        public TextView name, price;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.text_notification_title);
            description = view.findViewById(R.id.text_notification_detail);
            price = view.findViewById(R.id.text_notification_date);
            thumbnail = view.findViewById(R.id.notification_thumb);
            viewForeground = view.findViewById(R.id.view_foreground);
            swipe_delete = view.findViewById(R.id.swipe_delete);
            swipe_lay = view.findViewById(R.id.swipe_lay);
        }
    }

    /**
     * Builds the request body from the routing ids, today's date and the locale object stored in
     * the "local_json" preference. JSONObject.put with a null value removes that key, so ids
     * missing from the payload are left out instead of sent as null. Any exception here, such as a
     * locale preference that is not valid JSON, is logged and no request is sent.
     */
    private void getContentDetails(String superStoreId, String storeId, String pageId, String portletId, String packageId, String contentId, String contentType, String pageLayout) {
        JSONObject jsonPlayload = new JSONObject();
        try {
            jsonPlayload.put("superStoreId", superStoreId);
            jsonPlayload.put("storeId", storeId);
            jsonPlayload.put("pageId", pageId);
            jsonPlayload.put("portletId", portletId);
            jsonPlayload.put("packageId", packageId);
            jsonPlayload.put("contentId", contentId);
            jsonPlayload.put("contentType", contentType);
            jsonPlayload.put("systemDate", TimeUtility.getTodaysDate());

            JSONObject requestLocale = new JSONObject();
            requestLocale = new JSONObject(ReturningClass.getStringPref(context, "local_json"));
            jsonPlayload.put("locale", requestLocale);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestParams params = new RequestParams("https://app.example/" + ApiConst.CONTENT_DETAILS, jsonPlayload, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    Gson gson = new Gson();
                    NotificationContentModel contentModel = gson.fromJson(response.toString(), NotificationContentModel.class);
                    // A screen opens only when code is 200, data is present and contentType is not
                    // "video". A null contentType, or an empty content list at get(0), throws. The
                    // catch logs it, and nothing opens.
                    if (null != contentModel && null != contentModel.getData() && contentModel.getCode() == 200 && !contentType.equalsIgnoreCase("video")) {
                        Intent intentContentDetailsActivity = new Intent(context, ActivityContentDetails.class);
                        intentContentDetailsActivity.putExtra("ugx_info", contentModel.getData().getUgcInformation());
                        intentContentDetailsActivity.putExtra("community_details", contentModel.getData().getCommunityServiceDetails());
                        intentContentDetailsActivity.putExtra("service_id", contentModel.getData().getCommunityServiceId());
                        // Only the first content item is passed on. The title is prefixed with "",
                        // so a null title arrives as the text "null".
                        intentContentDetailsActivity.putExtra("content_data", (Parcelable) contentModel.getData().getContentData().get(0));
                        intentContentDetailsActivity.putExtra("content_title", "" + contentModel.getData().getContentData().get(0).getContentTitle());
                        intentContentDetailsActivity.putExtra("package_info", packageId);
                        intentContentDetailsActivity.putExtra("selected_layout_name", "" + pageLayout);
                        // NEW_TASK is required when startActivity is called from a Context that is
                        // not an Activity, such as an application context.
                        intentContentDetailsActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentContentDetailsActivity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float bytesDownloaded) {

            }

            @Override
            public void onFailed(Object response) {

            }
        });
    }

}
