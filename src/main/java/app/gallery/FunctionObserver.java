/*
 * Wraps an AlbumsChangedHandler as a LiveData Observer, passing each onChanged value straight to
 * the handler's invoke.
 */
package app.gallery;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final AlbumsChangedHandler handler;

    public FunctionObserver(AlbumsChangedHandler albumsChangedHandler) {
        this.handler = albumsChangedHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    /**
     * Two wrappers are equal when both are Observer and FunctionAdapter and their function
     * delegates are equal, so wrappers around the same handler match. hashCode uses the handler's
     * hash to stay consistent with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
