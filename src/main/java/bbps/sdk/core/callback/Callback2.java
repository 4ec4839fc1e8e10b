package bbps.sdk.core.callback;

/**
 * Tap callback of the bill-payment lists. The adapters report a tap through onItemSelected; a
 * listener names what it does with the tapped item in onItemClick.
 */
public abstract class Callback2<T> {

    /**
     * Called by the adapters with the tapped row's item (a biller value, a biller, a reason text,
     * a transaction object). Hands it to onItemClick.
     */
    public void onItemSelected(T item) {
        onItemClick(item);
    }

    public abstract void onItemClick(T item);
}
