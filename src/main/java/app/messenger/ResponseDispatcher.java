/*
 * Stores two values whose meaning depends on which constructor built the object. Each method casts
 * them to the types it needs, so calling a method on an object built by another constructor can
 * throw ClassCastException. The no-argument constructor fills a name-to-operator table, and
 * dispatchCall routes calls through it, falling back to a default operator. Other methods finish a
 * job, create a marker file, add emoji handling to an EditText through a helper, build a
 * Controller from two suppliers and chain a follow-up request after a reply.
 */
package app.messenger;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.f_2;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.O6_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import core.Settings;
import core.SettingsProvider;
import crashlytics.FileStore;
import emoji.EditTextHelper;
import emoji.EmojiInputConnection;
import emoji.EmojiKeyListener;
import emoji.EmojiTextWatcher;
import feature.Controller;
import provider.Supplier;
import res.StyleableAttrs;
import tracking.Tracker;
import util.Preconditions;

/**
 * Holds two values shared by several unrelated callbacks; what they are depends on the constructor used.
 */
public final class ResponseDispatcher implements Continuation, O6_2, Supplier {
  public final Object primary;
  public final Object secondary;

	public ResponseDispatcher(Object a, Object b) {
		this.primary = a;
		this.secondary = b;
	}

	public ResponseDispatcher(EditText editText) {
		this.primary = editText;
		// The helper is built from the same EditText, and the emoji methods below reach its text
		// watcher and input connection through it.
		this.secondary = new EditTextHelper(editText);
	}

	public ResponseDispatcher(ConfigurationJobService service, JobParameters params) {
		// The job service goes in secondary and the parameters in primary, which is the order a()
		// casts them in.
		this.secondary = service;
		this.primary = params;
	}

	public ResponseDispatcher() {
		// Names map to operator groups; secondary holds the group used for any name that is not in
		// the map.
		this.primary = new HashMap<>();
		this.secondary = new H_2();
		// Bitwise section
		x_2 t = new w_2();  // BITWISE_AND, BITWISE_LEFT_SHIFT, BITWISE_NOT, BITWISE_OR, BITWISE_RIGHT_SHIFT, BITWISE_UNSIGNED_RIGHT_SHIFT, BITWISE_XOR
		t.a.add(J_2.BITWISE_AND);
		t.a.add(J_2.BITWISE_LEFT_SHIFT);
		t.a.add(J_2.BITWISE_NOT);
		t.a.add(J_2.BITWISE_OR);
		t.a.add(J_2.BITWISE_RIGHT_SHIFT);
		t.a.add(J_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
		t.a.add(J_2.BITWISE_XOR);
		// registerOperators reads the group's list at call time, so each group must be filled
		// before it is registered; registration uses HashMap.put, so a name registered again maps
		// to the later group.
		registerOperators(t);
		// Comparison section
		t = new y_2();  // EQUALS, GREATER_THAN, GREATER_THAN_EQUALS, IDENTITY_EQUALS, IDENTITY_NOT_EQUALS, LESS_THAN, LESS_THAN_EQUALS, NOT_EQUALS
		t.a.add(J_2.EQUALS);
		t.a.add(J_2.GREATER_THAN);
		t.a.add(J_2.GREATER_THAN_EQUALS);
		t.a.add(J_2.IDENTITY_EQUALS);
		t.a.add(J_2.IDENTITY_NOT_EQUALS);
		t.a.add(J_2.LESS_THAN);
		t.a.add(J_2.LESS_THAN_EQUALS);
		t.a.add(J_2.NOT_EQUALS);
		registerOperators(t);
		// Control-Flow section
		t = new z_2();	// APPLY, BLOCK, BREAK, CASE, DEFAULT, CONTINUE, DEFINE_FUNCTION, FN, IF, QUOTE, RETURN, SWITCH, TERNARY
		t.a.add(J_2.APPLY);
		t.a.add(J_2.BLOCK);
		t.a.add(J_2.BREAK);
		t.a.add(J_2.CASE);
		t.a.add(J_2.DEFAULT);
		t.a.add(J_2.CONTINUE);
		t.a.add(J_2.DEFINE_FUNCTION);
		t.a.add(J_2.FN);
		t.a.add(J_2.IF);
		t.a.add(J_2.QUOTE);
		t.a.add(J_2.RETURN);
		t.a.add(J_2.SWITCH);
		t.a.add(J_2.TERNARY);
		registerOperators(t);
		// Logic section
		t = new D_2();  // AND, NOT, OR
		t.a.add(J_2.AND);
		t.a.add(J_2.NOT);
		t.a.add(J_2.OR);
		registerOperators(t);
		// Loop section
		t = new F_2();     // FOR_IN, FOR_IN_CONST, FOR_IN_LET, FOR_LET, FOR_OF, FOR_OF_CONST, FOR_OF_LET, WHILE
		t.a.add(J_2.FOR_IN);
		t.a.add(J_2.FOR_IN_CONST);
		t.a.add(J_2.FOR_IN_LET);
		t.a.add(J_2.FOR_LET);
		t.a.add(J_2.FOR_OF);
		t.a.add(J_2.FOR_OF_CONST);
		t.a.add(J_2.FOR_OF_LET);
		t.a.add(J_2.WHILE);
		registerOperators(t);
		// Numeric section
		t = new G_2();  // ADD, DIVIDE, MODULUS, MULTIPLY, NEGATE, POST_DECREMENT, POST_INCREMENT, PRE_DECREMENT, PRE_INCREMENT, SUBTRACT
		t.a.add(J_2.ADD);
		t.a.add(J_2.DIVIDE);
		t.a.add(J_2.MODULUS);
		t.a.add(J_2.MULTIPLY);
		t.a.add(J_2.NEGATE);
		t.a.add(J_2.POST_DECREMENT);
		t.a.add(J_2.POST_INCREMENT);
		t.a.add(J_2.PRE_DECREMENT);
		t.a.add(J_2.PRE_INCREMENT);
		t.a.add(J_2.SUBTRACT);
		registerOperators(t);
		// Variable section
		t = new I_2();  // ASSIGN, CONST, CREATE_ARRAY, CREATE_OBJECT, EXPRESSION_LIST, GET, GET_INDEX, GET_PROPERTY, NULL, SET_PROPERTY, TYPEOF, UNDEFINED, VAR
		t.a.add(J_2.ASSIGN);
		t.a.add(J_2.CONST);
		t.a.add(J_2.CREATE_ARRAY);
		t.a.add(J_2.CREATE_OBJECT);
		t.a.add(J_2.EXPRESSION_LIST);
		t.a.add(J_2.GET);
		t.a.add(J_2.GET_INDEX);
		t.a.add(J_2.GET_PROPERTY);
		t.a.add(J_2.NULL);
		t.a.add(J_2.SET_PROPERTY);
		t.a.add(J_2.TYPEOF);
		t.a.add(J_2.UNDEFINED);
		t.a.add(J_2.VAR);
		registerOperators(t);
	}

	@Override
	public void a() {
		try {
			((ConfigurationJobService)this.secondary).jobFinished((JobParameters)this.primary, false);
		} catch (Throwable ignored) {
			// Failures while finishing the job are ignored.
		}
	}

	public void createMarkerFile() {
		String markerName = (String)this.primary;
		try {
			FileStore store = (FileStore)this.secondary;
			// createNewFile returns false without error when the marker already exists, so
			// repeated calls leave one file; only an IOException is logged.
			new File(store.rootDir, markerName).createNewFile();
		} catch (IOException e) {
			Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
		}
	}

	public KeyListener wrapKeyListener(KeyListener keyListener) {
		// Number key listeners and already wrapped listeners are returned unchanged, null stays
		// null, and any other listener is wrapped for emoji handling.
		if (!(keyListener instanceof NumberKeyListener) && !(keyListener instanceof EmojiKeyListener)) {
			if (keyListener == null) {
				return null;
			} else if (!(keyListener instanceof NumberKeyListener)) {
				return new EmojiKeyListener(keyListener);
			}

		}

		return keyListener;
	}

	public void applyStyleAttributes(AttributeSet attrs, int defStyleAttr) {
		Context context = ((EditText)this.primary).getContext();
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.textView, defStyleAttr, 0);

		boolean emojiEnabled;
		try {
			// When the attribute at index 14 is absent, emoji stays enabled, and getBoolean's
			// default of true gives the same result.
			if (!a.hasValue(14)) {
				emojiEnabled = true;
			} else {
				emojiEnabled = a.getBoolean(14, true);
			}
		} finally {
			// Recycling in finally returns the TypedArray even if reading it throws.
			a.recycle();
		}

		this.setEmojiEnabled(emojiEnabled);
	}

	public EmojiInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
		EditTextHelper helper = (EditTextHelper)this.secondary;
		if (inputConnection == null) {
			// getClass() only makes a null helper throw NullPointerException; a null connection
			// yields null.
			helper.getClass();
			inputConnection = null;
		} else {
			EditTextHelper.Impl impl = helper.impl;
			impl.getClass();
			// An existing emoji connection is not wrapped twice; any other connection is wrapped
			// together with the editor info.
			if (!(inputConnection instanceof EmojiInputConnection)) {
				inputConnection = new EmojiInputConnection(impl.editText, inputConnection, editorInfo);
			}
		}

		return (EmojiInputConnection)inputConnection;
	}

	public void setEmojiEnabled(boolean emojiEnabled) {
		final EmojiTextWatcher set = ((EditTextHelper)this.secondary).impl.textWatcher;
		// Nothing changes when the requested state equals the current one.
		if (set.enabled != emojiEnabled) {
			// On any change, a registered init callback is removed from the f_2 instance's list
			// while that instance's write lock is held, which shuts out every other holder of that
			// lock during the removal.
			if (set.initCallback != null) {
				f_2 instance = f_2.a();
				final EmojiTextWatcher.InitCallback initCallback = set.initCallback;
				instance.getClass();
				Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
				final ReentrantReadWriteLock lock = instance.a;
				lock.writeLock().lock();

				try {
					instance.b.remove(initCallback);
				} finally {
					lock.writeLock().unlock();
				}
			}

			set.enabled = emojiEnabled;
			// Only enabling reprocesses the text, passing the current state from f_2.a().b();
			// disabling just clears the flag.
			if (emojiEnabled) {
				final int state = f_2.a().b();
				EmojiTextWatcher.processOnEnabled(set.editText, state);
			}

		}
	}

	public q_2 dispatchCall(A1_2 scope, q_2 value) {
		Y1_2.c(scope);
		// Only r_2 values are dispatched; any other value is returned as it came in.
		if (value instanceof r_2) {
			r_2 call = (r_2)value;
			ArrayList args = call.d;
			HashMap operators = (HashMap)this.primary;
			String name = call.c;
			x_2 operator;
			// A name missing from the table goes to the fallback operator in secondary, which
			// still receives that name.
			if (operators.containsKey(name)) {
				operator = (x_2)operators.get(name);
			} else {
				operator = (H_2)this.secondary;
			}
			
			return operator.a(name, scope, args);
		}
		
		return value;
	}

	/**
	 * Registers an operator under each of its names in the operator table.
	 *
	 * @param operator The x_2 being registered
	 */
	 public void registerOperators(x_2 operator) {
		ArrayList<J_2> opList = (ArrayList<J_2>) operator.a;
		for (J_2 op: opList) {
			// Each name string becomes its own key, so one group appears once for each name it
			// lists.
			String opName = op.zzb().toString();
			((HashMap)this.primary).put(opName, operator);
		}
	}

	  @Override
	  public Object get() {
		  // Each call builds a new Controller from fresh get() results of both suppliers.
		  final Settings settings = (Settings)((SettingsProvider)this.primary).get();
		  final Tracker tracker = (Tracker)((Supplier)this.secondary).get();
		  return new Controller(settings, tracker);
	  }

	@Override
	  public Object then(Task task) {
	    RpcClient client = (RpcClient)this.primary;
	    // Failed tasks and replies without the key, including null results, pass through as the
	    // same task.
	    if (!task.isSuccessful()) {
	      return task;
	    }
	    Bundle response = (Bundle) task.getResult();
	    if (response == null || !response.containsKey("google.messenger")) {
	      return task;
	    }
	    // A response carrying the "google.messenger" key triggers a follow-up request with the stored bundle.
	    Bundle fcmInternalMetadata = (Bundle) secondary;
	    // DirectExecutor runs the follow-up continuation on the thread that completes the send.
	    return client.send(fcmInternalMetadata).onSuccessTask(DirectExecutor.INSTANCE, FollowUpContinuation.INSTANCE);
	  }
	 
}
