/*
 * Lists the transactions from a status reply passed in by the search screen and lets the user open
 * a complaint form for one of them. onCreate reads the complaint-type and message-id extras and
 * builds the adapter over the transactions list. It then parses the txnStatusComplainResp string
 * and either shows a no-transactions message or copies each TxnList.TxnDetail entry into that list
 * and notifies the adapter. Tapping a row sends that row's fields, plus the saved message id and
 * complaint type, to RaiseComplaintPayuActivity.
 */
package com.payu.bbps.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import bbps.sdk.core.callback.ItemCallback;
import bbps.ui.adapters.TransactionListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionListPayuActivity extends AppCompatActivity {

    public TextView pageTitle , noTxnText;
    public ImageView backIcon;
    public RecyclerView txnRecyclerView ;
    public JSONObject statusResponse;
    public JSONObject txnListObject;
    public String messageId , complaintType;


    /**
     * The rows handed to the adapter, rebuilt from txnDetails in onCreate.
     */
    public List<JSONObject> transactions = new ArrayList<>();
    public JSONArray txnDetails = new JSONArray();

    public TransactionListAdapter adapter;

    /**
     * Each row must contain txnReferenceId, txnDate, billerId, amount and txnStatus. If any is
     * missing, getString throws JSONException, which is only logged, and no screen opens.
     */
    public ItemCallback<JSONObject> onItemClick = new ItemCallback<JSONObject>() {
        @Override
        public void onItemSelected(JSONObject object) {
            try {
                String reported = object.getString("txnReferenceId");
                String date    = object.getString("txnDate");
                String billerId     = object.getString("billerId");
                String amount     = object.getString("amount");
                String status     = object.getString("txnStatus");

                Intent intent = new Intent(TransactionListPayuActivity.this, RaiseComplaintPayuActivity.class);
                intent.putExtra("txnId" , object.getString("txnReferenceId"));
                intent.putExtra("date" , object.getString("txnDate"));
                intent.putExtra("bId"  , object.getString("billerId"));
                intent.putExtra("amt" , object.getString("amount"));
                intent.putExtra("status" , object.getString("txnStatus"));
                // The message id arrived under msgID but is sent on under msgid.
                intent.putExtra("msgid" , messageId);
                intent.putExtra("cmpType" , complaintType);
                startActivity(intent);
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }
    };

    public final void setupRecyclerView(){
        adapter = new TransactionListAdapter(this , transactions , onItemClick);
        txnRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        txnRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_list_payu);

        txnRecyclerView = findViewById(R.id.txnRecyclerView);
        pageTitle       = findViewById(R.id.pageTitle);
        pageTitle.setText("View the List of Transactions");
        backIcon        = findViewById(R.id.backIcon);
        noTxnText       = findViewById(R.id.noComplnt);
        // The extras must be present. They come from SearchTransactionPayuActivity under cmpType
        // and msgID.
        Bundle bundle = getIntent().getExtras();
        complaintType = bundle.getString("cmpType");
        messageId = bundle.getString("msgID");

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter is built before the list is filled, so the notifyDataSetChanged below is
        // what makes the rows appear.
        setupRecyclerView();

        try{
            statusResponse = new JSONObject(getIntent().getStringExtra("txnStatusComplainResp"));

            // Only an exact responseReason of "No Transaction found" selects the empty message;
            // any other reason is treated as a list. A missing responseReason, TxnList or
            // TxnDetail throws JSONException, which is only logged, leaving the views as the
            // layout defined them.
            if(statusResponse.getString("responseReason").equals("No Transaction found")){
                noTxnText.setVisibility(View.VISIBLE);
                noTxnText.setText("No Transactions found");
                txnRecyclerView.setVisibility(View.GONE);
            }
            else{
                noTxnText.setVisibility(View.GONE);
                txnRecyclerView.setVisibility(View.VISIBLE);
                txnListObject = new JSONObject(statusResponse.getJSONObject("TxnList").toString());
                txnDetails = txnListObject.getJSONArray("TxnDetail");

                // Clearing first stops rows from repeating if this runs on a list that is already
                // filled.
                transactions.clear();
                for(int i=0;i<txnDetails.length();i++){
                    transactions.add(txnDetails.getJSONObject(i));
                }
                adapter.notifyDataSetChanged();
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }

    }
}
