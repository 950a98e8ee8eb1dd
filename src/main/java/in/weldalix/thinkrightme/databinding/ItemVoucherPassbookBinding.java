/*
 * Binds the item_voucher_passbook layout, whose root is a CardView, to typed references for its
 * count, status and text views. inflate builds the view tree and passes the root to bind. bind
 * checks nine child ids in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException that names the first id it could not find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class ItemVoucherPassbookBinding implements ViewBinding {
    /**
     * The root is a CardView here, unlike the RelativeLayout roots of the other item layouts, and
     * getRoot() returns it with that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout linVoucherCount;

    @NonNull
    public final LinearLayout lytStatus;

    @NonNull
    public final TextViewBold tareShare;

    @NonNull
    public final TextViewSemiBold tvInvoice;

    @NonNull
    public final TextViewRegular tvVoucherCount;

    @NonNull
    public final TextViewRegular tvVoucherDate;

    @NonNull
    public final TextViewRegular tvVoucherId;

    @NonNull
    public final TextViewMedium tvVoucherStatusName;

    @NonNull
    public final LinearLayout voucherStatus;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private ItemVoucherPassbookBinding(@NonNull CardView rootView,
            @NonNull RelativeLayout linVoucherCount, @NonNull LinearLayout lytStatus,
            @NonNull TextViewBold tareShare, @NonNull TextViewSemiBold tvInvoice,
            @NonNull TextViewRegular tvVoucherCount, @NonNull TextViewRegular tvVoucherDate,
            @NonNull TextViewRegular tvVoucherId, @NonNull TextViewMedium tvVoucherStatusName,
            @NonNull LinearLayout voucherStatus) {
        this.rootView = rootView;
        this.linVoucherCount = linVoucherCount;
        this.lytStatus = lytStatus;
        this.tareShare = tareShare;
        this.tvInvoice = tvInvoice;
        this.tvVoucherCount = tvVoucherCount;
        this.tvVoucherDate = tvVoucherDate;
        this.tvVoucherId = tvVoucherId;
        this.tvVoucherStatusName = tvVoucherStatusName;
        this.voucherStatus = voucherStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoucherPassbookBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoucherPassbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView below does, so the returned binding
        // always wraps the layout's own root.
        View root = inflater.inflate(R.layout.item_voucher_passbook, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent at this point.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoucherPassbookBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so that the error path can name it.
        int id;
        // A null lookup result breaks out of this block; reaching the end of the block returns, so
        // the code after it runs only on failure.
        missingId: {
            // Lookups run in field order; voucher_status is checked last, so it is reported
            // missing only when all eight ids before it were found.
            id = R.id.lin_voucher_count;
            RelativeLayout linVoucherCount = ViewBindings.findChildViewById(rootView, id);
            if (linVoucherCount == null) {
                break missingId;
            }

            id = R.id.lytStatus;
            LinearLayout lytStatus = ViewBindings.findChildViewById(rootView, id);
            if (lytStatus == null) {
                break missingId;
            }

            id = R.id.tareShare;
            TextViewBold tareShare = ViewBindings.findChildViewById(rootView, id);
            if (tareShare == null) {
                break missingId;
            }

            id = R.id.tvInvoice;
            TextViewSemiBold tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tv_voucher_count;
            TextViewRegular tvVoucherCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherCount == null) {
                break missingId;
            }

            id = R.id.tv_voucher_date;
            TextViewRegular tvVoucherDate = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherDate == null) {
                break missingId;
            }

            id = R.id.tv_voucher_id;
            TextViewRegular tvVoucherId = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherId == null) {
                break missingId;
            }

            id = R.id.tv_voucher_status_name;
            TextViewMedium tvVoucherStatusName = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherStatusName == null) {
                break missingId;
            }

            id = R.id.voucher_status;
            LinearLayout voucherStatus = ViewBindings.findChildViewById(rootView, id);
            if (voucherStatus == null) {
                break missingId;
            }

            // The cast to CardView runs only after every lookup has succeeded, so a missing id is
            // reported before a wrong root type would raise ClassCastException.
            return new ItemVoucherPassbookBinding((CardView) rootView, linVoucherCount, lytStatus,
                    tareShare, tvInvoice, tvVoucherCount, tvVoucherDate, tvVoucherId,
                    tvVoucherStatusName, voucherStatus);
        }
        // The resource name, not the raw integer, goes into the exception message; if tvInvoice is
        // absent, for example, the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
