/*
 * Immutable pair of a payload and an int tag, both set once in the constructor.
 */
package app.common;

/**
 * Hands a dialog the object its buttons act on; kind says what data is.
 */
public final class TrimHelper {
    public final Object data;
    public final int kind;

    public TrimHelper(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }
}
