/*
 * Shows a car's images as a strip of thumbnails. Constant.selectedImage is a shared global read on
 * each bind, so after it changes the adapter must be notified to move the frame. A tap reports the
 * position to the hosting CarDetailActivity through setImageSelected, so the context passed in
 * must be that activity or the cast fails.
 */
package com.neo.nissan.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.Models.Images;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

/**
 * Thumbnail strip under the detail pager. The thumbnail at Constant.selectedImage is framed in the
 * primary colour; a tap moves the pager to that image.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImagesHolder> {

    private Context mContext;
    /**
     * The empty initial list is replaced by the constructor's argument, which is used as given.
     */
    private ArrayList<Images> images = new ArrayList<>();

    public ImagesAdapter(Context context, ArrayList<Images> images) {
        this.mContext = context;
        this.images = images;
    }

    @Override
    public ImagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_images, parent, false);
        return new ImagesHolder(v);
    }

    @Override
    public void onBindViewHolder(ImagesHolder holder, final int position) {
        Helper.setGlide(mContext, images.get(position).getImagePath(), holder.ivImage);
        // The highlight is chosen at bind time only, so rows on screen keep their old frame until
        // rebound.
        if (position == Constant.selectedImage) {
            // getcolorPrimary's string is parsed by Color.parseColor, which throws
            // IllegalArgumentException on a value it cannot read.
            holder.llMain.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(mContext)));
        } else {
            // Recycled holders may carry the highlight from another row, so the non-selected case
            // must reset it explicitly.
            holder.llMain.setBackgroundColor(Color.TRANSPARENT);
        }
        // The listener sits on the image, not the whole row, and captures this bind's position,
        // which is the index setImageSelected receives.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CarDetailActivity) mContext).setImageSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImagesHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        ImageView ivImage;

        public ImagesHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
        }
    }
}
