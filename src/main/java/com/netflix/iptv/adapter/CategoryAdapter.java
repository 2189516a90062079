/*
 * Supplies rows for an Android list widget from a list of M3UGroup objects, showing a 1-based
 * position and each group's name. getView reuses a recycled row when it carries a ViewHolder tag,
 * and otherwise inflates a new row and attaches one, so the findViewById lookups run once per row
 * view.
 */
package com.netflix.iptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netflix.iptv.R;
import com.netflix.iptv.model.M3UGroup;

import java.util.List;

public class CategoryAdapter extends BaseAdapter
{
    private final LayoutInflater mInflater;
    private List<M3UGroup> list;
    private Context context;
    public CategoryAdapter(Context context,List<M3UGroup> list)
    {
        this.context=context;
        this.list=list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing.
        return list!=null?list.size():0;
    }

    @Override
    public M3UGroup getItem(int i) {
        return list!=null?list.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        ViewHolder holder;

        // A row without a tag is not treated as reusable, so it is inflated fresh and tagged.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            view = mInflater.inflate(R.layout.new_category_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        M3UGroup model = getItem(i);

        // The position shown is 1-based: index 0 displays "1".
        holder.position.setText(String.valueOf(i + 1));
        holder.channelName.setText(model.groupName);
        return view;
    }

    class ViewHolder {
        TextView position;
        TextView channelName;

        public ViewHolder(View v) {
            position = v.findViewById(R.id.tv_program_position);
            channelName = v.findViewById(R.id.tv_program_channel_name);
        }
    }
}
