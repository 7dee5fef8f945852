// Stand-in for a Play-services client internal: a client of a remote service.
package unnamed;

final class RemoteClient {
    interface ReadyCallback {
        void onReady();
    }
}
