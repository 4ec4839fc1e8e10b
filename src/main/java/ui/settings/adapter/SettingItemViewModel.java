/*
 * Copies one SettingItem's position, title, subtitle and selected flag into observable fields for
 * the data-binding layout. The copies are taken once, so later changes to the item do not reach
 * them.
 */
package ui.settings.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;

import ui.settings.di.SettingItem;

public class SettingItemViewModel {

    public final ObservableField<Integer> position;

    public final ObservableField<String> title;

    public final ObservableField<String> subtitle;

    public final ObservableField<Boolean> selected;

    public SettingItemViewModel(SettingItem item, Context mContext, SettingAdapter.OnItemClickListener listener) {
        this.position = new ObservableField<>(item.getPosition());
        this.title = new ObservableField<>(item.getTitle());
        this.subtitle = new ObservableField<>(item.getSubtitle());
        this.selected = new ObservableField<>(item.isSelected());
    }
}
