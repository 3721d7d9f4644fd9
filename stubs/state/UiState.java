// Stands in for an outside library's immutable UI state (shrunken name); only what ActionClickListener uses.
package state;

public final class UiState {
    public final boolean flag;
    public final int first;
    public final int second;
    public final String text;
    public final Object extra;

    public UiState(boolean flag, int first, int second, String text, Object extra) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.text = text;
        this.extra = extra;
    }

    /** A data-class copy: bit i of mask (from bit 0, flag) keeps the state's own value. */
    public static UiState copyWith(UiState state, boolean flag, int first, int second, String text, Object extra, int mask) {
        return new UiState((mask & 1) != 0 ? state.flag : flag, (mask & 2) != 0 ? state.first : first,
                (mask & 4) != 0 ? state.second : second, (mask & 8) != 0 ? state.text : text,
                (mask & 16) != 0 ? state.extra : extra);
    }
}
