/*
 * Immutable record of one state change: a type code, its payload and an extra value.
 */
package app.ui.base;

public final class StateEvent {

    public final int type;

    public final Object payload;

    public final Object extra;

    /**
     * Arguments come in the order payload, type, extra.
     */
    public StateEvent(Object payload, int type, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }
}
