/*
 * Builds the More menu from a list of Images entries, each carrying an icon, a display name and an
 * optional extra line. Clicks are dispatched by comparing the row's name with localized strings,
 * because the set of rows varies and positions are not stable. Some actions call back into
 * MoreFragment (logout, notification sync). Others start screens or change global state in
 * Constant and the stored preferences before restarting home.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.neo.nissan.Activitys.AboutUsActivity;
import com.neo.nissan.Activitys.ContactUsActivity;
import com.neo.nissan.Activitys.FinanceActivity;
import com.neo.nissan.Activitys.HomeActivity;
import com.neo.nissan.Activitys.PrivacyPolicyActivity;
import com.neo.nissan.Activitys.SelectionActivity;
import com.neo.nissan.Fragments.MoreFragment;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.Models.Images;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The More menu. A row acts by its name, matched against the same strings MoreFragment built it
 * from, since the rows shown (and so the positions) depend on login, WPML and the contact link.
 */
public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreHolder> {

    private Activity activity;
    private ArrayList<Images> list;
    private MoreFragment moreFragment;
    /**
     * The notification flag and language code live in this preference store, so every row reads
     * and writes the same state.
     */
    private AppPreference mAppPreference;

    public MoreAdapter(Activity activity, ArrayList<Images> list, MoreFragment moreFragment) {
        this.activity = activity;
        this.list = list;
        this.moreFragment = moreFragment;
        mAppPreference = new AppPreference(activity);
    }

    @Override
    public MoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more, parent, false));
    }

    @Override
    public void onBindViewHolder(MoreHolder holder, int position) {
        final String name = list.get(position).getName();
        String extra = list.get(position).getExtraparm();
        holder.ivImage.setImageResource(list.get(position).getImages());
        holder.tvName.setText(name);
        // The Logout row carries the user's e-mail.
        holder.tvDescription.setText(extra);
        // Rows without extra text hide the second line entirely, so the row's height shrinks.
        holder.tvDescription.setVisibility(TextUtils.isEmpty(extra) ? View.GONE : View.VISIBLE);
        // Only the notification row shows the switch. It is also set checked on other rows, where
        // it stays hidden.
        holder.swNotification.setVisibility(is(name, R.string.NOTIFICATION_ON_OFF) ? View.VISIBLE : View.GONE);
        // Because the switch only reflects the preference, a tap toggles the stored flag and
        // relies on notifyDataSetChanged to redraw it.
        holder.swNotification.setChecked(mAppPreference.isNotification());
        // The whole row takes the click, so tapping the switch row anywhere toggles notifications
        // through onRowClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(name);
            }
        });
    }

    private boolean is(String name, int stringId) {
        // The comparison uses the current locale's text, which matches because the list is built
        // from the same resources in the same language.
        return name.equals(activity.getString(stringId));
    }

    private void onRowClick(String name) {
        // The store page link for this app's package, used by both the rate and share rows.
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        if (is(name, R.string.LOGIN_REGISTRATION)) {
            activity.startActivity(new Intent(activity, SelectionActivity.class));
        } else if (is(name, R.string.LOGOUT)) {
            moreFragment.logoutUser();
        } else if (is(name, R.string.languages)) {
            chooseLanguage();
        } else if (is(name, R.string.ABOUT_US)) {
            activity.startActivity(new Intent(activity, AboutUsActivity.class));
        } else if (is(name, R.string.CONTACT_US)) {
            activity.startActivity(new Intent(activity, ContactUsActivity.class));
        } else if (is(name, R.string.FINANCE_CALCULATOR)) {
            activity.startActivity(new Intent(activity, FinanceActivity.class));
        } else if (is(name, R.string.NOTIFICATION_ON_OFF)) {
            // The new value is stored first, then the rows are redrawn, then it is sent to the
            // server as 1 or 0 with the user id.
            boolean notification = !mAppPreference.isNotification();
            mAppPreference.setNotification(notification);
            notifyDataSetChanged();
            moreFragment.sendUserNotification(mAppPreference.getUserId(), notification ? 1 : 0);
        } else if (is(name, R.string.RATE_THE_APP)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
        } else if (is(name, R.string.SHARE_APP)) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + storeLink);
            // The row's own name becomes the title of the share chooser.
            activity.startActivity(Intent.createChooser(share, name));
        } else if (is(name, R.string.terms_conditions)) {
            Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
            // The "page" extra and title make PrivacyPolicyActivity show the terms page; the
            // privacy row below starts it with no extras.
            intent.putExtra("page", "terms-and-conditions");
            intent.putExtra(Constant.Title, name);
            activity.startActivity(intent);
        } else if (is(name, R.string.privacy_policy)) {
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
        }
    }

    /**
     * Stores and applies the picked language, with its direction and, for the query-parameter URL
     * format ("3"), the parameter every call appends; then home starts again in it.
     */
    private void chooseLanguage() {
        final List<HomeResponce.WpmlLanguage> languages = Constant.languageArrayList;
        String[] names = new String[languages.size()];
        // Stays -1 when the stored code matches no listed language, and then no choice is
        // pre-selected in the dialog.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = languages.get(i).nativeName;
            // If several entries share the stored code, the last one is the one pre-selected.
            if (mAppPreference.getDefaultLanguage().equals(languages.get(i).code))
                checked = i;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.languages)
                .setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        HomeResponce.WpmlLanguage language = languages.get(which);
                        mAppPreference.setDefaultLanguage(language.code);
                        LanguageHelper.setLanguage(activity, language.code);
                        // Boolean.TRUE.equals treats a null isRtl as left-to-right.
                        Constant.IS_RTL = Boolean.TRUE.equals(language.isRtl);
                        // For any other URL format the parameter is left at its previous value.
                        if ("3".equals(mAppPreference.getWpmlLanguageUrlFormat()))
                            Constant.UpdateafterURL = "?lang=" + language.code;
                        // Finishing the current activity and starting home again rebuilds the
                        // screens under the new locale and direction.
                        activity.finish();
                        activity.startActivity(new Intent(activity, HomeActivity.class));
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MoreHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        CustomTextView tvName, tvDescription;
        SwitchCompat swNotification;

        public MoreHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.ivImage);
            tvName = (CustomTextView) view.findViewById(R.id.tvName);
            tvDescription = (CustomTextView) view.findViewById(R.id.tvDescription);
            swNotification = (SwitchCompat) view.findViewById(R.id.swNotification);
        }
    }
}
