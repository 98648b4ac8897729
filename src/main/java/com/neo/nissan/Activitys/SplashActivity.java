/*
 * Decides where the app starts. It reads the launching Intent's data URI, opens CarDetailActivity
 * for the car named after the "#" when one is given, otherwise opens HomeActivity, and then closes
 * itself. No layout is set, so nothing of this screen is ever drawn.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.neo.nissan.Utills.Constant;

/**
 * The launcher. Opens home, or the car of a shared link ("...#<car id>") when opened by one.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        // A link ending in "#" gives an empty fragment, and a link without "#" gives null; both
        // lead to home.
        if (link != null && link.getFragment() != null && !link.getFragment().isEmpty()) {
            Intent intent = new Intent(this, CarDetailActivity.class);
            intent.putExtra(Constant.carId, link.getFragment());
            // Flags the detail screen as opened from a link, alongside the car id taken from the
            // fragment.
            intent.putExtra(Constant.fromdeeplink, true);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // Finishing here keeps the launcher out of the back stack, so Back from the next screen
        // does not return to it.
        finish();
    }
}
