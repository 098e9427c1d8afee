/*
 * Backs a list view whose items can be any of several model types. Each row shows the item's
 * display name, with the first case-insensitive match of the filter text highlighted in bold and
 * the button color. For each row the code identifies the model type, stores the row position on
 * the model and sets the model as the name view's tag, so code holding the view can read the model
 * back. Rows are recycled through a ViewHolder kept in the row's tag.
 */
package com.caldaza.awl.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldaza.awl.R;
import com.caldaza.awl.models.ModelBeat;
import com.caldaza.awl.models.ModelCases;
import com.caldaza.awl.models.ModelCity;
import com.caldaza.awl.models.ModelGetASE;
import com.caldaza.awl.models.ModelGetASM;
import com.caldaza.awl.models.ModelGetRSM;
import com.caldaza.awl.models.ModelKycType;
import com.caldaza.awl.models.ModelRetailer;
import com.caldaza.awl.models.ModelState;
import com.caldaza.awl.utills.clsGeneral;

import java.util.ArrayList;
import java.util.Locale;

public class AdpData extends BaseAdapter {

    private final Context context;
    /**
     * Typed with a wildcard because it holds any of the model types that getView recognizes; the
     * caller's list is kept by reference.
     */
    private final ArrayList<?> listData;

    /**
     * The text to highlight, set only in the constructor, so a different filter needs a new
     * adapter.
     */
    private String filter = "";
    private String strLoading = "";

    public AdpData(Context context, ArrayList<?> listData, String filter) {
        this.context = context;
        this.listData = listData;
        this.filter = filter;
        strLoading = "Loading";
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            ViewHolder holder;

            // A null convertView means no recycled row is available. The new row stores its
            // ViewHolder in its tag, and recycled rows reuse that holder instead of repeating the
            // findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_data, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String itemName = null;
            Object object = listData.get(position);

            // Each branch casts the item, sets it as the name view's tag, records its position and
            // picks its name field. An item of any other type leaves itemName null, so its row
            // shows as empty.
            if (object instanceof ModelState.Data) {
                ModelState.Data modelState = (ModelState.Data) object;
                holder.txtLocationName.setTag(modelState);
                modelState.setPosition(position);
                itemName = modelState.StateName;
            } else if (object instanceof ModelCity.Data) {
                ModelCity.Data modelCity = (ModelCity.Data) object;
                holder.txtLocationName.setTag(modelCity);
                modelCity.setPosition(position);
                itemName = modelCity.CityName;
            } else if (object instanceof ModelGetASM.Data) {
                ModelGetASM.Data modelASM = (ModelGetASM.Data) object;
                holder.txtLocationName.setTag(modelASM);
                modelASM.setPosition(position);
                itemName = modelASM.ASMName;
            } else if (object instanceof ModelGetASE.Data) {
                ModelGetASE.Data modelASE = (ModelGetASE.Data) object;
                holder.txtLocationName.setTag(modelASE);
                modelASE.setPosition(position);
                itemName = modelASE.ASEName;
            } else if (object instanceof ModelGetRSM.Data) {
                ModelGetRSM.Data modelRSM = (ModelGetRSM.Data) object;
                holder.txtLocationName.setTag(modelRSM);
                modelRSM.setPosition(position);
                itemName = modelRSM.RSMName;
            } else if (object instanceof ModelCases) {
                ModelCases modelCase = (ModelCases) object;
                holder.txtLocationName.setTag(modelCase);
                modelCase.setPosition(position);
                itemName = modelCase.ClassName;
            } else if (object instanceof ModelKycType) {
                ModelKycType modelKycType = (ModelKycType) object;
                holder.txtLocationName.setTag(modelKycType);
                modelKycType.setPosition(position);
                itemName = modelKycType.KYCType;
            } else if (object instanceof ModelBeat.Data) {
                ModelBeat.Data modelBeat = (ModelBeat.Data) object;
                holder.txtLocationName.setTag(modelBeat);
                modelBeat.setPosition(position);
                itemName = modelBeat.BeatName;
            } else if (object instanceof ModelRetailer.Data) {
                ModelRetailer.Data modelRetailer = (ModelRetailer.Data) object;
                holder.txtLocationName.setTag(modelRetailer);
                modelRetailer.setPosition(position);
                itemName = modelRetailer.OutletName;
            }

            if (itemName == null) {
                itemName = "";
            }
            clsGeneral.changeFont(context, holder.linLocation, clsGeneral.FontStyle.POPPIN_REGULAR);
            // The match is found on copies lowercased with Locale.US and then applied to the
            // original text. For example, name "Mumbai" with filter "MBA" gives
            // "mumbai".indexOf("mba") = 2 and endPos 5, so characters 2 to 4 are highlighted. An
            // empty filter gives startPos 0 and endPos 0, a zero-length span that highlights
            // nothing.
            int startPos = itemName.toLowerCase(Locale.US).indexOf(filter.toLowerCase(Locale.US));
            int endPos = startPos + filter.length();

            if (startPos != -1) {
                // A single empty state set matches every state, so the highlight color applies
                // whether the row is pressed or selected.
                ColorStateList searchedTextColour = new ColorStateList(
                        new int[][]{new int[]{}},
                        new int[]{context.getColor(R.color.color_button)}
                );
                // A null family and a size of -1 keep the view's own typeface family and text
                // size; only the bold style and the color change.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, searchedTextColour, null);
                Spannable spannable = new SpannableString(itemName);
                spannable.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtLocationName.setText(spannable);
            } else {
                holder.txtLocationName.setText(itemName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHolder {
        TextView txtLocationName;
        LinearLayout linLocation;

        ViewHolder(View convertView) {
            txtLocationName = convertView.findViewById(R.id.txtLocationName);
            linLocation = convertView.findViewById(R.id.lin_location);
        }
    }
}
