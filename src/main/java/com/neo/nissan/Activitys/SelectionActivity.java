/*
 * Entry screen with sign-in and sign-up choices. Each starts LoginActivity or SignUpActivity and
 * leaves this screen on the back stack. The toolbar and sign-up button are colored with Helper's
 * primary color in onCreate. onRestart applies it again, so a color change made on another screen
 * shows when the user comes back.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.Helper;

public class SelectionActivity extends AppCompatActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.tv_Signin)
    TextView tvSignin;
    @BindView(R.id.tv_Signup)
    TextView tvSignup;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private AppPreference mAppPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        ButterKnife.bind(this);
        mAppPreference = new AppPreference(this);


        setThemeApp();
    }

    @OnClick(R.id.tv_Signin)
    public void tvSigninClick() {
        Intent intent = new Intent(SelectionActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_Signup)
    public void tvSignupClick() {
        Intent intent = new Intent(SelectionActivity.this, SignUpActivity.class);
        startActivity(intent);
    }

    private void setThemeApp() {
        Helper.setStatusbar(SelectionActivity.this);
        // Color.parseColor throws IllegalArgumentException if the stored string is not a color it
        // recognises.
        toolbar.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(SelectionActivity.this)));
        tvSignup.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(SelectionActivity.this)));
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when returning from the stopped state, not on first launch, where
        // onCreate has already applied the theme.
        setThemeApp();
    }
}
