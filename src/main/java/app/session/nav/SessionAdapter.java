/*
 * Shows a list of login sessions in a RecyclerView. Each bound row gets a new SessionItemViewModel
 * for its session and a click handler that forwards that session to the listener. addSessions and
 * removeSession change the shared list and then refresh every row with notifyDataSetChanged.
 */
package app.session.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;

import app.databinding.SessionItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<SessionData> sessions;
    public Listener listener;

    public SessionAdapter(List<SessionData> sessions) {
        // The caller's list is stored as is, not copied, so later changes to it through this
        // adapter are visible to the caller and the reverse.
        this.sessions = sessions;
    }

    /**
     * Appends to the existing items rather than replacing them, so calling twice with the same
     * list shows each session twice. It also replaces the current listener.
     */
    public void addSessions(List<SessionData> sessions, Listener listener) {
        this.listener = listener;
        this.sessions.addAll(sessions);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SessionItemBinding binding = SessionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SessionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    /**
     * List.remove(Object) matches by equals and removes only the first match. If nothing matches,
     * the list stays the same but all rows are still refreshed.
     */
    public void removeSession(SessionData session){
        this.sessions.remove(session);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    public interface Listener {
        void onSessionClicked(SessionData session);
    }

    public class SessionViewHolder extends BaseViewHolder {
        public SessionItemBinding binding;
        public SessionItemViewModel itemViewModel;
        
        public SessionViewHolder(SessionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Reads the adapter's current list at bind time, so this position must be valid for
            // sessions as it is now.
            final SessionData session = sessions.get(position);
            itemViewModel = new SessionItemViewModel(session);
            binding.setSession(itemViewModel);
            // The listener is read when the label is clicked, not when the row is bound, so one
            // set later by addSessions still receives clicks. If no listener is set, a click does
            // nothing.
            binding.label.setOnClickListener(v -> {
                if (listener != null)
                    listener.onSessionClicked(session);
            });

            // Applies the new bindings at once, so a recycled row shows this session's values
            // rather than the previous ones.
            binding.executePendingBindings();
        }
    }
}
