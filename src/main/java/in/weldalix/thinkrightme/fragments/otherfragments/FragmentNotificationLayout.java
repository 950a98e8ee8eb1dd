/*
 * Lists stored notifications from NotificationDB in a vertical RecyclerView and swaps in an error
 * image and message when there are none. onCreateView reads the database and sets up the layout
 * manager. onResume calls checkNotificationExistInDB, which reloads the rows and attaches a fresh
 * NotificationAdapter each time. The clear-all menu item deletes every row after a Yes in a
 * confirmation dialog, then refreshes through the same path. Page-visit Start and Exit events and
 * a per-item Interaction event are sent to JetAnalyticsUtility.
 */
package in.weldalix.thinkrightme.fragments.otherfragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.NotificationAdapter;
import in.weldalix.thinkrightme.database.NotificationDB;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NotificationBean;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.RecyclerItemTouchHelper;

import java.util.ArrayList;

public class FragmentNotificationLayout extends Fragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,AdapterInterface {
    private NotificationAdapter notificationAdapter;
    private RecyclerView mRecyclerView;
    private ArrayList<NotificationBean> notificationBeanArrayList;
    private NotificationDB notificationDB;
    /**
     * Sent as param4 in every analytics event from this screen.
     */
    private final String THIS_SCREEN_NAME = "Notification List";

    public FragmentNotificationLayout() {

    }

    public static FragmentNotificationLayout getInstance() {
        return new FragmentNotificationLayout();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Needed so the host calls onCreateOptionsMenu and routes the clear-all item to this
        // fragment.
        setHasOptionsMenu(true);
        mRecyclerView = view.findViewById(R.id.notification_recycler_view);
        notificationDB = new NotificationDB(getActivity());

        // The rows are loaded here, but no adapter is attached until checkNotificationExistInDB
        // runs from onResume.
        notificationBeanArrayList = notificationDB.getNotifications();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);

        //Analytics
        try {
            JetAnalyticsModel mjetModel = new JetAnalyticsModel("Page Visit");
            mjetModel.setParam4(THIS_SCREEN_NAME);
            mjetModel.setParam5("Start");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), mjetModel, false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mode 0 only fills in the error text and icon, leaving all visibilities as inflated.
        noDataError(view, getString(R.string.no_content_available), R.drawable.ic_notification, 0);
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Page Visit");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam5("Start");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_notification, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            case R.id.action_clearall:
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // The anonymous listener reaches the database and refresh step
                                // through the static accessors. Deleting before refreshing makes
                                // the reload find an empty table and show the error state.
                                getNotificationDB(FragmentNotificationLayout.this).deleteAllNotification();
                                refreshNotificationsFromDb(FragmentNotificationLayout.this);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setMessage(R.string.clear_all_notifications).setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton(getString(R.string.btn_no), dialogClickListener).show();
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so notifications added while the screen was away appear without
        // a restart.
        checkNotificationExistInDB();
    }


    /**
     * Static accessors let anonymous classes act on a given instance's database and refresh logic.
     */
    public static NotificationDB getNotificationDB(FragmentNotificationLayout fragmentNotificationLayout) {
        return fragmentNotificationLayout.notificationDB;

    }

    public static void refreshNotificationsFromDb(FragmentNotificationLayout fragmentNotificationLayout) {
        fragmentNotificationLayout.checkNotificationExistInDB();
    }


    /**
     * Reads the database again and shows either the error state or the list. This needs getView()
     * to be non-null, which holds from onResume onward.
     */
    private void checkNotificationExistInDB() {
        notificationBeanArrayList = notificationDB.getNotifications();
        // A null result is treated the same as an empty table.
        if (notificationBeanArrayList == null || notificationBeanArrayList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            noDataError(getView(), "No Notification Here", R.drawable.ic_notification, 1);
        } else {
            noDataError(getView(), getString(R.string.no_content_available), R.drawable.ic_notification, 2);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Each call creates a new adapter and routes item clicks to onItemClicked.
            notificationAdapter = new NotificationAdapter(getActivity(), notificationBeanArrayList, this::onItemClicked);
            mRecyclerView.setAdapter(notificationAdapter);
            noDataError(getView(), getString(R.string.no_content_available), R.drawable.ic_notification, 2);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        if (viewHolder instanceof NotificationAdapter.MyViewHolder) {
        }
    }

    /**
     * Mode 1 clears any adapter and shows the error text and icon in place of the list. Mode 2
     * hides the error and shows the list. Any other mode only updates the error text and icon.
     */
    private void noDataError(View view, String message, int resID, int mode) {
        TextView errorTxt = null;
        ImageView imageView = null;
        try {
            if (view != null) {
                errorTxt = view.findViewById(R.id.textView_error);
                imageView = view.findViewById(R.id.imageView_error);
            }
            // When view is null the lookups are skipped, so this throws and the exception is
            // printed here.
            errorTxt.setText(message);
            imageView.setImageResource(resID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mode == 1) {
            try {
                // On an empty first load no adapter exists yet, and the empty catch swallows the
                // resulting exception.
                notificationAdapter.clearall();
                notificationAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            errorTxt.setText(message);
            imageView.setImageResource(resID);
            errorTxt.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else if (mode == 2) {
            errorTxt.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Page Visit");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam5("Exit");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same Exit event as onStop, logged before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Page Visit");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam5("Exit");
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClicked(int position) {

        try {
            // The position is read back from the current adapter. Concatenating with "" turns a
            // null id or title into the string "null".
            NotificationBean bean = (notificationAdapter).getItem(position);
            JetAnalyticsModel mjetModel = new JetAnalyticsModel("Interaction");
            mjetModel.setParam1("Notification_Action");
            mjetModel.setParam2(bean.getContent_id() + "");
            mjetModel.setParam3(bean.getTitle() + "");
            mjetModel.setParam4(THIS_SCREEN_NAME);
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), mjetModel, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
