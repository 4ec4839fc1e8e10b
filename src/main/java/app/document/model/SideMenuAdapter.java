/*
 * Feeds an expandable side menu from a list of SideMenuGroup, each with a title, an icon resource
 * id and an optional list of SideMenuChildItem. Group rows show the title, the icon and, for one
 * position, a plus or minus indicator; child rows show the item's label. New rows are inflated
 * with the Context given through setContext, and a non-null convertView is reused instead.
 */
package app.document.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

import app.sidemenu.di.SideMenuGroup;

import java.util.List;

public class SideMenuAdapter extends BaseExpandableListAdapter {

    /**
     * Set by setContext, not by the constructor; getChildView and getGroupView need it whenever
     * they inflate a new row.
     */
    public Context context;
    public List<SideMenuGroup> groups;

    public SideMenuAdapter(List<SideMenuGroup> groups) {
        this.groups = groups;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // getChild throws IndexOutOfBoundsException for positions outside the group's items.
        final String children = getChild(groupPosition, childPosition).getLabel();
        CustomTextView text;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated only when there is no recycled row; a reused row keeps its layout and just
            // gets new text.
            convertView = infalInflater.inflate(R.layout.side_menu_sub_list_item, null);
        }
        text = (CustomTextView) convertView.findViewById(R.id.txvItemSide);
        text.setText(children);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null groups list, a null item list or an empty one all count as zero children, so such
        // a group has nothing to expand.
        if (groups == null || groups.get(groupPosition).getItems() == null || groups.get(groupPosition).getItems().size() == 0)
            return 0;
        else
            return groups.get(groupPosition).getItems().size();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SideMenuGroup sideMenuGroup = this.getGroup(groupPosition);
        String headerTitle = sideMenuGroup.getTitle();
        // The group's id is used directly as the drawable resource for its icon.
        int id = sideMenuGroup.getId();
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.side_menu_item, null);
        }
        AppCompatTextView txvItemSide = (AppCompatTextView) convertView.findViewById(R.id.txvItemSide);
        txvItemSide.setText(headerTitle);
        AppCompatImageView imgItemSide = (AppCompatImageView) convertView.findViewById(R.id.imgItemSide);
        imgItemSide.setImageResource(id);

        // only the third group shows an expand/collapse indicator
        AppCompatImageView imgItemSideEnd = (AppCompatImageView) convertView.findViewById(R.id.imgItemSideEnd);
        // Positions are zero-based, so 2 is the third group; isExpanded picks the minus icon when
        // open and the plus icon when closed.
        if (groupPosition == 2) {
            imgItemSideEnd.setVisibility(View.VISIBLE);
            if (isExpanded)
                imgItemSideEnd.setImageResource(R.drawable.ic_minus_circle);
            else
                imgItemSideEnd.setImageResource(R.drawable.ic_plus_circle);
        } else {
            // Hiding it explicitly matters because rows are recycled: a row once used for position
            // 2 would otherwise keep a visible indicator.
            imgItemSideEnd.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public SideMenuChildItem getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public SideMenuGroup getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, which matches hasStableIds reporting false.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks are delivered for all items.
        return true;
    }
}
