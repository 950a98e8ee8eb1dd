/*
 * Pairs an Intent and a Fragment with a Boolean flag that callers read through isIntent. It is a
 * plain holder: it is not Parcelable and does no work of its own.
 */
package in.weldalix.thinkrightme.models;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class PageLayoutSelectModel {
    Fragment fragment;
    Intent intent;
    /**
     * A Boolean object, not a primitive, so a default-constructed instance returns null from
     * isIntent. Unboxing that null in a condition throws a NullPointerException.
     */
    Boolean isPageIntent;

    public PageLayoutSelectModel(Intent intent, Fragment fragment, Boolean isPageIntent) {
        this.intent = intent;
        this.fragment = fragment;
        this.isPageIntent = isPageIntent;
    }

    public PageLayoutSelectModel() {
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Intent getIntent() {
        return intent;
    }

    public Boolean isIntent() {
        return isPageIntent;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setisIntent(Boolean isPageIntent) {
        this.isPageIntent = isPageIntent;
    }
}
