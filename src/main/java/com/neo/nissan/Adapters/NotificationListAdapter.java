/*
 * Shows push notifications in a RecyclerView. addAll swaps in a new list, computes a size from the
 * screen and refreshes. Each row shows msg as the title and customMsg as the description. Tapping
 * a row whose notCode is non-empty puts a copy marked as checked at that position. It then opens
 * the blog description for code "1" or the car detail for code "2". Holders get their views from
 * ButterKnife in their constructor.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.Activitys.BlogDescriptionActivity;
import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.Models.PushNotificationResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationListAdapterHolder> {

    private Activity activity;
    private int width = 0, height = 0;
    private List<PushNotificationResponce.PushNotification> pushNotifications = new ArrayList<>();

    public NotificationListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addAll(List<PushNotificationResponce.PushNotification> pushNotifications) {
        // The caller's list is kept by reference, not copied, and must not be null, since
        // getItemCount calls size on it.
        this.pushNotifications = pushNotifications;
        // The screen size is read on every addAll, before the refresh.
        getWidthAndHeight();
        notifyDataSetChanged();
    }

    @Override
    public NotificationListAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_list, parent, false);
        return new NotificationListAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationListAdapterHolder holder, final int position) {
        final PushNotificationResponce.PushNotification notification = pushNotifications.get(position);
        // Empty text is set explicitly so a recycled holder does not keep the previous row's
        // title.
        if (notification.msg != null && notification.msg.length() > 0) {
            holder.tvTitle.setText(notification.msg);
        } else {
            holder.tvTitle.setText("");
        }

        if (notification.customMsg != null && notification.customMsg.length() > 0) {
            holder.tvDescription.setText(notification.customMsg);
        } else {
            holder.tvDescription.setText("");
        }

        // The listener captures the notification and position as they were when this holder was
        // bound.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(notification.notCode!= null && notification.notCode.length()>0){
                    // A new PushNotification is made through a fresh PushNotificationResponce,
                    // every field shown is copied from the tapped one, and isChecked is set to
                    // true.
                    PushNotificationResponce.PushNotification checkedNotification  = new PushNotificationResponce().getPushNotification();
                    checkedNotification.id = notification.id;
                    checkedNotification.userId = notification.userId;
                    checkedNotification.deviceToken = notification.deviceToken;
                    checkedNotification.deviceType = notification.deviceType;
                    checkedNotification.status = notification.status;
                    checkedNotification.pushMetaId = notification.pushMetaId;
                    checkedNotification.msg = notification.msg;
                    checkedNotification.customMsg = notification.customMsg;
                    checkedNotification.notCode = notification.notCode;
                    checkedNotification.postId = notification.postId;
                    checkedNotification.isChecked = true;
                    // Replaces the entry at the bound position with the checked copy.
                    pushNotifications.set(position,checkedNotification);

                    // Codes are compared ignoring case. Any other non-empty code only marks the
                    // entry checked and opens nothing.
                    if(notification.notCode.equalsIgnoreCase("1")){ //for Blog
                        Intent intent = new Intent(activity, BlogDescriptionActivity.class);
                        // postId travels under Constant.carId for both targets; the blog screen
                        // also gets customMsg under "name".
                        intent.putExtra(Constant.carId, notification.postId);
                        intent.putExtra("name", notification.customMsg);
                        activity.startActivity(intent);
                    } else if(notification.notCode.equalsIgnoreCase("2")){
                        Intent intent = new Intent(activity, CarDetailActivity.class);
                        intent.putExtra(Constant.carId, notification.postId);
                        activity.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return pushNotifications.size();
    }

    public void getWidthAndHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Half the screen width minus 15 px, with the height half of that; for 1080 px, width =
        // 1080/2 - 15 = 525 and height = 525/2 = 262 by integer division.
        width = (metrics.widthPixels / 2 - 15);
        height = width / 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The base adapter returns 0, so every row shares one view type.
        return super.getItemViewType(position);
    }

    public class NotificationListAdapterHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvTitle)
        CustomTextView tvTitle;
        @BindView(R.id.tvDescription)
        CustomTextView tvDescription;
        @BindView(R.id.llMain)
        LinearLayout llMain;

        public NotificationListAdapterHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
