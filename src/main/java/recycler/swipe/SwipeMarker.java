/*
 * Marker interface with no methods; it only tags a type.
 */
package recycler.swipe;

public interface SwipeMarker {
}
