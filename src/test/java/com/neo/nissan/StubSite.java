package com.neo.nissan;

import android.os.Looper;

import com.neo.nissan.Utills.Constant;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import dealersite.DealerSite;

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
