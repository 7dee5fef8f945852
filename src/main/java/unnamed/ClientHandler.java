/*
 * A handler on the given looper that turns ApiClientImpl messages into state changes. Message 1
 * resumes the client and message 2 refreshes its state. Any other id is logged as a warning under
 * the GoogleApiClientImpl tag and dropped.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class ClientHandler extends LooperHandler {
    private final ApiClientImpl client;

    ClientHandler(ApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ApiClientImpl.resumeState(client);
                break;
            case 2:
                ApiClientImpl.refreshState(client);
                break;
            default:
                // 31 is only the starting capacity; StringBuilder grows if the id's digits make
                // the text longer.
                StringBuilder sb = new StringBuilder(31);
                sb.append("Unknown message id: ");
                sb.append(message.what);
                Log.w("GoogleApiClientImpl", sb.toString());
                break;
        }
    }
}
