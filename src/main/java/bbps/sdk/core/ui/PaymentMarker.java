package bbps.sdk.core.ui;

/**
 * Declares no methods, so it is usable only as a type. Implemented by the complaint screens that
 * take the payment callbacks.
 */
public interface PaymentMarker {
}
