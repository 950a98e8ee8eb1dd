// Stand-in for ExoMedia 2.x (com.devbrackets.android:exomedia; only 5.x, a different API, is
// served). Only the members the app calls.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {

    void onCompletion();
}
