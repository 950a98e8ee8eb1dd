/*
 * Shows a panel of five media icons and turns each tap into either a launch of MediaPickerActivity
 * or a runtime permission request. The camera, gallery, video and audio icons all go through
 * callForMedia, which records the requested kind in selectedmultiType and starts the picker for a
 * result under the given request code. The record icon checks camera and external-storage write
 * permissions and requests them together under one request code; the answer is routed to
 * onRequestPermissionsResult by that code. getVideoPath separately prepares a fixed file in the
 * app's external movies directory and returns a shareable URI for it, caching it in outputFileUri.
 */
package in.weldalix.thinkrightme.fragments.multimedia;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.MediaPickerActivity;

import java.io.File;

public class AttachmentFragment extends Fragment {
    /**
     * Request code that ties the camera/storage permission request to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA_AUDIO = 900;

    /**
     * Set by callForMedia to the kind most recently requested; the listeners pass "image", "video"
     * or "audio".
     */
    String selectedmultiType;



    /**
     * Ensures the directory and an empty target file exist, then returns a URI for that file and
     * stores it in outputFileUri.
     */
    private Uri getVideoPath() {
        File mediaStorageDir;

        mediaStorageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES);


        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File f = new File(mediaStorageDir, "fanWall_compressed_video.mp4");
        try {
            File file = f;
            // createNewFile leaves an existing file untouched and returns false; any failure is
            // printed and ignored, so a URI is still built for the path.
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            outputFileUri = FileProvider.getUriForFile(getActivity(),
                    "in.weldalix.thinkrightme.provider", f);
        } else {
            outputFileUri = Uri.fromFile(f);

        }


        return outputFileUri;

    }
    /**
     * Last URI built by getVideoPath; null until that method runs.
     */
    private Uri outputFileUri = null;

    /**
     * Static entry point that forwards to the private request method of the given fragment.
     */
    public static void askCameraAndAudioPermission(AttachmentFragment fragment) {
        fragment.requestCameraAndAudioPermission();
    }

    private void requestCameraAndAudioPermission() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                MY_PERMISSIONS_REQUEST_CAMERA_AUDIO);
    }

    /**
     * The request code goes in twice: as an extra under the key named by action, and as the
     * startActivityForResult code that identifies the result. For example, the video icon sends
     * the extra 2222 and "multiType" = "video", then starts the picker under 2222. Launch failures
     * are printed and swallowed.
     */
    public void callForMedia(int RequestCode, String multitype, String action) {
        try {
            selectedmultiType = multitype;
            Intent mediaIntent = new Intent(getActivity(), MediaPickerActivity.class);
            mediaIntent.putExtra(action, RequestCode);
            mediaIntent.putExtra("multiType", multitype);
            startActivityForResult(mediaIntent, RequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attachment, container, false);
        LinearLayout cameraIcon = (LinearLayout) view.findViewById(R.id.fanwall_camera_icon);
        LinearLayout recordIcon = (LinearLayout) view.findViewById(R.id.fanwall_record_icon);
        LinearLayout galleryIcon = (LinearLayout) view.findViewById(R.id.fanwall_gallary_icon);
        LinearLayout videoIcon = (LinearLayout) view.findViewById(R.id.fanwall_video_icon);
        LinearLayout audioIcon = (LinearLayout) view.findViewById(R.id.fanwall_audio_icon);

        // Camera and audio both use 1111, and gallery and video both use 2222, so the request code
        // alone does not identify the kind; the "multiType" extra and selectedmultiType do.
        cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                callForMedia(1111, "image", MediaPickerActivity.REQUEST_CODE);
            }
        });


        recordIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Runtime permissions exist only from API 23; below that they are granted at
                // install, so no check is made.
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean cameraPermission = ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    boolean external = ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                    // One combined request is made if either permission is missing, so the user
                    // sees a single prompt for both.
                    if (!cameraPermission || !external) {
                        askCameraAndAudioPermission(AttachmentFragment.this);
                    }
                }
            }
        });


        galleryIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                callForMedia(2222, "image", MediaPickerActivity.REQUEST_CODE);
            }
        });


        videoIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                callForMedia(2222, "video", MediaPickerActivity.REQUEST_CODE);
            }
        });


        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                callForMedia(1111, "audio", MediaPickerActivity.REQUEST_CODE);
            }
        });
        return view;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA_AUDIO: {
                // grantResults can be empty when the request is interrupted, so the length check
                // keeps index 0 in bounds.
                if (grantResults.length >= 1) {
                    int cameraPermission = grantResults[0];
                }
            }
            break;
        }
    }
}
