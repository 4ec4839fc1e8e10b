package bbps.sdk.core.ui;

/**
 * Declares no methods, so it is usable only as a type. Implemented by the bill-payment host
 * activity, which swaps the screens.
 */
public interface NavigationMarker {
}
