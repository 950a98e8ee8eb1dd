/*
 * Plays a short timed intro. A background thread wakes every 2 seconds and posts a step to the UI
 * thread, which advances a counter. Steps 1 and 2 fade in new lines of text, step 3 shows and
 * zooms the eye image, and step 4 starts an endless alpha pulse on it. Later ticks change nothing,
 * but the thread keeps running until onDestroy interrupts it.
 */
package in.weldalix.thinkrightme.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.weldalix.thinkrightme.R;

public class MainActivity extends AppCompatActivity {
    ImageView img_eye;
    TextView text1;
    /**
     * Changed only inside the runnable posted to the UI thread, so no synchronization is needed.
     */
    int count =0;
    private Thread timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        text1=findViewById(R.id.text1);
        img_eye=findViewById(R.id.img_eye);
        // The same fade-in animation object is reused for both text steps.
        final Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        timer = new Thread() {
            public void run() {
                try {
                    // The isInterrupted check catches an interrupt that arrives between sleeps. An
                    // interrupt during sleep throws and exits through the empty catch.
                    while (!isInterrupted()) {
                        Thread.sleep(2000);
                        runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            public void run() {
                                count++;
                                if(count==1){
                                    text1.startAnimation(animation1);
                                    text1.setText("You will hear a bell at the\nstart & end of mediation");
                                }
                                else if(count==2)
                                {

                                    text1.startAnimation(animation1);
                                    text1.setText("Close your eyes\nwe'll start now");
                                }
                                else if(count==3)
                                {
                                    img_eye.setVisibility(View.VISIBLE);
                                    Animation in = AnimationUtils.loadAnimation(MainActivity.this,R.anim.zoom_out);
                                    Animation out = AnimationUtils.loadAnimation(MainActivity.this,R.anim.zoom_out2);
                                    AnimationSet as = new AnimationSet(false);
                                    as.addAnimation(in);
                                    img_eye.startAnimation(as);

                                }
                                else if(count==4){
                                    // The pulse animates alpha from 0 to 1 over 1000 ms and
                                    // reverses forever. It is not stored, so nothing here stops
                                    // it.
                                    ObjectAnimator anim = ObjectAnimator.ofFloat(img_eye, "alpha", 0f, 1f);
                                    anim.setDuration(1000);
                                    anim.setRepeatMode(ValueAnimator.REVERSE);
                                    anim.setRepeatCount(ValueAnimator.INFINITE);
                                    anim.start();

                                }

                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        timer.start();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Interrupting the sleeping thread throws InterruptedException inside it and ends the
            // loop, so no further steps are posted.
            timer.interrupt();
        }
        super.onDestroy();
    }
}
