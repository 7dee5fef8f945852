/*
 * Forwards process background and foreground changes to ApiManager. It posts message 1, with the
 * Boolean flag as obj, to the manager's handler, so the change is handled on that handler's looper
 * thread rather than the caller's.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.api.internal.BackgroundDetector;

final class BackgroundStateListener
        implements BackgroundDetector.BackgroundStateChangeListener {
    private final ApiManager manager;

    BackgroundStateListener(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        Handler handler = manager.handler;
        Message msg = handler.obtainMessage(1, background);
        handler.sendMessage(msg);
    }
}
