/*
 * ItemTouchHelper callback that turns long-press drags and swipes on a RecyclerView into
 * ItemActionListener calls with adapter positions. Grid layouts allow dragging in four directions
 * and no swiping; other layouts allow vertical dragging and horizontal swiping. While a row is
 * being swiped it fades with distance. A CategoryAdapter row is told when it is picked up and when
 * it is released, and its alpha is reset on release.
 */
package recycler.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.category.CategoryAdapter;

public class SwipeCallback extends ItemTouchHelper.Callback {

    public final ItemActionListener listener;

    public SwipeCallback(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade the item out as it is swiped away
            final float alpha = 1.0f - Math.abs(dX) / (float)viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // The offset is set here by hand because swipes skip the default drawing done by
            // super.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drags and idle states keep the default ItemTouchHelper drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types cannot trade places, so the drag is refused and the
        // listener is not called.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // Notify the listener of the move
        listener.onMove(source.getAdapterPosition(), target.getAdapterPosition());

        // ItemTouchHelper treats true as a completed move.
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // In a grid a row can be dragged toward any neighbour. The swipe flags are 0, so grid rows
        // cannot be swiped away.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        // START and END follow layout direction, so a swipe works either way in both left-to-right
        // and right-to-left layouts.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Passes the swiped row's current adapter position, not its layout position.
        listener.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // Idle means the drag or swipe has just ended. Only an active pick-up marks the row
        // selected; release is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof CategoryAdapter.CategoryViewHolder) {
                CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) viewHolder;
                categoryViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        super.clearView(recyclerView, viewHolder);

        // Undoes the fade from onChildDraw, so a row that is released or recycled is drawn fully
        // opaque again.
        viewHolder.itemView.setAlpha(1.0f);

        if (viewHolder instanceof CategoryAdapter.CategoryViewHolder) {
            CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) viewHolder;
            categoryViewHolder.onItemClear();
        }
    }
}
