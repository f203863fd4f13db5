/*
 * Feeds a ListView from two arrays kept by reference, not copied. Each row is a row_list3 view
 * whose image and text are set from the requested position. The row count comes from titles alone,
 * so the array order set by the caller decides every pairing.
 */
package com.evlelor.storyteller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter that pairs each title with the image at the same index. images must be at least as
 * long as titles.
 */
public class SecondAdapter extends BaseAdapter {

    private Context context;
    private String[] titles;
    private int[] images;
    private LayoutInflater inflater;

    public SecondAdapter(Context context, String[] titles, int[] images) {
        this.context = context;
        this.titles = titles;
        this.images = images;
    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is exposed. Position is the only key, and the list click
        // handlers pass that position on.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(inflater == null)
        {
            // The inflater is fetched on the first getView call and then reused for every later
            // row.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Only a null convertView causes inflation. A recycled row is refilled below either way,
        // so content from its earlier position is overwritten.
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.row_list3,null);
        }
        ImageView imageView = convertView.findViewById(R.id.picStory5);
        TextView textView = convertView.findViewById(R.id.rowtext5);
        imageView.setImageResource(images[position]);
        textView.setText(titles[position]);

        return convertView;
    }
}
