/*
 * Shows the reason-to-buy entries whose title matches a chosen value. The entries arrive as a JSON
 * array in the Reason intent extra. getIntentData runs first in onCreate, because setThemeApp
 * reads the title it sets and setReasonToBuyAdapter reads the filtered list. The list is decoded
 * with Gson and filtered to entries whose title equals the Position extra, then handed to the
 * adapter.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neo.nissan.Adapters.ReasonToBuyAdapter;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReasonToBuyActivity extends BaseActivity {


    ReasonToBuyAdapter reasonToBuyAdapter;
    @BindView(R.id.rv_reasons)
    RecyclerView rvReasons;
    /**
     * Raw JSON text of the Reason extra.
     */
    String Reasons;

    List<HomeResponce.Brand_> carsList = new ArrayList<>();
    private static final String TAG = "ReasonToBuyActivity";
    /**
     * Used as the toolbar title. It stays empty when no Reason extra is present.
     */
    String htmlBlocksTitles = "";
    /**
     * The title that entries must match in order to be kept.
     */
    String value = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason_to_buy);
        ButterKnife.bind(this);
        getIntentData();
        setThemeApp();
        setReasonToBuyAdapter();
        hideToolBar();

    }

    private void setThemeApp() {

        // Only sets the title here. No colours are applied.
        setToolBarTitle(htmlBlocksTitles, false);


    }

    private void setReasonToBuyAdapter() {
        // Turns off nested scrolling for this list.
        rvReasons.setNestedScrollingEnabled(false);
        reasonToBuyAdapter = new ReasonToBuyAdapter(this);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvReasons.setLayoutManager(mLayoutManager1);
        rvReasons.setAdapter(reasonToBuyAdapter);
        // Receives the already filtered list, which is empty when the intent had no Reason extra.
        reasonToBuyAdapter.addAll(carsList);
    }

    private void getIntentData() {
        Intent mIntent = getIntent();
        if (mIntent.hasExtra(Constant.Reason)) {
            // Title and Position are read only when the Reason extra is present.
            Reasons = mIntent.getExtras().getString(Constant.Reason);
            htmlBlocksTitles = mIntent.getExtras().getString(Constant.Title);
            value = mIntent.getExtras().getString(Constant.Position);
            Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the generic List<Brand_> type, so Gson
            // builds Brand_ objects instead of plain maps.
            Type type = new TypeToken<List<HomeResponce.Brand_>>() {
            }.getType();
            carsList = gson.fromJson(Reasons, type);

            // Removing through the iterator avoids a ConcurrentModificationException. For value
            // "Safety" and titles "Safety", "Engine", "Safety", two entries remain.
            for (Iterator<HomeResponce.Brand_> iter = carsList.iterator(); iter.hasNext(); ) {
                HomeResponce.Brand_ b = iter.next();
                // An entry whose title is null never equals value and is removed.
                if (!value.equals(b.title))
                    iter.remove();
            }

        } else {
            carsList = new ArrayList<>();
        }

    }


}
