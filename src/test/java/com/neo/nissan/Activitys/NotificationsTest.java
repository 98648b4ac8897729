/*
 * Checks the notification list reached from home's toolbar, and what a push does when handed
 * straight to the messaging service, both against a StubSite backend. The list test taps rows and
 * expects a car or a post screen with the id in the carId extra. push() builds a data message,
 * delivers it and returns the Intent behind the posted notification, so each test can check where
 * a tap would go.
 */
package com.neo.nissan.Activitys;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.neo.nissan.Fcm.MyFirebaseMessagingService;
import com.neo.nissan.R;
import com.neo.nissan.StubSite;
import com.neo.nissan.Utills.Constant;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static com.neo.nissan.StubSite.click;
import static com.neo.nissan.StubSite.follow;
import static com.neo.nissan.StubSite.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The toolbar's bell (this device's notifications from the site) and pushes handed to the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @ClassRule
    public static final StubSite SITE = new StubSite();

    @Test
    public void theBellListsOpensAndDeletesThisDevicesNotifications() {
        // No wait is made for home's own data; the bell is tapped straight away.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        click(home, R.id.flNotification);
        NotificationActivity bell = follow(home, NotificationActivity.class).get();
        RecyclerView list = bell.rvNotifications;
        // The list is filled from the site's reply for this device.
        StubSite.waitFor(() -> list.getChildCount() == 3);
        assertEquals("New arrival", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        list.getChildAt(0).performClick();
        // A car notification opens car detail with the car id 4 in carId.
        assertEquals("4", next(bell, CarDetailActivity.class).getStringExtra(Constant.carId));
        list.getChildAt(1).performClick();
        Intent post = next(bell, BlogDescriptionActivity.class);
        // A post notification also uses the carId extra, here carrying the post id 201, and passes
        // the post title as name.
        assertEquals("201", post.getStringExtra(Constant.carId));
        assertEquals("Five checks before a test drive", post.getStringExtra("name"));

        // Deleting all must empty the adapter, show the empty text and hide the delete button.
        click(bell, R.id.tv_delete);
        StubSite.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, bell.findViewById(R.id.tv_nonotification).getVisibility());
        assertEquals(View.GONE, bell.findViewById(R.id.tv_delete).getVisibility());
    }

    /**
     * code goes in not_code and postId in post_id, and the message is delivered by calling
     * onMessageReceived directly.
     */
    static Intent push(MyFirebaseMessagingService service, String code, String postId) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Dealer news");
        data.put("message", "Have a look");
        data.put("post_id", postId);
        data.put("not_code", code);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read back under id 0 on every call, so each push is checked through
        // that slot.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Dealer news", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(postId, tap.getStringExtra(Constant.carId));
        // A tap's Intent is marked fromSplash and carries the post id as carId.
        assertTrue(tap.getBooleanExtra("fromSplash", false));
        return tap;
    }

    @Test
    public void aPushPostsANotificationThatOpensItsCarOrPost() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Code 2 opens car detail; the push with id 7 is checked only for the common fields inside
        // push().
        assertEquals(CarDetailActivity.class.getName(), push(service, "2", "4").getComponent().getClassName());
        push(service, "2", "7");
        Intent post = push(service, "1", "201");
        // Code 1 opens the post and names it with the push message.
        assertEquals(BlogDescriptionActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("Have a look", post.getStringExtra("name"));
    }

    /** A post opened from a push before this process has loaded home uses the link home stored. */
    @Test
    public void aPostFromAPushOpensBeforeHomeHasLoaded() {
        // Cleared so the wait sees this load's reply.
        Constant.data = null;
        Robolectric.buildActivity(HomeActivity.class).setup();
        StubSite.waitFor(() -> Constant.data != null);
        String page = Constant.BlogDetailPageLink;
        // The saved value is the expected prefix; emptying the static field leaves the post screen
        // only the copy home stored.
        Constant.BlogDetailPageLink = "";
        Intent tap = push(Robolectric.setupService(MyFirebaseMessagingService.class), "1", "202");
        BlogDescriptionActivity post = Robolectric.buildActivity(BlogDescriptionActivity.class, tap).setup().get();
        assertEquals(page + "?pgs_mobile_id=202", shadowOf(post.wvBlogDetail).getLastLoadedUrl());
    }
}
