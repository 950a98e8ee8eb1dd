/*
 * Lists the saved presets for one tool portlet and lets the user open, edit or delete them. The
 * arguments set by getInstance are read back in onCreateView. Every onResume reloads the list,
 * from ChantPresetDB when the portlet type contains "Tool_Chant" and from MeditationPresetDB
 * otherwise, reading on an io thread and rendering on the main thread. The loaded list is shared
 * with the adapter, which is given this fragment as its IAlarmListHandler, so the positions passed
 * to onEdit and onRemove index into that same list. onStop cancels a pending load, and an
 * empty-state panel with an inline icon replaces the list whenever no presets remain.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IAlarmListHandler;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmeditation.ChantPresetEditActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.PresetEditActivity;
import in.weldalix.thinkrightme.adapter.meditation.PresetListAdapter;
import in.weldalix.thinkrightme.database.ChantPresetDB;
import in.weldalix.thinkrightme.database.MeditationPresetDB;
import in.weldalix.thinkrightme.databinding.FragmentPresetBinding;
import in.weldalix.thinkrightme.models.PresetData;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class PresetFragment extends Fragment implements View.OnClickListener, IAlarmListHandler {

    private PresetListAdapter adapter;
    private RecyclerView rvPresetList;
    private RelativeLayout rlAddPreset;
    private Button btTimer;
    /**
     * Toolbar title from the arguments, forwarded unchanged to the edit screen.
     */
    private String title;
    private FragmentActivity mContext;
    private int pageId;
    private int storeId;
    private TabLayout tabLayout;
    private Gson gson;
    private AppStringsModel stringsModel;
    /**
     * Screen name from the arguments, handed to the adapter.
     */
    private String THIS_SCREEN_NAME;
    private TextView tvPopupText;
    /**
     * Last list delivered by the load; onRemove reads and removes items by adapter position, so it
     * must stay the same list the adapter was built with.
     */
    private ArrayList<PresetData> presetDataArrayList;
    /**
     * Matched with contains() to choose the database, the edit screen and the button label.
     */
    private String portletType;
    private MeditationPresetDB dataBase;
    private int portletId;
    private ChantPresetDB chantPresetDB;
    /**
     * Handle for the current load, replaced on each onResume and cancelled in onStop.
     */
    private Subscription mSubscription;

    /**
     * Packs every value into the argument bundle so it survives fragment recreation; onCreateView
     * reads them back under the same keys, so the keys in both places must match.
     */
    public static PresetFragment getInstance(int storeId, int pageId, int portletId, String title, String
            portletType, String weburl, String screenName) {
        PresetFragment fragment = new PresetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putInt("page_id", pageId);
        bundle.putInt("portlet_id", portletId);
        bundle.putString(ApplicationConstants.TOOLBAR_TITLE, title);
        bundle.putString("portlet_type", portletType);
        bundle.putString("weburl", weburl);
        bundle.putString("screen_name", screenName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // The timer button switches the host activity's tab bar to its first tab; tabLayout is
        // looked up in the activity's view, so the activity layout must contain R.id.tabLayout.
        if (view.getId() == R.id.btTimer) {
            tabLayout.getTabAt(0).select();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentPresetBinding localVariableBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_preset,
                container, false);
        View localView = localVariableBinding.getRoot();
        mContext = getActivity();
        gson = new Gson();
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        portletId = getArguments().getInt("portlet_id");
        title = getArguments().getString(ApplicationConstants.TOOLBAR_TITLE);
        portletType = getArguments().getString("portlet_type");
        THIS_SCREEN_NAME = getArguments().getString("screen_name");
        // Localised UI strings are stored as JSON under "app_strings" and parsed into
        // AppStringsModel; every label and message on this screen comes from it.
        String strings = ReturningClass.getStringPref(mContext, "app_strings");
        stringsModel = gson.fromJson(strings, AppStringsModel.class);

        tabLayout = getActivity().findViewById(R.id.tabLayout);
        rlAddPreset = localView.findViewById(R.id.rlAddPreset);
        rvPresetList = localView.findViewById(R.id.rvPresetList);
        tvPopupText = localView.findViewById(R.id.tvPopupText);
        btTimer = localView.findViewById(R.id.btTimer);
        btTimer.setOnClickListener(this);

        // "Tool_Breath" is tested first, so a type containing both markers gets the breath label,
        // and a type with neither gets the meditate label.
        if (portletType.contains("Tool_Breath")) {
            btTimer.setText(stringsModel.getData().getReminderBreathTimer());
        } else if (portletType.contains("Tool_Chant")) {
            btTimer.setText(stringsModel.getData().getChantNowButtonTitle());
        } else {
            btTimer.setText(stringsModel.getData().getMeditateButtonTitle());
        }

        return localView;
    }


    @Override
    public void onEdit(int position) {
        // Chant presets open ChantPresetEditActivity and all others PresetEditActivity. The editor
        // receives the same ids this screen was created with, plus the list position as
        // "content_position". When it closes, onResume reloads the list so the edits show.
        Intent editPreset;
        if (portletType.contains("Tool_Chant"))
            editPreset = new Intent(mContext, ChantPresetEditActivity.class);
        else
            editPreset = new Intent(mContext, PresetEditActivity.class);
        editPreset.putExtra("store_id", storeId);
        editPreset.putExtra("page_id", pageId);
        editPreset.putExtra("portlet_id", portletId);
        editPreset.putExtra("portlet_type", portletType);
        editPreset.putExtra(ApplicationConstants.TOOLBAR_TITLE, title);
        editPreset.putExtra("content_position", position);
        startActivity(editPreset);
    }

    @Override
    public void onToggleCheck(int position) {

    }

    @Override
    public void onRemove(int position) {
        // Deletion happens only after the user confirms in the dialog; dismissing it leaves both
        // the list and the database unchanged.
        CommonUtility.showConfirmationDialogLottie(mContext, stringsModel.getData().getRemovePresetWarning(),
                stringsModel.getData().getConfirmButtonTile(), stringsModel.getData().getCancelButtonTitle(), new IDialogHandler() {
                    @Override
                    public void onUpdate(Object object) {
                        // The content id is read from the item before the item is removed from the
                        // list below; in the other order the neighbouring preset would be deleted
                        // from the database. Example: removing position 1 of [A, B, C] deletes B's
                        // id, then the list becomes [A, C].
                        if (portletType.contains("Tool_Chant")) {
                            ChantPresetDB presetChantDatabase = new ChantPresetDB(mContext);
                            presetChantDatabase.removePresetChant(presetDataArrayList.get(position).getContentId());
                        } else {
                            MeditationPresetDB presetDatabase = new MeditationPresetDB(mContext);
                            presetDatabase.removePresetMeditation(presetDataArrayList.get(position).getContentId());
                        }
                        presetDataArrayList.remove(position);
                        // Rebinds the rows so the remaining positions shift down to match the
                        // list.
                        adapter.notifyDataSetChanged();
                        if (presetDataArrayList != null && presetDataArrayList.isEmpty()) {
                            // Builds the same empty-state text as the load does: the first
                            // message, then a single space drawn as the preset icon through an
                            // ImageSpan, then the second message.
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(stringsModel.getData().getPresetNotAvailable1() + " ");
                            builder.append(" ", new ImageSpan(getActivity(), R.drawable.ic_preset), 0);
                            builder.append(" " + stringsModel.getData().getPresetNotAvailable2());
                            tvPopupText.setText(builder);
                            rlAddPreset.setVisibility(View.VISIBLE);
                            rvPresetList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDialogDismiss(Object object) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up presets that were added, edited or removed on another
        // screen.
        RxJavaFunc();
    }

    private void RxJavaFunc() {
        if (portletType.contains("Tool_Chant")) {
            chantPresetDB = new ChantPresetDB(mContext);
        } else {
            dataBase = new MeditationPresetDB(mContext);
        }
        // defer postpones the database read until subscription. With subscribeOn(io), the query
        // therefore runs off the main thread, while observeOn delivers onNext on the main thread,
        // where the views may be touched.
        mSubscription = Observable.defer(new Func0<Observable<ArrayList<PresetData>>>() {
            @Override
            public Observable<ArrayList<PresetData>> call() {
                if (portletType.contains("Tool_Chant")) {
                    chantPresetDB = new ChantPresetDB(mContext);
                    return (Observable.just(chantPresetDB.getChantPresetDataList()));

                } else {
                    dataBase = new MeditationPresetDB(mContext);
                    return (Observable.just(dataBase.getPresetDataList(portletType)));
                }
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<PresetData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed read is ignored, so the views keep whatever state they already had.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<PresetData> presetDataArrayList2) {
                        // The new list replaces the old one, and a fresh adapter is built around
                        // it, so the adapter and presetDataArrayList always refer to the same
                        // list.
                        presetDataArrayList = presetDataArrayList2;
                        if (presetDataArrayList != null && !presetDataArrayList.isEmpty()) {
                            rlAddPreset.setVisibility(View.GONE);
                            rvPresetList.setVisibility(View.VISIBLE);
                            adapter = new PresetListAdapter(mContext, presetDataArrayList, stringsModel,
                                    portletType, THIS_SCREEN_NAME, storeId, PresetFragment.this);
                            rvPresetList.setAdapter(adapter);
                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(stringsModel.getData().getPresetNotAvailable1() + " ");
                            builder.append(" ", new ImageSpan(getActivity(), R.drawable.ic_preset), 0);
                            builder.append(" " + stringsModel.getData().getPresetNotAvailable2());
                            tvPopupText.setText(builder);
                            rlAddPreset.setVisibility(View.VISIBLE);
                            rvPresetList.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops a read that finishes after the fragment is stopped from updating its
        // views; the next onResume starts a new read.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
