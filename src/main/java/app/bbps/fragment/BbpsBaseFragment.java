/*
 * Base for the fragments below: on attach it stores the BbpsManager for the host context in the
 * public manager field. getBbpsActivity casts the host activity to BBPSActivityPayu, so calling it
 * under any other host throws a ClassCastException.
 */
package app.bbps.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import payu.bbps.core.BbpsManager;
import com.payu.bbps.ui.activities.BBPSActivityPayu;

public class BbpsBaseFragment extends Fragment {
    public static String TAG = BbpsBaseFragment.class.getName();

    public BbpsManager manager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // manager stays null until attach, so subclasses can use it only from onAttach onward.
        manager = BbpsManager.getInstance(context);
    }

    public BBPSActivityPayu getBbpsActivity() {
        return (BBPSActivityPayu) getActivity();
    }
}
