/*
 * Binds each CommonShareItemModel of one page to a tile layout that is reused when the grid offers
 * a recycled view. Icon, title and click listener are all set on every bind, so a recycled tile
 * carries nothing from its previous item.
 */
package com.calsalio.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsalio.share.R;
import com.calsalio.share.model.CommonShareItemModel;

import java.util.List;

/**
 * The tiles of one share page: icon and title, a tap runs the item's click listener.
 */
public class CommonShareGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<CommonShareItemModel> items;

    public CommonShareGridViewAdapter(Context context, List<CommonShareItemModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CommonShareItemModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled tile when one is offered; otherwise it inflates one without
        // attaching it, because the grid adds it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.common_share_grid_item, parent, false);
        // items is the page's subList, so position runs from 0 to at most 7.
        CommonShareItemModel item = items.get(position);
        ((ImageView) view.findViewById(R.id.share_item_icon)).setImageDrawable(item.getmShareDrawable());
        ((TextView) view.findViewById(R.id.share_item_title)).setText(item.getmShareTitle());
        // Set on every bind, because a recycled tile still holds the listener of the item it
        // showed before.
        view.setOnClickListener(item.getOnClick());
        return view;
    }
}
