/*
 * Supplies a list of strings to an Android Spinner, with one layout for the closed spinner and
 * another for its dropdown rows. Both views are recycled when Android passes one back, and each
 * sets the text of its spinner_text TextView from the item at that position.
 */
package app.blabla.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import en.blablaenm.blabla.R;

import java.util.List;

/**
 * Plain BaseAdapter; the item list is held by reference, so the caller's later changes apply on
 * the next redraw.
 */
public class SpinnerAdapter extends BaseAdapter {
    public Context context;
    public List<String> items;
    public LayoutInflater inflater;

    public SpinnerAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        // The inflater is fetched once here and reused for every view.
        this.inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty, so the spinner shows no rows instead of failing.
     */
    @Override public int getCount() {
        if(items != null)
            return items.size();
        return 0;
    }

    @Override public Object getItem(int i) {
        return items.get(i);
    }

    /**
     * Item ids are just positions, so they are not stable across list changes.
     */
    @Override public long getItemId(int i) {
        return i;
    }

    @Override public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused as it is, so only its text is replaced below.
        if (view==null)
            view=inflater.inflate(R.layout.spinner_normal, parent, false);

        // With a null list the inflated layout is returned with its default text.
        if(items != null){
            String text = items.get(position);
            TextView textView = (TextView) view.findViewById(R.id.spinner_text);
            textView.setText(text);
        }

        return view;
    }

    /**
     * Dropdown rows use their own layout, and unlike getView this reads the list without a null
     * check.
     */
    @Override public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view==null)
            view=inflater.inflate(R.layout.spinner_dropdown, parent, false);

        String text = items.get(position);
        TextView textView = (TextView) view.findViewById(R.id.spinner_text);
        textView.setText(text);

        return view;
    }
}
