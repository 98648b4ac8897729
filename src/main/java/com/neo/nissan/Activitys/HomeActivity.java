/*
 * Home screen: inflates activity_home, binds llBottomBar (bind must precede setBottomBar, which
 * receives that field), passes it to setBottomBar with "home", then calls setRTL.
 */
package com.neo.nissan.Activitys;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.llBottomBar)
    public LinearLayout llBottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        setBottomBar(HomeActivity.this, llBottomBar, "home");
        setRTL();
    }

}
