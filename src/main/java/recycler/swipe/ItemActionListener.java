/*
 * Receives drag and swipe events on list rows by adapter position. onMove returns a boolean
 * result.
 */
package recycler.swipe;

public interface ItemActionListener {
    boolean onMove(int from, int to);
    void onSwiped(int pos);
}
