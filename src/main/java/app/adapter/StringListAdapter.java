/*
 * Feeds a list view with one text row per string in labels, a list kept by reference and read
 * again on each getCount() and getView() call.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.UpTopApps.ixtero.R;

import java.util.ArrayList;

public class StringListAdapter extends BaseAdapter {
    public ArrayList<String> labels;
    public LayoutInflater inflater;

    public StringListAdapter(Activity activity, ArrayList<String> labels) {
        this.labels = labels;
        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call, and its root must be a TextView for the cast to work.
        // With attachment set to false, parent only supplies layout parameters.
        TextView view = (TextView) inflater.inflate(R.layout.adapter, parent, false);
        // position stays below getCount() only if labels does not shrink between the two calls.
        view.setText(labels.get(position));
        return view;
    }
}
