/*
 * Routes LiveData changes to one of two targets, chosen by kind. Kind 0 turns StateEvents into
 * progress dialog actions on a BaseStateActivity. Any other kind applies a ToggleState selection
 * to a FramePickerSheet once, then stops listening.
 */
package app.ui.base;

import viewmodel.ConverterViewModel;
import app.export.ToggleState;
import app.frames.FrameItem;
import app.gif.editor.FramePickerSheet;
import app.trim.ProgressDialogFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {
	public final int kind;
	public final Object target;

	public StateObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.kind) {
			case 0:
				StateEvent stateEvent = (StateEvent) obj;
				// A null event fails this check and throws.
				Intrinsics.checkNotNullParameter(stateEvent, "exportState");
				BaseStateActivity baseStateActivity = (BaseStateActivity) this.target;
				int type = stateEvent.type;
				ProgressDialogFragment progressDialogFragment = baseStateActivity.presenter;
				Object payload = stateEvent.payload;
				// Type 0 starts work. Any Boolean payload, true or false, hides the progress bar;
				// a null payload or any other type shows it.
				if (type == 0) {
					if (payload == null || !(payload instanceof Boolean)) {
						progressDialogFragment.setShowProgress(true);
					} else {
						progressDialogFragment.setShowProgress(false);
					}
					FragmentManager supportFragmentManager = baseStateActivity.getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
					// Shown once: skipped while isAdded() is true or showing is set, and progress
					// restarts at 0.
					if (!progressDialogFragment.isAdded() && !progressDialogFragment.showing.get()) {
						progressDialogFragment.showNow(supportFragmentManager, "");
						progressDialogFragment.setProgress(0);
					}
					return;
				}
				// Type 1 sets progress from an Integer payload; any other payload is ignored.
				if (type == 1) {
					if (payload != null && (payload instanceof Integer)) {
						progressDialogFragment.setProgress(((Number) payload).intValue());
						return;
					}
					return;
				} else {
					Object extra = stateEvent.extra;
					// Types 2 and 3 pass payload and extra to the activity's onSuccess and
					// onError, type 4 resets, and other types do nothing.
					if (type == 2) {
						baseStateActivity.onSuccess(payload, extra);
						return;
					} else if (type == 3) {
						baseStateActivity.onError(payload, extra);
						return;
					} else if (type == 4) {
						baseStateActivity.resetState();
						return;
					} else {
						return;
					}
				}
			default:
				ToggleState toggleState = (ToggleState) obj;
				Intrinsics.checkNotNullParameter(toggleState, "exportImageParam");
				FramePickerSheet framePickerSheet = (FramePickerSheet) this.target;
				ConverterViewModel converterViewModel = framePickerSheet.viewModel;
				if (converterViewModel != null) {
					// Removing readyObserver first means later toggleState changes don't reapply
					// the selection.
					converterViewModel.toggleState.removeObserver(framePickerSheet.readyObserver);
					framePickerSheet.selection = toggleState;
					Iterator<Integer> it2 = toggleState.selectedIndices.iterator();
					Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
					while (it2.hasNext()) {
						Object next = it2.next();
						Intrinsics.checkNotNullExpressionValue(next, "next(...)");
						// Each selected index marks the frame at that position, and an index
						// outside frames makes get throw IndexOutOfBoundsException. Frames that
						// are not listed keep their previous selected flag.
						framePickerSheet.frames.get(((Number) next).intValue()).selected = true;
					}
					ArrayList<FrameItem> arrayList = framePickerSheet.frames;
					// The updated list then goes to the adapter, and the header is refreshed.
					framePickerSheet.adapter.setItems(arrayList);
					framePickerSheet.updateHeader();
					return;
				}

				// Reached only when viewModel is null. This call always throws, so the throw null
				// after it never executes.
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
		}
	}
}
