/*
 * Caches web call results in one SQLite table, storing URL, params, data and the extra value as
 * encrypted text and the timestamp as a plain number. The constructor sets the static cipher that
 * every encrypting or decrypting method relies on, so rows can be read or written only after an
 * instance has been created. addOfflines asks getOfflineByAPI whether a matching row exists, then
 * updates that row or inserts a new one. compareDateAndDeleteOffline walks the decrypted list from
 * getOfflines and deletes rows by timestamp once they are more than two whole days old.
 */
package com.mitaria.ganeshpokale.webcallinglib.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.mitaria.ganeshpokale.webcallinglib.utils.Encryption;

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

	/**
	 * Static, so every instance shares the cipher; only the first constructor builds it, and later
	 * instances reuse it even when given a different Context.
	 */
	private static Encryption encryption;

	DateFormat dateFormat = null;

	/**
	 * Raising this calls onUpgrade, which only re-runs the create statement and migrates nothing.
	 */
	private static int DATABASE_VERSION = 2;
	public static String DATABASE_NAME = "OFFLINE_DB";

	private static String TABLE_NAME = "OFFLINE";

	private static String COL_OFFLINE_ID = "OFFLINE_Id";
	private static String COL_OFFLINE_API = "OFFLINE_API";
	private static String COL_OFFLINE_DATA = "OFFLINE_Data";
	private static String COL_OFFLINE_PARAMS = "OFFLINE_Params";
	private static String COL_OFFLINE_Other = "OFFLINE_Other";
	private static String COL_OFFLINE_TIMESTAMP = "OFFLINE_Timestamp";

	public OfflineDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		// Stored values are encrypted with a key derived from the app signature
		if (encryption == null) {
			// Lookups compare freshly encrypted values with stored ones, so they only match if
			// this cipher returns the same output for the same input each time.
			encryption = Encryption.getDefault(getHashKey(context), "Salt", new byte[16]);

		}
    }

	private String getCurrentDate() {
		DateFormat dateFormat = DateFormat.getDateTimeInstance();
		Date date = Calendar.getInstance().getTime();
		return dateFormat.format(date);
	}

	/**
	 * Returns the Base64 form of a SHA digest of the app's first signing certificate, or a fixed
	 * fallback string when there is no signature or any step throws.
	 */
	public static String getHashKey(Context context) {


        List<String> signatures = new ArrayList<String>();
        try {

            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            if (packageInfo.signatures.length > 0) {
                // Only the first signature is used
                for (Signature signature : packageInfo.signatures) {

                    MessageDigest md;
                    md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    String keyHash = new String(Base64.encode(md.digest(), 0));
                    // Base64 flag 0 wraps its output with line breaks, so they are removed to keep
                    // the key a single line.
                    signatures.add(keyHash.replace("\n", ""));
                    break;
                }

                return signatures.get(0);
            }


        }
        catch (Exception e) {

        }

		// Reached when the signature array is empty or an exception was swallowed above.
		return "ThinkRight";
    }

	/** Whether params that name a page name page 1, and not 10 or 11 and on. */
	public static boolean isFirstPage(String params) {
		// (?s) lets the dots cross newlines, and the lookahead rejects a digit after the 1. For
		// example, {"page":1} and {"page":1,"q":2} match, {"page":12} does not, and {"page": 1}
		// does not either because a space is not allowed. A null params throws.
		return params.matches("(?s).*\"page\":1(?!\\d).*");
	}

	public void addOfflines(OfflineBean offlineBean) {
		try {
			// Paged requests are cached only for the first page
			Boolean saveData = true;
			// For example, params {"page":3} are not stored, while params without a "page" key are
			// always stored.
			if (offlineBean.getParams().contains("\"page\"")
					&& !isFirstPage(offlineBean.getParams())) {
				saveData = false;
			}
			if (saveData) {
				OfflineBean bean = getOfflineByAPI(
						offlineBean.getAPI_Url(), offlineBean.getParams());
				ContentValues values = new ContentValues();
				values.put(COL_OFFLINE_API,
						encryption.encrypt(offlineBean.getAPI_Url()));
				values.put(COL_OFFLINE_DATA,
						encryption.encrypt(offlineBean.getData()));
				values.put(COL_OFFLINE_PARAMS,
						encryption.encrypt(offlineBean.getParams()));
				// The timestamp is stored unencrypted so the age check and deleteOffline can use
				// it directly.
				values.put(COL_OFFLINE_TIMESTAMP, offlineBean.getTimeStamp());
				values.put(COL_OFFLINE_Other,
						encryption.encrypt(offlineBean.getOther()));

				SQLiteDatabase db = this.getWritableDatabase();
				if (bean == null) {
					long i = 0;
					// insertOrThrow raises SQLException, a runtime exception that none of the
					// catches below handle, so it reaches the caller.
					i = db.insertOrThrow(TABLE_NAME, null, values);
					System.out.println("Offline I " + i);
				} else {
					long i = 0;
					// For IpLocale/get only the URL is matched, so every row with that URL is
					// overwritten, whatever its params.
					if (offlineBean.getAPI_Url().contains("IpLocale/get")) {
						i = db.update(TABLE_NAME, values, COL_OFFLINE_API + "=?",
								new String[] { encryption.encrypt(offlineBean.getAPI_Url()) });
					} else {
						i = db.update(TABLE_NAME, values, COL_OFFLINE_API + "=? AND "
								+ COL_OFFLINE_PARAMS + "=?", new String[] {
								encryption.encrypt(offlineBean.getAPI_Url()),
								encryption.encrypt(offlineBean.getParams()), });
					}
					System.out.println("Offline U " + i);

				}
			}

		} catch (UnsupportedEncodingException e) {
			// Only checked crypto exceptions are caught; each is printed, and the write is
			// dropped.
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		}
	}

	/**
	 * getOfflines returns null after a decrypt failure, and then nothing is deleted.
	 */
	public void compareDateAndDeleteOffline() {
		ArrayList<OfflineBean> list = getOfflines();
		if (list == null) {
			return;
		}
		for (OfflineBean bean : list) {
			try {
				Calendar cal = Calendar.getInstance();
				Calendar cal1 = Calendar.getInstance();
				cal1.setTimeInMillis(bean.getTimeStamp());
				// Age of the entry in whole days
				long Diff = (cal.getTime().getTime() - cal1.getTime().getTime())
						/ (1000 * 60 * 60 * 24);
				// For example, an entry 3.5 days old gives 302400000 ms / 86400000 = 3, which is
				// more than 2, so it is deleted; an entry 2.9 days old gives 2 and is kept. A null
				// timestamp throws when unboxed, and that bean is skipped.
				if (Diff > 2) {
					deleteOffline(bean.getTimeStamp());
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * A null where clause deletes every row; the return value is the number removed.
	 */
	public long deleteAllOffline() {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete(TABLE_NAME, null, null);
	}
	
	public void deleteOffline(Long Timestamp) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			// Deletes every row sharing this timestamp, not just one entry; a null timestamp
			// builds "=null", which matches no rows.
			db.delete(TABLE_NAME, COL_OFFLINE_TIMESTAMP + "=" + Timestamp, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the newest matching row, decrypted, or null when nothing matches or any exception
	 * occurs.
	 */
	public OfflineBean getOfflineByAPI(String API, String Params) {
		SQLiteDatabase db = this.getWritableDatabase();
		OfflineBean offlineBean = null;
		Cursor cursor = null;
		try {
			// IpLocale entries are matched by URL only, ignoring params
			if (API.contains("IpLocale/get")) {
				cursor = db.rawQuery(
						"select * from " + TABLE_NAME + " where "
								+ COL_OFFLINE_API + "= '"
								+ encryption.encrypt(API) + "' order by "
								+ COL_OFFLINE_TIMESTAMP + " desc", null);
			} else {
				cursor = db.rawQuery(
						"select * from " + TABLE_NAME + " where "
								+ COL_OFFLINE_API + "= '"
								+ encryption.encrypt(API) + "' AND "
								+ COL_OFFLINE_PARAMS + "= '"
								+ encryption.encrypt(Params) + "' order by "
								+ COL_OFFLINE_TIMESTAMP + " desc", null);
			}
			// Only the first row is read; because of the descending timestamp order, it is the
			// newest one.
			if (cursor.moveToFirst()) {
				offlineBean = new OfflineBean();
				offlineBean.setOffline_ID(cursor.getInt((cursor
						.getColumnIndex(COL_OFFLINE_ID))));
				offlineBean.setAPI_Url(encryption.decrypt(cursor.getString((cursor
						.getColumnIndex(COL_OFFLINE_API)))));
				offlineBean.setData(encryption.decrypt(cursor.getString((cursor
						.getColumnIndex(COL_OFFLINE_DATA)))));
				offlineBean.setParams(encryption.decrypt(cursor.getString((cursor
						.getColumnIndex(COL_OFFLINE_PARAMS)))));
				offlineBean.setTimeStamp((cursor.getLong((cursor
						.getColumnIndex(COL_OFFLINE_TIMESTAMP)))));
				offlineBean.setOther(encryption.decrypt(cursor.getString((cursor
						.getColumnIndex(COL_OFFLINE_Other)))));
			}
			cursor.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return offlineBean;
	}

	/**
	 * Counts by fetching every row and reading the cursor size.
	 */
	public int getOfflineCount() {
		String countQuery = "SELECT  * FROM " + TABLE_NAME;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Returns an empty list for an empty table and null after a caught crypto exception. Without
	 * ORDER BY, the starting order is whatever SQLite returns.
	 */
	public ArrayList<OfflineBean> getOfflines() {
		SQLiteDatabase db = this.getWritableDatabase();
		ArrayList<OfflineBean> list = new ArrayList<OfflineBean>();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from " + TABLE_NAME, null);

			if (cursor.moveToFirst()) {
				do {
					// The ID column is not read here, so beans in this list keep Offline_ID 0.
					OfflineBean offlineBean = new OfflineBean();
					offlineBean.setAPI_Url(encryption.decrypt(cursor
							.getString((cursor
									.getColumnIndex(COL_OFFLINE_API)))));
					offlineBean.setData(encryption.decrypt(cursor.getString((cursor
							.getColumnIndex(COL_OFFLINE_DATA)))));
					offlineBean.setParams(encryption.decrypt(cursor.getString((cursor
							.getColumnIndex(COL_OFFLINE_PARAMS)))));
					offlineBean.setTimeStamp((cursor.getLong((cursor
							.getColumnIndex(COL_OFFLINE_TIMESTAMP)))));
					offlineBean.setOther(encryption.decrypt(cursor.getString((cursor
							.getColumnIndex(COL_OFFLINE_Other)))));
					list.add(offlineBean);
				} while (cursor.moveToNext());
			}
			// Return rows in reverse order
			ArrayList<OfflineBean> reversedList = new ArrayList<OfflineBean>();
			// For size 3 this adds the items at indexes 2, 1 and 0.
			for (int i = list.size(); i > 0; i--) {
				reversedList.add(list.get(i - 1));
			}
			cursor.close();
			return reversedList;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Reached only after one of the exceptions above has been caught.
		return null;
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// The text columns hold the encrypted strings; the numeric timestamp column is compared in
		// plain form by deleteOffline.
		sqLiteDatabase
				.execSQL("CREATE TABLE IF NOT EXISTS "
						+ TABLE_NAME
						+ "("
						+ COL_OFFLINE_ID
						+ " integer primary key autoincrement,"
						+ COL_OFFLINE_API
						+ " text,"
						+ COL_OFFLINE_DATA
						+ " text,"
						+ COL_OFFLINE_PARAMS
						+ " text,"
						+ COL_OFFLINE_Other
						+ " text,"
						+ COL_OFFLINE_TIMESTAMP
						+ " numeric"
						+ ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		// Because of IF NOT EXISTS, an existing table and its rows stay unchanged.
		onCreate(sqLiteDatabase);
	}

}
