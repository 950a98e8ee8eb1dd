package in.weldalix.thinkrightme.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts elapsed time upwards on the main thread and reports it every tick. Paused time is not
 * counted. The listener is set with setTickListener(intervalMillis, listener). Ticks carry the
 * elapsed time in milliseconds, the unit CommonUtility.parseDelayTime reads.
 */
public class CountUpTimer {

    /**
     * Called on every tick with the milliseconds counted so far.
     */
    public interface TickListener {
        void onTick(int milliseconds);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener tickListener;
    private long tickInterval = 1000;
    private long elapsedBeforePause = 0;
    private long runningSince = 0;
    private boolean running;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (tickListener != null) {
                tickListener.onTick((int) getElapsedMillis());
            }
            handler.postDelayed(this, tickInterval);
        }
    };

    /**
     * @param startRunning true starts counting at once, false waits for resume()
     */
    public CountUpTimer(boolean startRunning) {
        if (startRunning) {
            resume();
        }
    }

    public void setTickListener(long intervalMillis, TickListener listener) {
        this.tickInterval = intervalMillis > 0 ? intervalMillis : 1000;
        this.tickListener = listener;
        if (running) {
            handler.removeCallbacks(tickRunnable);
            handler.postDelayed(tickRunnable, tickInterval);
        }
    }

    public void resume() {
        if (running) {
            return;
        }
        running = true;
        runningSince = SystemClock.elapsedRealtime();
        handler.postDelayed(tickRunnable, tickInterval);
    }

    public void pause() {
        if (!running) {
            return;
        }
        elapsedBeforePause += SystemClock.elapsedRealtime() - runningSince;
        running = false;
        handler.removeCallbacks(tickRunnable);
    }

    private long getElapsedMillis() {
        if (running) {
            return elapsedBeforePause + SystemClock.elapsedRealtime() - runningSince;
        }
        return elapsedBeforePause;
    }
}
