/*
 * Shows a bottom sheet where the user picks a download quality of 360, 480, 720 or 1080, can keep
 * it as a standing preference, and sees a bar and text for used and free device storage.
 * onCreateView binds the views and reads the content_data parcel and the from_video_player flag
 * from the arguments. It then calls setData, which picks one of two option rows and paints each
 * option from the stored preference and the content's per-quality URLs and sizes. Taps on an
 * option update prefSelection and repaint through setSelectedImage. The save button checks the
 * choice, writes the pref_download and pref_download_PREF preferences and reports through the
 * static iCallback, while close and cancel report onFailed.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ReturningClass;

/**
 * Acts as its own click listener for every option row, option radio and the save button, and
 * onClick routes each tap by view id.
 */
public class DownloadBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    private Context mContext;
    private Button btn_save;
    private View v;
    private SeekBar seek_bar,seek_bar_low_mem;
    private ImageButton ibtDownloadPref ;
    private TextView text_storage,text_storage_title,text_downlod_option,text_low_storage;
    /**
     * Whether the chosen quality is kept as the standing download preference; setData loads it
     * from pref_download_PREF, ibtDownloadPref toggles it, and it is written back only when a save
     * goes through.
     */
    private boolean  isSavePref = false;
    private ImageButton ibt360p;
    private ImageButton ibt480p;
    private ImageButton ibt720p;
    private ImageButton ibt1080p;
    private ImageButton ibtH360p;
    private ImageButton ibtH480p;
    private ImageButton ibtH720p;
    private ImageButton ibtH1080p;
    /**
     * Selected quality: 0 means nothing chosen, setData replaces a stored 0 with 360, and the
     * option handlers set 360, 480, 720 or 1080, the only values the switches below react to.
     */
    private int prefSelection = 0;
    /**
     * Content whose download is being chosen; null when the sheet is opened only to edit the
     * preference, which changes the button text and the save behaviour.
     */
    private ContentDataPortletDetails contentDetails;
    private AppStringsModel stringsModel;
    /**
     * True when opened from the video player; it selects the H-prefixed horizontal row and makes
     * onStart expand the sheet fully.
     */
    private boolean isFromVideo;
    private RelativeLayout verticalDownloadOption;
    private RelativeLayout horizontalDownloadOption;
    private RelativeLayout rl360p;
    private RelativeLayout rl480p;
    private RelativeLayout rl720p;
    private RelativeLayout rl1080p;
    private RelativeLayout rlH360p;
    private RelativeLayout rlH480p;
    private RelativeLayout rlH720p;
    private RelativeLayout rlH1080p;
    private TextView tv360p;
    private TextView tv480p;
    private TextView tv720p;
    private TextView tv1080p;
    private TextView tvH360p;
    private TextView tvH480p;
    private TextView tvH720p;
    private TextView tvH1080p;
    private TextView tv360Size;
    private TextView tv480Size;
    private TextView tv720Size;
    private TextView tv1080Size;
    private TextView tvH360Size;
    private TextView tvH480Size;
    private TextView tvH720Size;
    private TextView tvH1080Size;
    private TextView tvDownloadPref;
    /**
     * Static, so a sheet rebuilt by the system after a configuration change still reaches the
     * caller's callback; each getInstance call overwrites it.
     */
    static iCallback listener;
    /**
     * Counter raised by each getInstance call; its current value marks the newest sheet.
     */
    private static int listenerToken;
    /**
     * This sheet's copy of listenerToken; onDestroy compares the two so an older sheet cannot
     * clear the callback of a newer one.
     */
    private int token;

    /**
     * Creates the sheet, stores the callback in the shared static field and stamps the instance
     * with the next token. The bundle should carry from_video_player and, for a single download,
     * content_data; onCreateView reads both.
     */
    public static DownloadBottomSheet getInstance(Bundle bundle,iCallback listener){
        DownloadBottomSheet fragobj = new DownloadBottomSheet();
     DownloadBottomSheet.listener = listener;
        fragobj.token = ++listenerToken;
    fragobj.setArguments(bundle);
        return fragobj;
    }




    /**
     * Turns a byte count given as text into a two-decimal string in GB, MB or KB, dividing by 1024
     * at each step and taking the largest unit whose value is above 1. Example: "1572864" gives
     * 1536 KB, 1.5 MB and about 0.0015 GB, so "1.50 MB". Exactly 1073741824 gives a GB value of
     * 1.0, which is not above 1, so the result is "1024.00 MB". Text that is not a number makes
     * Double.parseDouble throw NumberFormatException. String.format uses the default locale, so
     * the decimal mark can differ.
     */
    private String readableSize(String bytes){

        double kb, mb, gb, bytesDouble;
        bytesDouble = Double.parseDouble(bytes);
        kb = bytesDouble / 1024.00;
        mb = kb / 1024.00;
        gb = mb / 1024.00;

        return gb > 1 ? String.format("%.2f %s", gb, "GB") : mb >1 ? String.format("%.2f %s", mb, "MB"): String.format("%.2f %s", kb, "KB");

    }
    /**
     * Fills the sheet from the arguments and stored preferences; it must run after contentDetails,
     * isFromVideo, stringsModel and all views are set, which onCreateView arranges.
     */
    private void setData() {

        if (isFromVideo){
            horizontalDownloadOption.setVisibility(View.VISIBLE);
            verticalDownloadOption.setVisibility(View.GONE);
        }else {
            horizontalDownloadOption.setVisibility(View.GONE);
            verticalDownloadOption.setVisibility(View.VISIBLE);
        }
        // Reads the stored quality; a stored 0 falls back to 360, so one option starts out
        // selected.
        prefSelection = ReturningClass.getIntPref(mContext, "pref_download");
        isSavePref = ReturningClass.getBooleanPref(mContext,"pref_download_PREF");
        if (prefSelection == 0){
            prefSelection = 360;
        }

        // Only the visible row's radios are painted here; the hidden row keeps its layout
        // defaults.
        if (isFromVideo){
            setSelectedImage(ibtH360p,ibtH480p,ibtH720p,ibtH1080p);
        }else {
            setSelectedImage(ibt360p,ibt480p,ibt720p,ibt1080p);
        }

        // The header, option title and toggle labels come from stringsModel in both modes.
        text_storage_title.setText(stringsModel.getData().getStorageInfoTitle());
        text_downlod_option.setText(stringsModel.getData().getDownloadOptions());
        tvDownloadPref.setText(stringsModel.getData().getPrefCheckmarkTitle());
        // With content, the button confirms one download and each option shows its size or is
        // disabled; without content the sheet only edits the preference.
        if (contentDetails != null){
            btn_save.setText(stringsModel.getData().getConfirmButtonTile());
            if (contentDetails.getContentType().equalsIgnoreCase("video")){
                // Video content uses the first media entry's size table, so the list needs at
                // least one entry or get(0) throws. For video, the same size string is passed to
                // setSize as both the availability value and the size.
                ContentDataPortletDetails.File_sizes file_sizes = contentDetails.getEntities().getVideo().getMediaUrl().get(0).getFile_sizes();
                if (isFromVideo){
                    setSize(file_sizes.getP360(),file_sizes.getP360(),tvH360Size,ibtH360p,rlH360p,360);
                    setSize(file_sizes.getP480(),file_sizes.getP480(),tvH480Size,ibtH480p,rlH480p,480);
                    setSize(file_sizes.getP720(),file_sizes.getP720(),tvH720Size,ibtH720p,rlH720p,370);
                    setSize(file_sizes.getP1080(),file_sizes.getP1080(),tvH1080Size,ibtH1080p,rlH1080p,1080);
                }else {
                    setSize(file_sizes.getP360(),file_sizes.getP360(),tv360Size,ibt360p,rl360p,360);
                    setSize(file_sizes.getP480(),file_sizes.getP480(),tv480Size,ibt480p,rl480p,480);
                    setSize(file_sizes.getP720(),file_sizes.getP720(),tv720Size,ibt720p,rl720p,720);
                    setSize(file_sizes.getP1080(),file_sizes.getP1080(),tv1080Size,ibt1080p,rl1080p,1080);
                }
            }else {
                // Other content takes availability from the first news article's download URLs and
                // the shown size from its file sizes, so an option is enabled only when both are
                // non-empty.
                if (isFromVideo){
                    setSize(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360(),contentDetails.getEntities().getNewsArticles().get(0).getFile_sizes().getP360(),tvH360Size,ibtH360p,rlH360p,360);
                    setSize(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480(),contentDetails.getEntities().getNewsArticles().get(0).getFile_sizes().getP480(),tvH480Size,ibtH480p,rlH480p,480);
                    setSize(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720(),contentDetails.getEntities().getNewsArticles().get(0).getFile_sizes().getP720(),tvH720Size,ibtH720p,rlH720p,370);
                    setSize(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080(),contentDetails.getEntities().getNewsArticles().get(0).getFile_sizes().getP1080(),tvH1080Size,ibtH1080p,rlH1080p,1080);
                }else {
                    setSize(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360(),contentDetails.getEntities().getNewsArticles().get(0).getFile_sizes().getP360(),tv360Size,ibt360p,rl360p,360);
                    setSize(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480(),contentDetails.getEntities().getNewsArticles().get(0).getFile_sizes().getP480(),tv480Size,ibt480p,rl480p,480);
                    setSize(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720(),contentDetails.getEntities().getNewsArticles().get(0).getFile_sizes().getP720(),tv720Size,ibt720p,rl720p,720);
                    setSize(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080(),contentDetails.getEntities().getNewsArticles().get(0).getFile_sizes().getP1080(),tv1080Size,ibt1080p,rl1080p,1080);
                }

            }


        }else {
            // In preference-only mode, a stored quality above 0 turns the keep-preference toggle
            // on even when pref_download_PREF was false.
            if (ReturningClass.getIntPref(mContext,"pref_download") > 0){
                isSavePref = true;
            }
            btn_save.setText(stringsModel.getData().getSaveButtonTitle());
        }

        // Matches the toggle icon to isSavePref as settled above.
        if (isSavePref){
            ibtDownloadPref.setImageResource(R.drawable.ic_download_pref_select);
        }else {
            ibtDownloadPref.setImageResource(R.drawable.ic_download_pref_unselect);
        }
    }

    /**
     * Paints an unselected radio, with the disabled look when the given value is null or empty.
     */
    private void setDeselct(String url, ImageButton button) {
        if (url == null || url.isEmpty()){
            button.setBackgroundResource(R.drawable.ic_download_radio_off_disable);
        }else {
            button.setBackgroundResource(R.drawable.ic_download_radio_button_off);
        }
    }

    /**
     * Paints the selected radio, also with the disabled look when the value is null or empty, so a
     * preferred quality the content lacks shows as selected but unavailable.
     */
    private void setSelected(String url, ImageButton button) {
        if (url == null || url.isEmpty()){
            button.setBackgroundResource(R.drawable.ic_download_radio_disable);
        }else {
            button.setBackgroundResource(R.drawable.ic_download_radio_button_on);
        }
    }

    /**
     * Repaints the four radios of one row for the current prefSelection: the chosen one through
     * setSelected and the other three through setDeselct, each checked against its own quality's
     * value. Video content is checked against the first media entry's size table, and other
     * content against the first news article's download URLs. With no content, each radio is
     * painted plainly on or off. A prefSelection outside the four values matches no case and
     * leaves the radios as they were.
     */
    private void setSelectedImage(ImageButton textView360p,ImageButton textView480p,ImageButton textView720p,ImageButton textView1080p) {
        try {
            // Missing content, or content with no type, goes to the else branch, where a null
            // contentDetails selects the plain icons.
            if (contentDetails != null && (contentDetails.getContentType()!=null) && contentDetails.getContentType().equalsIgnoreCase("video")){
                ContentDataPortletDetails.File_sizes file_sizes =  contentDetails.getEntities().getVideo().getMediaUrl().get(0).getFile_sizes();

                switch (prefSelection) {
                    case 1080:
                        // Here contentDetails is already known to be non-null, so only the first
                        // arm runs.
                        if (contentDetails != null){
                            setSelected(file_sizes.getP1080(),textView1080p);
                            setDeselct(file_sizes.getP360(),textView360p);
                            setDeselct(file_sizes.getP480(),textView480p);
                            setDeselct(file_sizes.getP720(),textView720p);
                        }else {
                            textView1080p.setBackgroundResource(R.drawable.ic_download_radio_button_on);
                            textView360p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView480p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView720p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                        }

                        break;
                    case 720:
                        if (contentDetails != null){
                            setSelected(file_sizes.getP720(),textView720p);
                            setDeselct(file_sizes.getP360(),textView360p);
                            setDeselct(file_sizes.getP480(),textView480p);
                            setDeselct(file_sizes.getP1080(),textView1080p);
                        }else {
                            textView720p.setBackgroundResource(R.drawable.ic_download_radio_button_on);
                            textView360p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView480p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView1080p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                        }

                        break;
                    case 480:
                        if (contentDetails != null){
                            setSelected(file_sizes.getP480(),textView480p);
                            setDeselct(file_sizes.getP360(),textView360p);
                            setDeselct(file_sizes.getP720(),textView720p);
                            setDeselct(file_sizes.getP1080(),textView1080p);
                        }else {
                            textView480p.setBackgroundResource(R.drawable.ic_download_radio_button_on);
                            textView360p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView720p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView1080p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                        }

                        break;
                    case 360:
                        if (contentDetails != null){
                            setSelected(file_sizes.getP360(),textView360p);
                            setDeselct(file_sizes.getP480(),textView480p);
                            setDeselct(file_sizes.getP720(),textView720p);
                            setDeselct(file_sizes.getP1080(),textView1080p);
                        }else {
                            textView360p.setBackgroundResource(R.drawable.ic_download_radio_button_on);
                            textView480p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView720p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView1080p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                        }

                        break;
                }
            }else {
                switch (prefSelection) {
                    case 1080:
                        // In preference-only mode contentDetails is null and the fixed on/off
                        // icons are used; with non-video content, the first news article's URLs
                        // decide the disabled look.
                        if (contentDetails != null){
                            setSelected(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080(),textView1080p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360(),textView360p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480(),textView480p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720(),textView720p);
                        }else {
                            textView1080p.setBackgroundResource(R.drawable.ic_download_radio_button_on);
                            textView360p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView480p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView720p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                        }

                        break;
                    case 720:
                        if (contentDetails != null){
                            setSelected(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720(),textView720p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360(),textView360p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480(),textView480p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080(),textView1080p);
                        }else {
                            textView720p.setBackgroundResource(R.drawable.ic_download_radio_button_on);
                            textView360p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView480p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView1080p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                        }

                        break;
                    case 480:
                        if (contentDetails != null){
                            setSelected(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480(),textView480p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360(),textView360p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720(),textView720p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080(),textView1080p);
                        }else {
                            textView480p.setBackgroundResource(R.drawable.ic_download_radio_button_on);
                            textView360p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView720p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView1080p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                        }

                        break;
                    case 360:
                        if (contentDetails != null){
                            setSelected(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360(),textView360p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480(),textView480p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720(),textView720p);
                            setDeselct(contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080(),textView1080p);
                        }else {
                            textView360p.setBackgroundResource(R.drawable.ic_download_radio_button_on);
                            textView480p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView720p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                            textView1080p.setBackgroundResource(R.drawable.ic_download_radio_button_off);
                        }

                        break;
                }
            }

        }catch (Exception e){
            // Any exception during the lookups ends the repaint here, so the radios can be left
            // partly painted.
            e.printStackTrace();
        }



    }

    private void setSelectedImage3601(ImageButton textView360p,ImageButton textView480p,ImageButton textView720p,ImageButton textView1080p) {

        textView360p.setImageResource(R.drawable.ic_download_radio_button_on);
        textView480p.setImageResource(R.drawable.ic_download_radio_button_off);
        textView720p.setImageResource(R.drawable.ic_download_radio_button_off);
        textView1080p.setImageResource(R.drawable.ic_download_radio_button_off);

    }

    /**
     * Shows the readable size and enables the option's radio and row only when both url and size
     * are non-empty; otherwise it disables both and clears the text. A disabled view does not fire
     * click listeners on touch, so that quality cannot be picked by tapping.
     */
    private void setSize(String url,String size,TextView textView,ImageButton button,RelativeLayout relativeLayout,int quality){

        if (url == null || url.isEmpty() || size == null || size.isEmpty()){
            button.setEnabled(false);
            relativeLayout.setEnabled(false);
            textView.setText("");
        }else {
            textView.setText(readableSize(size));
            button.setEnabled(true);
            relativeLayout.setEnabled(true);
        }


    }
    @Override
    public void onClick(View v) {
        // A row and its radio share a case, so tapping either one selects that quality; plain ids
        // repaint the vertical row and H ids the horizontal row.
        switch (v.getId()){
            case R.id.rl360p:
            case R.id.ibt360p:
                prefSelection = 360;
                setSelectedImage(ibt360p,ibt480p,ibt720p,ibt1080p);
                break;
            case R.id.rlH360p:
            case R.id.ibtH360p:
                prefSelection = 360;
                setSelectedImage(ibtH360p,ibtH480p,ibtH720p,ibtH1080p);
                break;
            case R.id.rl480p:
            case R.id.ibt480p:
                prefSelection = 480;
                setSelectedImage(ibt360p,ibt480p,ibt720p,ibt1080p);
                break;
            case R.id.rlH480p:
            case R.id.ibtH480p:
                prefSelection = 480;
                setSelectedImage(ibtH360p,ibtH480p,ibtH720p,ibtH1080p);
                break;
            case R.id.rl720p:
            case R.id.ibt720p:
                prefSelection = 720;
                setSelectedImage(ibt360p,ibt480p,ibt720p,ibt1080p);
                break;
            case R.id.rlH720p:
            case R.id.ibtH720p:
                prefSelection = 720;
                setSelectedImage(ibtH360p,ibtH480p,ibtH720p,ibtH1080p);
                break;
            case R.id.rl1080p:
            case R.id.ibt1080p:
                prefSelection = 1080;
                setSelectedImage(ibt360p,ibt480p,ibt720p,ibt1080p);
                break;
            case R.id.rlH1080p:
            case R.id.ibtH1080p:
                prefSelection = 1080;
                setSelectedImage(ibtH360p,ibtH480p,ibtH720p,ibtH1080p);
                break;
            case R.id.btn_save:
                // Stops a save that asks to keep the preference while no quality is chosen;
                // setData normally turns a stored 0 into 360.
                if (isSavePref && prefSelection == 0){
                    Toast.makeText(mContext,"Please select download option",Toast.LENGTH_SHORT).show();
                    return;
                }
                // With content, finds the value for the chosen quality from the same source
                // setSelectedImage checks. If it is null or empty, the save stops with
                // stringsModel's not-available text, and the preferences and callback are left
                // untouched.
                if (contentDetails != null){
                    // Stays empty when prefSelection matches no case, and the empty check below
                    // then rejects it.
                    String url = "";
                    if (contentDetails.getContentType().equalsIgnoreCase("video")){
                        ContentDataPortletDetails.File_sizes file_sizes = contentDetails.getEntities().getVideo().getMediaUrl().get(0).getFile_sizes();
                        switch (prefSelection){
                            case 360:
                                url = file_sizes.getP360();
                                break;
                            case 480:
                                url = file_sizes.getP480();
                                break;
                            case 720:
                                url = file_sizes.getP720();
                                break;
                            case 1080:
                                url = file_sizes.getP1080();
                                break;
                        }
                    }else {
                        switch (prefSelection){
                            case 360:
                                url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP360();
                                break;
                            case 480:
                                url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP480();
                                break;
                            case 720:
                                url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP720();
                                break;
                            case 1080:
                                url = contentDetails.getEntities().getNewsArticles().get(0).getDownloadUrl().getP1080();
                                break;
                        }
                    }

                    if (url == null){
                        Toast.makeText(mContext,stringsModel.getData().getSavedURLNotAvailble(),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (url.isEmpty()){
                        Toast.makeText(mContext,stringsModel.getData().getSavedURLNotAvailble(),Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Each save that gets this far stores the toggle state before any quality.
                ReturningClass.setBooleanPref(mContext,"pref_download_PREF",isSavePref);
                // The quality is stored only when it is to be kept. Otherwise preference-only mode
                // resets the stored quality to 0, which setData later shows as 360, while a single
                // download leaves any stored quality as it was.
                if (isSavePref){
                    ReturningClass.setIntPref(mContext, "pref_download",prefSelection);
                }else{
                    if (contentDetails == null){
                        ReturningClass.setIntPref(mContext, "pref_download",0);
                    }
                }
                // Sends the chosen quality, e.g. 720, to the caller and closes; dismiss does not
                // trigger onCancel, so the caller gets only this result.
                if (listener != null) {
                    listener.onSuccess(prefSelection);
                }
                dismiss();
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token field is not written to the saved state here, so a fragment rebuilt by the
        // system starts at 0. Taking the current listenerToken lets its onDestroy clear the static
        // listener later.
        if (savedInstanceState != null) {
            token = listenerToken;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared listener only if this is the newest sheet and the activity is not
        // being recreated. A rotation therefore keeps the callback for the rebuilt sheet, and an
        // older sheet never drops a newer one's callback.
        if (token == listenerToken && getActivity() != null && !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the dialog places the view in the sheet container, which
        // onStart reaches through getParent.
        v = inflater.inflate(R.layout.download_bottom_sheet_layout, container, false);
        mContext = getActivity();
        // UI texts come from the JSON stored under app_strings; setData and the save handler call
        // getData on the result, so that preference must hold the parsable strings JSON.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

       ImageButton view = (ImageButton) v.findViewById(R.id.ibtClose);
        text_storage_title = (TextView) v.findViewById(R.id.text_storage_title);
        text_storage = (TextView) v.findViewById(R.id.text_storage);
        text_downlod_option = (TextView) v.findViewById(R.id.text_downlod_option);
        ibtDownloadPref = (ImageButton) v.findViewById(R.id.ibtDownloadPref);
        btn_save = (Button) v.findViewById(R.id.btn_save);
        horizontalDownloadOption = v.findViewById(R.id.horizontalDownloadOption);
        verticalDownloadOption = v.findViewById(R.id.verticalDownloadOption);
        ibt360p = v.findViewById(R.id.ibt360p);
        ibt480p = v.findViewById(R.id.ibt480p);
        ibt720p = v.findViewById(R.id.ibt720p);
        ibt1080p = v.findViewById(R.id.ibt1080p);
        ibtH360p = v.findViewById(R.id.ibtH360p);
        ibtH480p = v.findViewById(R.id.ibtH480p);
        ibtH720p = v.findViewById(R.id.ibtH720p);
        ibtH1080p = v.findViewById(R.id.ibtH1080p);
        rl360p = v.findViewById(R.id.rl360p);
        rl480p = v.findViewById(R.id.rl480p);
        rl720p = v.findViewById(R.id.rl720p);
        rl1080p = v.findViewById(R.id.rl1080p);
        rlH360p = v.findViewById(R.id.rlH360p);
        rlH480p = v.findViewById(R.id.rlH480p);
        rlH720p = v.findViewById(R.id.rlH720p);
        rlH1080p = v.findViewById(R.id.rlH1080p);


        // Rows and their radios all forward clicks to onClick, the same handler as the save
        // button.
        rl360p.setOnClickListener(DownloadBottomSheet.this);
        rl480p.setOnClickListener(DownloadBottomSheet.this);
        rl720p.setOnClickListener(DownloadBottomSheet.this);
        rl1080p.setOnClickListener(DownloadBottomSheet.this);
        rlH360p.setOnClickListener(DownloadBottomSheet.this);
        rlH480p.setOnClickListener(DownloadBottomSheet.this);
        rlH720p.setOnClickListener(DownloadBottomSheet.this);
        rlH1080p.setOnClickListener(DownloadBottomSheet.this);
        ibt360p.setOnClickListener(DownloadBottomSheet.this);
        ibt480p.setOnClickListener(DownloadBottomSheet.this);
        ibt720p.setOnClickListener(DownloadBottomSheet.this);
        ibt1080p.setOnClickListener(DownloadBottomSheet.this);
        ibtH360p.setOnClickListener(DownloadBottomSheet.this);
        ibtH480p.setOnClickListener(DownloadBottomSheet.this);
        ibtH720p.setOnClickListener(DownloadBottomSheet.this);
        ibtH1080p.setOnClickListener(DownloadBottomSheet.this);
        btn_save.setOnClickListener(DownloadBottomSheet.this);
        tv360p = v.findViewById(R.id.tv360p);
        tv480p = v.findViewById(R.id.tv480p);
        tv720p = v.findViewById(R.id.tv720p);
        tv1080p = v.findViewById(R.id.tv1080p);
        tvH360p = v.findViewById(R.id.tvH360p);
        tvH480p = v.findViewById(R.id.tvH480p);
        tvH720p = v.findViewById(R.id.tvH720p);
        tvH1080p = v.findViewById(R.id.tvH1080p);
        tv360Size = v.findViewById(R.id.tv360Size);
        tv480Size = v.findViewById(R.id.tv480Size);
        tv720Size = v.findViewById(R.id.tv720Size);
        tv1080Size = v.findViewById(R.id.tv1080Size);
        tvH360Size = v.findViewById(R.id.tvH360Size);
        tvH480Size = v.findViewById(R.id.tvH480Size);
        tvH720Size = v.findViewById(R.id.tvH720Size);
        tvH1080Size = v.findViewById(R.id.tvH1080Size);
        tvDownloadPref = v.findViewById(R.id.tvDownloadPref);

        text_low_storage = (TextView) v.findViewById(R.id.text_low_storage);

        seek_bar = (SeekBar) v.findViewById(R.id.seek_bar);
        // The storage bar only displays a value and does not take input.
        seek_bar.setEnabled(false);
        seek_bar_low_mem = (SeekBar) v.findViewById(R.id.seek_bar_low_mem);
        // Both values are read before setData, which depends on them; a missing content_data gives
        // null and the preference-only mode.
        contentDetails = getArguments().getParcelable("content_data");
        isFromVideo = getArguments().getBoolean("from_video_player");
        setData();

        // Measures the external storage volume in doubles: free bytes are block size times
        // available blocks, and total bytes are block size times block count.
        StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
        double sdAvailSize = (double)sf.getBlockSizeLong() * (double)sf.getAvailableBlocksLong();

        double total = (double)sf.getBlockSizeLong() * (double)sf.getBlockCountLong();
        // The normal bar is shown and the low-storage bar and warning are hidden, whatever the
        // free space. Example: 64 GB total with 16 GB free gives progress (48/64)*100 = 75; a
        // total of 0 gives NaN, which the int cast turns into 0.
        seek_bar.setVisibility(View.VISIBLE);
        seek_bar_low_mem.setVisibility(View.GONE);
        // progress shows the used share of storage
        seek_bar.setProgress((int) ((total - sdAvailSize) / total * 100));
        text_low_storage.setVisibility(View.GONE);
        // The doubles are turned back into text for readableSize, e.g. 1.7179869184E10, which
        // Double.parseDouble accepts and which prints as "16.00 GB".
        text_storage.setText(readableSize("" +sdAvailSize) + " of "+readableSize(""+total));



        // The close button reports onFailed with the quality currently highlighted and then
        // dismisses; onCancel does not run for this dismiss.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFailed(prefSelection);
                }
                dismiss();
            }
        });

        // Flips the keep-preference flag and its icon; nothing is stored until save succeeds.
        ibtDownloadPref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSavePref) {
                    isSavePref = false;
                    ibtDownloadPref.setImageResource(R.drawable.ic_download_pref_unselect);
                } else {
                    isSavePref = true;
                    ibtDownloadPref.setImageResource(R.drawable.ic_download_pref_select);
                }
            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // From the video player the sheet opens fully expanded. The parent is the container the
        // dialog put the view in, and it exists only once the view is attached, which is why this
        // runs in onStart.
        if (isFromVideo){
            View parent = (View) v.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * This runs when the sheet is cancelled (back, a tap outside, a swipe down), not on the
     * dismiss() of the save and close handlers, which report their own result, and passes the
     * current prefSelection to onFailed.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (listener != null) {
            listener.onFailed(prefSelection);
        }
        super.onCancel(dialog);
    }
}
