// Stand-in for an outside SDK's start-up options (UserActivity); no such SDK is served.
package unnamed;

import android.content.Context;

public class SdkSetup {
    private static Options applied = new Options();

    public static class Mode {
        public static final int STANDARD = 0;
    }

    public static class Options {
        public boolean showOnLaunch = true;
        public int mode = Mode.STANDARD;
        public boolean enabled;
    }

    /**
     * A copy of the options in force, to change and apply.
     */
    public static Options options(Context context) {
        Options copy = new Options();
        copy.showOnLaunch = applied.showOnLaunch;
        copy.mode = applied.mode;
        copy.enabled = applied.enabled;
        return copy;
    }

    public static void apply(Options options) {
        applied = options;
    }
}
