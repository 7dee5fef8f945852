/*
 * Contract for controlling a client connection: run an API call, connect, disconnect, report
 * whether it is connected, resume after a pause, and write its state for a dump.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ClientController {
    <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Method<? extends Result, A>> T execute(T task);

    void connect();

    void disconnect();

    boolean isConnected();

    void resumeConnection();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
