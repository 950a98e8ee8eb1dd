/*
 * Gives typed access to the journal_entries_list_item layout. It has a LinearLayout root and two
 * required children: a RobotoCalendarViewList and a bold title text view. Both inflate methods
 * inflate without attaching, add the view to the parent only when asked, and then call bind. bind
 * checks the calendar first and the title second. It throws a NullPointerException naming the
 * first id it cannot find, and builds the binding only when both are present.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorredor.robotocalendar.RobotoCalendarViewList;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class JournalEntriesListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RobotoCalendarViewList robotoCalendarPicker;

    @NonNull
    public final TextViewBold txtTitle;

    private JournalEntriesListItemBinding(@NonNull LinearLayout rootView,
            @NonNull RobotoCalendarViewList robotoCalendarPicker, @NonNull TextViewBold txtTitle) {
        this.rootView = rootView;
        this.robotoCalendarPicker = robotoCalendarPicker;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalEntriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back with no parent and no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalEntriesListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the LinearLayout that bind casts.
        View root = inflater.inflate(R.layout.journal_entries_list_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalEntriesListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Breaking out of this block goes to the throw, with id set to the view that is missing.
        missingId: {
            id = R.id.robotoCalendarPicker;
            RobotoCalendarViewList robotoCalendarPicker = ViewBindings.findChildViewById(rootView, id);
            if (robotoCalendarPicker == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the layout root is not a
            // LinearLayout.
            return new JournalEntriesListItemBinding((LinearLayout) rootView, robotoCalendarPicker, txtTitle);
        }
        // The id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
