/*
 * Supplies rows for an Android list widget from a list of M3UItem playlist entries. Each row shows
 * a 1-based position, the channel name, a short text badge, an optional logo loaded through Glide
 * and a favourite marker. Rows are recycled through a ViewHolder stored in the view tag, so every
 * field in getView is set on each call, visibilities included, or a reused row would keep the
 * previous item's state.
 */
package com.netflix.iptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netflix.iptv.R;
import com.netflix.iptv.model.Global;
import com.netflix.iptv.parser.M3UItem;

import java.util.List;

public class ChannelAdapter extends BaseAdapter
{
    private final LayoutInflater mInflater;
    private List<M3UItem> list;
    private Context context;
    public ChannelAdapter(Context context,List<M3UItem> list)
    {
        this.context=context;
        this.list=list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list!=null?list.size():0;
    }

    @Override
    public M3UItem getItem(int i) {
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
            view = mInflater.inflate(R.layout.new_channel_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        M3UItem model = getItem(i);

        holder.position.setText(String.valueOf(i + 1));
        holder.channelName.setText(model.getChannelName());

        // The badge text is the first two characters of the channel name, falling back to the
        // group title and then to "TV"; for example "BBC One" gives "BB" and "A" gives "A".
        String title=model.getChannelName();
        if(title == null){
            title = model.getGroupTitle();
        }
        if(title!=null){
            holder.txtChannelIcon.setText(title.substring(0,Math.min(2,title.length())));
        }
        else{
            holder.txtChannelIcon.setText("TV");
        }

        String logo = model.getLogoURL();
        // Only a logo URL longer than 10 characters is loaded; otherwise the image view is hidden.
        if(logo.length()>10){
            holder.imgChannelIcon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(model.getLogoURL())
                    .placeholder(null)
                    .centerCrop()
                    .into(holder.imgChannelIcon);
        }
        else{
            holder.imgChannelIcon.setVisibility(View.GONE);
        }

        // Favourite state is looked up in the shared database manager held by Global each time a
        // row is bound.
        if(Global.g_dbManager.isFavourite(model))
            holder.imgFav.setVisibility(View.VISIBLE);
        else
            holder.imgFav.setVisibility(View.GONE);

        return view;
    }

    class ViewHolder {
        TextView position;
        TextView channelName;
        ImageView imgFav, imgChannelIcon;
        TextView txtChannelIcon;

        public ViewHolder(View v) {
            position = v.findViewById(R.id.tv_program_position);
            channelName = v.findViewById(R.id.tv_program_channel_name);
            imgFav = v.findViewById(R.id.fav);
            imgChannelIcon = v.findViewById(R.id.channel_icon);
            txtChannelIcon = v.findViewById(R.id.txt_channel_icon);
        }
    }
}
