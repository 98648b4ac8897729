/*
 * Drives the sign-in screens under Robolectric against the site held by SITE. Text is entered with
 * type() and clicks go through StubSite helpers. Because replies arrive later, each check polls
 * with StubSite.waitFor. The reset test reads the key that the site keeps in memory, through
 * mailedKey, and then confirms over the app's own Retrofit client that a favourite added before
 * login reached user 1's list.
 */
package com.neo.nissan.Activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.Gson;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.FavoriteCar;
import com.neo.nissan.Models.User;
import com.neo.nissan.R;
import com.neo.nissan.StubSite;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.Favorite;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import dealersite.DealerSite;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.neo.nissan.StubSite.click;
import static com.neo.nissan.StubSite.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Selection, sign up and login (with forgot/reset password) against the stub site. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * As a class rule, one site serves every test in the class.
     */
    @ClassRule
    public static final StubSite SITE = new StubSite();

    /**
     * The arguments alternate: a view id at each even index and the text for that view at the odd
     * index after it.
     */
    static void type(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2)
            ((EditText) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
    }

    /** The key the site would have mailed to this address (it keeps it in memory). */
    @SuppressWarnings("unchecked")
    static String mailedKey(String email) throws Exception {
        // Reflection reads DealerSite's private accounts object and then its resetKeys map.
        // Map.get returns null when no key is pending for the address.
        Field accounts = DealerSite.class.getDeclaredField("accounts");
        accounts.setAccessible(true);
        Object kept = accounts.get(SITE.site());
        Field keys = kept.getClass().getDeclaredField("resetKeys");
        keys.setAccessible(true);
        return ((Map<String, String>) keys.get(kept)).get(email);
    }

    @Test
    public void selectionOpensSignInAndSignUp() {
        // setupActivity takes the activity through create, start and resume before the clicks.
        SelectionActivity selection = Robolectric.setupActivity(SelectionActivity.class);
        click(selection, R.id.tv_Signin);
        next(selection, LoginActivity.class);
        click(selection, R.id.tv_Signup);
        next(selection, SignUpActivity.class);
    }

    @Test
    public void signUpCreatesTheAccountAndOpensHomeLoggedIn() {
        SignUpActivity signUp = Robolectric.setupActivity(SignUpActivity.class);
        type(signUp, R.id.edt_username, "sam", R.id.edt_Fname, "Sam", R.id.edt_Lname, "Lee");
        click(signUp, R.id.tv_Signup);
        // The first click has no email, so the screen answers with the enterEmail toast, and the
        // test checks this before any account is made.
        assertEquals(signUp.getString(R.string.enterEmail), ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.edt_Email, "sam@example.com", R.id.edt_Password, "secret1");
        click(signUp, R.id.tv_Signup);
        // The activity finishes only after the reply is handled, so the test waits for that before
        // looking for HomeActivity.
        StubSite.waitFor(signUp::isFinishing);
        next(signUp, HomeActivity.class);
        AppPreference preference = new AppPreference(signUp);
        assertTrue(preference.isUserLogin());
        assertEquals("sam@example.com", new Gson().fromJson(preference.getUserData(), User.class).getEmail());
    }

    @Test
    public void loginAfterAWrongPasswordAndAResetTakesTheGuestFavouritesAlong() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // This favourite is stored while no user is logged in. The last step of the test expects
        // car 4 to appear on the site under user 1.
        new Favorite(login, null).addtoFavorite("4", "{}");
        type(login, R.id.edt_username, "demo", R.id.edt_password, "wrong");
        click(login, R.id.tv_Signin);
        StubSite.waitFor(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));

        click(login, R.id.tv_forgotpwd);
        AlertDialog forgot = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) forgot.findViewById(R.id.edt_email)).setText("demo@dealer.example");
        forgot.findViewById(R.id.tv_Reset).performClick();
        // The reset dialog, recognised by its edt_otp field, replaces the forgot dialog once the
        // site replies.
        StubSite.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edt_otp) != null);
        assertFalse(forgot.isShowing());
        AlertDialog reset = ShadowAlertDialog.getLatestAlertDialog();
        // The site, not the app, checks the code that the user typed.
        ((EditText) reset.findViewById(R.id.edt_otp)).setText("guess");
        ((EditText) reset.findViewById(R.id.edt_password)).setText("fresh123");
        ((EditText) reset.findViewById(R.id.edt_re_password)).setText("fresh123");
        reset.findViewById(R.id.tv_Reset).performClick();
        StubSite.waitFor(() -> "Invalid or expired key".equals(ShadowToast.getTextOfLatestToast()));
        // A key the site rejects leaves the dialog open for another try.
        assertTrue(reset.isShowing());
        ((EditText) reset.findViewById(R.id.edt_otp)).setText(mailedKey("demo@dealer.example"));
        reset.findViewById(R.id.tv_Reset).performClick();
        StubSite.waitFor(() -> !reset.isShowing());
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edt_password, "fresh123");
        click(login, R.id.tv_Signin);
        StubSite.waitFor(login::isFinishing);
        next(login, HomeActivity.class);
        // The demo account's id on the site is "1".
        assertEquals("1", new AppPreference(login).getUserId());
        // The test polls here because the favourite reaches the site only some time after the home
        // screen opens.
        StubSite.waitFor(() -> favouriteOnTheSite() == 4);
    }

    /** The first car the site keeps as user 1's favourite, or 0. */
    static int favouriteOnTheSite() {
        try {
            // The request body asks for user 1's list directly, bypassing the screens.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"user_id\":\"1\"}");
            FavoriteCar kept = RetrofitClient.createService(ApiInterface.class)
                    .getFavoriteCarList("get_favourite_car", body).execute().body();
            // The result is the first kept carId, or 0 for an empty list. An IOException becomes
            // an AssertionError, because this method is called from a waitFor lambda that cannot
            // throw checked exceptions.
            return kept.data.isEmpty() ? 0 : kept.data.get(0).carId;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
