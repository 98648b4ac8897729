// Stand-in for Firebase Dynamic Links' DynamicLink and its builders
// (com.google.firebase:firebase-dynamic-links), which is not served here. Only what
// CarDetailActivity's share branch calls. Nothing is sent anywhere: the link is the link or long
// link given to the builder, and the short link is that link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {

    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class Builder {

        private Uri link;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            return setLink(longLink);
        }

        /**
         * These four setters ignore their arguments in this stub. The real builder puts the domain
         * and the Android, iOS and social parameters into the link it builds.
         */
        public Builder setDynamicLinkDomain(String domain) { return this; }

        public Builder setAndroidParameters(AndroidParameters parameters) { return this; }

        public Builder setIosParameters(IosParameters parameters) { return this; }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) { return this; }

        public DynamicLink buildDynamicLink() {
            return new DynamicLink(link);
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri uri = link;
            // The task here is already complete. The real one finishes only after the Firebase
            // service answers, and it can fail.
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return uri;
                }

                @Override
                public Uri getPreviewLink() {
                    return uri;
                }
            });
        }
    }

    public static class AndroidParameters {
        public static class Builder {
            public Builder setMinimumVersion(int version) { return this; }

            public AndroidParameters build() { return new AndroidParameters(); }
        }
    }

    public static class IosParameters {
        public static class Builder {
            public Builder(String bundleId) { }

            public Builder setAppStoreId(String appStoreId) { return this; }

            public Builder setMinimumVersion(String version) { return this; }

            public IosParameters build() { return new IosParameters(); }
        }
    }

    public static class SocialMetaTagParameters {
        public static class Builder {
            public Builder setTitle(String title) { return this; }

            public Builder setDescription(String description) { return this; }

            public Builder setImageUrl(Uri imageUrl) { return this; }

            public SocialMetaTagParameters build() { return new SocialMetaTagParameters(); }
        }
    }
}
