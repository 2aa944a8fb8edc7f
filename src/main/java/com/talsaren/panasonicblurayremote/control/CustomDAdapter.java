/*
 * Adapts a list of CustomDType items to rows, with case-insensitive prefix filtering. getCount,
 * getItem and getView read mItems, not ArrayAdapter's own storage. The filter therefore swaps in a
 * new list by reassigning mItems and notifying. The first filter pass copies the full list into
 * mDisplayedItems, and every later pass filters that copy. Each row fills whichever of the text
 * and image views its layout contains.
 */
package com.talsaren.panasonicblurayremote.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsaren.panasonicblurayremote.R;

import java.util.ArrayList;
import java.util.Locale;

public class CustomDAdapter extends ArrayAdapter<CustomDType> implements Filterable {

    private int mLayoutId;
    /**
     * The list currently shown; at first it is the same list object passed to the constructor.
     */
    public ArrayList<CustomDType> mItems;
    /**
     * The full, unfiltered snapshot; it is null until filtering first runs.
     */
    public ArrayList<CustomDType> mDisplayedItems;

    public CustomDAdapter(Context context, ArrayList<CustomDType> array, int layoutId){

        // Resource 0 is passed because getView inflates mLayoutId itself.
        super(context,0,array);

        mLayoutId=layoutId;
        mItems = array;
    }
    @Override
    public int getCount() {
        // Counting mItems rather than the superclass list is what makes filtered results appear.
        return mItems.size();
    }
    @Override
    public CustomDType getItem(int i){
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i){
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup){
        View listItemView = view;
        // Recycled row views are reused, and only newly needed rows are inflated.
        if(listItemView== null){
            listItemView = LayoutInflater.from(getContext()).inflate(
                    mLayoutId,viewGroup,false);
        }
        CustomDType item = getItem(i);

        TextView mDTextView = listItemView.findViewById(R.id.default_text_view);
        if (mDTextView != null) {
            mDTextView.setText(item.getName());
        }


       ImageView image= listItemView.findViewById(R.id.image);
        if (image != null) {
            // The image is hidden when the item was built with the -1 no-image id.
            if (item.hasImage()){
                image.setImageResource(item.getImageResourceId());
                image.setVisibility(View.VISIBLE);
            }
            else
            {
                image.setVisibility(View.GONE);
            }
        }
        ImageView image1 =listItemView.findViewById(R.id.image1);
        if (image1 != null) {
            // image1 is set without the hasImage check.
            image1.setImageResource(item.getImageResourceId());

        }

        TextView textPdtName = listItemView.findViewById(R.id.txt_pdt_name);
        if (textPdtName != null) {
            textPdtName.setText(item.getName());
        }

        return listItemView;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults oReturn = new Filter.FilterResults();
                ArrayList<CustomDType> results = new ArrayList<>();
                // The snapshot is taken once, from mItems as it is at the first filter call.
                if (mDisplayedItems == null)
                    mDisplayedItems = new ArrayList<>(mItems);

                if (constraint != null) {
                    // A null or empty constraint restores the full snapshot list itself, not a
                    // copy.
                    if (constraint.length() == 0) {
                        oReturn.count = mDisplayedItems.size();
                        oReturn.values = mDisplayedItems;
                    } else {
                        final Locale locale = Locale.getDefault();
                        // Example: with items Home, Hall and Power, constraint "h" keeps Home and
                        // Hall, compared in lower case under the default locale.
                        final String constraintStrLowerCase = constraint.toString().toLowerCase(locale);

                        for (int i = 0; i < mDisplayedItems.size(); i++) {
                            final CustomDType item = mDisplayedItems.get(i);
                            if (item.getName().toLowerCase(locale).startsWith(constraintStrLowerCase))
                                results.add(item);
                        }
                        oReturn.count = results.size();
                        oReturn.values = results;
                    }
                } else {
                    oReturn.count = mDisplayedItems.size();
                    oReturn.values = mDisplayedItems;
                }

                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // mItems is replaced with the result list, so getCount and getView now read the
                // filtered items.
                mItems = (ArrayList) results.values;
                notifyDataSetChanged();
            }

        };
    }
}
