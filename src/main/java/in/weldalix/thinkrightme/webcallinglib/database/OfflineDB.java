/*
 * Caches request and response pairs in a local SQLite table, encrypting every text column through
 * one static Encryption keyed from a hash of the app's signing certificate. addOfflines first
 * looks up an existing row with getOfflineByAPI, by URL and params, and then inserts or updates
 * it; the read methods decrypt each column back into OfflineBean objects. Lookups and updates
 * compare freshly encrypted text with stored text, so they match only when encrypting the same
 * input yields the same ciphertext. compareDateAndDeleteOffline uses the plain timestamp column to
 * drop rows that are three or more whole days old.
 */
package in.weldalix.thinkrightme.webcallinglib.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import in.weldalix.thinkrightme.webcallinglib.utils.Encryption;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class OfflineDB extends SQLiteOpenHelper {
    // Database Name
    public static String DATABASE_NAME = "OFFLINE_DB";

    // Database version
    private static int DATABASE_VERSION = 2;

    // Offline table name
    private static String TABLE_NAME = "OFFLINE";

    // Offline table columns name
    private static String COL_OFFLINE_ID = "OFFLINE_Id",
            COL_OFFLINE_API = "OFFLINE_API",
            COL_OFFLINE_DATA = "OFFLINE_Data",
            COL_OFFLINE_PARAMS = "OFFLINE_Params",
            COL_OFFLINE_TIMESTAMP = "OFFLINE_Timestamp",
            COL_OFFLINE_Other = "OFFLINE_Other";
    /**
     * Static, so one instance serves every OfflineDB in the process.
     */
    private static Encryption encryption;
    DateFormat dateFormat = null;

    public OfflineDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Only the first OfflineDB constructed derives the key; later instances reuse it whatever
        // Context they are given.
        if (encryption == null) {
            encryption = Encryption.getDefault(getHashKey(context), "Salt", new byte[16]);
        }
    }

    private String getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        return DateFormat.getDateTimeInstance().format(cal.getTime());
    }


    /**
     * Derives the key text from an SHA digest of the first signing certificate, Base64-encoded, so
     * the key stays the same for every build with the same signature.
     */
    public static String getHashKey(Context context) {
        List<String> tSignatures = new ArrayList<>();
        try {
            // Get all package signatures for the current package
            Signature[] signatures = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;

            // Create a key hash from the first signature
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                // Base64 flag 0 is DEFAULT, which ends the output with a line break, so newlines
                // are stripped to keep the key on one line.
                tSignatures.add(new String(Base64.encode(digest.digest(), 0)).replace("\n", ""));
                // Return the hash
                return tSignatures.get(0);
            }
        } catch (Exception e) {
            // A missing package, a digest failure or an empty signature array all give the same
            // fixed fallback string.
            return "ThinkRight";
        }
        return "ThinkRight";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Text columns hold ciphertext; the timestamp is stored as a plain number so deleteOffline
        // and the "order by" queries can use it directly.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" + COL_OFFLINE_ID + " integer primary key autoincrement," + COL_OFFLINE_API + " text," + COL_OFFLINE_DATA + " text," + COL_OFFLINE_PARAMS + " text," + COL_OFFLINE_Other + " text," + COL_OFFLINE_TIMESTAMP + " numeric)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // CREATE TABLE IF NOT EXISTS makes this a no-op for an existing table, so a version change
        // keeps the existing rows as they are.
        onCreate(db);
    }

    /** Whether params that name a page name page 1, and not 10 or 11 and on. */
    public static boolean isFirstPage(String params) {
        // (?s) lets "." span newlines, and (?!\d) rejects a digit after the 1: {"page":1,"q":"x"}
        // gives true, while {"page":12} and {"page": 1} (with a space) give false.
        return params.matches("(?s).*\"page\":1(?!\\d).*");
    }

    // Adds or updates an offline entry
    public void addOfflines(OfflineBean offlineBean) {
        try {
            // Only the first page of paged requests is stored
            Boolean insertStatus = true;
            // Params without a "page" key are always stored. Params must be non-null: a
            // NullPointerException here is not among the caught exceptions.
            if (offlineBean.getParams().contains("\"page\"")) {
                if (!isFirstPage(offlineBean.getParams())) {
                    insertStatus = false;
                }
            }
            if (insertStatus) {
                // If a decrypt fails inside getOfflineByAPI, it still returns a non-null empty
                // bean, so this entry takes the update path.
                OfflineBean alreadyPresent = getOfflineByAPI(offlineBean.getAPI_Url(), offlineBean.getParams());
                ContentValues values = new ContentValues();
                values.put(COL_OFFLINE_API, encryption.encrypt(offlineBean.getAPI_Url()));
                values.put(COL_OFFLINE_DATA, encryption.encrypt(offlineBean.getData()));
                values.put(COL_OFFLINE_PARAMS, encryption.encrypt(offlineBean.getParams()));
                // The timestamp is stored unencrypted, which is what allows age checks and deletes
                // by value.
                values.put(COL_OFFLINE_TIMESTAMP, offlineBean.getTimeStamp());
                values.put(COL_OFFLINE_Other, encryption.encrypt(offlineBean.getOther()));
                SQLiteDatabase db = this.getWritableDatabase();
                long i = -1;
                if (alreadyPresent == null) {
                    // Returns the new row id. Its SQLException is a runtime exception that none of
                    // the catches below handle.
                    i = db.insertOrThrow(TABLE_NAME, null, values);
                    System.out.println("Offline I " + i);
                } else {
                    // IpLocale/get entries are keyed by URL alone, the same way getOfflineByAPI
                    // looks them up, so this overwrites every row with that URL whatever its
                    // params.
                    if (offlineBean.getAPI_Url().contains("IpLocale/get")) {
                        i = db.update(TABLE_NAME, values, COL_OFFLINE_API + "=?", new String[]{encryption.encrypt(offlineBean.getAPI_Url())});
                    } else {
                        i = db.update(TABLE_NAME, values, COL_OFFLINE_API + "=? AND " + COL_OFFLINE_PARAMS + "=?", new String[]{encryption.encrypt(offlineBean.getAPI_Url()), encryption.encrypt(offlineBean.getParams())});
                    }

                    // Here i is the number of rows the update changed.
                    System.out.println("Offline U " + i);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (InvalidAlgorithmParameterException e3) {
            e3.printStackTrace();
        } catch (InvalidKeyException e4) {
            e4.printStackTrace();
        } catch (InvalidKeySpecException e5) {
            e5.printStackTrace();
        } catch (BadPaddingException e6) {
            e6.printStackTrace();
        } catch (IllegalBlockSizeException e7) {
            e7.printStackTrace();
        } catch (NoSuchProviderException e8) {
            e8.printStackTrace();
        }
    }


    public void compareDateAndDeleteOffline() throws Exception {
        // getOfflines returns null only after it has caught an encryption exception.
        ArrayList<OfflineBean> offlineBeanList = getOfflines();
        if (offlineBeanList == null) {
            return;
        }
        for (OfflineBean offlineBean : offlineBeanList) {
            try {
                Calendar currentTime = Calendar.getInstance();
                Date date = currentTime.getTime();

                Calendar oldTime = Calendar.getInstance();
                oldTime.setTimeInMillis(offlineBean.getTimeStamp());
                Date olddate = oldTime.getTime();

                long diff = date.getTime() - olddate.getTime();
                // Integer division by 86,400,000 ms keeps whole days only: 71 hours gives 2, so
                // the row is kept; 72 hours gives 3, so it is deleted.
                long days = diff / (24 * 60 * 60 * 1000);

                if (days > 2) {
                    // Deletes by timestamp, so any other row saved in the same millisecond is
                    // removed as well.
                    deleteOffline(offlineBean.getTimeStamp());
                }

            } catch (Exception e) {

            }
        }
    }

    // Delete All Offlines
    public long deleteAllOffline() {
        SQLiteDatabase database = this.getWritableDatabase();
        // A null where clause removes every row, and the return value is the number of rows
        // deleted.
        return database.delete(TABLE_NAME, null, null);
    }

    // Delete Offline
    public void deleteOffline(Long timeStamp) {
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            // The timestamp is concatenated into the where clause, so every row with exactly that
            // millisecond value is removed; failures are only printed.
            database.delete(TABLE_NAME, OfflineDB.COL_OFFLINE_TIMESTAMP + "=" + timeStamp, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Return single OfflineBean
    public OfflineBean getOfflineByAPI(String api, String param) {
        OfflineBean offline = null;
        // Finds the cached row for an API URL and params by encrypting both and comparing them
        // with the stored ciphertext.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            // The IpLocale/get keying must match addOfflines, or the lookup and the later update
            // would disagree about which row they mean.
            if (api.contains("IpLocale/get")) {
                cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COL_OFFLINE_API + "= '" + encryption.encrypt(api) + "' order by " + COL_OFFLINE_TIMESTAMP + " desc", null);
            } else {
                cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COL_OFFLINE_API + "= '" + encryption.encrypt(api) + "' AND " + COL_OFFLINE_PARAMS + "= '" + encryption.encrypt(param) + "' order by " + COL_OFFLINE_TIMESTAMP + " desc", null);
            }
            // With "order by ... desc", the first row is the newest match.
            if (cursor.moveToFirst()) {
                // An empty bean is returned if reading the row fails
                offline = new OfflineBean();
                OfflineBean found = new OfflineBean();
                found.setOffline_ID(cursor.getInt(cursor.getColumnIndex(COL_OFFLINE_ID)));
                found.setAPI_Url(encryption.decrypt(cursor.getString(cursor.getColumnIndex(COL_OFFLINE_API))));
                found.setData(encryption.decrypt(cursor.getString(cursor.getColumnIndex(COL_OFFLINE_DATA))));
                found.setParams(encryption.decrypt(cursor.getString(cursor.getColumnIndex(COL_OFFLINE_PARAMS))));
                found.setTimeStamp(cursor.getLong(cursor.getColumnIndex(COL_OFFLINE_TIMESTAMP)));
                found.setOther(encryption.decrypt(cursor.getString(cursor.getColumnIndex(COL_OFFLINE_Other))));
                offline = found;
            }
            cursor.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (InvalidAlgorithmParameterException e3) {
            e3.printStackTrace();
        } catch (InvalidKeyException e4) {
            e4.printStackTrace();
        } catch (InvalidKeySpecException e5) {
            e5.printStackTrace();
        } catch (BadPaddingException e6) {
            e6.printStackTrace();
        } catch (IllegalBlockSizeException e7) {
            e7.printStackTrace();
        } catch (NoSuchProviderException e8) {
            e8.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when no row matches or the query itself fails before a row is read.
        return offline;
    }

    // Getting Offline Count
    public int getOfflineCount() {
        // Counts rows by fetching every row and taking the cursor's size.
        String countQuery = "SELECT  * FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // Getting all offlines
    public ArrayList<OfflineBean> getOfflines() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<OfflineBean> offlines = new ArrayList<>();
        ArrayList<OfflineBean> offlinesReturn = null;
        Cursor cursor = null;
        try {
            // There is no ORDER BY, so the order is whatever SQLite returns, and the loop below
            // reverses it.
            cursor = db.rawQuery("select * from " + TABLE_NAME, null);
            if (cursor.moveToFirst()) {
                do {
                    OfflineBean offline = new OfflineBean();
                    // The id column is not read, so Offline_ID stays 0 on each returned bean.
                    offline.setAPI_Url(encryption.decrypt(cursor.getString(cursor.getColumnIndex(COL_OFFLINE_API))));
                    offline.setData(encryption.decrypt(cursor.getString(cursor.getColumnIndex(COL_OFFLINE_DATA))));
                    offline.setParams(encryption.decrypt(cursor.getString(cursor.getColumnIndex(COL_OFFLINE_PARAMS))));
                    offline.setTimeStamp(cursor.getLong(cursor.getColumnIndex(COL_OFFLINE_TIMESTAMP)));
                    offline.setOther(encryption.decrypt(cursor.getString(cursor.getColumnIndex(COL_OFFLINE_Other))));
                    offlines.add(offline);
                } while (cursor.moveToNext());
            }
            // Reverses the list: rows read as A, B, C are returned as C, B, A.
            offlinesReturn = new ArrayList<>();
            // Reverse the row order
            for (int i = offlines.size(); i > 0; i--) {
                offlinesReturn.add(offlines.get(i - 1));
            }
            cursor.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (InvalidKeySpecException e2) {
            e2.printStackTrace();
        } catch (NoSuchPaddingException e3) {
            e3.printStackTrace();
        } catch (InvalidAlgorithmParameterException e4) {
            e4.printStackTrace();
        } catch (InvalidKeyException e5) {
            e5.printStackTrace();
        } catch (BadPaddingException e6) {
            e6.printStackTrace();
        } catch (IllegalBlockSizeException e7) {
            e7.printStackTrace();
        } catch (NoSuchProviderException e8) {
            e8.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // An empty table gives an empty list, and a caught encryption exception gives null; other
        // runtime exceptions propagate to the caller.
        return offlinesReturn;
    }
}
