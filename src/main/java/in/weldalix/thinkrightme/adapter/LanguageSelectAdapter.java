/*
 * Lists languages as radio buttons and keeps at most one of them selected. The selection lives in
 * each Data object's selected flag: onBindViewHolder reads it and upDateCheck rewrites it for the
 * whole list. After a user press, the selected entry is passed to iLanguageSelector 200 ms later.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.iLanguageSelector;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.LanguageDataModel;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    private List<LanguageDataModel.Data> feedDataArrayList;
    private iLanguageSelector iLanguageSelector;

    /**
     * The throws clause means callers must catch or declare Exception, although the body itself
     * throws nothing.
     */
    public LanguageSelectAdapter(Context mContext, List<LanguageDataModel.Data> feedDataArrayList, iLanguageSelector iLanguageSelector) throws Exception {
        this.mContext = mContext;
        this.feedDataArrayList = feedDataArrayList;
        this.iLanguageSelector = iLanguageSelector;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_language, parent, false);
        return new FeedViewHolder(view);

    }

    /**
     * Entries are matched by their getAndroid() value. The pressed entry gets isChecked and all
     * others are cleared; for example, pressing "hi" in [en, hi] leaves only hi selected. If that
     * leaves nothing selected, the pressed entry is selected again, so a press cannot clear the
     * selection.
     */
    private void upDateCheck(LanguageDataModel.Data data, boolean isChecked) {
        int i=0;
        for (int k = 0; k < feedDataArrayList.size(); k++) {
            if (data.getAndroid().equals(feedDataArrayList.get(k).getAndroid())) {
                feedDataArrayList.get(k).setSelected(isChecked);
            } else {
                feedDataArrayList.get(k).setSelected(false);
            }
        }
        Boolean anyCheck = false;
        for (LanguageDataModel.Data model : feedDataArrayList){
            if (model.getSelected()){
                anyCheck = true;
            }
        }

        if (!anyCheck){
            for (i = 0; i < feedDataArrayList.size(); i++) {
                if (data.getAndroid().equals(feedDataArrayList.get(i).getAndroid())) {
                    feedDataArrayList.get(i).setSelected(true);
                    break;
                }
            }
        }
        // A full refresh is needed because every row's flag may have changed, not only the pressed
        // one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        FeedViewHolder fHolder = (FeedViewHolder) viewHolder;
        LanguageDataModel.Data data = feedDataArrayList.get(position);
        fHolder.tv_voucher.setText("" + data.getLanguage());
        // Only a non-null flag is applied to the button.
        if (data.getSelected() != null) {
            fHolder.checkBox.setChecked(data.getSelected());
        }
        fHolder.checkBox.setText("" + data.getLanguage());

        try {
            fHolder.checkBox.setAllCaps(false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The isPressed check ignores changes made by code, such as setChecked during binding, so
        // only a user's touch updates the selection.
        fHolder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                upDateCheck(data,b);
                // The selection is read 200 ms later on the button's handler, and it may be null
                // if no entry is selected.
                fHolder.checkBox.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iLanguageSelector.onLanguageChange(getSelectedItem());
                    }
                },200);
            }
        });




    }

    /**
     * Returns the first selected entry, or null when none is selected or the list is empty.
     */
    public LanguageDataModel.Data getSelectedItem() {
        LanguageDataModel.Data selectedItem = null;
        for (LanguageDataModel.Data feedData : feedDataArrayList) {
            if (feedData.getSelected()) {
                selectedItem = feedData;
                break;
            }
        }
        return selectedItem;
    }



    /**
     * Only the list reference is swapped; the caller must notify the adapter for the rows to
     * redraw.
     */
    public void setFeedDataArrayList(ArrayList<LanguageDataModel.Data> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_voucher;
        RadioButton checkBox;

        public FeedViewHolder(View view) {
            super(view);
            tv_voucher = view.findViewById(R.id.tv_voucher);
            checkBox = view.findViewById(R.id.checkBox);
        }
    }


}
