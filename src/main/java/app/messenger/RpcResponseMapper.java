/*
 * Maps a finished task to its Bundle result, or fails with an IOException that carries the task's
 * exception as its cause.
 */
package app.messenger;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class RpcResponseMapper implements Continuation {

  public static final RpcResponseMapper INSTANCE = new RpcResponseMapper();

  @Override
  public final Object then(Task task) throws IOException {
    if (task.isSuccessful()) {
      return (Bundle) task.getResult();
    } else {
      if (Log.isLoggable("Rpc", Log.DEBUG)) {
        String valueOf = String.valueOf(task.getException());
        // The initial capacity 22 is the length of "Error making request: ".
        Log.d("Rpc", new StringBuilder(22 + valueOf.length())
            .append("Error making request: ")
            .append(valueOf)
            .toString());
      }
      // Callers see only the fixed message; the original failure stays reachable through
      // getCause().
      throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
  }
}
