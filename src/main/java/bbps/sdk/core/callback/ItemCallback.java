package bbps.sdk.core.callback;

/**
 * A Callback2 whose listener handles the tap in onItemSelected itself, so it can be given to any
 * list that takes a Callback2.
 */
public abstract class ItemCallback<T> extends Callback2<T> {

    @Override
    public abstract void onItemSelected(T item);

    /**
     * Not reached: onItemSelected is overridden and does not hand the item on.
     */
    @Override
    public void onItemClick(T item) {
    }
}
