/*
 * Turns one SearchResult into observable fields for a data-bound service row. Name, department,
 * rating, description, category and image are copied as they are, and the state code is turned
 * into a display name.
 */
package app.globalsearch.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;

import app.util.AppUtils;

public class ServiceItemViewModel {

    public ObservableField<String> serviceName;
    public ObservableField<String> departmentName;
    public ObservableField<String> rating;
    public ObservableField<String> description;
    public ObservableField<String> category;
    public ObservableField<String> state;
    public ObservableField<String> image;

    public Context context;

    public ServiceItemViewModel(SearchResult result, Context context) {
        // Context must be set before formatState runs below, because formatState passes context to
        // the state-name lookup.
        this.context = context;
        serviceName = new ObservableField<>(result.getServiceName());
        departmentName = new ObservableField<>(result.getDepartmentName());
        rating = new ObservableField<>(result.getRating());
        description = new ObservableField<>(result.getDeptDescription());
        category = new ObservableField<>(result.getCategory());
        state = new ObservableField<>(formatState(result.getState()));
        new ObservableField<>(result.getServiceType());
        image = new ObservableField<>(result.getImage());
    }

    public final String formatState(String state){

           // The code "99" maps to "Central", and any other code goes to
           // AppUtils.getStateNameById. A null state throws NullPointerException here.
           if(state.equalsIgnoreCase("99")){
               return "Central";
           } else {
               return AppUtils.getStateNameById(context,state);
           }
    }

}
