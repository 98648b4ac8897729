package com.neo.nissan.Utills;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a language to the resources of a context.
 */
public class LanguageHelper {

    /**
     * language is a tag such as "en" or "en-US". An empty tag changes nothing.
     */
    public static void setLanguage(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
