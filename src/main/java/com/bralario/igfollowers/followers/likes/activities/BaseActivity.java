package com.bralario.igfollowers.followers.likes.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import com.bralario.igfollowers.followers.likes.R;

import unnamed.AppManager;
import android.support.v7.app.AppCompatActivity;
import unnamed.GameData;
import unnamed.Prefs;

/**
 * Base for the app's screens. Each subclass gets the offline alert on create and the shared
 * coin-counter helpers.
 */
public class BaseActivity extends AppCompatActivity {
    Context context;

    /**
     * Applies the activity transition animation.
     */
    public void setTheme() {
        overridePendingTransition(R.anim.animationin, R.anim.animationout);
    }

    /**
     * Shows the no-connection alert when offline and keeps this activity as the context.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        if (!AppManager.getInstance().isInternetOn(BaseActivity.this)) {
            AppManager.getInstance().alert(BaseActivity.this);
        }
        context = this;
    }

    /**
     * Adds to the coin counter.
     *
     * @param val
     */
    public void setCtr(int val) {
        // The argument is added to the current count, so setCtr(500) with 1000 stored leaves 1500
        // both in memory and in preferences.
        val = val + getCtr();
        GameData.getI().coincount = val;
        Prefs.setInteger(this, "CoinCtr", val);
    }

    /**
     * Decreases the stored coin counter.
     */
    public void decCtr() {
        // Takes a fixed 15000 off the count (20000 becomes 5000), in memory and in preferences.
        GameData.getI().coincount = getCtr() - 15000;
        Prefs.setInteger(this, "CoinCtr", getCtr());
    }

    /**
     * Gets the coin counter.
     */
    public int getCtr() {
        return GameData.getI().coincount;
    }

    /**
     * isValid Email
     **/
    public boolean isValidEmail(String email) {
        // Null or empty input returns false before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Net Connection
     **/
    public boolean isInternetOn(Context context) {
        ConnectivityManager connec =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A device without mobile data or without Wi-Fi has no NetworkInfo (null) for it.
        NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobileState = mobile == null ? null : mobile.getState();
        NetworkInfo.State wifiState = wifi == null ? null : wifi.getState();

        // Check for network connections
        if (mobileState ==
                NetworkInfo.State.CONNECTED ||
                mobileState ==
                        NetworkInfo.State.CONNECTING ||
                wifiState ==
                        NetworkInfo.State.CONNECTING ||
                wifiState ==
                        NetworkInfo.State.CONNECTED) {
            return true;
        } else if (
                mobileState ==
                        NetworkInfo.State.DISCONNECTED ||
                        wifiState ==
                                NetworkInfo.State.DISCONNECTED) {
            // The toast shows only when neither network is up and at least one reports
            // DISCONNECTED. Any other state returns false without a toast.
            Toast.makeText(this.context, "Check your network connection.", Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }
}
