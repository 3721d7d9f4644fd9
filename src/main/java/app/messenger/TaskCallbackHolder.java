/*
 * Holds three values that are cast according to role. get() builds a ViewBinder from a holder's
 * cache, a component and a supplier, while onComplete treats the same fields as an RPC client, a
 * string key and a scheduled future.
 */
package app.messenger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.yandex.mobile.ads.impl.mp;

import java.util.concurrent.ScheduledFuture;

import binding.ViewBinder;
import config.Config;
import core.Component;
import core.ComponentHolder;
import holder.InstanceHolder;
import provider.Supplier;
import storage.Cache;

/**
 * Holds three values; as a completion listener it drops the pending entry for a key and cancels its
 * {@link ScheduledFuture}.
 */
public final class TaskCallbackHolder implements OnCompleteListener, Supplier {
	public final Object cache;
	public final Object key;
	public final Object future;
	public TaskCallbackHolder(Object a, Object b, Object c) {
		this.cache = a;
		this.key = b;
		this.future = c;
	}

  @Override
  public Object get() {
	  final Cache store = (Cache)((InstanceHolder)this.cache).instance;
	  final mp adsImpl = ((Component) ((ComponentHolder) this.key).component).adsImpl;
	  final Config settings = (Config)((Supplier)this.future).get();
	  return new ViewBinder(store, adsImpl, settings);
  }
  @Override
  public void onComplete(Task task) {
	    RpcClient data = (RpcClient)this.cache;
	    String key = (String)this.key;
	    ScheduledFuture future = (ScheduledFuture)this.future;
	    // The removal holds the lock of the pendingResponses map, and cancellation happens only
	    // after that lock is released.
	    synchronized (data.pendingResponses) {
		      data.pendingResponses.remove(key);
		    }
	    // Passing false lets an already running scheduled task finish instead of interrupting it.
	    future.cancel(false);
  }
}
