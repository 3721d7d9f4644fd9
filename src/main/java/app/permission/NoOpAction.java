package app.permission;

import Y6.Unit;

import l7.Function0;

/**
 * Callback that does nothing; it always returns Unit.a.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.a;
    }
}
