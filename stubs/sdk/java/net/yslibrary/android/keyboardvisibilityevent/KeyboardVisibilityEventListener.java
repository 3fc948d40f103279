// Stand-in for net.yslibrary.keyboardvisibilityevent: called members only, not the real library.
package net.yslibrary.android.keyboardvisibilityevent;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
