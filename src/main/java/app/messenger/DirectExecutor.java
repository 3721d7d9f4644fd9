package app.messenger;

import java.util.concurrent.Executor;

/** Executor that runs each command directly on the calling thread. */
public final class DirectExecutor implements Executor {

  /** Shared instance. */
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable command) {
    // Runs synchronously; any exception propagates to the caller.
    command.run();
  }
}
