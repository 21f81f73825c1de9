/*
 * Splits the flat item list into pages of PAGE_SIZE. Each page's view is a fresh four-column
 * GridView whose CommonShareGridViewAdapter works on that page's subList.
 */
package com.calsalio.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.calsalio.share.model.CommonShareItemModel;

import java.util.List;

/**
 * The pages of the share panel for ViewFlow: each page a four-column grid of up to eight tiles.
 */
public class CommoShareViewAdapter extends BaseAdapter {

    public static final int PAGE_SIZE = 8;
    private final Context context;
    private final List<CommonShareItemModel> items;

    public CommoShareViewAdapter(Context context, List<CommonShareItemModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Rounds up: 17 items give (17 + 7) / 8 = 3 pages, and an empty list gives 0.
        return (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public List<CommonShareItemModel> getItem(int position) {
        // For 17 items, page 2 is subList(16, 17), a one-item view backed by the full list.
        return items.subList(position * PAGE_SIZE, Math.min(items.size(), (position + 1) * PAGE_SIZE));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call builds a new grid.
        GridView grid = new GridView(context);
        grid.setNumColumns(4);
        grid.setAdapter(new CommonShareGridViewAdapter(context, getItem(position)));
        return grid;
    }
}
