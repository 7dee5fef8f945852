// Stand-in for a Play-services client internal: the API client whose state ClientStateManager holds.
package unnamed;

import java.util.concurrent.Semaphore;

public class ApiClientImpl {
    /**
     * Released once each time a paused connection is resumed.
     */
    final Semaphore connectionGuard = new Semaphore(0);

    /**
     * No remote connection exists here, so there is nothing to resume.
     */
    static void resumeState(ApiClientImpl client) {
    }

    /**
     * No remote connection exists here, so there is nothing to refresh.
     */
    static void refreshState(ApiClientImpl client) {
    }

    void prepareConnected() {
    }
}
