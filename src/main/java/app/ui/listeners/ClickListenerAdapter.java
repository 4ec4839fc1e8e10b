/*
 * Forwards a view click to a callback with the position fixed at construction, so the reported
 * position does not follow later list changes.
 */
package app.ui.listeners;

import android.view.View;

public final  class ClickListenerAdapter implements View.OnClickListener{
    public final ClickCallback callback;
    public final int position;
    public ClickListenerAdapter(ClickCallback callback, int position){
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {

        void onItemClick(int position, View view);
    }
}
