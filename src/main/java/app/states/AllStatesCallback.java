/*
 * A single callback with no arguments, used to signal completion.
 */
package app.states;

public interface AllStatesCallback {
    void onComplete();
}
