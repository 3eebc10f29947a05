/*
 * List adapter that shows each item as a row of four text views, taken from its keys First,
 * Second, Third and Fourth. getView inflates listview_row only when no recycled view is given. It
 * keeps the four TextViews in a RowHolder stored as the view's tag, so recycled rows skip the
 * findViewById lookups.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MapListAdapter extends BaseAdapter{
	
	/**
	 * Every element is expected to be a HashMap whose values under all four keys are non-null,
	 * because getView calls toString on each.
	 */
	public ArrayList items;
	Activity activity;

	public MapListAdapter(Activity activity, ArrayList items){
		super();
		this.activity=activity;
		this.items=items;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        RowHolder holder;

        LayoutInflater inflater =  activity.getLayoutInflater();

        // A null convertView means nothing can be reused, so a new row is inflated and its holder
        // is attached as the tag.
        if(convertView == null)
        {
                convertView = inflater.inflate(R.layout.listview_row, null);    

                holder = new RowHolder(this);

                holder.firstText = (TextView)convertView.findViewById(R.id.FirstText);
                holder.secondText = (TextView)convertView.findViewById(R.id.SecondText);
                holder.thirdText = (TextView)convertView.findViewById(R.id.ThirdText);
                holder.fourthText = (TextView)convertView.findViewById(R.id.FourthText);

                convertView.setTag(holder);
        }
        else
        {
                // A recycled row already carries the holder set when it was inflated.
                holder = (RowHolder)convertView.getTag();
        }

        // The same four labels are rewritten on every call, so a reused row never shows stale
        // text.
        HashMap<String, Object> item = (HashMap<String, Object>)items.get(position);

        holder.firstText.setText(item.get("First").toString());
        holder.secondText.setText(item.get("Second").toString());
        holder.thirdText.setText(item.get("Third").toString());
        holder.fourthText.setText(item.get("Fourth").toString());

        return convertView;
}

}
