/*
 * Shows a bottom sheet that reports external storage use. onCreateView inflates the layout, parses
 * the app strings stored as JSON under the "app_strings" preference, and fills the labels through
 * setData. It then measures the external storage directory with StatFs, showing the used share on
 * a seek bar and the free and total sizes as text. The OK button reports to the callback passed to
 * getInstance and closes the sheet, while the close button only closes it. When the
 * "from_video_player" argument is true, onStart opens the sheet fully expanded.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class LowMemoryBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    private Context mContext;
    private ImageButton ibtClose, ibtDownloadPref;
    private RelativeLayout rl1080p, rl720p, rl480p, rl360p;
    private boolean isFromVideo, isSavePref;
    private int prefSelection;
    private SeekBar seek_bar_low_mem;
    private Button btn_save;
    private TextView text_storage, text_storage_title, text_low_storage_title, text_low_storage_msg, text_low_storage;
    /**
     * Set per instance by getInstance; not restored when the sheet is recreated by the system.
     */
    iCallback listener;
    private View rootView;
    private AppStringsModel stringsModel;

    /**
     * Builds the sheet with a bundle that should carry the "from_video_player" flag read in
     * onCreateView, and keeps the callback that the OK button reports to.
     */
    public static LowMemoryBottomSheet getInstance(Bundle bundle, iCallback callBack) {
        LowMemoryBottomSheet lowMemoryBottomSheet = new LowMemoryBottomSheet();
        lowMemoryBottomSheet.listener = callBack;
        lowMemoryBottomSheet.setArguments(bundle);
        return lowMemoryBottomSheet;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.low_storage_bottomsheet, container, false);
        mContext = getActivity();

        Gson gson = new Gson();
        // Parsed before setData and the warning text are set, because both read their labels from
        // this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        ibtClose = (ImageButton) rootView.findViewById(R.id.ibtClose);
        text_storage_title = (TextView) rootView.findViewById(R.id.text_storage_title);
        text_storage = (TextView) rootView.findViewById(R.id.text_storage);
        text_low_storage_title = (TextView) rootView.findViewById(R.id.text_low_storage_title);
        text_low_storage_msg = (TextView) rootView.findViewById(R.id.text_low_storage_msg);
        text_low_storage = (TextView) rootView.findViewById(R.id.text_low_storage);
        btn_save = (Button) rootView.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
        seek_bar_low_mem = (SeekBar) rootView.findViewById(R.id.seek_bar_low_mem);

        // getArguments must be non-null here, so the sheet has to come from getInstance with a
        // bundle; a bundle without the key gives false.
        isFromVideo = getArguments().getBoolean("from_video_player");


        // Needs stringsModel and all four label views, so it has to stay after the parse and the
        // findViewById calls above.
        setData();

        // Available and total bytes of external storage
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The product is computed in long and only then widened to double, so both values are
        // whole byte counts.
        double sdAvailSize = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        double sdTotalSize = stat.getBlockCountLong() * stat.getBlockSizeLong();

        seek_bar_low_mem.setVisibility(View.VISIBLE);
        // Progress is the used share as a truncated percentage. For 64 GB total with 16 GB free,
        // (64 - 16) / 64 * 100 = 75. A total of zero would give NaN, which the int cast turns into
        // 0.
        seek_bar_low_mem.setProgress((int) (((sdTotalSize - sdAvailSize) / sdTotalSize) * 100));
        text_low_storage.setText(stringsModel.getData().getLowMemoryWarning());

        // The size is passed as text and parsed back inside readableSize; a double string such as
        // 1.7179869184E10 parses back to the same value.
        String memAvail = readableSize(sdAvailSize + "");
        String memTotal = readableSize(sdTotalSize + "");

        text_storage.setText(memAvail + " of " + memTotal);

        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            if (listener != null) {
                // A null listener skips the report, but the sheet still closes.
                listener.onSuccess("");
            }
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFromVideo){
            // By onStart the root view sits inside the sheet container, so the behavior is taken
            // from its parent; STATE_EXPANDED shows the whole sheet instead of its collapsed peek
            // height.
            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from((View)rootView.getParent());
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Picks the largest unit whose value is over 1 and formats it with two decimals. 3,221,225,472
     * bytes gives 3.00 GB, while exactly 1,073,741,824 bytes is not over 1 GB and shows as 1024.00
     * MB. Anything up to 1 MB is shown in KB.
     */
    private String readableSize(String grossSizeS) {
        double grossSize = Double.parseDouble(grossSizeS);
        double KB = grossSize / 1024;
        double MB = KB / 1024;
        double GB = MB / 1024;

        if (GB > 1) {
            return String.format("%.2f GB", GB);
        } else if (MB > 1) {
            return String.format("%.2f MB", MB);
        } else {
            return String.format("%.2f KB", KB);
        }
    }

    /**
     * Fills the fixed labels from the app strings; stringsModel and its data must be non-null, or
     * this throws.
     */
    private void setData(){
        text_storage_title.setText(stringsModel.getData().getStorageInfoTitle());
        text_low_storage_title.setText(stringsModel.getData().getLowStorage());
        text_low_storage_msg.setText(stringsModel.getData().getDownloadMemoryAndroidGeneric());
        btn_save.setText(stringsModel.getData().getoKButtonTitle());
    }

}
