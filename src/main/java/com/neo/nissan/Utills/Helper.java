package com.neo.nissan.Utills;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.neo.nissan.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Static helpers shared by the screens: toasts, the one progress dialog, theme colours, image
 * loading, accordion headers and price text.
 */
public class Helper {

    /**
     * The one progress dialog. Showing a new one dismisses the old one first.
     */
    private static ProgressDialog progressDialog;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgressBar(Context context, String message) {
        hideProgressBar();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Safe when no dialog shows, and when its window went with a finished activity.
     */
    public static void hideProgressBar() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window is no longer attached.
            }
            progressDialog = null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The primary colour stored by setThemeColor, else Constant.colorPrimary.
     */
    public static String getcolorPrimary(Context context) {
        String color = new AppPreference(context).getColorPrimary();
        return color.isEmpty() ? Constant.colorPrimary : color;
    }

    public static String getcolorAccent(Context context) {
        String color = new AppPreference(context).getColorAccent();
        return color.isEmpty() ? Constant.colorAccent : color;
    }

    /**
     * A null colour removes the stored one, so the getters fall back to Constant.
     */
    public static void setThemeColor(Context context, String colorPrimary, String colorPrimaryDark, String colorAccent) {
        AppPreference appPreference = new AppPreference(context);
        appPreference.setColorPrimary(colorPrimary);
        appPreference.setColorPrimaryDark(colorPrimaryDark);
        appPreference.setColorAccent(colorAccent);
    }

    /**
     * Paints the status bar in the stored dark primary colour, else the primary colour.
     */
    public static void setStatusbar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String color = new AppPreference(activity).getColorPrimaryDark();
            if (color.isEmpty()) {
                color = getcolorPrimary(activity);
            }
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(color));
        }
    }

    public static void setGlide(Context context, String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.drawable.carimageone);
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.carimageone))
                .into(imageView);
    }

    /**
     * Shows the progress bar while the image loads and hides it on success and on failure.
     */
    public static void setGlideProgress(Context context, String url, ImageView imageView, final ProgressBar progressBar) {
        if (url == null || url.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.carimageone);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.carimageone))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Open look of an accordion header: primary background, white title and arrow.
     */
    public static void changeColor(LinearLayout header, ImageView arrow, TextView title, Context context) {
        header.setBackgroundColor(Color.parseColor(getcolorPrimary(context)));
        title.setTextColor(Color.WHITE);
        arrow.setColorFilter(Color.WHITE);
    }

    /**
     * Closed look of an accordion header: white background, title and arrow in primary.
     */
    public static void ResetColor(LinearLayout header, ImageView arrow, TextView title, Context context) {
        int primary = Color.parseColor(getcolorPrimary(context));
        header.setBackgroundColor(Color.WHITE);
        title.setTextColor(primary);
        arrow.setColorFilter(primary);
    }

    /**
     * Toggles the view between shown and gone on the next frame. The visibility is left as it
     * is until then, because callers read it right after this call to pick the header look.
     */
    public static void expandCollapse(final View view) {
        final int visibility = view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(visibility);
            }
        });
    }

    /**
     * Writes the price into textView: the regular price struck through when a sale price is
     * given, then the sale price, then the tax label. Leaves "" when there is no price.
     */
    public static void deprecateText(Context context, String currencySymbol, String regularPrice, String salePrice, String taxLabel, TextView textView) {
        boolean hasRegular = regularPrice != null && !regularPrice.isEmpty();
        boolean hasSale = salePrice != null && !salePrice.isEmpty();
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (hasRegular && hasSale) {
            text.append(withSymbol(currencySymbol, formatPrice(regularPrice)));
            text.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(" ").append(withSymbol(currencySymbol, formatPrice(salePrice)));
        } else if (hasSale) {
            text.append(withSymbol(currencySymbol, formatPrice(salePrice)));
        } else if (hasRegular) {
            text.append(withSymbol(currencySymbol, formatPrice(regularPrice)));
        }
        if (text.length() > 0 && taxLabel != null && !taxLabel.isEmpty()) {
            text.append(" ").append(taxLabel);
        }
        textView.setText(text);
    }

    /**
     * The whole number with Constant.thousandSeperatorSymbol between thousands.
     */
    public static String setThousand(double value) {
        return format(value, 0);
    }

    public static boolean emailValidator(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private static String withSymbol(String symbol, String amount) {
        switch (Constant.symbolPosition) {
            case "right":
                return amount + symbol;
            case "left_with_space":
                return symbol + " " + amount;
            case "right_with_space":
                return amount + " " + symbol;
            default:
                return symbol + amount;
        }
    }

    /**
     * A price string that is no number is shown as it came.
     */
    private static String formatPrice(String price) {
        int places = 0;
        try {
            places = Integer.parseInt(Constant.decimalPlaces);
        } catch (NumberFormatException e) {
            // No decimal places set.
        }
        try {
            return format(Double.parseDouble(price), places);
        } catch (NumberFormatException e) {
            return price;
        }
    }

    private static String format(double value, int places) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator(Constant.decimalSeparatorSymbol.isEmpty() ? '.' : Constant.decimalSeparatorSymbol.charAt(0));
        if (!Constant.thousandSeperatorSymbol.isEmpty()) {
            symbols.setGroupingSeparator(Constant.thousandSeperatorSymbol.charAt(0));
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,##0", symbols);
        decimalFormat.setGroupingUsed(!Constant.thousandSeperatorSymbol.isEmpty());
        decimalFormat.setMinimumFractionDigits(places);
        decimalFormat.setMaximumFractionDigits(places);
        return decimalFormat.format(value);
    }
}
