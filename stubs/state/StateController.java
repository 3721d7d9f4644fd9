// Stands in for an outside library's screen controller that owns a UI state store (shrunken name).
package state;

public final class StateController {
    public final StateStore store;

    public StateController(StateStore store) {
        this.store = store;
    }
}
