/*
 * Shows filter body-type values as cells sized from a quarter of the screen width, each with an
 * image and a name. The cell whose name equals selectedValue gets a primary-color outline; the
 * others have no background. Tapping a cell that is not selected stores its name and reports the
 * filter key and name to the OnClickListener. The caller supplies the values through addAll and
 * the current selection and key through setSelectedValue.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.Interface.OnClickListener;
import com.neo.nissan.Models.Filter;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

public class FilterBodyTypeAdapter extends RecyclerView.Adapter<FilterBodyTypeAdapter.BrandHolder> {

    private List<Filter.Value> list = new ArrayList<>();
    /**
     * A quarter of the screen width in pixels, set once in the constructor; e.g. a 1080 px wide
     * display gives 270.
     */
    private int width = 0;
    /**
     * Half of width, e.g. 135 for a width of 270.
     */
    private int height = 0;
    private String selectedValue = "";
    /**
     * Filter key passed back with each click; set only through setSelectedValue.
     */
    private String key = "";
    private Activity activity;
    private OnClickListener onClickListener;


    public FilterBodyTypeAdapter(Activity activity, OnClickListener onClickListener) {
        this.activity = activity;
        this.onClickListener = onClickListener;
        getWidthAndHeight();
    }

    /**
     * Does not redraw rows, so the caller must refresh for the outline to move.
     */
    public void setSelectedValue(String selectedValue,String key) {
        this.selectedValue = selectedValue;
        this.key = key;
    }
    public String getSelectedValue() {
        return selectedValue;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class BrandHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvName)
        CustomTextView tvName;


        public BrandHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


    }

    // Create new views (invoked by the layout manager)
    @Override
    public FilterBodyTypeAdapter.BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_body_type, parent, false);

        return new FilterBodyTypeAdapter.BrandHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(FilterBodyTypeAdapter.BrandHolder holder,final int position) {
        // The image is a square half the cell width, e.g. 135 x 135 px when width is 270.
        holder.ivImage.getLayoutParams().height = width/2;
        holder.ivImage.getLayoutParams().width = width/2;

        // A null or empty URL shows the bundled car-model icon instead of loading.
        if (list.get(position).image != null && !list.get(position).image.equals("")) {
            Helper.setGlide(activity,list.get(position).image,holder.ivImage);
        } else {
            holder.ivImage.setImageResource(R.drawable.ic_car_model);
        }


        // Highlight the selected body type and handle item click
        if (list.get(position).name.equals(selectedValue)) {
           holder.llMain.setBackgroundResource(R.drawable.gray_strok);
            // The cast assumes gray_strok inflates to a GradientDrawable, i.e. a shape drawable.
            GradientDrawable drawable = (GradientDrawable) holder.llMain.getBackground();
            drawable.setColor(Color.TRANSPARENT); // Background color
            // Update the corner radius of the background drawable
            float radii = 2; // Corner radius
            // GradientDrawable takes eight values, an x and y radius for each of the four corners,
            // all 2 px here.
            float[] radiusArray = new float[]{radii, radii, radii, radii, radii, radii, radii, radii};
            drawable.setCornerRadii(radiusArray);
            // Apply the stroke color and width to the background drawable
            int strokeWidth = 2; // Stroke width
            int strokeColor = Color.parseColor(Helper.getcolorPrimary(activity));
            // Dash width and gap of 0 give a solid 2 px stroke.
            drawable.setStroke(strokeWidth, strokeColor, 0, 0);
        } else {
            // Clears the outline a recycled holder may still carry from a selected row.
            holder.llMain.setBackground(null);
        }
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // A tap on the already selected value does nothing. A new selection updates
                // selectedValue before calling OnClick with key, name and 1, but the outline is
                // redrawn only when rows are bound again.
                if (!selectedValue.equals(list.get(position).name))
                {
                    selectedValue = list.get(position).name;
                    onClickListener.OnClick(key,list.get(position).name,1);
                }

            }
        });

        // The cell height equals width, giving a square cell when its width matches.
        holder.llMain.getLayoutParams().height = width;

        holder.ivImage.getLayoutParams().height = width/2;
        holder.ivImage.getLayoutParams().width = width/2;

        holder.tvName.setText(list.get(position).name);

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Reads the default display through the activity's WindowManager, so it must run with a valid
     * activity; the constructor calls it.
     */
    public void getWidthAndHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        width=displaymetrics.widthPixels/4;
        height=width/2;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * Stores the given list itself and redraws all cells.
     */
    public void addAll(List<Filter.Value> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
