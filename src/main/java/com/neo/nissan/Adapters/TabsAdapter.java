/*
 * Renders action tabs for one car, each with an image resource and a label on the theme's primary
 * color. Tapping a label starts the matching screen: the label is compared, ignoring case, with
 * five string resources. The car id from the constructor is sent with the Constant.carId key. The
 * Images list is held by reference, so its contents and order decide which tabs appear and in what
 * order.
 */
package com.neo.nissan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.Activitys.EmailToFriendActivity;
import com.neo.nissan.Activitys.FinancialFormActivity;
import com.neo.nissan.Activitys.MakeAnOfferActivity;
import com.neo.nissan.Activitys.RequestMoreInfoActivity;
import com.neo.nissan.Activitys.ScheduleDriveActivity;
import com.neo.nissan.Models.Images;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

public class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.DetalTabsAdapter> {

    private Context mContext;
    ArrayList<Images> mtabs = new ArrayList<>();
    /**
     * Passed unchanged with every activity started from a tab.
     */
    private String CarId;


    public TabsAdapter(Context context, ArrayList<Images> imagesArrayList, String carId) {
        this.mContext = context;
        this.mtabs = imagesArrayList;
        this.CarId = carId;

    }

    @Override
    public DetalTabsAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tabs, parent, false);
        return new DetalTabsAdapter(v);
    }

    @Override
    public void onBindViewHolder(DetalTabsAdapter holder, final int position) {
        // Helper.getcolorPrimary must return text that Color.parseColor accepts, such as
        // "#RRGGBB". Anything else makes parseColor throw IllegalArgumentException and binding
        // fails.
        holder.ivCategory.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(mContext)));
        // getImages is handed to setImageResource, so it supplies a drawable resource id rather
        // than a URL.
        holder.ivCategory.setImageResource(mtabs.get(position).getImages());
        holder.tagName.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(mContext)));

        // The else branch clears the text explicitly so that a recycled holder does not keep the
        // previous tab's label.
        if (mtabs.get(position).getName() != null && mtabs.get(position).getName().length() > 0) {
            holder.tagName.setText(mtabs.get(position).getName());

        } else {
            holder.tagName.setText("");
        }


        // Only the label gets a click listener from this adapter. The image view gets none.
        holder.tagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each label is compared with a localized string resource, so matching follows the
                // device language. A label that matches none of the five resources does nothing
                // when tapped.
                if (mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.REQUEST_INFO))) {
                    // All five branches put the car id under the same Constant.carId key and
                    // differ only in the activity class they start.
                    Intent intent = new Intent(mContext, RequestMoreInfoActivity.class);
                    intent.putExtra(Constant.carId, CarId);
                    mContext.startActivity(intent);

                } else if (mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.MAKE_AN_OFFER))) {
                    Intent intent = new Intent(mContext, MakeAnOfferActivity.class);
                    intent.putExtra(Constant.carId, CarId);
                    mContext.startActivity(intent);


                } else if (mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.SCHEDULE_A_TEST_DRIVE))) {
                    Intent intent = new Intent(mContext, ScheduleDriveActivity.class);
                    intent.putExtra(Constant.carId, CarId);
                    mContext.startActivity(intent);


                } else if (mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.EMAIL_TO_FRIEND))) {
                    Intent intent = new Intent(mContext, EmailToFriendActivity.class);
                    intent.putExtra(Constant.carId, CarId);
                    mContext.startActivity(intent);

                } else if (mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.FINANCIAL_FORM))) {
                    Intent intent = new Intent(mContext, FinancialFormActivity.class);
                    intent.putExtra(Constant.carId, CarId);
                    mContext.startActivity(intent);
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // One tab per Images entry, so an empty list shows no tabs.
        return mtabs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the base default of 0, so every tab uses one view type.
        return super.getItemViewType(position);
    }

    /**
     * Row holder for one tab. ButterKnife.bind in the constructor fills ivCategory and tagName
     * from the inflated row_tabs view.
     */
    public class DetalTabsAdapter extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_category)
        ImageView ivCategory;
        @BindView(R.id.tag_name)
        TextView tagName;


        public DetalTabsAdapter(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
