/*
 * Stores integer settings in the default shared preferences, where any screen can read them back
 * by key.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's stored settings.
 */
public class Prefs {
    public static void setInteger(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
