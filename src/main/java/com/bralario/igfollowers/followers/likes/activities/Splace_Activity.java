package com.bralario.igfollowers.followers.likes.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bralario.igfollowers.followers.likes.R;

import unnamed.AppManager;

public class Splace_Activity extends BaseActivity {
    private final Handler handler = new Handler();

    /**
     * @brief Resume
     */
    @Override
    public void onResume() {
        super.onResume();
        setTheme();
    }

    /**
     * @param savedInstanceState
     * @brief After a delay, loads the interstitial ads, starts the first activity and finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace);
        // After 3000 ms, interstitials load, the first screen opens and this one finishes, so back
        // does not return to the splash. Leaving the splash before then drops it (onDestroy).
        handler.postDelayed(() -> {
            AppManager.getInstance().loadintertialads(Splace_Activity.this);
            Intent intent = new Intent(Splace_Activity.this, First_Activity.class);
            startActivity(intent);
            finish();
        }, 3000);

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
