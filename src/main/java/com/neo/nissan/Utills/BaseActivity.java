/*
 * Base activity that builds a shared toolbar and bottom bar from views the subclass layout must
 * provide. setToolBarTitle and setToolBarSearch switch the toolbar between a title mode and a
 * search-field mode, tint it with the stored primary color and wire the left icon. Other helpers
 * toggle the notification, share and done views. setToolBarTitle assigns flNotification and
 * flShare, so hideToolBar and showToolBar must run after it. The layout direction follows
 * Constant.IS_RTL, and each bottom-bar call creates a fresh BottomBar.
 */
package com.neo.nissan.Utills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.neo.nissan.Activitys.NotificationActivity;
import com.neo.nissan.Activitys.SearchActivity;
import com.neo.nissan.Fragments.HomeFragment;
import com.neo.nissan.R;

public class BaseActivity extends AppCompatActivity {
    public final String TAG = BaseActivity.class.getSimpleName();
    Toolbar toolbar;
    public FrameLayout flNotification, flShare;
    public ImageView ivBack, ivDone;
    CustomEditTextView tvSearch;
    CustomTextView tvToolbarTitle;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View v = activity.getCurrentFocus();
        // With nothing focused, a throwaway view stands in so getWindowToken has a receiver
        // instead of failing on null.
        if (v == null)
            v = new View(activity);

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Call after setContentView with a layout holding toolbar, ivBack, flNotification, flShare,
     * tvToolbarTitle and tvSearch; otherwise a lookup returns null and the next call on it throws.
     * Color.parseColor throws IllegalArgumentException if the stored primary color is empty or not
     * a color string.
     */
    public void setToolBarTitle(String title, boolean isSearch) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        flNotification = (FrameLayout) findViewById(R.id.flNotification);
        flShare = (FrameLayout) findViewById(R.id.flShare);
        toolbar.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
        tvToolbarTitle=(CustomTextView)findViewById(R.id.tvToolbarTitle);
        findViewById(R.id.tvSearch).setVisibility(View.GONE);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(title);
        Helper.setStatusbar(BaseActivity.this);
        // isSearch decides what the left icon does: true makes it a search button that opens
        // SearchActivity, and false makes it a back arrow that calls onBackPressed.
        if (isSearch) {
            ivBack.setImageResource(R.drawable.ic_search_white);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BaseActivity.this, SearchActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            ivBack.setImageResource(R.drawable.ic_white_back);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        flNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, NotificationActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Unlike setToolBarTitle, this leaves the icon image and the notification frame untouched, and
     * the left icon finishes the activity directly.
     */
    public void setToolBarSearch() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        toolbar.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
        tvSearch = (CustomEditTextView) findViewById(R.id.tvSearch);
        findViewById(R.id.tvToolbarTitle).setVisibility(View.GONE);
        tvSearch.setVisibility(View.VISIBLE);
        Helper.setStatusbar(BaseActivity.this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Uses flNotification as set by setToolBarTitle or showDoneButton; before either has run, the
     * field is null.
     */
    public void hideToolBar() {
        flNotification.setVisibility(View.GONE);
    }

    /**
     * Needs setToolBarTitle to have run so that flShare is set; it swaps the notification frame
     * for the share frame.
     */
    public void showToolBar() {
        flNotification.setVisibility(View.GONE);
        flShare.setVisibility(View.VISIBLE);
    }


    /**
     * Applies the static Constant.IS_RTL flag to crMain. On API 17 and up the View method is
     * called directly; below that, ViewCompat handles the call.
     */
    public void setRTL() {

        CoordinatorLayout crMain = (CoordinatorLayout) findViewById(R.id.crMain);
        if (Constant.IS_RTL) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                crMain.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                ViewCompat.setLayoutDirection(crMain, ViewCompat.
                        LAYOUT_DIRECTION_RTL);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                crMain.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } else {
                ViewCompat.setLayoutDirection(crMain, ViewCompat.
                        LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * Only swaps the icon image; whatever click listener ivBack already has stays in place.
     */
    public void showSearch() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setImageResource(R.drawable.ic_search_white);

    }

    public void showDoneButton() {
        ivDone = (ImageView) findViewById(R.id.ivDone);
        flNotification = (FrameLayout) findViewById(R.id.flNotification);
        flNotification.setVisibility(View.GONE);
        ivDone.setVisibility(View.VISIBLE);
    }


    /**
     * Binds a new BottomBar to view and shows HomeFragment in llFragment. activity must be a
     * HomeActivity, because BottomBar.addFragment casts it.
     */
    public void setBottomBar(Activity activity, View view, String activityname) {

        BottomBar bottombar = new BottomBar();
        bottombar.bindView(activity, view, activityname);
        bottombar.addFragment(R.id.llFragment, new HomeFragment(), "Home", "Home");
    }


    /**
     * Same binding and theme coloring as setBottomBar, but no fragment is added.
     */
    public void setBottomBarThemeColor(Activity activity, View view, String activityname) {

        BottomBar bottombar = new BottomBar();
        bottombar.bindView(activity, view, activityname);
    }
    /**
     * Scales by display density and rounds the result: at density 1.5, 3 dp gives 4.5, which
     * rounds to 5 px; at density 2, 16 dp gives 32 px.
     */
    public int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
