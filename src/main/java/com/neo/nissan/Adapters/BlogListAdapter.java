/*
 * Lists news posts in a RecyclerView using row_blog. Each row shows the post's image with a
 * loading spinner, its HTML title rendered as text and its date. A tap starts
 * BlogDescriptionActivity with the post's id and raw title. The list is the one passed in, so the
 * caller must notify the adapter after changing it.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.neo.nissan.Activitys.BlogDescriptionActivity;
import com.neo.nissan.Models.BlogResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

/**
 * The news posts, each shown by its title; a tap opens the post with its id and title, as a
 * news push does.
 */
public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.BlogHolder> {

    private Activity activity;
    /**
     * Held as given; getItemCount reads its size directly, so it must not be null.
     */
    private ArrayList<BlogResponce> list;

    public BlogListAdapter(Activity activity, ArrayList<BlogResponce> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public BlogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlogHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog, parent, false));
    }

    @Override
    public void onBindViewHolder(BlogHolder holder, int position) {
        // final so the click listener below captures this row's post rather than whatever the
        // holder is rebound to later.
        final BlogResponce blog = list.get(position);
        Helper.setGlideProgress(activity, blog.getSource_url(), holder.ivImage, holder.progressBar);
        // Html.fromHtml turns entities and tags in the title into styled text; the intent below
        // still carries the unconverted title.
        holder.tvName.setText(Html.fromHtml(blog.getTitle()));
        holder.tvDate.setText(blog.getDate());
        // A new listener is set on every bind, replacing the one left on a recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BlogDescriptionActivity.class);
                // The post id travels under the Constant.carId key and the title under "name".
                intent.putExtra(Constant.carId, blog.getId());
                intent.putExtra("name", blog.getTitle());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BlogHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ProgressBar progressBar;
        CustomTextView tvName, tvDate;

        public BlogHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.ivImage);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            tvName = (CustomTextView) view.findViewById(R.id.tvName);
            // The date is shown in the view with id tvDescription.
            tvDate = (CustomTextView) view.findViewById(R.id.tvDescription);
        }
    }
}
