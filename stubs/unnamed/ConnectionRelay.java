// Stand-in for a Play-services client internal: passes one client's connection events to its listener.
package unnamed;

public final class ConnectionRelay {
    ConnectionEventListener listener;
}
