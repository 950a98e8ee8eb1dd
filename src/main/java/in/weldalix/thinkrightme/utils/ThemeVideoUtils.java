/*
 * Manages the theme videos kept in the app's private storage, one applied video in an "aff" folder
 * and one in a "ref" folder, plus downloaded videos in an external "downloaded" folder. copyAssets
 * seeds each folder with a bundled default .mp4 so a video can always be found. getFile picks the
 * first .mp4 in a folder, and getMediaPath and getUIstatus build on it to find the applied video
 * and report its state. setTheme swaps a video in by calling removeTheme to empty the target
 * folder, then copying the downloaded file into it.
 */
package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.fragment.app.FragmentActivity;

import in.weldalix.thinkrightme.models.ThemeUIModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ThemeVideoUtils {

    /**
     * Deletes depth-first: children are removed before their parent because File.delete fails on a
     * directory that still has entries. A plain file skips the loop and is deleted directly.
     */
    public static void clearFolder(File folder) {
        if (folder.isDirectory()) {
            for (File child : folder.listFiles())
                clearFolder(child);
        }
        folder.delete();
    }

    /**
     * The asset name is reused as the file name inside foldername, so "default_aff.mp4" becomes
     * foldername/default_aff.mp4. Errors are logged and not rethrown, so the caller cannot tell
     * whether the copy happened.
     */
    private static void copyAssetFile(Context context, String fileNmae, String foldername) {
        AssetManager assetManager = context.getAssets();
        try (InputStream in = assetManager.open(fileNmae);
             OutputStream out = new FileOutputStream(new File(foldername, fileNmae))) {
            copyFile(in, out);
            out.flush();
        } catch (IOException e) {
            Log.printStackTrace(e);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * Each aff or ref folder is seeded only when it holds no .mp4 at all, so an applied theme is
     * never overwritten. The download folder is checked by exact file name for each default, so
     * both defaults stay available there to be applied again.
     */
    public static void copyAssets(Context context) {
        try {

            File folderAFF = getAffirmationDir(context);

            File folderREF = getReflectionDir(context);
            File folderdownload = getDownloadFolder(context);

            if (getFile(folderAFF) == null)
                copyAssetFile(context, "default_aff.mp4", folderAFF.getAbsolutePath());
            if (getFile(folderREF) == null)
                copyAssetFile(context, "default_ref.mp4", folderREF.getAbsolutePath());
            if (!new File(folderdownload.getAbsolutePath() + "/default_aff.mp4").exists())
                copyAssetFile(context, "default_aff.mp4", folderdownload.getAbsolutePath());

            if (!new File(folderdownload.getAbsolutePath() + "/default_ref.mp4").exists())
                copyAssetFile(context, "default_ref.mp4", folderdownload.getAbsolutePath());

        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * Writes only the count returned by each read, so a final partial chunk is not padded with
     * stale buffer bytes. Neither stream is closed here; callers close them through
     * try-with-resources.
     */
    private static void copyFile(InputStream in, OutputStream out) throws IOException {

        byte[] buffer = new byte[2048];

        int read;

        while ((read = in.read(buffer)) != -1) {

            out.write(buffer, 0, read);

        }

    }

    /**
     * mkdir creates only the last path element, and the File is returned even if creation fails.
     */
    public static File getAffirmationDir(Context context) throws Exception {

        String pathData = getDataDir(context) + "/files";

        File dir = new File(pathData + "/aff");

        if (!dir.exists())

            dir.mkdir();

        return dir;

    }

    /**
     * Reads the app's private data directory from its own ApplicationInfo. Callers append "/files"
     * to it to build the aff and ref paths.
     */
    public static String getDataDir(Context context) throws Exception {

        String dataDir = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir;

        return dataDir;

    }

    /**
     * Uses the app-specific external "downloaded" directory and creates it if needed, the same way
     * as the aff and ref folders.
     */
    public static File getDownloadFolder(Context context) throws Exception {

        File dir = new File(context.getExternalFilesDir("downloaded").getAbsolutePath());
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;

    }

    /**
     * Returns the first name ending in ".mp4" in whatever order listFiles gives, or null when none
     * match. Each theme folder is kept to one video, so the first match is the applied one.
     */
    private static File getFile(File folder) {

        String path = folder.getAbsolutePath();

        File videoFiles = new File(path);

        File[] listOfFiles = videoFiles.listFiles();

        for (int i = 0; i < listOfFiles.length; i++)
            if (listOfFiles[i].getName().endsWith(".mp4"))
                return listOfFiles[i];
        return null;

    }

    /**
     * Any layout whose name contains "affirmation" in any case resolves to the aff folder, and
     * every other name resolves to the ref folder. If the folder has no .mp4, getFile's null
     * result raises an exception that is caught, and "" is returned; removeTheme depends on that
     * empty value.
     */
    public static String getMediaPath(Context context, String layoutName) {
        String path = "";

        try {
            String pathData = getDataDir(context) + "/files";
            if (layoutName.toLowerCase().contains("Affirmation".toLowerCase())) {

                path = getFile(new File(pathData + "/aff")).getAbsolutePath();

            } else if (layoutName.toLowerCase().contains("Act_Of_Goodness".toLowerCase())) {

                path = getFile(new File(pathData + "/ref")).getAbsolutePath();

            } else {

                path = getFile(new File(pathData + "/ref")).getAbsolutePath();

            }

        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        return path;

    }

    public static File getReflectionDir(Context context) throws Exception {

        String pathData = getDataDir(context) + "/files";

        File dir = new File(pathData + "/ref");

        if (!dir.exists())

            dir.mkdir();

        return dir;

    }

    /**
     * Starts at modifyset 1 and playDownload 1. If the applied aff or ref video's path ends with
     * id + ".mp4", both become 2 and vdoPath points to it, and ref wins when both match because it
     * is checked second. With no applied match, an exact "<id>.mp4" in the download folder gives
     * modifyset 1, playDownload 2 and that path. Example: id "7" with only downloaded/7.mp4 gives
     * 1, 2 and the downloaded path.
     */
    public static ThemeUIModel getUIstatus(Context context, String id) throws Exception {
        ThemeUIModel videoUIModel = new ThemeUIModel();
        ThemeUIModel.ThemeDefault themeDefault = new ThemeUIModel.ThemeDefault(false, false);

        videoUIModel.setModifyset(1);

        videoUIModel.setPlayDownload(1);

        File fileAff = ThemeVideoUtils.getFile(ThemeVideoUtils.getAffirmationDir(context));
        if (fileAff != null && fileAff.getAbsolutePath().endsWith(id + ".mp4")) {
            themeDefault.setIsAffTheme(true);
            videoUIModel.setModifyset(2);

            videoUIModel.setPlayDownload(2);

            videoUIModel.setVdoPath(fileAff.getAbsolutePath());
        } else {
            themeDefault.setIsAffTheme(false);
        }

        File fileRef = ThemeVideoUtils.getFile(ThemeVideoUtils.getReflectionDir(context));
        if (fileRef != null && fileRef.getAbsolutePath().endsWith(id + ".mp4")) {
            themeDefault.setIsRefTheme(true);
            videoUIModel.setModifyset(2);

            videoUIModel.setPlayDownload(2);

            videoUIModel.setVdoPath(fileRef.getAbsolutePath());
        } else {
            themeDefault.setIsRefTheme(false);
        }
        if (!themeDefault.getIsAffTheme() && !themeDefault.getIsRefTheme()) {
            File[] listOfFiles = ThemeVideoUtils.getDownloadFolder(context).listFiles();
            File fileToSet = null;
            try {
                for (int i = 0; i < listOfFiles.length; i++)
                    if (listOfFiles[i].getName().equals(id + ".mp4")) {
                        fileToSet = listOfFiles[i];
                        break;
                    }
            } catch (Exception ex) {
                Log.printStackTrace(ex);
            }
            if (fileToSet != null) {

                videoUIModel.setModifyset(1);

                videoUIModel.setPlayDownload(2);

                videoUIModel.setVdoPath(fileToSet.getAbsolutePath());
            }

        }
        videoUIModel.setThemeDefault(themeDefault);

        return videoUIModel;

    }

    /**
     * Resolves the folder of the currently applied video through getMediaPath and deletes every
     * file in it, not only the .mp4. When that folder has no .mp4, the path is empty and nothing
     * is deleted.
     */
    public static void removeTheme(Context context, String whichFolder, String themeId) {
        String filePath = "";
        if (whichFolder.equals("aff")) {
            filePath = getMediaPath(context, "Affirmation_Layout");
        } else if (whichFolder.equals("ref")) {
            filePath = getMediaPath(context, "Act_Of_Goodness_Layout");
        }
        if (!filePath.isEmpty()) {
            try {
                File selectedfile = new File(filePath);
                File dir = new File(selectedfile.getParent());
                File[] listOfFile = dir.listFiles();
                for (int i = 0; i < listOfFile.length; i++) {
                    String videoFileName = listOfFile[i].getName();
                    File video = null;
                    if (whichFolder.equals("aff")) {
                        video = new File(getAffirmationDir(context).getAbsolutePath() + "/" + videoFileName);
                    } else if (whichFolder.equals("ref")) {
                        video = new File(getReflectionDir(context).getAbsolutePath() + "/" + videoFileName);
                    }
                    video.delete();
                    System.out.println("File is copied successful!");
                }
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
        } else if (!filePath.isEmpty()) {
            File selectedfile = new File(filePath);
            selectedfile.delete();
        }
    }

    /**
     * removeTheme must run before the copy. Deleting afterwards would also remove the new file,
     * and leaving old videos would let getFile pick a stale one. The source is
     * downloaded/<themeID>.mp4.
     */
    public static void setTheme(FragmentActivity context, String whichFolder, String themeID) {
        removeTheme(context, whichFolder, themeID);
        try {
            File inputFile = new File(getDownloadFolder(context).getAbsolutePath() + "/" + themeID + ".mp4");
            File outputFile = null;
            if (whichFolder.equals("aff")) {
                outputFile = new File(getAffirmationDir(context).getAbsolutePath() + "/" + themeID + ".mp4");
            } else if (whichFolder.equals("ref")) {
                outputFile = new File(getReflectionDir(context).getAbsolutePath() + "/" + themeID + ".mp4");
            }
            try (InputStream in = new FileInputStream(inputFile);
                 OutputStream out = new FileOutputStream(outputFile)) {
                ThemeVideoUtils.copyFile(in, out);
            }
            System.out.println("File is copied successful!");

        } catch (IOException e) {
            Log.printStackTrace(e);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }
}
