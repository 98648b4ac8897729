// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which is not served here. Only the
// constructor the app calls; the image is fitted to the view, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
