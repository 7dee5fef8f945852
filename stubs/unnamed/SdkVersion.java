// Stand-in for a Play-services client internal: the platform-level check.
package unnamed;

import android.os.Build;

final class SdkVersion {
    /**
     * TransactionTooLargeException came with API level 15.
     */
    static boolean supportsTransactionTooLarge() {
        return Build.VERSION.SDK_INT >= 15;
    }
}
