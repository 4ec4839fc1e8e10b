/*
 * Shows recent bill payments passed in as the serializable extra RecentListModel, an ArrayList of
 * JSON strings that are each turned into a BillPayment. populateList parses the extra and attaches
 * a PaymentCardAdapter only if at least one entry parsed. onCreate then rebuilds recentList from
 * the same extra and notifies the adapter if there is one.
 */
package com.payu.bbps.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import app.bbps.model.BillPayment;
import bbps.ui.adapters.PaymentCardAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class SeeAllListActivity extends AppCompatActivity {


    public RecyclerView recyclerView;
    public boolean showAll = false;
    public ArrayList<BillPayment> recentList = new ArrayList<>();
    public PaymentCardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all_list);


        // bindRecyclerView must run first, because populateList uses recyclerView.
        bindRecyclerView();
        populateList();


        if(getIntent().getSerializableExtra("RecentListModel") != null){
            ArrayList recentListModel = (ArrayList) getIntent().getSerializableExtra("RecentListModel");
            // Clearing first stops this second parse from doubling the entries populateList
            // already added. Each entry is cast to String, so the list must hold strings.
            recentList.clear();

            for (int i=0; i<recentListModel.size(); i++){
                String json = (String) recentListModel.get(i);
                // An entry whose JSON or BillPayment construction throws is skipped, and the
                // remaining entries still load.
                try {
                    BillPayment payment = new BillPayment(new JSONObject(json));
                    recentList.add(payment);
                }catch (Exception e){
                    e.getMessage();
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void bindRecyclerView(){
        recyclerView = findViewById(R.id.recentTransactionView);
    }

    public final void populateList(){
        // The extra must be present, since size() is called on it directly.
        ArrayList recentListModel = (ArrayList) getIntent().getSerializableExtra("RecentListModel");
        for (int i=0; i<recentListModel.size(); i++){
            String object = (String) recentListModel.get(i);
            try {
                BillPayment payment = new BillPayment(new JSONObject(object));
                recentList.add(payment);
            }catch (Exception e){
                e.getMessage();
            }
        }

        recyclerView.setVisibility(View.VISIBLE);
        // With no parsed entries, neither adapter nor layout manager is set, so the visible list
        // stays empty.
        if(recentList.size()>0){
            adapter = new PaymentCardAdapter(this , recentList ,null , showAll);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
    }
}
