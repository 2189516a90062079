/*
 * Supplies rows for an Android list widget from a list of Channel objects, showing a 1-based
 * position and each channel's title. Recycled rows keep their ViewHolder in the view tag, and a
 * row without one is inflated and tagged.
 */
package com.netflix.iptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netflix.iptv.R;
import com.netflix.iptv.model.Channel;

import java.util.List;

public class ProgramChannelAdapter extends BaseAdapter
{
    private final LayoutInflater mInflater;
    private List<Channel> list;
    private Context context;
    public ProgramChannelAdapter(Context context,List<Channel> list)
    {
        this.context=context;
        this.list=list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, and getItem returns null in that case.
        return list!=null?list.size():0;
    }

    @Override
    public Channel getItem(int i) {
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

        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            // The ViewHolder is attached as soon as the row is inflated, so later binds skip the
            // findViewById lookups.
            view = mInflater.inflate(R.layout.program_channel_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Index i is shown as i + 1, so the first row reads "1".
        holder.position.setText(String.valueOf(i + 1));
        holder.channelName.setText(getItem(i).title);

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
