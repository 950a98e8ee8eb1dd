/*
 * Shows the tags from a parcelable ReflactionMasterData as tappable chips in a dialog, and hands
 * the tapped tag and its position to a listener before closing. Callers must go through
 * newInstance, which stores the listener in a static field and puts the tag data into the
 * arguments that onCreateView reads before building the adapter. Text for the data binding comes
 * from JSON saved in preferences under "app_strings". A page-visit analytics event is sent with
 * "Start" when the view is built and with "Exit" on dismissal.
 */
package in.weldalix.thinkrightme.fragments.tabjournal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.DailogTagSelectionBinding;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.ReflactionMasterData;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;

public class DialogTagSelection extends DialogFragment {
    private static final String THIS_SCREEN_NAME = "SCR_tag_popup";
    private Gson gson;
    private AppStringsModel stringsModel;
    /**
     * Static, so the listener from the latest newInstance call is shared by every instance and
     * outlives the dialog that received it.
     */
    private static ItemListListener itemListListener;
    private TagFlowLayout tagFlowLayout;
    private ImageView img_close;
    private Context mContext;
    private ReflactionMasterData tagList;

    @SuppressLint("ValidFragment")
    public static DialogTagSelection newInstance(ReflactionMasterData tagList, ItemListListener itemClickListener) {
        DialogTagSelection f = new DialogTagSelection();
        // The listener is kept outside the arguments Bundle, so each call replaces the one set by
        // any earlier call.
        itemListListener = itemClickListener;
        Bundle args = new Bundle();
        args.putParcelable("tagList", tagList);
        f.setArguments(args);
        return f;
    }

    public static ItemListListener getItemListListener() {
        return itemListListener;
    }

    /**
     * Only the names go to the adapter, in the same order as getTags(), so an adapter position
     * indexes the same tag in the source list that onSelected reads from.
     */
    private void updateList() {
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        ArrayList<String> tag = new ArrayList<>();
        ArrayList<Integer> tagId = new ArrayList<>();
        for (int i = 0; i < tagList.getData().getTags().size(); i++) {
            tag.add(tagList.getData().getTags().get(i).getName());
            tagId.add(tagList.getData().getTags().get(i).getId());
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(tag) {

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view.findViewById(R.id.info);
                tv.setTextColor(getResources().getColor(R.color.text_color));
                tv.setBackgroundResource(R.drawable.tag_background);
                // The static listener can be unset, so selection still styles and closes the
                // dialog without reporting.
                if (getItemListListener() != null)
                    getItemListListener().onItemClick(getTagList(DialogTagSelection.this).getData().getTags().get(position), position);
                // Closing on the first selection means a dialog reports at most one tag.
                dismiss();
            }


            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view.findViewById(R.id.info);
                tv.setTextColor(getResources().getColor(R.color.textview_text_color));
                tv.setBackground(getResources().getDrawable(R.drawable.tag_background));

            }

            @Override
            public View getView(FlowLayout parent, int position, String string) {
                // The flow layout is passed as parent only to get layout params; attachToRoot is
                // false because TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.recyclerview_item, getTagFlowLayout(DialogTagSelection.this), false);
                tv.setText(string);
                tv.setTextSize(14f);
                tv.setTextColor(getResources().getColor(R.color.textview_text_color));
                tv.setBackgroundResource(R.drawable.tag_background);
                return tv;
            }
        });

    }

    /**
     * These static accessors give the anonymous adapter the instance fields through the enclosing
     * instance.
     */
    public static TagFlowLayout getTagFlowLayout(DialogTagSelection selection) {
        return selection.tagFlowLayout;
    }

    public static ReflactionMasterData getTagList(DialogTagSelection selection) {
        return selection.tagList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dailog_tag_selection, container, false);
        if (savedInstanceState != null) {
            // The listener is not kept across re-creation, so a restored dialog cannot report a tag.
            dismiss();
        }
        mContext = getActivity();
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        DailogTagSelectionBinding dailogTagSelectionBinding = DailogTagSelectionBinding.bind(view);
        dailogTagSelectionBinding.setStringsData(stringsModel);
        // A transparent window background leaves only the inflated layout visible around the
        // dialog content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tagFlowLayout = view.findViewById(R.id.tagFlowLayout);
        img_close = view.findViewById(R.id.img_close);
        // This must be set before updateList below, which iterates it; a missing "tagList"
        // argument leaves it null and updateList then fails.
        tagList = getArguments().getParcelable("tagList");
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        updateList();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every way the dialog closes: the close button, a tag pick, or the dismiss of a
        // restored instance.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        super.onDismiss(dialog);
    }
}
