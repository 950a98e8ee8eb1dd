/*
 * Loads the image found at the "weburl" argument into a zoomable PhotoView through Glide, showing
 * the placeholder drawable while loading and on error. Exceptions such as missing arguments are
 * only printed, which leaves the inflated layout on screen with no image.
 */
package in.weldalix.thinkrightme.fragments.multimedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import in.weldalix.thinkrightme.R;

public class ImageViewFragment extends Fragment {

    /**
     * The caller must add arguments with "weburl" before showing the fragment.
     */
    public static ImageViewFragment getInstance() {
        return new ImageViewFragment();
    }
    private String photoUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_image_view, container, false);

        try {
            photoUrl = getArguments().getString("weburl");
            PhotoView photoView = (PhotoView) view.findViewById(R.id.img_feed_photo);
            Glide.with(getActivity()).load(photoUrl).apply(new RequestOptions().error(R.drawable.placeholder).placeholder(R.drawable.placeholder)).into(photoView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }
}
