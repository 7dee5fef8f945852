package unnamed;

import android.os.Handler;
import android.os.Message;

final class AvailabilityListener
        implements StateMonitor.Listener {
    private final ApiManager manager;

    AvailabilityListener(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAvailabilityChanged(boolean perm) {
        Handler handler = manager.handler;
        // Sent as message 1 so the change is handled on the manager handler's thread, not on the
        // caller's.
        Message msg = handler.obtainMessage(1, perm);
        handler.sendMessage(msg);
    }
}
