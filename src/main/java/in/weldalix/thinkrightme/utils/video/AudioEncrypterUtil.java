/*
 * Encrypts and decrypts stored media with AES in CBC mode. The key comes from a configured string
 * that is hashed, Base64-encoded and run through PBKDF2 with the builder's salt, and most cipher
 * uses re-derive it from the one static Builder. Instances come only from getDefault. The private
 * constructor stores its Builder in a static field, so the last instance built sets the
 * configuration for every instance. Download methods put the target name and folder in static
 * fields, then encrypt either the whole file in one block (saveFile) or in separately finished
 * 10240-byte chunks (readDownloadFile); decryptBytes reverses the chunked form. The static
 * scanners list offline content under the app's external files directory and parse titles and
 * durations from file names split on "Time", "By" and "From". moveOldFiles copies those entries
 * into ThinkRightDB once, guarded by a preference flag.
 */
package in.weldalix.thinkrightme.utils.video;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * All configuration lives in static fields. Two instances made with different keys therefore both
 * use whichever Builder was built last.
 */
public class AudioEncrypterUtil {

    static Context mContext;
    /**
     * Read by every instance method and by the static helpers getSecretKey and hashTheKey. It is
     * null until getDefault has built one, so calling those helpers earlier throws
     * NullPointerException.
     */
    private static Builder mBuilder;
    private static String algorithm = "AES";
    /**
     * Set only by generateKey. decodeFile(String) passes it on, but the two-argument decodeFile
     * ignores its key parameter, so this value never changes what is decrypted.
     */
    static SecretKey yourKey;
    /**
     * Each download method overwrites this before saveFile or readDownloadFile reads it. The
     * initial value is used only if neither has been called.
     */
    private static String encryptedFileName = "encrypted_Audio.mp3";
    /**
     * Subfolder name passed to getExternalFilesDir for encrypted output. It stays null until a
     * download method sets it.
     */
    private static String encryptedFolder;
    public static String TAG_AUDIO = "AudioEncryption";

    /**
     * Private, so construction goes through getDefault and Builder.build. Assigning the static
     * field replaces the configuration seen by all existing instances, not just this one.
     */
    private AudioEncrypterUtil(Builder builder) {
        mBuilder = builder;
    }


    /**
     * Makes a random 128-bit AES key and also stores it in the static yourKey. It is independent
     * of the builder-derived key that the encrypt and decrypt methods actually use.
     */
    public SecretKey generateKey() throws NoSuchAlgorithmException {
        // Generate a 128-bit key
        final int outputKeyLength = 128;

        SecureRandom secureRandom = new SecureRandom();
        // Do *not* seed secureRandom! Automatically seeded from system entropy.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(outputKeyLength, secureRandom);
        yourKey = keyGenerator.generateKey();
        return yourKey;
    }


    /**
     * Encrypts the whole array in one doFinal, using the key passed in plus the builder's
     * transformation and IV. With PKCS5 padding the output is the input length rounded up to the
     * next 16-byte block, and a full extra block is added when the input is already a multiple of
     * 16. For example, 100 bytes become 112 and 96 bytes become 112.
     */
    public byte[] encodeFile(SecretKey yourKey, byte[] fileData) throws Exception {
        byte[] data = null;

        SecretKey key = yourKey;
        byte[] raw = key.getEncoded();

        // The transformation is read from the builder ("AES/CBC/PKCS5Padding" by default), not
        // from the static algorithm field.
        Cipher cipher = Cipher.getInstance(mBuilder.getAlgorithm());
        // An explicit IvParameterSpec is given, so CBC takes its IV from the spec rather than from
        // the SecureRandom.
        cipher.init(Cipher.ENCRYPT_MODE, key, mBuilder.getIvParameterSpec(), mBuilder.getSecureRandom());
        data = cipher.doFinal(fileData);

        return data;
    }


    /**
     * Decode file byte[].
     *
     * @param secret   unused; the key is derived from the builder
     * @param fileData the file data
     * @return the byte[]
     * @throws Exception the exception
     */
    public byte[] decodeFile(SecretKey secret, byte[] fileData) throws Exception {
        byte[] decrypted = null;

        // The key is re-derived from the builder on every call (digest, Base64 text, then PBKDF2
        // with the salt). Decryption only succeeds for data encrypted under the same key string,
        // salt, charset and IV.
        SecretKey secretNew = getSecretKey(hashTheKey(mBuilder.getKey()));

        Cipher cipher = Cipher.getInstance(mBuilder.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, secretNew, mBuilder.getIvParameterSpec(), mBuilder.getSecureRandom());
        // One doFinal over the whole array. It throws if the length is not a multiple of 16 or the
        // final padding does not check out; the exception propagates to the caller.
        decrypted = cipher.doFinal(fileData);

        return decrypted;
    }


    /**
     * Encrypts the given bytes in one block with the builder-derived key and writes them to a path
     * built from encryptedFolder and encryptedFileName. Every failure is logged and swallowed, so
     * callers cannot tell whether anything was written.
     */
    private void saveFile(byte[] encodedBytes, Context context) {
        try {
            Log.d(TAG_AUDIO, "saveFile ");
            // Path where you want to save the encrypted file
            File file = context.getExternalFilesDir(encryptedFolder + "/" + encryptedFileName);

            // Writing encrypted file to specific location on storage
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Encryption happens here, so the argument is plaintext despite its name. A null array
            // from getAudioFile makes doFinal throw, and the generic Exception branch logs it.
            bos.write(encodeFile(getSecretKey(hashTheKey(mBuilder.getKey())), encodedBytes));
            bos.flush();
            bos.close();
            Log.d(TAG_AUDIO, "saveFile success ");
        } catch (FileNotFoundException e) {
            Log.d(TAG_AUDIO, "saveFile FileNotFoundException " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG_AUDIO, "saveFile IOException " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG_AUDIO, "saveFile Exception " + e.getMessage());
        }
    }

    /**
     * Decrypts a whole-file ciphertext at the given path into a temp .mp4 in the app cache
     * directory and returns the temp file's absolute path. The parameter is used as a file path,
     * since decodeFile(String) reads it from disk.
     */
    public String localFileUrl(String videoUrl, Context context) {
        File tempMp3 = null;
        try {
            tempMp3 = File.createTempFile("tempmedia", ".mp4", context.getCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // deleteOnExit only acts at normal VM shutdown. Until then the decrypted copy stays in the
        // cache directory.
        tempMp3.deleteOnExit();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tempMp3);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Building this instance replaces the static Builder. From now on every instance,
        // including the one this method runs on, uses the key from CommonUtility, the literal salt
        // and this 16-byte IV.
        AudioEncrypterUtil encrypterUtil = getDefault(CommonUtility.getHashKey(context, false), "Salt", new byte[16]);

        try {
            // decodeFile(String) returns null on failure, and write(null) then throws
            // NullPointerException. That is caught here, so an empty temp file's path is still
            // returned.
            fos.write(encrypterUtil.decodeFile(videoUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return tempMp3.getAbsolutePath();
    }

    /**
     * Derives the AES key with PBKDF2 from the Base64 digest characters, the salt bytes, the
     * iteration count and the key length in bits. With the defaults this is PBKDF2WithHmacSHA1,
     * one iteration, 128 bits, giving 16 key bytes.
     */
    private static SecretKey getSecretKey(final char[] passwordDerived) throws
            NoSuchAlgorithmException, UnsupportedEncodingException, InvalidKeySpecException,
            NoSuchProviderException, InvalidAlgorithmParameterException {
        String hashAlgorithm = mBuilder.getSecretKeyType();
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(hashAlgorithm);
        // The salt string is encoded with the builder charset, so a different charset setting
        // gives a different key from the same salt text.
        byte[] saltBytes = mBuilder.getSalt().getBytes(mBuilder.getCharsetName());
        PBEKeySpec keySpec = new PBEKeySpec(
                passwordDerived,
                saltBytes,
                mBuilder.getIterationCount(),
                mBuilder.getKeyLength()
        );

        SecretKey secretKey = keyFactory.generateSecret(keySpec);
        // The factory's key is labelled with the PBKDF2 algorithm name. Re-wrapping its raw bytes
        // labels it with the cipher's key algorithm ("AES") for Cipher.init.
        return new SecretKeySpec(secretKey.getEncoded(), mBuilder.getKeyAlgorithm());
    }

    /**
     * Turns the key string into PBKDF2 password characters: the charset-encoded bytes are
     * digested, then the digest is Base64-encoded. Changing the digest, charset or Base64 flags
     * changes every derived key, and files encrypted before the change can no longer be decrypted.
     */
    private static char[] hashTheKey(String key) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(mBuilder.getDigestAlgorithm());
        byte[] keyBytes = key.getBytes(mBuilder.getCharsetName());
        messageDigest.update(keyBytes);
        byte[] hashedKeyBytes = messageDigest.digest();
        // NO_PADDING drops the '=' characters, so a 20-byte SHA-1 digest gives 27 characters
        // instead of 28. NO_WRAP is not set, so Android's encoder also ends the text with a
        // newline, and that newline is part of the password.
        char[] hashedKey = Base64.encodeToString(hashedKeyBytes, Base64.NO_PADDING).toCharArray();
        return hashedKey;
    }

    /**
     * Each call creates a new Builder and, through the constructor, makes it the shared static
     * configuration. It returns null only when the SecureRandom algorithm is unavailable in build.
     */
    public static AudioEncrypterUtil getDefault(String hashKey, String Salt, byte[] iv) {
        try {
            return Builder.getDefaultBuilder(hashKey, Salt, iv).build();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only builds a path string from the package name; it neither checks nor creates the
     * directory.
     */
    public static File getIndividualCacheDirectory(Context context) {
        String cacheDirectoryName = "/data/data/" + context.getPackageName() + "/data/";
        return new File(cacheDirectoryName);
    }

    /**
     * Reads the whole file at filePath into memory and returns it, or logs and returns null on any
     * error, a missing file included. The checked exception in the signature never escapes because
     * every Exception is caught. The context and fileName parameters are not read.
     */
    public static byte[] getAudioFile(String filePath, Context context, String fileName) throws FileNotFoundException {
        Log.d(TAG_AUDIO, "getAudioFile absolutePath " + filePath);
        try {
            FileInputStream inputStream = new FileInputStream(filePath);
            // A zero-length buffer would make read() return 0 forever
            byte[] buffer = new byte[Math.max(inputStream.available(), 1)];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return outputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG_AUDIO, "getAudioFile Exception " + e.getMessage());
        }
        return null;
    }

    /**
     * Sizes the array from File.length() and fills it with a single read. A missing file has
     * length 0, so the result is an empty array rather than null, and the FileNotFoundException is
     * only printed.
     */
    public static byte[] readFile(String filePath) {
        File file = new File(filePath);
        byte[] fileData = new byte[(int) file.length()];
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
            bis.read(fileData);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileData;
    }

    /**
     * Holds the crypto parameters. Only getDefaultBuilder creates one, and build derives the
     * SecureRandom and IvParameterSpec from the stored algorithm name and IV bytes.
     */
    public static class Builder {

        private String mSecretKeyType;
        private IvParameterSpec mIvParameterSpec;
        private String mDigestAlgorithm;
        private String mCharsetName;
        private String mAlgorithm;
        private String mKeyAlgorithm;
        private int mIterationCount;
        private int mKeyLength;
        private String mSalt;
        private int mBase64Mode;
        private byte[] mIv;
        private String mKey;
        private String mSecureRandomAlgorithm;
        private SecureRandom mSecureRandom;

        private Builder() {
        }

        /**
         * Fixes every algorithm choice; only key, salt and IV vary per call. "UTF8" is an accepted
         * Java alias for UTF-8, and key length 128 is in bits, so PBKDF2 yields AES-128 keys.
         */
        public static Builder getDefaultBuilder(String key, String salt, byte[] iv) {
            Builder builder = new Builder()
                    .setIv(iv)
                    .setKey(key)
                    .setSalt(salt)
                    .setKeyLength(128)
                    .setKeyAlgorithm("AES")
                    .setCharsetName("UTF8")
                    .setIterationCount(1)
                    .setDigestAlgorithm("SHA1")
                    .setBase64Mode(Base64.DEFAULT)
                    .setAlgorithm("AES/CBC/PKCS5Padding")
                    .setSecureRandomAlgorithm("SHA1PRNG")
                    .setSecretKeyType("PBKDF2WithHmacSHA1");
            return builder;
        }

        /**
         * Must run before any cipher use, because the IvParameterSpec and SecureRandom are set
         * only here. It throws NoSuchAlgorithmException if SHA1PRNG is unavailable, which
         * getDefault turns into null.
         */
        private AudioEncrypterUtil build() throws NoSuchAlgorithmException {
            setSecureRandom(SecureRandom.getInstance(getSecureRandomAlgorithm()));
            // The IV must be 16 bytes for AES/CBC, or every later Cipher.init throws
            // InvalidAlgorithmParameterException. A null IV throws here.
            setIvParameterSpec(new IvParameterSpec(getIv()));
            return new AudioEncrypterUtil(this);
        }

        private Builder setAlgorithm(String algorithm) {
            mAlgorithm = algorithm;
            return this;
        }

        private Builder setBase64Mode(int mode) {
            mBase64Mode = mode;
            return this;
        }

        private Builder setCharsetName(String charsetName) {
            mCharsetName = charsetName;
            return this;
        }

        private Builder setKey(String key) {
            mKey = key;
            return this;
        }

        private Builder setKeyAlgorithm(String keyAlgorithm) {
            mKeyAlgorithm = keyAlgorithm;
            return this;
        }

        private Builder setSalt(String salt) {
            mSalt = salt;
            return this;
        }

        private Builder setSecretKeyType(String secretKeyType) {
            mSecretKeyType = secretKeyType;
            return this;
        }

        public Builder setDigestAlgorithm(String digestAlgorithm) {
            mDigestAlgorithm = digestAlgorithm;
            return this;
        }

        public Builder setIterationCount(int iterationCount) {
            mIterationCount = iterationCount;
            return this;
        }

        public Builder setIv(byte[] iv) {
            mIv = iv;
            return this;
        }

        public Builder setIvParameterSpec(IvParameterSpec ivParameterSpec) {
            mIvParameterSpec = ivParameterSpec;
            return this;
        }

        public Builder setKeyLength(int keyLength) {
            mKeyLength = keyLength;
            return this;
        }

        public Builder setSecureRandom(SecureRandom secureRandom) {
            mSecureRandom = secureRandom;
            return this;
        }

        public Builder setSecureRandomAlgorithm(String secureRandomAlgorithm) {
            mSecureRandomAlgorithm = secureRandomAlgorithm;
            return this;
        }

        private String getAlgorithm() {
            return mAlgorithm;
        }

        private int getBase64Mode() {
            return mBase64Mode;
        }

        private String getCharsetName() {
            return mCharsetName;
        }

        private String getDigestAlgorithm() {
            return mDigestAlgorithm;
        }

        private int getIterationCount() {
            return mIterationCount;
        }

        private byte[] getIv() {
            return mIv;
        }

        private IvParameterSpec getIvParameterSpec() {
            return mIvParameterSpec;
        }

        private String getKey() {
            return mKey;
        }

        private int getKeyLength() {
            return mKeyLength;
        }

        private String getKeyAlgorithm() {
            return mKeyAlgorithm;
        }

        private String getSalt() {
            return mSalt;
        }

        private String getSecretKeyType() {
            return mSecretKeyType;
        }

        private SecureRandom getSecureRandom() {
            return mSecureRandom;
        }

        private String getSecureRandomAlgorithm() {
            return mSecureRandomAlgorithm;
        }

    }

    /**
     * Returns the names of the non-empty subfolders directly under the external "Library of
     * Journeys" directory and deletes the empty ones instead of listing them. listFiles is called
     * anew at each access rather than cached.
     */
    public static ArrayList<String> getStringTriviaFiles(Context context){
        ArrayList<String> fileList = new ArrayList<String>();
        File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Journeys").getAbsolutePath());
        if (individualCacheDirectory.listFiles()!=null){
            for (int j = 0; j < individualCacheDirectory.listFiles().length ; j++) {
                File individualCacheDirectoryy = new File(individualCacheDirectory.listFiles()[j].getAbsolutePath());
                // The delete only succeeds because the folder is empty; File.delete does not
                // remove a non-empty directory.
                if (individualCacheDirectoryy.listFiles().length==0){
                    individualCacheDirectory.listFiles()[j].delete();
                }else{
                    // Strips the parent path and slash from the entry's path, e.g. ".../Library of
                    // Journeys/Day 1" gives "Day 1".
                    String titleTrivia = individualCacheDirectory.listFiles()[j].toString().split(individualCacheDirectory.getAbsolutePath()+"/")[1];
                    fileList.add(titleTrivia);
                }
            }
        }
        return fileList;
    }


    /**
     * For each journey folder, adds one entry for affirmation.mp3 and then one for reflection.mp3,
     * each only if it exists and both labelled with the folder name. k counts added entries, so
     * each add goes at the end and keeps folder order with affirmation first.
     */
    public static ArrayList<OfflineFileModel> getJourneyAudioFiles(Context context) {
        ArrayList<OfflineFileModel> fileList = new ArrayList<OfflineFileModel>();
        File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Journeys").getAbsolutePath());
        if (individualCacheDirectory.listFiles() != null) {
            for (int i = 0, k = 0; i < individualCacheDirectory.listFiles().length; i++) {
                File fileJourney = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath());
                if (fileJourney.listFiles().length == 0) {
                    individualCacheDirectory.listFiles()[i].delete();
                }

                File file = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath() + "/affirmation.mp3");
                File file_r = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath() + "/reflection.mp3");
                String audioFileUrl = file.getAbsolutePath();
                String audioFileUrl_r = file_r.getAbsolutePath();
                // The folder name, taken by splitting the full path on the parent path plus "/".
                String audioFileNameOffline = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath() + "/")[1];
                if (file.exists()) {
                    OfflineFileModel fileModel = new OfflineFileModel();
                    fileModel.setFileUrl(audioFileUrl);
                    fileModel.setPathName(audioFileNameOffline);
                    fileList.add(k, fileModel);
                    k++;
                }
                if (file_r.exists()) {
                    OfflineFileModel fileModel = new OfflineFileModel();
                    fileModel.setFileUrl(audioFileUrl_r);
                    fileModel.setPathName(audioFileNameOffline);
                    fileList.add(k, fileModel);
                    k++;
                }

            }
        }

        return fileList;
    }

    //GETTING EXTERNAL COURSES
    public static ArrayList<OfflineFileModel> getCoursesContentAll(Context context) {
        ArrayList<OfflineFileModel> fileList = new ArrayList<OfflineFileModel>();
        File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Courses/").getAbsolutePath());
        try {
            if (individualCacheDirectory.listFiles() != null) {

                for (int i = 0, k = 0; i < individualCacheDirectory.listFiles().length; i++) {
                    File filesCourses = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath());
                    File file = new File(filesCourses.getAbsolutePath());
                    for(int jj=0;jj<file.listFiles().length;jj++){
                        String audioFileUrl = file.listFiles()[jj].getAbsolutePath();
                        // A file name without "Time" throws ArrayIndexOutOfBoundsException. The
                        // outer catch then ends the whole scan and returns what was collected so
                        // far.
                        String audioFileNameOffline = file.listFiles()[jj].toString().split(file.getAbsolutePath() + "/")[1].split("Time")[1];

                        if (filesCourses.exists()) {
                            OfflineFileModel fileModel = new OfflineFileModel();
                            fileModel.setPathName(audioFileNameOffline);
                            fileList.add(k , fileModel);
                            k++;
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileList;
    }

    /**
     * Returns one entry per course folder under "Library of Courses New", holding the folder's
     * absolute path. Folders for which getCoursesSingleFile finds nothing are deleted.
     */
    public static ArrayList<OfflineFileModel> getCoursesList(Context context) {
        ArrayList<OfflineFileModel> courseList = new ArrayList<OfflineFileModel>();
        File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Courses New").getAbsolutePath());
        if (individualCacheDirectory.listFiles() != null) {
            for (int i = 0; i < individualCacheDirectory.listFiles().length; i++) {
                // getCoursesSingleFile re-lists the same directory and indexes it with i, so both
                // listings must come back in the same order for the position to name the same
                // folder.
                ArrayList<OfflineFileModel> dayJourneyFilesList = getCoursesSingleFile(context,i);
                if (dayJourneyFilesList.size() == 0) {
                    individualCacheDirectory.listFiles()[i].delete();
                } else {
                    File file1 = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath());
                    String errorDirectory = (new File(file1.getAbsolutePath())).getAbsolutePath().toString();
                    OfflineFileModel offlineFileModel = new OfflineFileModel();
                    offlineFileModel.setPathName(errorDirectory);
                    courseList.add(offlineFileModel);
                }

            }
        }

        return courseList;
    }
    //GETTING EXTERNAL COURSES
    public static ArrayList<OfflineFileModel> getCoursesSingleFile(Context context, int folderPos) {
        ArrayList<OfflineFileModel> fileList = new ArrayList<OfflineFileModel>();
        String folderCoursesFiles = context.getExternalFilesDir("Library of Courses New").getAbsolutePath();
        File individualCacheDirectory = new File(folderCoursesFiles);
        try {
            if (individualCacheDirectory.listFiles() != null) {
                individualCacheDirectory.listFiles();
                String folderNameCourse = individualCacheDirectory.listFiles()[folderPos].getAbsolutePath();
                File fileCoursesFolder = new File(folderNameCourse);

                for (int i = 0, k = 0; i < fileCoursesFolder.listFiles().length; i++) {
                    fileCoursesFolder.listFiles();
                    String audioFileUrl = fileCoursesFolder.listFiles()[i].getAbsolutePath();
                    String audioFileNameOffline = fileCoursesFolder.listFiles()[i].getAbsolutePath().split("Library of Courses New/")[1];
                    // Dashes become colons, e.g. "05-20TimeLesson.mp3" gives "05:20". Any error,
                    // including folderPos past the end, is printed and the entries gathered so far
                    // are returned.
                    String completeDuration = fileCoursesFolder.listFiles()[i].toString().split(fileCoursesFolder.getAbsolutePath()+"/")[1].split("Time")[0].replace("-", ":");
                    if (fileCoursesFolder.exists()) {
                        OfflineFileModel fileModels = new OfflineFileModel();
                        fileModels.setFileUrl(audioFileUrl);
                        fileModels.setPathName(audioFileNameOffline);
                        fileModels.setCompleteDuration(completeDuration);
                        fileList.add(k, fileModels);
                        k++;
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileList;
    }

    /**
     * Builds at most two entries for the journey folder at folderPos under "Library of Journeys
     * New": affirmation in slot 0 and reflection after it. Each entry's duration text is the first
     * line of the matching .txt file.
     */
    public static ArrayList<OfflineFileModel> getDayJourneyFiles(Context context, int folderPos) {
        ArrayList<OfflineFileModel> fileList = new ArrayList<OfflineFileModel>();
        try {
            File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Journeys New").getAbsolutePath());
            File afiiiles = new File(individualCacheDirectory.listFiles()[folderPos].getAbsolutePath() + "/affirmation.mp3");
            File rfiiiles = new File(individualCacheDirectory.listFiles()[folderPos].getAbsolutePath() + "/reflection.mp3");
            String audioAfUrl = afiiiles.getAbsolutePath();
            String audioRfUrl = rfiiiles.getAbsolutePath();
            String audioFileName = individualCacheDirectory.listFiles()[folderPos].toString().split(individualCacheDirectory.getAbsolutePath()+"/")[1];
            String afDetails = null;
            String rfDetails = null;
            BufferedReader br = null;
            // Both text files are read in one try. If affirmation.txt fails to open,
            // reflection.txt is never read and both details stay null, but the audio entries are
            // still added below.
            try {

                File textfileAf = new File(individualCacheDirectory.listFiles()[folderPos].getAbsolutePath() + "/affirmation.txt");
                File textfileRf = new File(individualCacheDirectory.listFiles()[folderPos].getAbsolutePath() + "/reflection.txt");

                String textFileUrlAf = textfileAf.getAbsolutePath();
                String textFileUrlRf = textfileRf.getAbsolutePath();

                br = new BufferedReader(new FileReader(textFileUrlAf));
                afDetails = br.readLine();

                BufferedReader br1 = new BufferedReader(new FileReader(textFileUrlRf));
                rfDetails = br1.readLine();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // j is the affirmation slot and k the reflection slot. When affirmation.mp3 is
            // missing, k drops to 0 so the reflection lands in slot 0; add(1) on an empty list
            // would throw IndexOutOfBoundsException.
            int j = 0;
            int k = 1;
            if (afiiiles.exists()) {
                OfflineFileModel fileModel = new OfflineFileModel();
                fileModel.setFileUrl(audioAfUrl);
                fileModel.setPathName(audioFileName);
                fileModel.setCompleteDuration(afDetails);
                fileList.add(j, fileModel);
            } else {
                k = j;
            }

            if (rfiiiles.exists()) {
                OfflineFileModel fileModel = new OfflineFileModel();
                fileModel.setFileUrl(audioRfUrl);
                fileModel.setPathName(audioFileName);
                fileModel.setCompleteDuration(rfDetails);
                fileList.add(k, fileModel);
            }

        } catch (Exception ex) {

        }
        // Any failure, such as folderPos out of range, ends up here as an empty list.
        // getJourneyTriviaFiles reads an empty list as a folder with no affirmation or reflection
        // audio.
        return fileList;
    }

    /**
     * Returns the names of journey folders holding affirmation.mp3 or reflection.mp3 and deletes
     * the others. Because File.delete only removes empty directories, a folder holding only other
     * files stays on disk but is left out of the result.
     */
    public static ArrayList<OfflineFileModel> getJourneyTriviaFiles(Context context){
        ArrayList<OfflineFileModel> journeyList = new ArrayList<OfflineFileModel>();
        File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Journeys New").getAbsolutePath());
        if (individualCacheDirectory.listFiles()!=null){
            for (int i = 0; i < individualCacheDirectory.listFiles().length ; i++) {
                ArrayList<OfflineFileModel> dayJourneyFilesList = getDayJourneyFiles(context, i);
                if (dayJourneyFilesList.size()==0){
                    individualCacheDirectory.listFiles()[i].delete();
                }else{
                    String titleTrivia = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath()+"/")[1];
                    OfflineFileModel offlineFileModel = new OfflineFileModel();
                    offlineFileModel.setPathName(titleTrivia);
                    journeyList.add(offlineFileModel);
                }

            }
        }
        return journeyList;
    }

    /**
     * Treats each entry directly under "Library of Meditations" as one audio file whose name holds
     * the duration before "Time" and the display name after it. For example, "10-05TimeCalm By
     * Guide.mp3" gives duration "10:05" and name "Calm By Guide.mp3".
     */
    public static ArrayList<OfflineFileModel> getMeditationAudioFiles(Context context) {
        ArrayList<OfflineFileModel> fileList = new ArrayList<OfflineFileModel>();
            try {
                File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Meditations").getAbsolutePath());
                if (individualCacheDirectory.listFiles() != null) {
                    int k = 0;
                    for (int i = 0; i < individualCacheDirectory.listFiles().length; i++) {
                        File afiiiles = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath());
                        String audioFileUrl = afiiiles.getAbsolutePath();
                        // An entry without "Time" throws here. The empty catch ends the scan, and
                        // the entries gathered up to that point are returned.
                        String audioFileNameOffline = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath() + "/")[1].split("Time")[1];
                        String completeDuration = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath()+"/")[1].split("Time")[0].replace("-",":");

                        if (afiiiles.exists()) {
                            OfflineFileModel offlineFileModel = new OfflineFileModel();
                            offlineFileModel.setFileUrl(audioFileUrl);
                            offlineFileModel.setPathName(audioFileNameOffline);
                            offlineFileModel.setCompleteDuration(completeDuration);
                            fileList.add(k, offlineFileModel);
                            k++;
                        }

                    }
                }
            } catch (Exception dd) {

            }

            return fileList;


    }

    /**
     * Same name parsing as getMeditationAudioFiles, applied to entries under "Library of Yoga". A
     * name lacking "Time" likewise ends the scan early.
     */
    public static ArrayList<OfflineFileModel> getYogaVideoFiles(Context context) {
        ArrayList<OfflineFileModel> fileList = new ArrayList<OfflineFileModel>();
        try {
            File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Yoga").getAbsolutePath());
            if (individualCacheDirectory.listFiles() != null) {
                int k = 0;
                for (int i = 0; i < individualCacheDirectory.listFiles().length; i++) {
                    File afiiiles = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath());
                    String audioFileUrl = afiiiles.getAbsolutePath();
                    String audioFileNameOffline = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath() + "/")[1].split("Time")[1];
                    String completeDuration = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath()+"/")[1].split("Time")[0].replace("-",":");

                    if (afiiiles.exists()) {
                        OfflineFileModel offlineFileModel = new OfflineFileModel();
                        offlineFileModel.setFileUrl(audioFileUrl);
                        offlineFileModel.setPathName(audioFileNameOffline);
                        offlineFileModel.setCompleteDuration(completeDuration);
                        fileList.add(k, offlineFileModel);
                        k++;
                    }

                }
            }
        }catch(Exception dd){

        }
        return fileList;
    }

    /**
     * Registers each file under "Library of Meditations" as a completed MEDITATIONAUDIO row in
     * ThinkRightDB unless a row with the same trimmed title exists, so repeated runs add no
     * duplicates. If the "app_strings" preference is missing, Gson yields null, and the first
     * model.getData() call throws into the swallowed catch.
     */
    private static void moveMeditationAudioFiles(Context context) {
        try {
            AppStringsModel model = new Gson().fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);
            File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Meditations").getAbsolutePath());
            ThinkRightDB thinkRightDB = new ThinkRightDB(context);
            if (individualCacheDirectory.listFiles() != null) {
                for (int i = 0; i < individualCacheDirectory.listFiles().length; i++) {
                    File afiiiles = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath());
                    String audioFileUrl = afiiiles.getAbsolutePath();
                    String audioFileNameOffline = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath() + "/")[1].split("Time")[1];
                    String completeDuration = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath()+"/")[1].split("Time")[0].replace("-",":");

                    String title;
                    String author;
                    // A name containing "By" splits into title and author, and the author loses
                    // its ".mp4" or ".mp3" suffix. For example, "Calm By Guide.mp3" gives title
                    // "Calm " and author " Guide".
                    if (audioFileNameOffline.contains("By")) {
                        title = audioFileNameOffline.split("By")[0];
                        author = audioFileNameOffline.split("By")[1];
                        if(author.contains("mp4")){
                            author = author.split(".mp4")[0];
                        }else{
                            author = author.split(".mp3")[0];
                        }
                    } else {
                        // Without "By", the title is the whole name, extension included, and the
                        // author is the text after "From". For .mp3 files the author gets a "From
                        // " prefix. A name with neither "By" nor "From" throws, ending the
                        // migration for this folder.
                        title = audioFileNameOffline.split("By")[0];
                        author = audioFileNameOffline.split("From")[1];
                        if(author.contains("mp4")){
                            author = author.split(".mp4")[0];
                        }else{
                            author = "From " + author.split(".mp3")[0];
                        }
                    }
                    if (afiiiles.exists()) {
                        FileModel fileModel = new FileModel("" + System.currentTimeMillis(), "", title.trim(), audioFileUrl, 100, 0, FileStatus.COMPLETED.getValue(), "", completeDuration, afiiiles.length() + "", false, "Library of Meditations", audioFileNameOffline, "", "", FileType.MEDITATIONAUDIO.getValue(), model.getData().getDownloadSection2(), "", 0, "", author, java.lang.System.currentTimeMillis() / 1000, "");


                        // Deduplication is by title alone, so of two files sharing a title only
                        // the first one found is inserted.
                        if (thinkRightDB.getFileByContentTitle(title.trim()) == null) {
                            thinkRightDB.insertFile(fileModel);
                        }

                    }

                }

            }

        } catch (Exception ddd) {

        }
    }

    /**
     * Registers affirmation.mp3 and reflection.mp3 of each journey folder as JOURNEYTRIVIA rows
     * titled "Affirmation" and "Reflection", deduplicated by title plus folder name. There is no
     * try block, so any exception propagates to moveOldFiles.
     */
    private static void moveJourneyAudioFiles(Context context){
            AppStringsModel model = new Gson().fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);
        File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Journeys").getAbsolutePath());
        ThinkRightDB thinkRightDB = new ThinkRightDB(context);
        if (individualCacheDirectory.listFiles()!=null){
            for (int i = 0; i < individualCacheDirectory.listFiles().length ; i++) {
                File fileJourney = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath());
                if (fileJourney.listFiles().length==0){
                    individualCacheDirectory.listFiles()[i].delete();
                }

                File file = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath() + "/affirmation.mp3");
                File file_r = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath() + "/reflection.mp3");
                String audioFileUrl = file.getAbsolutePath();
                String audioFileUrl_r = file_r.getAbsolutePath();
                // The folder name serves both as the journey key for deduplication and as a
                // FileModel argument.
                String audioFileNameOffline = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath()+"/")[1];

                if (file.exists()) {
                    FileModel fileModel = new FileModel("" + System.currentTimeMillis(), "", "Affirmation",audioFileUrl, 100, 0, FileStatus.COMPLETED.getValue(), "", "", "0", false, audioFileNameOffline, "affirmation.mp3", "", "", FileType.JOURNEYTRIVIA.getValue(), model.getData().getDownloadSection1(), "", 0, audioFileNameOffline, "", java.lang.System.currentTimeMillis() / 1000, "");

                    if (thinkRightDB.getFileByContentTitleAndByJourney("Affirmation",audioFileNameOffline)==null){
                        thinkRightDB.insertFile(fileModel);

                    }

                }

                if (file_r.exists()) {
                    FileModel fileModel = new FileModel("" + System.currentTimeMillis(), "", "Reflection", audioFileUrl_r, 100, 0, FileStatus.COMPLETED.getValue(), "", "", "0", false, audioFileNameOffline, "reflection.mp3", "", "", FileType.JOURNEYTRIVIA.getValue(), model.getData().getDownloadSection1(), "", 0, audioFileNameOffline, "", java.lang.System.currentTimeMillis() / 1000, "");
                    if (thinkRightDB.getFileByContentTitleAndByJourney("Reflection",audioFileNameOffline)==null){
                        thinkRightDB.insertFile(fileModel);

                    }
                }

            }

        }

    }

    /**
     * Registers every file of each course folder under "Library of Courses/" as a COURSESLIST row,
     * deduplicated by title plus the author text.
     */
    private static void moveCoursesContentAll(Context context){

            AppStringsModel model = new Gson().fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);
        ThinkRightDB thinkRightDB = new ThinkRightDB(context);
        File individualCacheDirectory1 = new File(context.getExternalFilesDir("Library of Courses/").getAbsolutePath());
        try {
            if (individualCacheDirectory1.listFiles() != null) {
                for (int i = 0; i < individualCacheDirectory1.listFiles().length; i++) {
                    File filesCourses = new File(individualCacheDirectory1.listFiles()[i].getAbsolutePath());
                    // The folder name is split on "From" into course name and author, e.g. "Basics
                    // From Guide" gives "Basics " and " Guide". A folder name without "From"
                    // throws, and the catch ends the scan.
                    String audioFileNameTitle = filesCourses.getAbsolutePath().split("Library of Courses/")[1];
                    String courseName = audioFileNameTitle.split("From")[0];
                    String courseAuthor = audioFileNameTitle.split("From")[1];
                    File file = new File(filesCourses.getAbsolutePath());
                    for (int jj = 0; jj < file.listFiles().length; jj++) {
                        String audioFileUrl = file.listFiles()[jj].getAbsolutePath();
                        String audioFileNameOffline = file.listFiles()[jj].toString().split(file.getAbsolutePath() + "/")[1].split("Time")[1];
                        // The title is the text after "Time" with ".mp3" removed. For example,
                        // "03-15TimeStep One.mp3" gives "Step One" and duration "03:15", and the
                        // file's index jj is passed along with it.
                        String dd = file.listFiles()[jj].toString().split(file.getAbsolutePath() + "/")[1].split("Time")[1].replace(".mp3", "");
                        File f = new File(file.listFiles()[jj].getAbsolutePath());
                        String completeDuration = file.listFiles()[jj].toString().split(file.getAbsolutePath()+"/")[1].split("Time")[0].replace("-",":");
                        if (f.exists()) {
                            FileModel fileModels = new FileModel("" + System.currentTimeMillis(), "", dd.trim(), audioFileUrl, 100, 0, FileStatus.COMPLETED.getValue(), "", completeDuration, "0", false, audioFileNameTitle, audioFileNameOffline, "", "", FileType.COURSESLIST.getValue(), model.getData().getDownloadSection3(), courseAuthor, jj, "", courseName, java.lang.System.currentTimeMillis() / 1000, "");
                            if (thinkRightDB.getFileByContentTitleAndByCourse(dd.trim(), courseAuthor) == null) {
                                thinkRightDB.insertFile(fileModels);
                            }

                        }

                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Always returns TRUE, so moveOldFiles is gated only by the preference flag.
     */
    public static Boolean checkPermission(Context context){
        return Boolean.TRUE;
    }

    /**
     * Runs the one-time migration of earlier downloads into ThinkRightDB while the
     * "is_old_download" preference is true, then clears it so later calls do nothing.
     */
    public static void moveOldFiles(Context mContext) {
        try {

            if (checkPermission(mContext) && ReturningClass.getBooleanPref(mContext, "is_old_download")) {
                moveMeditationAudioFiles(mContext);
                moveYogaVideoFiles(mContext);
                moveJourneyAudioFiles(mContext);
                moveCoursesContentAll(mContext);
                // Reached only when all four move methods return normally. The meditation, yoga
                // and course ones swallow their own errors, but an exception from
                // moveJourneyAudioFiles skips moveCoursesContentAll and this line, leaving the
                // flag set so the migration runs again next time.
                ReturningClass.setBooleanPref(mContext, "is_old_download", false);
            }
        } catch (Exception e) {
e.printStackTrace();
        }
    }

    /**
     * Like moveMeditationAudioFiles but for "Library of Yoga" as YOGAVIDEO rows. It tries the
     * separators "By", "by" and "From" in that order; a name with none of them leaves title and
     * author as empty strings.
     */
    private static void moveYogaVideoFiles(Context context) {
        try {
            AppStringsModel model = new Gson().fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);
            File individualCacheDirectory = new File(context.getExternalFilesDir("Library of Yoga").getAbsolutePath());
            ThinkRightDB thinkRightDB = new ThinkRightDB(context);
            if (individualCacheDirectory.listFiles() != null) {
                for (int i = 0; i < individualCacheDirectory.listFiles().length; i++) {
                    File afiiiles = new File(individualCacheDirectory.listFiles()[i].getAbsolutePath());
                    String audioFileUrl = afiiiles.getAbsolutePath();
                    String audioFileNameOffline = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath() + "/")[1].split("Time")[1];
                    String completeDuration = individualCacheDirectory.listFiles()[i].toString().split(individualCacheDirectory.getAbsolutePath()+"/")[1].split("Time")[0].replace("-",":");

                    String title = "";
                    String author = "";
                    if (audioFileNameOffline.contains("By")) {
                        title = audioFileNameOffline.split("By")[0];
                        author = audioFileNameOffline.split("By")[1];
                    }else if (audioFileNameOffline.contains("by")){
                        title = audioFileNameOffline.split("by")[0];
                        author = audioFileNameOffline.split("by")[1];
                    }else if (audioFileNameOffline.contains("From")) {
                        title = audioFileNameOffline.split("From")[0];
                        author = audioFileNameOffline.split("From")[1];
                    }

                    // The author is cut at ".mp4" or ".mp3" but, unlike the title, never trimmed.
                    // For example, "Stretch By Guide.mp4" stores author " Guide".
                    if(author.contains("mp4")){
                        author = author.split(".mp4")[0];
                    }else{
                        author = author.split(".mp3")[0];
                    }
                    if (afiiiles.exists()) {
                        FileModel fileModel = new FileModel("" + System.currentTimeMillis(), "", title.trim(), audioFileUrl, 100, 0, FileStatus.COMPLETED.getValue(), "", completeDuration, afiiiles.length() + "", false, "Library of Yoga", audioFileNameOffline, "", "", FileType.YOGAVIDEO.getValue(), model.getData().getDownloadsSection5(), "", 0, "", author, java.lang.System.currentTimeMillis() / 1000, "");


                        if (thinkRightDB.getFileByContentTitle(title.trim()) == null) {
                            thinkRightDB.insertFile(fileModel);
                        }

                    }

                }

            }

        } catch (Exception ddd) {
ddd.printStackTrace();
        }
    }

    /**
     * Returns a freshly initialised ENCRYPT_MODE cipher keyed from the builder, or null on any
     * failure. After each doFinal a JCE cipher returns to its initialised state with the same IV,
     * so one instance can encrypt many chunks independently.
     */
    public Cipher getCipherInstance() {
        try {
            Key secretKey = getSecretKey(hashTheKey(mBuilder.getKey()));
            secretKey.getEncoded();
            Cipher cipher = Cipher.getInstance(mBuilder.getAlgorithm());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, mBuilder.getIvParameterSpec(), mBuilder.getSecureRandom());
            return cipher;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encrypts the file at fileUrl chunk by chunk into "1_" plus encryptedFileName inside
     * encryptedFolder, deletes the source, and returns the new path. Any failure returns an empty
     * string. The output is a run of separately padded ciphertexts, so only a reader that uses the
     * same chunk boundaries, as decryptBytes does, can restore it.
     */
    private String readDownloadFile(String fileUrl, Context context) {
        try {
            Cipher cipher = getCipherInstance();
            // Path where you want to save the encrypted file
            int intOffSet = 1;
            File encrypteddIndexFileFolder = new File(fileUrl);
            // The folder is created when missing, so encryptedFolder must already be set by
            // downLoadVideoFile.
            File file = new File(context.getExternalFilesDir(encryptedFolder).getAbsolutePath());
            if (!file.exists()) {
                file.mkdirs();
            }
            File f = new File(file, intOffSet + "_" + encryptedFileName);
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();

            InputStream videoInputStream = null;
            OutputStream videoEncryptOutputStream = null;
            videoInputStream = new FileInputStream(encrypteddIndexFileFolder);
            videoEncryptOutputStream = new FileOutputStream(f, false);
            // The chunk size is tied to decryptBytes' read size. The last, shorter chunk pads up
            // to the next multiple of 16, e.g. 5000 bytes become 5008, and decryptBytes' final
            // read picks it up whole.
            byte[] videoBytes = new byte[10240];
            int read = 0;
            // Each 10240-byte chunk is encrypted on its own
            while ((read = videoInputStream.read(videoBytes)) != -1) {
                // A null cipher from getCipherInstance throws NullPointerException here; the
                // generic catch turns it into an empty-string result.
                byte[] videoByteEncryptedArray = cipher.doFinal(videoBytes, 0, read);
                Log.d("AllOptionEncrypt: ", "10240" + "-" + (read) + "-" + videoByteEncryptedArray.length + "-" + encrypteddIndexFileFolder.length());
                videoEncryptOutputStream.write(videoByteEncryptedArray, 0, (videoByteEncryptedArray.length));

            }
            Log.d("AllOption1: ", "Encryption success");
            videoEncryptOutputStream.flush();
            videoEncryptOutputStream.close();
            videoInputStream.close();

            // The plaintext source is removed only after the encrypted copy has been written and
            // closed. A failure earlier leaves the source in place.
            if(encrypteddIndexFileFolder.exists()){
                encrypteddIndexFileFolder.delete();
            }
            return f.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads a local file fully into memory and writes it encrypted in one block via saveFile. The
     * name and folder travel through the static fields that saveFile reads, which is why they are
     * assigned first.
     */
    public void downLoadFile(String mFileUrl, Context context, String audioFileNme, String folderNme) {
        encryptedFileName = audioFileNme;
        encryptedFolder = folderNme;
        try {
            saveFile(getAudioFile(mFileUrl, context, audioFileNme), context);
        } catch (FileNotFoundException e) {
            Log.d(TAG_AUDIO, "downLoadFile FileNotFoundException " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same as downLoadFile but declares the checked exception instead of catching it. getAudioFile
     * catches its own errors, so it does not arise from that call.
     */
    public void downLoadNewFile(String mFileUrl, Context context, String audioFileNme, String folderNme) throws FileNotFoundException {
        encryptedFileName = audioFileNme;
        encryptedFolder = folderNme;
        saveFile(getAudioFile(mFileUrl, context, audioFileNme), context);

    }

    /**
     * Chunked variant. It returns the encrypted copy's path, or an empty string on failure, and
     * deletes the source once encryption has succeeded.
     */
    public String downLoadVideoFile(String mFileUrl, Context context, String audioFileNme, String folderNme) {
        Log.d(TAG_AUDIO, "downLoadFile ");
        encryptedFileName = audioFileNme;
        encryptedFolder = folderNme;
        return readDownloadFile(mFileUrl, context);
    }

    /**
     * Passes a derived key, but decodeFile derives its own from the builder anyway. On failure the
     * error is logged and null is returned.
     */
    public byte[] getDecrypted(byte[] encodedBytes) {
        byte[] data = null;
        try {
            data = decodeFile(getSecretKey(hashTheKey(mBuilder.getKey())), encodedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG_AUDIO, "saveFile Exception " + e.getMessage());
        }
        return data;
    }

    /**
     * Whole-array encryption with the builder-derived key; it produces the same bytes saveFile
     * would write for the same input, or null on failure.
     */
    public byte[] getEncrypted(byte[] encodedBytes) {
        byte[] data = null;
        try {
            data = encodeFile(getSecretKey(hashTheKey(mBuilder.getKey())), encodedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG_AUDIO, "saveFile Exception " + e.getMessage());
        }
        return data;
    }

    /**
     * Reads the whole file and decrypts it in one call, returning null when decryption throws. A
     * missing file reaches the cipher as an empty array.
     */
    public byte[] decodeFile(String filePath) {
        try {
            return decodeFile(yourKey, readFile(filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decrypts a chunked file produced by readDownloadFile into a new temp .mp4 under the external
     * "Cache" folder and returns its path. No deleteOnExit is set, so removing the file is up to
     * the caller.
     */
    public String decryptBytes(String filePath, Context context) {
        File tempMp3 = null;
        try {
            tempMp3 = File.createTempFile("tempmedia", ".mp4", context.getExternalFilesDir("Cache"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tempMp3);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            // Uses the same derived key and IV as getCipherInstance, but in DECRYPT_MODE.
            SecretKey secretNew = getSecretKey(hashTheKey(mBuilder.getKey()));

            Cipher cipher = Cipher.getInstance(mBuilder.getAlgorithm());
            cipher.init(Cipher.DECRYPT_MODE, secretNew, mBuilder.getIvParameterSpec(), mBuilder.getSecureRandom());
            // An encrypted 10240-byte chunk takes 10256 bytes with its padding
            int intVideoFileSize = 10256;
            File encrypteddIndexFileFolder = new File(filePath);
            InputStream videoInputStream = null;
            videoInputStream = new FileInputStream(encrypteddIndexFileFolder);
            byte[] videoBytes = new byte[intVideoFileSize];
            int read = 0;
            // Each read must return exactly one encrypted chunk so that doFinal sees whole padded
            // blocks; the final read returns the shorter last chunk, e.g. 5008 bytes. A decryption
            // error leaves the loop through the catch, and the partly written file's path is still
            // returned.
            while ((read = videoInputStream.read(videoBytes)) != -1) {
                byte[] videoByteDecryptedArray = cipher.doFinal(videoBytes, 0, read);
                fos.write(videoByteDecryptedArray, 0, videoByteDecryptedArray.length);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tempMp3 != null) {
            return tempMp3.getAbsolutePath();
        }
        return "";
    }

}
