package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;

import java.util.List;

/**
 * Text choices of a Spinner. The selected position is the index in the list, so a leading
 * "请选择" entry takes position 0.
 */
public class SpinnerBaseAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public SpinnerBaseAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * spinner_list_item is a lone TextView, the same row the other spinners use.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.spinner_list_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        textView.setText(list.get(position));
        return textView;
    }
}
