/*
 * Turns a view click into a call on Listener and passes the source id fixed at construction, so
 * one Listener can serve several views and still tell them apart.
 */
package in.weldalix.thinkrightme.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId;
    final Listener mListener;

    public OnClickListener(Listener callback, int sourceId) {
        this.mListener = callback;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
