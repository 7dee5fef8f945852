// Stand-in for a Play-services client internal: watches the availability of Play services.
package unnamed;

final class StateMonitor {
    interface Listener {
        void onAvailabilityChanged(boolean available);
    }
}
