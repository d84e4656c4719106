/*
 * Shows the shared more-apps entries from Confi.moreapps_Models as a RecyclerView grid, where each
 * item has an image with rounded corners, a name and a type label. A click on an item opens that
 * entry's link through a VIEW intent. The adapter keeps no copy of the list, so the grid reflects
 * the shared list whenever it rebinds.
 */
package com.ads.control;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecyclerAdapter_moreapps extends RecyclerView.Adapter<RecyclerAdapter_moreapps.RecyclerHolder> {
    private Context context;

    public RecyclerAdapter_moreapps(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated view is not attached to the parent here, because RecyclerView attaches item
        // views itself.
        return new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_apps_grid, parent, false));
    }
    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The position is only valid while the shared list is at least as long as the last
        // getItemCount result.
        final Model_moreapps model = Confi.moreapps_Models.get(position);
        // The image is cropped to rounded corners with radius 15 and margin 0 on all four corners
        // before it is shown.
        Glide.with(this.context).load(model.getPicture()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))).into(holder.imageView);
        holder.textView.setText(model.getName());
        // Selecting the name lets a TextView set to marquee ellipsizing scroll long text.
        holder.textView.setSelected(true);
        holder.textinstall.setText(model.getType());
        // The listener captures this item's model, so a recycled holder opens the link of the
        // entry bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return Confi.moreapps_Models.size();
    }

    /**
     * Looks up the three child views once per inflated item, so binding does not search the layout
     * again.
     */
    static class RecyclerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        TextView textinstall;

        RecyclerHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.image_view_more_apps);
            textView = v.findViewById(R.id.text_view_more_apps);
            textinstall = v.findViewById(R.id.install_click);
        }
    }
}
