/*
 * Drives a bottom tab bar with Favorite, News, More and Compare tabs plus a central home button,
 * swapping a fragment into llFragment for each. bindView must run first: ButterKnife fills the
 * annotated views from the given view and hooks up the @OnClick methods, and the stored activity
 * supplies the colors and the fragment manager. Each tab click paints its own tab as selected and
 * the other three as unselected, then hands a new fragment to addFragment. The home button
 * unselects all four tabs.
 */
package com.neo.nissan.Utills;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.neo.nissan.Activitys.HomeActivity;
import com.neo.nissan.Fragments.CompareFragment;
import com.neo.nissan.Fragments.FavoriteFragment;
import com.neo.nissan.Fragments.HomeFragment;
import com.neo.nissan.Fragments.MoreFragment;
import com.neo.nissan.Fragments.NewsFragment;
import com.neo.nissan.R;

public class BottomBar {
    @BindView(R.id.tvNews)
    CustomTextView tvNews;
    @BindView(R.id.tvMore)
    CustomTextView tvMore;
    @BindView(R.id.tvCompare)
    CustomTextView tvCompare;
    @BindView(R.id.ivNews)
    ImageView ivNews;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivfavorite)
    ImageView ivfavorite;
    @BindView(R.id.ivCompare)
    ImageView ivCompare;
    @BindView(R.id.llNews)
    LinearLayout llNews;
    @BindView(R.id.llFavorite)
    LinearLayout llFavorite;
    @BindView(R.id.llMore)
    LinearLayout llMore;
    @BindView(R.id.llCompare)
    LinearLayout llCompare;
    @BindView(R.id.tvFavorite)
    CustomTextView tvFavorite;
    @BindView(R.id.llBottomColor)
    LinearLayout llBottomColor;
    @BindView(R.id.ftHome)
    FloatingActionButton ftHome;
    private String activityname;
    private Activity activity;

    /**
     * Colors the bar background and tints the home button with the stored primary color;
     * Color.parseColor throws if that value is empty or not a color string.
     */
    public void bindView(Activity activity, View view, String activityname) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.activityname = activityname;
        llBottomColor.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(activity)));
        ftHome.setColorFilter(Color.parseColor(Helper.getcolorPrimary(activity)));
    }


    /**
     * Every tab handler colors the tabs first and swaps the fragment second, so the highlight
     * changes even when an existing fragment is reused.
     */
    @OnClick(R.id.llFavorite)
    public void ivfavoriteClick() {
        setSelected(ivfavorite, tvFavorite, llFavorite);
        setUnSelected(ivCompare, tvCompare, llCompare);
        setUnSelected(ivMore, tvMore, llMore);
        setUnSelected(ivNews, tvNews, llNews);
        addFragment(R.id.llFragment, new FavoriteFragment(), "Favorite", "Favorite");
    }

    /**
     * The home button has no selected style of its own; it clears all four tabs and shows
     * HomeFragment.
     */
    @OnClick(R.id.ftHome)
    public void ftHomeClick() {
        setUnSelected(ivNews, tvNews, llNews);
        setUnSelected(ivfavorite, tvFavorite, llFavorite);
        setUnSelected(ivCompare, tvCompare, llCompare);
        setUnSelected(ivMore, tvMore, llMore);
        addFragment(R.id.llFragment, new HomeFragment(), "Home", "Home");
    }

    @OnClick(R.id.llNews)
    public void ivNewsClick() {
        setSelected(ivNews, tvNews, llNews);
        setUnSelected(ivfavorite, tvFavorite, llFavorite);
        setUnSelected(ivCompare, tvCompare, llCompare);
        setUnSelected(ivMore, tvMore, llMore);
        // The News tab registers its fragment under the tag Blog, so a reused NewsFragment is
        // found by that tag, not by News.
        addFragment(R.id.llFragment, new NewsFragment(), "Blog", "Blog");

    }
    @OnClick(R.id.llMore)
    public void ivMoreClick() {
        setSelected(ivMore, tvMore, llMore);
        setUnSelected(ivNews, tvNews, llNews);
        setUnSelected(ivfavorite, tvFavorite, llFavorite);
        setUnSelected(ivCompare, tvCompare, llCompare);
        addFragment(R.id.llFragment, new MoreFragment(), "More", "More");
    }

    @OnClick(R.id.llCompare)
    public void CompareClick() {
        setSelected(ivCompare, tvCompare, llCompare);
        setUnSelected(ivMore, tvMore, llMore);
        setUnSelected(ivNews, tvNews, llNews);
        setUnSelected(ivfavorite, tvFavorite, llFavorite);
        addFragment(R.id.llFragment, new CompareFragment(), "Compare", "Compare");
    }

    /**
     * Selected style: text and icon in the primary color on a white background, the inverse of
     * setUnSelected.
     */
    public void setSelected(ImageView imageview, CustomTextView textView, LinearLayout linearLayout) {
        textView.setTextColor(Color.parseColor(Helper.getcolorPrimary(activity)));
        imageview.setColorFilter(Color.parseColor(Helper.getcolorPrimary(activity)));
        linearLayout.setBackgroundResource(R.color.white);
    }

    /**
     * Unselected style: white text and icon on the primary color, matching the bar background set
     * in bindView.
     */
    public void setUnSelected(ImageView imageview, CustomTextView textView, LinearLayout linearLayout) {
        textView.setTextColor(Color.WHITE);
        imageview.setColorFilter(Color.WHITE);
        linearLayout.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(activity)));
    }

    /**
     * activity must be a HomeActivity. When a fragment with the same tag already exists it is
     * reused, and the newly passed instance is discarded. Every switch adds a back stack entry, so
     * back retraces earlier tabs; the first fragment shown adds none, so back from it leaves.
     */
    protected void addFragment(@IdRes int containerViewId, @NonNull android.support.v4.app.Fragment fragment,
                               @NonNull String fragmentTag,
                               @Nullable String backStackStateName) {
        FragmentManager fm = ((HomeActivity) activity).getSupportFragmentManager();

        // reuse an already added fragment with the same tag
        Fragment result = fragment;
        // Example: when Compare is tapped twice, the second call finds the Compare fragment by its
        // tag and replaces the container with that same instance.
        if (fm.findFragmentByTag(fragmentTag) != null) {
            result = fm.findFragmentByTag(fragmentTag);
        }

        FragmentTransaction transaction = ((HomeActivity) activity).getSupportFragmentManager().beginTransaction().
                replace(containerViewId, result, fragmentTag);
        // Checked before the transaction runs, so it sees whatever fragment is currently in the
        // container.
        if (fm.findFragmentById(containerViewId) != null)
            transaction.addToBackStack(backStackStateName);
        // commit schedules the transaction instead of running it at once, and it throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }


}
