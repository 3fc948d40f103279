/*
 * Adapts Android's long-click callback to a shared Listener, passing along the sourceId fixed at
 * construction. The Listener's boolean result is returned to the framework unchanged.
 */
package mobi.zalmerix.skyrockfm.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View arg0) {
        // The returned boolean comes from the Listener, so it alone decides whether the long click
        // counts as consumed.
        return mListener._internalCallbackOnLongClick(mSourceId, arg0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
