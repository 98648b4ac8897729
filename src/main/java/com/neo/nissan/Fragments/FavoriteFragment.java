/*
 * Lists favourite cars in a two-column grid, or shows a "no favourites" text when there are none.
 * getFavoriteList chooses the source from the stored user id. With no id it reads DatabaseHelper's
 * offline list directly. With an id it asks Favorite to fetch the list over the network, passing
 * this fragment as its OnSuccessListener. onSuccess then refills the adapter from the same offline
 * list. getFavoriteList runs on first view creation and again on each onResume.
 */
package com.neo.nissan.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Adapters.FavoriteAdapter;
import com.neo.nissan.Interface.OnSuccessListener;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Favorite;
import com.neo.nissan.Utills.Helper;

public class FavoriteFragment extends Fragment implements OnSuccessListener {


    @BindView(R.id.rv_Favourite)
    RecyclerView rvFavourite;
    @BindView(R.id.tv_nofav)
    CustomTextView tv_nofav;

    /**
     * Kept after the first inflate so the adapter and list survive later onCreateView calls;
     * setThemeApp still runs every time.
     */
    private View root_view;
    public static final String TAG = FavoriteFragment.class.getSimpleName();
    FavoriteAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root_view == null) {
            root_view = inflater.inflate(R.layout.fragment_favorite, null);
            ButterKnife.bind(this, root_view);
            setFavoriteAdapter();
            getFavoriteList();
        }
        setThemeApp();
        return root_view;
    }

    public void setFavoriteAdapter() {
        // The adapter is given this fragment's onSuccess, so its callbacks also reload the grid
        // from the database.
        mAdapter = new FavoriteAdapter(getActivity(), this::onSuccess);

        // The repeated setHasFixedSize and nested-scrolling calls below leave the last values in
        // effect: fixed size true, nested scrolling off, and 20 cached item views.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rvFavourite.setHasFixedSize(true);
        rvFavourite.setLayoutManager(layoutManager);
        rvFavourite.setNestedScrollingEnabled(false);

        rvFavourite.setHasFixedSize(false);
        rvFavourite.setAdapter(mAdapter);

        rvFavourite.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(rvFavourite, false);
        rvFavourite.setHasFixedSize(true);
        rvFavourite.setItemViewCacheSize(20);
        rvFavourite.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvFavourite.setDrawingCacheEnabled(true);
    }

    private void setThemeApp() {
        ((BaseActivity) getActivity()).setToolBarTitle(getResources().getString(R.string.favorite), true);
        ((BaseActivity) getActivity()).showSearch();
        rvFavourite.scrollToPosition(0);
    }

    public void getFavoriteList() {
        AppPreference mAppPreference = new AppPreference(getActivity());
        String userId = mAppPreference.getUserId();

        // A null or empty id takes the offline branch, which fills the adapter from the local
        // database.
        if (userId == null || userId.equals("")) {
            // get from database
            DatabaseHelper dh = new DatabaseHelper(getActivity());

            mAdapter.addAll(dh.getFavoriteListOffline());
            // Zero items hides the grid and shows tv_nofav; otherwise the reverse.
            if (mAdapter.getItemCount() == 0){
                rvFavourite.setVisibility(View.GONE);
                tv_nofav.setVisibility(View.VISIBLE);
            } else {
                rvFavourite.setVisibility(View.VISIBLE);
                tv_nofav.setVisibility(View.GONE);
            }

        } else {
            // Without a connection, only a toast appears and the grid keeps its current contents.
            if (Helper.isNetworkConnected(getActivity())) {
                Favorite mFavorite = new Favorite(getActivity(), this);
                mFavorite.getFavoriteList(userId);
            } else
                Toast.makeText(getActivity(), getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(boolean isSuccess, String successMsg, int position) {
        // Whatever isSuccess and position say, the grid is refilled from the offline database
        // list, so local data is what the user sees.
        DatabaseHelper dh = new DatabaseHelper(getActivity());
        mAdapter.addAll(dh.getFavoriteListOffline());
        if (mAdapter.getItemCount() == 0){
            rvFavourite.setVisibility(View.GONE);
            tv_nofav.setVisibility(View.VISIBLE);
        } else {
            rvFavourite.setVisibility(View.VISIBLE);
            tv_nofav.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {

        setThemeApp();
        getFavoriteList();

        super.onResume();
    }
}
