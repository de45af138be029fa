/*
 * Feeds a list view with one text row per VehicleInfo entry, showing its model, make and year on
 * separate lines. The list given to the constructor is kept by reference, so getCount() and
 * getView() read whatever it holds when they are called.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.data.vehicle.VehicleInfo;

import com.UpTopApps.ixtero.R;

import java.util.ArrayList;

public class InfoListAdapter extends BaseAdapter {
    public ArrayList<VehicleInfo> entries;
    public LayoutInflater inflater;

    public InfoListAdapter(Activity activity, ArrayList<VehicleInfo> entries) {
        this.entries = entries;
        // The inflater comes from the activity, so rows are built with that activity's context.
        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return entries.size();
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
        // Each call inflates a new row and casts it to TextView, so the layout's root view must be
        // a TextView. Passing false means parent only supplies layout parameters and the row is
        // not attached to it.
        TextView view = (TextView) inflater.inflate(R.layout.adapter, parent, false);
        // Example: model X1, make Y, year 2019 gives the text "X1\nY\n2019".
        view.setText(entries.get(position).model + "\n" + entries.get(position).make + "\n" + entries.get(position).year);
        return view;
    }
}
