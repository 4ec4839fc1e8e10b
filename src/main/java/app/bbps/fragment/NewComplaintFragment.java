/*
 * Inflates the new-complaint layout and does nothing further with it. onAttach requires the host
 * to implement ComplaintHandler and throws a RuntimeException otherwise. onActivityCreated reads a
 * customerId argument without keeping it.
 */
package app.bbps.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.payu.bbps.R;

import com.bbps.sdk.ui.ComplaintHandler;

public class NewComplaintFragment extends BbpsBaseFragment {

    public static String TAG5 = NewComplaintFragment.class.getName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_complaint_payu, container, false);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("customerId");
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ComplaintHandler) {
            // The cast result stays in a local, so the fragment holds no handler reference of its
            // own.
            ComplaintHandler complaintHandler  = (ComplaintHandler) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ComplaintHandlerPayu");
        }
    }
}
