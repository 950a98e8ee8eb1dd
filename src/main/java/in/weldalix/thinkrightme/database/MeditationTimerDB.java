/*
 * Records meditation time in SQLite as one running total per timer type and date, holding an
 * HH:mm:ss duration, a session count and a numeric timestamp. addMeditationTimer and
 * compareDateAndDeleteOffline hand their work to an RxJava io thread, which calls the synchronized
 * add-or-update and purge methods. Adding first looks up the existing row with
 * getMeditationSession, then either inserts a fresh row or rewrites that row with the summed time
 * and a session count one higher. deleteOffline and deleteAllOffline run directly on the caller's
 * thread.
 */
package in.weldalix.thinkrightme.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.models.TimerSession;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class MeditationTimerDB extends SQLiteOpenHelper {

    public static String DATABASE_NAME = "MEDITATION_TIMER_DB";

    private static int DATABASE_VERSION = 1;

    private static String TABLE_NAME = "TIMER";

    private static String COL_TIMER_TYPE = "Timer_Type";

    private static String COL_TIMER_DATE = "Timer_Date";

    private static String COL_TIMER_TIME = "Timer_Time";

    private static String COL_TIMER_SESSION = "Timer_Session";

    private static String COL_TIMESTAMP = "Timestamp";
    /**
     * Overwritten by every addMeditationTimer or compareDateAndDeleteOffline call, so it refers
     * only to the most recent subscription; null until the first call.
     */
    private Subscription mSubscription;


    public MeditationTimerDB(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Timestamp is the only numeric column. The purge below compares rows by this value.
        String CREATE_CONTENTS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(Notification_Id integer primary key autoincrement,"
                + COL_TIMER_TYPE + " text, "
                + COL_TIMER_DATE + " text, "
                + COL_TIMER_TIME + " text, "
                + COL_TIMER_SESSION + " text, "
                + COL_TIMESTAMP + " numeric" + ")";
        db.execSQL(CREATE_CONTENTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        onCreate(db);
    }

    /**
     * Synchronized, together with the purge, on this instance, so one call's lookup and the insert
     * or update that follows cannot interleave with another call through the same object. Always
     * returns 0, whatever was written.
     */
    private synchronized long addMeditationTimerBackground(String meditationType, String dateTime, String timerTimeUpdate, String timerSessionValue, long timeStamp) {
        SQLiteDatabase db = this.getWritableDatabase();
        TimerSession timerSession = getMeditationSession(meditationType, dateTime);
        if (timerSession != null) {
            // Add the new duration to the time already stored for this day
            long offlineTime = TimeUtility.getTime(timerSession.getTimerTime());
            long updatedTime = TimeUtility.getTime(timerTimeUpdate);
            long total = offlineTime + updatedTime;
            // Splits the summed milliseconds into clock fields. For example, a total of 3,930,000
            // ms gives 1 hour, 65 - 60 = 5 minutes and 3930 - 3900 = 30 seconds, so "01:05:30".
            // Hours are not capped at 24, and values above 99 print with three digits.
            long hours = TimeUnit.MILLISECONDS.toHours(total);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(total) - TimeUnit.HOURS.toMinutes(hours);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(total) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(total));
            timerTimeUpdate = String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
            // For an existing row the passed session value is discarded and replaced by the stored
            // count plus one. A stored value that is not a whole number makes Integer.valueOf
            // throw NumberFormatException.
            int i = Integer.valueOf(timerSession.getTimerSession());
            timerSessionValue = String.valueOf(i + 1);
        }

        // The timestamp written is always the current caller's, so an updated row carries the time
        // of its newest session.
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_TIMER_TYPE, meditationType);
        contentValues.put(COL_TIMER_DATE, dateTime);
        contentValues.put(COL_TIMER_TIME, timerTimeUpdate);
        contentValues.put(COL_TIMER_SESSION, timerSessionValue);
        contentValues.put(COL_TIMESTAMP, timeStamp);
        if (timerSession == null) {
            // insertOrThrow raises SQLException on failure instead of returning -1. When reached
            // through addMeditationTimer, that error goes to the empty onError and is dropped.
            long insertChanges = db.insertOrThrow(MeditationTimerDB.TABLE_NAME, null, contentValues);
            System.out.println("Offline I " + insertChanges);
        } else {
            // Matches on the type and date read back from the found row, which equal the arguments
            // because the lookup filtered on them.
            long updateChanges =
                    db.update(MeditationTimerDB.TABLE_NAME, contentValues,
                            COL_TIMER_TYPE + "=? AND " + MeditationTimerDB.COL_TIMER_DATE + "=?",
                            new String[]{timerSession.getTimerType(), timerSession.getTimerDate()});

            System.out.println("Offline U " + updateChanges);
        }

        // Closing here means the next getWritableDatabase call reopens the database.
        db.close();
        return 0;
    }

    public static long runAddMeditationTimer(final MeditationTimerDB timer, String meditationType, String dateTime, String timerTimeUpdate, String timerSessionValue, long timeStamp) {
        return timer.addMeditationTimerBackground(meditationType, dateTime, timerTimeUpdate, timerSessionValue, timeStamp);
    }

    /**
     * Static forwarders that the anonymous Func0 classes call; they only pass their arguments on
     * to the private methods.
     */
    public static long runCompareAndDelete(final MeditationTimerDB timer) {
        return timer.comapreAndDeleteInBackground();
    }

    /**
     * Deletes every row more than 30 whole days old. Always returns 0.
     */
    private synchronized long comapreAndDeleteInBackground() {

        try {
            // More than 30 whole days means at least 31 days old.
            long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31);
            // Exceptions are printed and swallowed, so a failed purge still returns 0. The
            // database is not closed here.
            this.getWritableDatabase().delete(MeditationTimerDB.TABLE_NAME, COL_TIMESTAMP + "<=?", new String[]{String.valueOf(cutoff)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void addMeditationTimer(final String timerType, final String currentDate, final String currentTime, final String session,final long timeStamp) {
        // defer postpones the add until subscription, and subscribeOn(Schedulers.io()) makes that
        // subscription, and so the SQLite work, happen on an io thread. The result is delivered on
        // the main thread, where onNext ignores it.
        mSubscription = Observable.defer(new Func0<Observable<Long>>() {
            @Override
            public Observable<Long> call() {
                return Observable.just(runAddMeditationTimer(MeditationTimerDB.this,timerType,currentDate,currentTime, session,timeStamp));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                // Releases the subscription once the single emitted value has completed.
                if (!isUnsubscribed()) {
                    unsubscribe();
                }
            }

            // Errors, including an insert failure or NumberFormatException from the add, are
            // dropped without any log.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {

            }
        });
    }

    public void compareDateAndDeleteOffline() throws Exception {
        // Schedules the purge on an io thread in the same way as addMeditationTimer. The throws
        // clause means callers must catch or declare Exception.
        mSubscription = Observable.defer(new Func0<Observable<Long>>() {
            @Override
            public Observable<Long> call() {
                return Observable.just(runCompareAndDelete(MeditationTimerDB.this));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                if (!isUnsubscribed()) {
                    unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {

            }
        });
    }

    public void deleteOffline(Long timeStamp) {

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The timestamp is concatenated into the WHERE clause as its decimal value, so a null
            // Long gives Timestamp=null, which matches no row. This runs on the caller's thread,
            // outside the synchronized methods.
            db.delete(MeditationTimerDB.TABLE_NAME, COL_TIMESTAMP + "=" + timeStamp, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public long deleteAllOffline() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null WHERE deletes every row, and the count removed is returned. Unlike the other
        // deletes, this method neither synchronizes nor catches exceptions.
        return db.delete(MeditationTimerDB.TABLE_NAME, null, null);
    }

    /**
     * Returns the first row for this type and date, or null if none exists or the query throws.
     * The add path inserts only when this lookup finds nothing.
     */
    public TimerSession getMeditationSession(String type, String date) {
        SQLiteDatabase db = this.getWritableDatabase();
        TimerSession session = null;
        try {
            String query = "select * from " + TABLE_NAME + " where " + COL_TIMER_TYPE + "=? AND " + COL_TIMER_DATE + "=?";
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(type), String.valueOf(date)});
            if (cursor.moveToFirst()) {
                session = new TimerSession();
                session.setTimerType(cursor.getString(cursor.getColumnIndex(COL_TIMER_TYPE)));
                session.setTimerDate(cursor.getString(cursor.getColumnIndex(COL_TIMER_DATE)));
                session.setTimerTime(cursor.getString(cursor.getColumnIndex(COL_TIMER_TIME)));
                session.setTimerSession(cursor.getString(cursor.getColumnIndex(COL_TIMER_SESSION)));
                session.setTimeStamp(cursor.getLong(cursor.getColumnIndex(COL_TIMESTAMP)));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return session;
    }

    /**
     * Returns the latest stored subscription, or null before either scheduling method has run.
     */
    public static Subscription getSubscription(MeditationTimerDB timerDB) {
        return timerDB.mSubscription;
    }
}
