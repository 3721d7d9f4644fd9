// Stands in for an outside library's UI state holder (shrunken name); only what ActionClickListener uses.
package state;

public final class StateStore {
    public volatile UiState current;

    public StateStore(UiState initial) {
        this.current = initial;
    }

    public void update(UiState state) {
        this.current = state;
    }
}
