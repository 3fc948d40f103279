// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.network.connect.event;

import android.os.Bundle;

public interface DialogListener {
    void onComplete(Bundle values);

    void onCancel();

    void onException(Exception e);
}
