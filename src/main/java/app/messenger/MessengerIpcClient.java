/*
 * Provides one process-wide client that passes requests to a replaceable queue, hands out
 * increasing message IDs and owns a single-thread scheduler. The queue and the ID counter are
 * guarded by the instance lock.
 */
package app.messenger;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import app.threading.NamedThreadFactory;

/**
 * Client that queues requests for a Messenger-based IPC connection.
 */
public final class MessengerIpcClient {
  
  @GuardedBy("this")
  public RequestQueue requestQueue = new RequestQueue(this);
  @GuardedBy("this")
  public int nextMessageId = 1;
  
  public final Context appContext;
  public final ScheduledExecutorService scheduler;

  @GuardedBy("MessengerIpcClient.class")
  public static MessengerIpcClient instance;

  /**
   * Synchronized on the class so concurrent first calls create only one instance; once it exists,
   * later calls do not use their context argument.
   */
  public static synchronized MessengerIpcClient getInstance(Context context) {
    if (instance == null) {
    	instance = new MessengerIpcClient(context, 
          Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(
              /* corePoolSize= */ 1, new NamedThreadFactory("MessengerIpcClient"))));
    }
    return instance;
  }

  public MessengerIpcClient(Context context, ScheduledExecutorService scheduler) {
    this.scheduler = scheduler;
    this.appContext = context.getApplicationContext();
  }

  public final synchronized int nextId() {
    // Post-increment returns the current value, so IDs start at 1; past Integer.MAX_VALUE the int
    // wraps to a negative number.
    return nextMessageId++;
  }

  /** Queues request for transmission, and returns a task for the reply data. */
  public final synchronized <T> Task<T> enqueue(Request<T> request) {
    if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
      String msgString = String.valueOf(request);
      // The initial capacity 9 is the length of "Queueing ".
      Log.d("MessengerIpcClient", new StringBuilder(9 + msgString.length())
          .append("Queueing ")
          .append(msgString)
          .toString());
    }
    if (!requestQueue.add(request)) {
      // If add fails, reset the queue and retry the add.
      requestQueue = new RequestQueue(this);
      requestQueue.add(request);
    }
    return request.completionSource.getTask();
  }

}
