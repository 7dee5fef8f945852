// Stand-in for a Play-services client internal: a Handler bound to a given looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

class LooperHandler extends Handler {
    LooperHandler(Looper looper) {
        super(looper);
    }
}
