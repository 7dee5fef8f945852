/*
 * A handler on the manager's looper. Message 1 carries a StateTask, which is run through
 * runIfCurrent. Message 2 carries a RuntimeException that is rethrown here. Any other id is logged
 * under GACStateManager.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class StateHandler extends LooperHandler {
    private final ClientStateManager manager;

    StateHandler(ClientStateManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                StateTask task = (StateTask)msg.obj;
                task.runIfCurrent(this.manager);
                return;
            case 2:
                // Rethrowing here makes an exception from another thread surface on the looper
                // thread. msg.obj must be a RuntimeException, or the cast itself throws
                // ClassCastException.
                throw (RuntimeException)msg.obj;
            default:
                StringBuilder builder = new StringBuilder(31);
                builder.append("Unknown message id: ");
                builder.append(msg.what);
                Log.w("GACStateManager", builder.toString());
        }
    }
}
