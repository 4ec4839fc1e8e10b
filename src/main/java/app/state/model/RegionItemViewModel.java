/*
 * Holds the region of one list row for data binding; the context argument is neither stored nor
 * used, and only the region field is kept.
 */
package app.state.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.states.RegionBean;

public class RegionItemViewModel {

    public final RegionBean region;

    public RegionItemViewModel(RegionBean region, Context context) {
        this.region = region;
        // the observable values are created but not kept
        new ObservableField<>(region.getRegionName());
        new ObservableField<>(region.getRegionId());
    }


}
