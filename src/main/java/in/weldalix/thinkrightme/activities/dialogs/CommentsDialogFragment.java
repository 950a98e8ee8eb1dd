package in.weldalix.thinkrightme.activities.dialogs;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.DialogCommentsBinding;
import in.weldalix.thinkrightme.fragments.otherfragments.CommentFragment;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * Full-screen dialog with the comments of one content item. The list itself, paging, posting,
 * reporting and deleting are CommentFragment's, loaded into frame_container with the comments
 * endpoint the caller names (ApiConst.GET_COMMENTS). CommentFragment reports to its host activity,
 * which must implement CommentFragment.OnFragmentInteractionListener. The constructor's values are
 * kept in the arguments, so the dialog survives being recreated.
 */
@SuppressLint("ValidFragment")
public class CommentsDialogFragment extends DialogFragment {

    private DialogCommentsBinding binding;

    public CommentsDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public CommentsDialogFragment(String screenName, ContentDataPortletDetails contentDetails, String loadCommentUrl, int packageId) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_layout_name", screenName);
        bundle.putParcelable("content_data", contentDetails);
        bundle.putString("selected_url", loadCommentUrl);
        bundle.putInt("package_info", packageId);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCommentsBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white)));
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // The title comes from the stored app strings; without them the layout's text stays.
        try {
            AppStringsModel stringsModel = new Gson().fromJson(ReturningClass.getStringPref(requireContext(), "app_strings"), AppStringsModel.class);
            if (stringsModel != null && stringsModel.getData() != null && stringsModel.getData().getViewComments() != null) {
                binding.tvViewComment.setText(stringsModel.getData().getViewComments());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A recreated dialog gets its CommentFragment back from the child fragment manager.
        if (savedInstanceState == null && getArguments() != null) {
            Bundle args = getArguments();
            CommentFragment fragment = new CommentFragment().newInstance(requireActivity(),
                    args.getParcelable("content_data"), args.getString("selected_url"),
                    args.getString("selected_layout_name"), args.getInt("package_info"));
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, fragment)
                    .commit();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
