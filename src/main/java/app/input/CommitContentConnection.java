/*
 * Wraps an input connection so that content committed by an input method is offered first to a
 * ContentCommitListener, and reaches the wrapped connection only when the listener returns false.
 * On API 25 and above non-null content info is wrapped for the listener; otherwise the listener
 * receives null.
 */
package app.input;

import content.ContentCommitListener;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Offers committed content to a listener first and passes it on to the wrapped connection otherwise.
 */
public final class CommitContentConnection extends InputConnectionWrapper {

    public final ContentCommitListener callback;

    public CommitContentConnection(InputConnection connection, ContentCommitListener callback) {
        // Passing false makes the wrapper immutable, so its target cannot be swapped later with
        // setTarget.
        super(connection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentInfoWrapper wrapper;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            wrapper = new ContentInfoWrapper(new ContentInfoWrapper.ContentInfoHolder(inputContentInfo));
        } else {
            wrapper = null;
        }

        if (callback.onCommitContent(wrapper, flags, opts)) {
            return true;
        } else {
            // The original, unwrapped info is passed on, not the wrapper given to the listener.
            return super.commitContent(inputContentInfo, flags, opts);
        }
    }

}
