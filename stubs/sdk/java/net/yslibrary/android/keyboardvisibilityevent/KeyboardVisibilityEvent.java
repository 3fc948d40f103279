// Stand-in for net.yslibrary.keyboardvisibilityevent: called members only, not the real library.
// The keyboard counts as open when the visible part of the window is less than 85 % of its root's height.
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class KeyboardVisibilityEvent {
    public static void setEventListener(Activity activity, LifecycleOwner owner, final KeyboardVisibilityEventListener listener) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean mWasOpen;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                boolean open = root.getHeight() > 0 && visible.height() < root.getHeight() * 0.85f;
                if (mWasOpen == null || mWasOpen != open) {
                    mWasOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner o) {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                o.getLifecycle().removeObserver(this);
            }
        });
    }
}
