/*
 * Shows two comparison slots for cars stored in AppPreference as a Gson list of
 * AddtoCompareCustom, each entry carrying the slot index it occupies (0 left, 1 right).
 * loadViewForCode reads that list and fills the slots. Tapping an empty slot opens
 * CarListingActivity in "compare" mode. The close icons remove a car through removecar, which
 * writes the list back and redraws it. The compare button starts CompreCarActivity once two cars
 * are present, and onResume reloads the list so that changes made on other screens appear.
 */
package com.neo.nissan.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neo.nissan.Activitys.CarListingActivity;
import com.neo.nissan.Activitys.CompreCarActivity;
import com.neo.nissan.Models.AddtoCompareCustom;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CompareFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.iv_Close2)
    ImageView iv_Close2;
    @BindView(R.id.iv_Close1)
    ImageView iv_Close1;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.progress_bar1)
    ProgressBar progressBar1;
    @BindView(R.id.iv_Vs)
    ImageView ivVs;
    @BindView(R.id.tv_CompareNow)
    CustomTextView tvCompareNow;
    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.ns_main)
    NestedScrollView nsMain;

    /**
     * Kept after the first inflate and returned by later onCreateView calls, so binding and setup
     * run only once per fragment instance.
     */
    private View root_view;
    private AppPreference mAppPreference;
    /**
     * Replaced on each loadViewForCode by whatever Gson yields from the stored text, which can be
     * null; the callers check for null before use.
     */
    private ArrayList<AddtoCompareCustom> addtoCompareCustoms = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (root_view == null) {
            root_view = inflater.inflate(R.layout.fragment_compare, null);
            ButterKnife.bind(this, root_view);
            mAppPreference = new AppPreference(getActivity());
            setThemeApp();
            loadViewForCode();
        }
        return root_view;
    }

    private void setThemeApp() {
        // Resets the scroll position to the top each time the theme is applied, in both
        // onCreateView and onResume.
        nsMain.fullScroll(View.FOCUS_UP);
        nsMain.scrollTo(0, 0);
        ((BaseActivity) getActivity()).setToolBarTitle(getResources().getString(R.string.comparecar), true);
        ((BaseActivity) getActivity()).showSearch();
    }

    private void loadViewForCode() {
        // The button background, the title text and the "vs" icon all take the primary colour
        // string from Helper, parsed with Color.parseColor.
        tvCompareNow.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(getActivity())));

        tvTitle.setTextColor(Color.parseColor(Helper.getcolorPrimary(getActivity())));
        ivVs.setColorFilter(new PorterDuffColorFilter(Color.parseColor(Helper.getcolorPrimary(getActivity())), PorterDuff.Mode.SRC_ATOP));

        // Both close icons start hidden and are shown only for slots that hold a car. onClick
        // reads their visibility to decide whether a slot is empty.
        iv_Close2.setVisibility(View.GONE);
        iv_Close1.setVisibility(View.GONE);

        // get car from preference present in compare
        Gson gson = new Gson();
        String json = mAppPreference.getAddtoCompare();
        Type type = new TypeToken<ArrayList<AddtoCompareCustom>>() {
        }.getType();
        addtoCompareCustoms = gson.fromJson(json, type);

        //set car in view
        if (addtoCompareCustoms != null) {
            // With one car, its stored index picks the slot: index 0 fills imageView1, and any
            // other value fills imageView2. A null image falls back to Constant.placeHolderImage.
            if (addtoCompareCustoms.size() == 1) {

                if (addtoCompareCustoms.get(0).getIndex() == 0) {
                    if (addtoCompareCustoms.get(0).getCar_Image() != null)
                        Helper.setGlideProgress(getActivity(), addtoCompareCustoms.get(0).getCar_Image(), imageView1, progressBar);
                    else
                        Helper.setGlideProgress(getActivity(), Constant.placeHolderImage, imageView1, progressBar);
                    iv_Close1.setVisibility(View.VISIBLE);
                } else {
                    if (addtoCompareCustoms.get(0).getCar_Image() != null)
                        Helper.setGlideProgress(getActivity(), addtoCompareCustoms.get(0).getCar_Image(), imageView2, progressBar1);
                    else
                        Helper.setGlideProgress(getActivity(), Constant.placeHolderImage, imageView2, progressBar1);
                    iv_Close2.setVisibility(View.VISIBLE);
                }
            }
            // With two cars, the first entry's index decides placement and the second entry takes
            // the other slot. For example, indices [1, 0] put entry 0 on the right and entry 1 on
            // the left. A list longer than two fills nothing.
            if (addtoCompareCustoms.size() == 2) {
                if (addtoCompareCustoms.get(0).getIndex() == 0) {
                    if (addtoCompareCustoms.get(0).getCar_Image() != null)
                        Helper.setGlideProgress(getActivity(), addtoCompareCustoms.get(0).getCar_Image(), imageView1, progressBar);
                    else
                        Helper.setGlideProgress(getActivity(), Constant.placeHolderImage, imageView1, progressBar);
                    iv_Close1.setVisibility(View.VISIBLE);
                    if (addtoCompareCustoms.get(1).getCar_Image() != null)
                        Helper.setGlideProgress(getActivity(), addtoCompareCustoms.get(1).getCar_Image(), imageView2, progressBar1);
                    else
                        Helper.setGlideProgress(getActivity(), Constant.placeHolderImage, imageView2, progressBar1);
                    iv_Close2.setVisibility(View.VISIBLE);
                } else {
                    if (addtoCompareCustoms.get(0).getCar_Image() != null)
                        Helper.setGlideProgress(getActivity(), addtoCompareCustoms.get(0).getCar_Image(), imageView2, progressBar1);
                    else
                        Helper.setGlideProgress(getActivity(), Constant.placeHolderImage, imageView2, progressBar1);
                    iv_Close2.setVisibility(View.VISIBLE);
                    if (addtoCompareCustoms.get(1).getCar_Image() != null)
                        Helper.setGlideProgress(getActivity(), addtoCompareCustoms.get(1).getCar_Image(), imageView1, progressBar);
                    else
                        Helper.setGlideProgress(getActivity(), Constant.placeHolderImage, imageView1, progressBar);
                    iv_Close1.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs on every reload; each call replaces the listener with this same fragment.
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        iv_Close2.setOnClickListener(this);
        iv_Close1.setOnClickListener(this);
        tvCompareNow.setOnClickListener(this);
    }

    @Override
    public void onResume() {

        loadViewForCode();

        // When Constant.isCompare is set and both slots are filled, returning to this fragment
        // opens the comparison screen straight away.
        if (Constant.isCompare) {
            if (addtoCompareCustoms != null && addtoCompareCustoms.size() == 2)
                startActivity(new Intent(getActivity(), CompreCarActivity.class));
        }
        checkforCompare();
        setThemeApp();

        super.onResume();
    }

    /**
     * Exactly two cars show the "compare" label; any other count, or a null list, shows the prompt
     * to add cars.
     */
    private void checkforCompare() {
        if (addtoCompareCustoms != null && addtoCompareCustoms.size() == 2)
            tvCompareNow.setText(getResources().getString(R.string.compare));
        else
            tvCompareNow.setText(getResources().getString(R.string.addcomparecar));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.imageView1:

                // A slot counts as empty only while its close icon is hidden; only then does a tap
                // open the car list to pick a car.
                if (iv_Close1.getVisibility() == View.GONE) {
                    Intent intent = new Intent(getActivity(), CarListingActivity.class);
                    intent.putExtra(Constant.From, "compare");
                    startActivity(intent);
                }
                break;
            case R.id.imageView2:
                if (iv_Close2.getVisibility() == View.GONE) {
                    Intent intent = new Intent(getActivity(), CarListingActivity.class);
                    intent.putExtra(Constant.From, "compare");
                    startActivity(intent);
                }
                break;
            case R.id.iv_Close1:
                // Restores the default slot image first, because loadViewForCode only draws the
                // slots that are filled and would leave the removed car's picture in place.
                imageView1.setImageResource(R.drawable.carimageone);
                iv_Close1.setVisibility(View.GONE);
                removecar(0);
                break;
            case R.id.iv_Close2:
                imageView2.setImageResource(R.drawable.carimageone);
                iv_Close2.setVisibility(View.GONE);
                removecar(1);
                break;
            case R.id.tv_CompareNow:
                if (addtoCompareCustoms != null)
                    if (!(addtoCompareCustoms.size() < 2)) {
                        startActivity(new Intent(getActivity(), CompreCarActivity.class));
                    } else {
                        Helper.showToast(getActivity(), "Please add two cars for compare");
                    }
                else
                    Helper.showToast(getActivity(), "Please select two cars for compare");
                break;
        }
    }

    /**
     * Removes the first entry whose stored slot index matches, not the entry at that list
     * position. For example, with [{index 1}, {index 0}], removecar(0) removes list element 1. The
     * list is then saved back to AppPreference, and the slots and button text are redrawn from it.
     */
    private void removecar(int index) {
        for (int i = 0; i < addtoCompareCustoms.size(); i++) {

            if (addtoCompareCustoms.get(i).getIndex() == index) {
                addtoCompareCustoms.remove(i);
                break;
            }
        }

        Gson gson = new Gson();
        String json = gson.toJson(addtoCompareCustoms);
        mAppPreference.setAddtoCompare(json);
        loadViewForCode();
        checkforCompare();
    }
}
