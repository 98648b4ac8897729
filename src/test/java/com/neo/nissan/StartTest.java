/*
 * Checks the two ways the launcher starts the app: a plain launch goes to home, and a view Intent
 * for a car link goes to that car's detail screen.
 */
package com.neo.nissan;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.Activitys.HomeActivity;
import com.neo.nissan.Activitys.SplashActivity;
import com.neo.nissan.Fragments.HomeFragment;
import com.neo.nissan.Utills.Constant;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final StubSite SITE = new StubSite();

    @Test
    public void launcherOpensHomeWithHomeFragment() {
        // Splash must start home at once and finish itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the Intent splash sent, home places HomeFragment in llFragment, and pressing
        // back there closes home.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.llFragment);
        assertTrue(shown instanceof HomeFragment);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void sharedCarLinkOpensThatCar() {
        // The car id is taken from the part after the #, here 7, and the detail Intent is flagged
        // as coming from a deep link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/cars/some-car#7"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra(Constant.carId));
        assertTrue(next.getBooleanExtra(Constant.fromdeeplink, false));
    }
}
