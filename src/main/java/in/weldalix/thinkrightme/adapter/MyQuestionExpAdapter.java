/*
 * Feeds an ExpandableListView where each group is a question comment and each child is one of its
 * replies, read straight from the comment list passed in. Group rows use one of two layouts chosen
 * by isMyQuestions, show author, text and dates, and show either an expand toggle (when the reply
 * count is nonzero) or a remove action (when it is zero). Expanding is gated on the subscriber
 * check and logs an analytics event; otherwise the subscription screen opens. Removal asks for
 * confirmation, posts a delete request, and on a 200 code drops the comment from the list,
 * refreshes, and calls the supplied handler once the list is empty.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.Comments;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.BaseRequestModel;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

public class MyQuestionExpAdapter extends BaseExpandableListAdapter {

    private FragmentActivity mContext;
    private List<Comments> commentsArrayList;
    private LayoutInflater layoutInflater;
    /**
     * Handler whose onDialogDismiss("") is called after a removal leaves the comment list empty.
     */
    private IDialogHandler iDialogHandler;
    private ContentDataPortletDetails contentDataPortletDetails;
    /**
     * Fixed for the adapter's life; selects the group layout and the value sent as analytics
     * param3.
     */
    private boolean isMyQuestions;
    private String categoryName;
    /**
     * Sent as param4 of the ViewReply analytics event.
     */
    private String THIS_SCREEN_NAME;
    private int lastExpandedPosition = -1;

    public MyQuestionExpAdapter(FragmentActivity myQuestionsFragment, List<Comments> comments,
                                ContentDataPortletDetails contentDataPortletDetails1, boolean isMyQuestions, String categoryName,
                                String thisScreenName, IDialogHandler iDialogHandler) {
        this.mContext = myQuestionsFragment;
        // Held by reference, so a successful removal also removes the comment from the caller's
        // list.
        this.commentsArrayList = comments;
        contentDataPortletDetails=contentDataPortletDetails1;
        this.isMyQuestions = isMyQuestions;
        this.categoryName = categoryName;
        this.iDialogHandler = iDialogHandler;
        THIS_SCREEN_NAME = thisScreenName;
        // Rows are inflated with a null parent through this inflater.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only reached for groups whose reply list is non-null and non-empty, since
        // getChildrenCount reports 0 otherwise.
        return commentsArrayList.get(groupPosition)
                .getReplies()
                .get(childPosition);
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions and repeat across groups; hasStableIds returns false to match.
        return childPosition;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every field below is overwritten, so no values from a
        // previous reply remain.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_child_answerlist, null);
        }
        TextView tvAnswerText = convertView.findViewById(R.id.tvAnswerText);
        ImageView imgShowProfile = convertView.findViewById(R.id.userProfileImage);
        TextView tvProfileName = convertView.findViewById(R.id.tvProfileName);
        TextView tvPublishDate = convertView.findViewById(R.id.tvPublishDate);


        tvAnswerText.setText(commentsArrayList.get(groupPosition)
                .getReplies()
                .get(childPosition)
                .getComment());

        tvAnswerText.setVisibility(View.VISIBLE);
        // Publish time is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic, so a value like 1,700,000,000 becomes 1,700,000,000,000 without int
        // overflow.
        tvPublishDate.setText(TimeUtility.getTimeAgo(commentsArrayList.get(groupPosition)
                .getReplies()
                .get(childPosition)
                .getPublishTime() * 1000L,"dd MMM, yyyy, HH:mm"));
        tvProfileName.setText(commentsArrayList.get(groupPosition)
                .getReplies()
                .get(childPosition).getUserProfile().getName());
        CommonUtility.LoadImage(mContext, commentsArrayList.get(groupPosition)
                .getReplies()
                .get(childPosition).getUserProfile().getProfilePicUrl(), imgShowProfile, R.drawable.profile,false);
        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        List<Comments.Replies> repliesArrayList = commentsArrayList.get(groupPosition).getReplies();
        // A null or empty reply list yields 0 children, so the group has nothing to expand.
        if (repliesArrayList != null && !repliesArrayList.isEmpty()) {
            return repliesArrayList.size();
        } else {
            return 0;
        }
    }


    @Override
    public Object getGroup(int groupPosition) {
        return commentsArrayList.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        return commentsArrayList.size();
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // One layout per adapter is safe to recycle because isMyQuestions never changes after
        // construction and no extra group types are declared.
        if (convertView == null) {
            if(isMyQuestions) {
                convertView = layoutInflater.inflate(R.layout.item_group_questionlist, null);
            } else {
                convertView = layoutInflater.inflate(R.layout.item_group_category_questionlist, null);
            }
        }

        ImageView imgShowProfile = convertView.findViewById(R.id.userProfileImage);
        TextView tvUserName = convertView.findViewById(R.id.tvUserName);
        TextView tvQuestionDate = convertView.findViewById(R.id.tvQuestionDate);
        TextView tvDate = convertView.findViewById(R.id.tvDate);
        TextView tvRemove = convertView.findViewById(R.id.tvRemove);
        TextView tvAskedQuestionText = convertView.findViewById(R.id.tvQuestionText);
        TextView tvExpandCollapse = convertView.findViewById(R.id.btExpand);

        // unescapeJava turns Java-style escape sequences in the text, such as \n or \t, into the
        // characters they denote.
        tvAskedQuestionText.setText(StringEscapeUtils.unescapeJava(commentsArrayList.get(groupPosition).getComment()));
        tvDate.setText(TimeUtility.getTimeAgo(commentsArrayList.get(groupPosition)
                .getPublishTime() * 1000L,"dd MMM, yyyy, HH:mm"));
        // The tag carries the position so the remove handler can look the comment up when the
        // dialog is confirmed.
        tvRemove.setTag(groupPosition);

        CommonUtility.LoadImage(mContext, commentsArrayList.get(groupPosition)
                .getUserProfile().getProfilePicUrl(), imgShowProfile, R.drawable.profile,false);

        tvUserName.setText(commentsArrayList.get(groupPosition)
                .getUserProfile()
                .getName());

        // Same timestamp as tvDate, but formatted with a 12-hour clock and AM/PM marker.
        tvQuestionDate.setText(TimeUtility.getTimeAgo(commentsArrayList.get(groupPosition)
                .getPublishTime() * 1000L,"dd MMM, yyyy, hh:mm aaa"));


        // Decided by the model's reply count, not by the size of the reply list: a question with
        // no replies can be removed, one with replies can only be expanded.
        if (commentsArrayList.get(groupPosition).getReplyCount() == 0){
            tvExpandCollapse.setVisibility(View.GONE);
            tvRemove.setVisibility(View.VISIBLE);
        }
        else {
            tvExpandCollapse.setVisibility(View.VISIBLE);
            tvRemove.setVisibility(View.GONE);
        }


        // The arrow icon is chosen from the isExpanded value given at bind time.
        tvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(0, 0, isExpanded
                ? R.drawable.ic_expand_color
                : R.drawable.ic_collapse_color, 0);

        // The lambda captures isExpanded and groupPosition from this bind, and assumes parent is
        // the ExpandableListView itself.
        tvExpandCollapse.setOnClickListener(v -> {
            if (isExpanded) {
                ((ExpandableListView) parent).collapseGroup(groupPosition);
            } else {

                // Expansion needs isValidSubscriber to return 2; any other value opens the
                // subscription screen instead. Collapsing has no such check.
                if(CommonUtility.isValidSubscriber(mContext) == 2) {
                    ((ExpandableListView) parent).expandGroup(groupPosition, true);

                    // Analytics errors are caught and printed so they cannot undo the expansion
                    // already made.
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel(
                                "Interaction");
                        jetAnalyticsModel.setParam1(
                                "Topic_Action");
                        if(isMyQuestions) {
                            jetAnalyticsModel.setParam3("My Questions");
                        } else {
                            jetAnalyticsModel.setParam3(categoryName);
                        }
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("ViewReply");
                        jetAnalyticsModel.setParam11(
                                "" + ReturningClass.getStringPref(
                                        mContext, "userCode"));
                        jetAnalyticsModel.setParam12(
                                "" + ReturningClass.getStringPref(
                                        mContext, "topic"));

                        JetAnalyticsUtility.setAnalyticsParams
                                (mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setSubscriptionDialog();
                }
            }
        });

        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this dialog onDialogDismiss is the confirm path that triggers deletion;
                // onUpdate does nothing.
                CommonUtility.showConfirmationDialog(mContext, mContext.getString(R.string.you_wish_to_proceed), "Remove", new IDialogHandler() {
                    @Override
                    public void onDialogDismiss(Object data) {
                        // The position is read from the tag at confirm time, so it reflects the
                        // latest bind of this row.
                        Comments comments = commentsArrayList.get((int) tvRemove.getTag());
                        ReportRemoveComment(comments, "v3/home/deleteComment_1_0", groupPosition);
                    }

                    @Override
                    public void onUpdate(Object data) {

                    }
                });
            }
        });

        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift after a removal, so they are not stable.
        return false;
    }


    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Reply rows are display only and cannot be selected.
        return false;
    }

    /**
     * Builds the delete request body from stored preferences, the post details and the comment,
     * then sends it. If any put or the locale parse throws, the exception is printed and the
     * request is still sent with the fields added so far.
     */
    private void ReportRemoveComment(Comments comments, String url, final int pos) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("post_content_id", contentDataPortletDetails.getId());
            jsonObject.put("comment_id", comments.getId());
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", comments.getStoreId());
            jsonObject.put("type", contentDataPortletDetails.getContentType());

            JSONObject getLocale = new JSONObject();
            // The locale is kept as a JSON string in preferences; invalid text throws here and is
            // caught below.
            getLocale = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", getLocale);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The endpoint is the fixed base URL plus the given path.
        RequestParams requestParams = new RequestParams("https://app-backend.example/" + url, jsonObject, 1, "jsonobj");

        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object data) {
                // The response is parsed into BaseRequestModel; only code 200 changes the list,
                // and any other code or a failed call leaves it untouched.
                BaseRequestModel thinkRightMeRequestModel = new Gson().fromJson(data.toString(), BaseRequestModel.class);
                if (thinkRightMeRequestModel.getCode() == 200) {
                    // Removes the comment object itself, so other pending removals do not shift it.
                    // notifyDataSetChanged rebinds every group, which refreshes the remaining tags
                    // and captured positions.
                    commentsArrayList.remove(comments);
                    notifyDataSetChanged();
                    // Once the last comment is gone the handler is called with an empty string.
                    if (commentsArrayList.isEmpty()) {
                        iDialogHandler.onDialogDismiss("");
                    }
                }

            }
            @Override
            public void onFailed(Object data) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Opens the subscription screen with an empty second argument.
     */
    private void setSubscriptionDialog() {
        CommonUtility.openSubscription(mContext, "");
    }
}
