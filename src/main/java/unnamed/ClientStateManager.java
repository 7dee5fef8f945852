/*
 * Drives a client's connection through swappable ConnectionState objects. Connection events,
 * failures and suspensions are forwarded to the current state while the shared lock is held.
 * switchToConnected and switchToDisconnected replace the state under that lock and then signal
 * condition, which wakes any thread waiting on it. StateTasks go through StateHandler, which runs
 * each one only if the state it was made for is still current. dump writes the state and then each
 * API client's own dump.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

public final class ClientStateManager implements ClientController, ConnectionEventListener
{
    /**
     * Made from the shared lock, so waiters must hold that lock. It is signalled after every state
     * switch.
     */
    final Condition condition;
    final Context context;
    int pendingCount;
    final StateHandler handler;
    private ConnectionResult connectionResult = null;
    /**
     * Volatile, so isConnected can read it without taking the lock.
     */
    volatile ConnectionState state;
    final Map<ApiDescriptor.ClientKey<?>, ConnectionResult> connectionResults = new HashMap<>();
    final ConnectionCallbacks callbacks;
    final Map<ApiDescriptor<?>, Boolean> apiAvailability;
    final Map<ApiDescriptor.ClientKey<?>, ApiDescriptor.Client> clients;
    final ApiClientImpl client;
    final GoogleApiAvailabilityLight googleApiAvailability;
    final ClientConfig clientConfig;
    final Lock lock;
    final ApiDescriptor.ClientBuilder<? extends SignInClient, SignInOptions> apiBuilder;

    public ClientStateManager(Context context, ApiClientImpl client, Lock lock, Looper looper, GoogleApiAvailabilityLight googleApiAvailability, Map<ApiDescriptor.ClientKey<?>, ApiDescriptor.Client> clients, ClientConfig clientConfig, Map<ApiDescriptor<?>, Boolean> apiAvailability, ApiDescriptor.ClientBuilder<? extends SignInClient, SignInOptions> apiBuilder, ArrayList<ConnectionRelay> relays, ConnectionCallbacks callbacks) {
        this.context = context;
        this.lock = lock;
        this.googleApiAvailability = googleApiAvailability;
        this.clients = clients;
        this.clientConfig = clientConfig;
        this.apiAvailability = apiAvailability;
        this.apiBuilder = apiBuilder;
        this.client = client;
        this.callbacks = callbacks;
        // Each relay is pointed at this manager, so its connection events and failures arrive
        // here.
        Iterator<ConnectionRelay> iterator = relays.iterator();

        while(iterator.hasNext()) {
            ConnectionRelay relay = iterator.next();
            relay.listener = this;
        }

        this.handler = new StateHandler(this, looper);
        this.condition = lock.newCondition();
        this.state = new DisconnectedState(this);
    }

    @Override
    @GuardedBy("mLock")
    public final <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Method<? extends Result, A>> T execute(T task) {
        // The task is prepared first, and the current state then decides how to run it.
        task.prepareForExecution();
        return this.state.execute(task);
    }

    @Override
    @GuardedBy("mLock")
    public final void connect() {
        this.state.disconnect();
    }

    @Override
    @GuardedBy("mLock")
    public final void disconnect() {
        // Recorded per-client results are cleared only while the state reports it is connecting;
        // in any other state the call does nothing.
        if (this.state.isConnecting()) {
            this.connectionResults.clear();
        }

    }

    /**
     * The new state is assigned before its connect runs, so anything reached from connect already
     * sees ConnectedState. Waiters are woken last, after the switch is complete.
     */
    final void switchToConnected() {
        this.lock.lock();
        try {
            this.client.prepareConnected();
            this.state = new ConnectedState(this);
            this.state.connect();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void switchToDisconnected(ConnectionResult result) {
        this.lock.lock();
        try {
            // The failing result is stored before the switch, so it is in place by the time
            // waiters are woken.
            this.connectionResult = result;
            this.state = new DisconnectedState(this);
            this.state.connect();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof ConnectedState;
    }

    @Override
    @GuardedBy("mLock")
    public final void resumeConnection() {
        // The flag is cleared before the client's connectionGuard is released, so a repeated call
        // does nothing. If the manager is not connected, or no resume is pending, the call returns
        // with no effect.
        if (this.isConnected()) {
            ConnectedState connectedState = (ConnectedState)this.state;
            if (connectedState.awaitingResume) {
                connectedState.awaitingResume = false;
                connectedState.manager.client.connectionGuard.release();
                connectedState.isConnecting();
            }

        }
    }

    @Override
    public final void handleFailure(ConnectionResult result, ApiDescriptor<?> api, boolean optional) {
        // The same pattern is used for all three events: take the lock, forward to whichever state
        // is current, and unlock in finally even if the state throws.
        this.lock.lock();

        try {
            this.state.onFailure(result, api, optional);

            return;
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.lock.lock();

        try {
            this.state.onConnected(connectionHint);

            return;
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void onSuspended(int cause) {
        this.lock.lock();

        try {
            this.state.suspend(cause);

            return;
        } finally {
            this.lock.unlock();
        }

    }

    /**
     * Message 1 tells StateHandler to call runIfCurrent, so the task is skipped if the state has
     * changed before the handler gets to it.
     */
    final void sendStateTask(StateTask task) {
        Message message = this.handler.obtainMessage(1, task);
        this.handler.sendMessage(message);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Child lines are indented two more spaces. String.valueOf makes a null prefix into the
        // text "null" instead of throwing.
        String childPrefix = String.valueOf(prefix).concat("  ");
        writer.append(prefix).append("mState=").println(this.state);
        Iterator<ApiDescriptor<?>> iterator = this.apiAvailability.keySet().iterator();

        while(iterator.hasNext()) {
            ApiDescriptor<?> api = iterator.next();
            writer.append(prefix).append(api.name).println(":");
            // The client is found through the API's client key. Every API listed in
            // apiAvailability needs an entry in clients, or the dump call on it throws
            // NullPointerException.
            ApiDescriptor.Client apiClient = this.clients.get(api.getClientKey());
            apiClient.dump(childPrefix, writer);
        }

    }
}
