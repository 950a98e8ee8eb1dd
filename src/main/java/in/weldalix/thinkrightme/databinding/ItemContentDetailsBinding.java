/*
 * Binds the item_content_details layout, a RelativeLayout row with an image, a lock icon, three
 * text views, a tag and one plain View, to typed fields. inflate builds the row and hands it to
 * bind. bind checks its seven child IDs in order and either constructs the binding or throws a
 * NullPointerException naming the first missing one. The root is exposed twice, through getRoot
 * and through rlParentView.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemContentDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icLock;

    @NonNull
    public final SimpleDraweeView imgContent;

    /**
     * This is the same object as rootView. bind assigns it without a lookup, so it can never be
     * the reported missing view.
     */
    @NonNull
    public final RelativeLayout rlParentView;

    @NonNull
    public final TextViewMedium tvContentTime;

    @NonNull
    public final TextViewMedium tvContentTitle;

    @NonNull
    public final TextViewBold tvNewTag;

    @NonNull
    public final TextViewMedium tvSingerName;

    @NonNull
    public final View view;

    private ItemContentDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLock,
            @NonNull SimpleDraweeView imgContent, @NonNull RelativeLayout rlParentView,
            @NonNull TextViewMedium tvContentTime, @NonNull TextViewMedium tvContentTitle,
            @NonNull TextViewBold tvNewTag, @NonNull TextViewMedium tvSingerName,
            @NonNull View view) {
        this.rootView = rootView;
        this.icLock = icLock;
        this.imgContent = imgContent;
        this.rlParentView = rlParentView;
        this.tvContentTime = tvContentTime;
        this.tvContentTitle = tvContentTitle;
        this.tvNewTag = tvNewTag;
        this.tvSingerName = tvSingerName;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching, so the returned view is the row itself, and it is
        // attached by hand when asked. A null parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.item_content_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On the first null lookup, control leaves this block with id still set to that view's ID.
        // For example, a layout lacking tvNewTag passes ic_lock, imgContent, tvContentTime and
        // tvContentTitle, then reports tvNewTag.
        missingId: {
            id = R.id.ic_lock;
            ImageView icLock = ViewBindings.findChildViewById(rootView, id);
            if (icLock == null) {
                break missingId;
            }

            id = R.id.imgContent;
            SimpleDraweeView imgContent = ViewBindings.findChildViewById(rootView, id);
            if (imgContent == null) {
                break missingId;
            }

            // The root is taken as it is rather than searched for, because the child search covers
            // only views beneath rootView. A root that is not a RelativeLayout fails here with
            // ClassCastException.
            RelativeLayout rlParentView = (RelativeLayout) rootView;

            id = R.id.tvContentTime;
            TextViewMedium tvContentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTime == null) {
                break missingId;
            }

            id = R.id.tvContentTitle;
            TextViewMedium tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvNewTag;
            TextViewBold tvNewTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTag == null) {
                break missingId;
            }

            id = R.id.tvSingerName;
            TextViewMedium tvSingerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSingerName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemContentDetailsBinding((RelativeLayout) rootView, icLock, imgContent,
                    rlParentView, tvContentTime, tvContentTitle, tvNewTag, tvSingerName, view);
        }
        // id holds the failed lookup, and getResourceName gives its package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
