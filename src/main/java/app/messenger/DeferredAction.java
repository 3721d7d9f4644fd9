/*
 * Runs one of several deferred actions. An integer kind picks the branch, and the single stored
 * payload is cast to the type that branch needs. Two constructors fix the kind at 6 and 7 for
 * their payload types, and the third takes any kind. The branches time out a pending reply, expire
 * a stored app set ID, forward calls to other objects and copy tracker state. Any kind not listed
 * records that the application went to the background.
 */
package app.messenger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.HB;
import com.google.android.gms.internal.ads.IT;
import com.google.android.gms.internal.ads.J8;
import com.google.android.gms.internal.ads.Pn;
import com.google.android.gms.internal.ads.ST;
import com.google.android.gms.internal.ads.Yi;
import com.google.android.gms.internal.ads.aG;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.hU;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.oF;
import com.google.android.gms.internal.ads.oT;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.zzih;
import com.google.android.gms.tasks.TaskCompletionSource;

import analytics.BackgroundTask;
import analytics.DeferredCall;
import analytics.EventLogger;
import analytics.MeasurementService;
import analytics.PersistedState;
import analytics.ServiceLog;
import analytics.Session;
import analytics.SessionTracker;
import analytics.StateTracker;
import appset.AppSetIdStore;

import java.io.IOException;

public final class DeferredAction implements Runnable {
	/**
	 * Selects the branch in run(); a payload whose type does not match that branch throws
	 * ClassCastException there.
	 */
	public final int kind;
	public final Object payload;

	public DeferredAction(hU source, String tag) {
		this.kind = 6;
		this.payload = source;
	}

	public DeferredAction(DeferredCall call, boolean flag) {
		this.kind = 7;
		this.payload = call;
	}

	public DeferredAction(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}
	@Override
	public final void run() {
		Object delayed = this.payload;
		switch (this.kind) {
			case 0: TaskCompletionSource completionSource = (TaskCompletionSource) delayed;
				IOException iOException = new IOException("TIMEOUT");
				// trySetException returns false when the task has already finished, so the warning
				// is logged only when this timeout decided the outcome.
				if (completionSource.trySetException(iOException)) {
					Log.w("Rpc", "No response");
				}
				break;
			case 1:
				AppSetIdStore store = (AppSetIdStore) delayed;
				long lastUsed = AppSetIdStore.getPreferences(store.context).getLong("app_set_id_last_used_time", -1L);
				long expiry;
				// -1 marks a missing last-used time and leaves expiry at -1, so such an ID is
				// never cleared here; a last use at 1,000 ms gives an expiry of 33,696,001,000 ms.
				if (lastUsed != -1L) {
					// The ID expires 390 days after it was last used.
					expiry = lastUsed + 33696000000L;
				} else {
					expiry = -1L;
				}
				if (expiry != -1L && System.currentTimeMillis() > expiry) {
					Context context = store.context;
					// Each removal is committed and checked on its own, so a failed first removal
					// is logged and the second is still tried.
					if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
						Log.e("AppSet", "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
					}
					if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
						Log.e("AppSet", "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
					}
				}
				break;
			case 2:
				((Yi) delayed).c("surfaceCreated", new String[0]);
				break;
			case 3:
				((Et) delayed).a();
				break;
			case 4:
				if (((Boolean) zzba.zzc().a(J8.m4)).booleanValue() && dk.l.a) {
					((oF) delayed).b();
				}
				break;
			case 5:
				IT it = (IT) delayed;
				try {
					// The checked zzih is logged and rethrown unchecked because run() cannot throw
					// checked exceptions, so the failure still leaves this action.
					oT.E(it);
				} catch (zzih e) {
					HB.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					throw new RuntimeException(e);
				}
				break;
			case 6:
				hU source = (hU) delayed;
				// getClass() makes a null payload fail here with NullPointerException before its
				// fields are read.
				source.getClass();
				int ignored = aG.a;
				ST collector = source.b.c.r;
				collector.n(collector.q(), 1012, new t6_2(20));
				break;
			case 7:
				((DeferredCall) delayed).owner.runDeferred();
				break;
			case 8:
				StateTracker stateTracker = (StateTracker) delayed;
				stateTracker.current = stateTracker.pending;
				break;
			// Every kind not matched above lands here, so an unlisted kind needs a BackgroundTask
			// payload.
			default: BackgroundTask task = (BackgroundTask) delayed;
				Pn host = task.host;
				((SessionTracker) host.d).checkState();
				SessionTracker tracker = (SessionTracker) host.d;
				ServiceLog log = tracker.service.log;
				MeasurementService.requireLog(log);
				log.stream.log("Application going to the background");
				MeasurementService service = tracker.service;
				PersistedState state = service.state;
				MeasurementService.requireState(state);
				// The background flag is stored before the timer and event steps, so it stays set
				// even if either later step throws.
				state.inBackground.set(true);
				Bundle bundle = new Bundle();
				if (!service.config.isFeatureEnabled()) {
					i1_2 timer = tracker.timer;
					((Session) timer.c).prepare();
					timer.a(task.elapsedTime, false, false);
				}
				EventLogger eventLogger = service.eventLogger;
				MeasurementService.requireEventLogger(eventLogger);
				eventLogger.logEvent(task.eventTime, bundle, "auto", "_ab");
				return;
		}
	}
}
