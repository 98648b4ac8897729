package com.neo.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.neo.nissan.Utills.Constant;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import dealersite.DealerSite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in dealer site (stubs/backend) on a free port for one test class, with the app pointed at it:
 * {@code @ClassRule public static final StubSite SITE = new StubSite();}
 */
public class StubSite extends ExternalResource {

    private DealerSite site;

    @Override
    protected void before() throws Throwable {
        site = DealerSite.start(0);
        System.setProperty("dealer.site", "http://127.0.0.1:" + site.port() + "/");
        Constant.UpdateafterURL = "";
        enableClicks();
    }

    /** A ButterKnife click turns clicks off until the main looper runs its post; a test may end first. */
    public static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @Override
    protected void after() {
        site.stop();
        System.clearProperty("dealer.site");
    }

    /** The running site, e.g. for the form submissions it kept. */
    public DealerSite site() {
        return site;
    }

    /** Runs action with the app pointed at the address site. */
    public static void at(String site, Runnable action) {
        String was = System.getProperty("dealer.site");
        System.setProperty("dealer.site", site);
        try {
            action.run();
        } finally {
            System.setProperty("dealer.site", was);
        }
    }

    /** A port where nothing listens, as when the site can't be reached. */
    public static final String NOWHERE = "http://127.0.0.1:1/";

    /** Runs action with the app pointed at NOWHERE. */
    public static void down(Runnable action) {
        at(NOWHERE, action);
    }

    /** Runs action with the device offline. */
    public static void offline(Runnable action) {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        try {
            action.run();
        } finally {
            shadowOf(network).setActiveNetworkInfo(online);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The Intent from started, checked to open type. */
    public static Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that from asked for, which must be of the given type. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, next(from, type)).setup().visible();
    }

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Runs the main looper until cond holds (a reply has arrived and been shown); fails after 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("Still waiting after 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
