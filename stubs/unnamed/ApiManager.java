// Stand-in for a Play-services client internal: the connections of each API client, served on one handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    final Handler handler;
    final Map<ApiDescriptor.ClientKey<?>, ClientConnection<?>> connections = new ConcurrentHashMap<>();

    ApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static final class ClientConnection<O extends ApiDescriptor.Options> {
        final ApiManager owner;
        final ApiDescriptor.Client client;
        boolean connected;
        ConnectionResult failure;

        ClientConnection(ApiManager owner, ApiDescriptor.Client client) {
            this.owner = owner;
            this.client = client;
        }

        void onConnected() {
            connected = true;
            failure = null;
        }

        void onDisconnected() {
            connected = false;
        }

        void onFailed(ConnectionResult outcome) {
            connected = false;
            failure = outcome;
        }
    }

    static final class ServiceCallback {
        final ApiManager owner;
        final ApiDescriptor.ClientKey<?> apiKey;
        final ApiDescriptor.Client client;
        boolean serviceReady;

        ServiceCallback(ApiManager owner, ApiDescriptor.ClientKey<?> apiKey, ApiDescriptor.Client client) {
            this.owner = owner;
            this.apiKey = apiKey;
            this.client = client;
        }

        /**
         * A client that signs in asks for its service once signed in; nothing signs in here.
         */
        void requestService() {
        }
    }
}
