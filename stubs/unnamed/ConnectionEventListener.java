// Stand-in for a Play-services client internal: what hears a connection's events.
package unnamed;

import android.os.Bundle;

public interface ConnectionEventListener {
    void handleFailure(ConnectionOutcome result, ApiDescriptor<?> api, boolean optional);

    void onConnected(Bundle connectionHint);

    void onSuspended(int cause);
}
