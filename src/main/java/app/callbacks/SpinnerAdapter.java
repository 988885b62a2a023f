/*
 * Feeds a list of strings into a spinner. Each entry becomes one row whose spinner_text view shows
 * the string. getView inflates the closed-state layout and getDropDownView inflates the dropdown
 * layout. Both reuse the row they are given when it is not null.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import en.blablaenm.blabla.R;

import java.util.List;

///////////////////////////////////////////////////////////////////////////
// Spinner adapter
//
// To populate spinner widgets containing basic info (text)

public class SpinnerAdapter extends BaseAdapter {

    /**
     * May be null, and getCount then reports zero rows.
     */
    public List<String> items;
    public Context context;
    public LayoutInflater inflater;

    public SpinnerAdapter(Context context, List<String> items){
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        if(items != null){
            return items.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.spinner_normal, parent, false);
        }
        // With a null list the row is returned without text being set.
        if(items != null){
            String item = items.get(position);
            ((TextView)v.findViewById(R.id.spinner_text)).setText(item);
        }

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if(v == null){
            v = inflater.inflate(R.layout.spinner_dropdown, parent, false);
        }


        // Unlike getView, this has no null check on the list and depends on being asked only for
        // positions below getCount.
        String item = items.get(position);
        ((TextView)v.findViewById(R.id.spinner_text)).setText(item);

        return v;
    }
}
