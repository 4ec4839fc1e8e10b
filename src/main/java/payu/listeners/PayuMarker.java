/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package payu.listeners;

public interface PayuMarker {
}
