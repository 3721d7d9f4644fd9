/*
 * Editor screen that plays a GIF in a GIFView above a control bar. onCreateView checks the layout
 * and stores it in an EditorBinding. initViews reads that binding, so it must run afterwards; it
 * builds a GifMediaController on the control bar and subscribes four observers to the shared
 * ConverterViewModel. A source URI starts a load, a loaded GifSource is shown in the view, state
 * events pause playback, and framePickerShown goes to a MediaUpdateHandler. onPause only pauses,
 * while onDestroyView also stops the render thread and deletes the GL texture and program.
 */
package app.gif.editor;

import android.net.Uri;
import android.opengl.GLES20;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import binding.ControlBarBinding;

import com.landeza.gifconverter.GCApp;
import com.landeza.gifconverter.media.view.GIFView;
import com.zipoapps.premiumhelper.util.T_2;

import controller.GifMediaController;
import app.gallery.MediaUpdateHandler;
import layout.EditorBinding;
import app.render.FrameRenderer;
import kotlin.jvm.internal.Intrinsics;
import shader.ShaderProgram;
import viewmodel.ConverterViewModel;

public final class GifEditorFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared at the end of onDestroyView. Every reader checks it with
     * checkNotNull.
     */
    public EditorBinding binding;
    /**
     * Created in initViews. GifSourceObserver attaches it to the GIFView once a valid source
     * arrives.
     */
    public GifMediaController mediaController;
    /**
     * Written by GifUriObserver on each new URI and passed to updateMeta by GifSourceObserver. It
     * is null until the first URI arrives.
     */
    public Uri selectedUri;
    public ConverterViewModel viewModel;

    @Override
    public final void initViews() {
        GCApp app = GCApp.instance;
        GCApp.Companion.getInstance().active = false;
        FragmentActivity activity = requireActivity();
        this.viewModel = new ViewModelProvider(activity).get(ConverterViewModel.class);
        FragmentActivity controllerActivity = requireActivity();
        EditorBinding editorBinding = this.binding;
        Intrinsics.checkNotNull(editorBinding);
        LinearLayout controlBarRoot = (LinearLayout) ((ControlBarBinding) editorBinding.controlBar).root;
        // The controller is built on the control bar's root view taken from the binding. This is
        // why initViews needs onCreateView to have set binding first.
        this.mediaController = new GifMediaController(controllerActivity, controlBarRoot);
        ConverterViewModel converterViewModel = this.viewModel;
        if (converterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // All four observers use the view lifecycle owner. They stop when the view is destroyed
        // and are registered again when the view is recreated and initViews runs.
        converterViewModel.gifSource.observe(getViewLifecycleOwner(), new GifSourceObserver(this));
        ConverterViewModel converterViewModel2 = this.viewModel;
        if (converterViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each new URI is stored in selectedUri and starts a coroutine load in the view model (see
        // GifUriObserver).
        converterViewModel2.sourceUri.observe(getViewLifecycleOwner(), new GifUriObserver(this));
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        baseViewModel.state.observe(getViewLifecycleOwner(), new ExportStateObserver(this));
        ConverterViewModel converterViewModel3 = this.viewModel;
        if (converterViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        converterViewModel3.framePickerShown.observe(getViewLifecycleOwner(), new MediaUpdateHandler(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.landeza.gifconverter.R.layout.gif_editor_fragment, viewGroup, false);
        // id tracks the top-level view being looked up, so the final exception can name it.
        int id = com.landeza.gifconverter.R.id.controlBar;
        View controlBarView = T_2.b(com.landeza.gifconverter.R.id.controlBar, inflate);
        if (controlBarView != null) {
            // Views that the control bar layout must contain.
            int childId = 2131362058;
            if (((AppCompatSeekBar) T_2.b(2131362058, controlBarView)) != null) {
                childId = 2131362059;
                if (((AppCompatImageView) T_2.b(2131362059, controlBarView)) != null) {
                    childId = 2131362680;
                    if (((AppCompatTextView) T_2.b(2131362680, controlBarView)) != null) {
                        // Reached only when all three control bar children were found.
                        ControlBarBinding controlBarBinding = new ControlBarBinding((LinearLayout) controlBarView, 8);
                        GIFView gifView = (GIFView) T_2.b(com.landeza.gifconverter.R.id.gifView, inflate);
                        if (gifView != null) {
                            this.binding = new EditorBinding((LinearLayout) inflate, controlBarBinding, gifView);
                            return inflate;
                        }
                        // id changes only here, so the message names gifView rather than
                        // controlBar.
                        id = com.landeza.gifconverter.R.id.gifView;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                    }
                }
            }
            // A missing control bar child is named through the control bar's own resources, using
            // the childId set just before the failing lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(controlBarView.getResources().getResourceName(childId)));
        }
        // Reached when the control bar itself is absent; id still holds R.id.controlBar.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EditorBinding editorBinding = this.binding;
        Intrinsics.checkNotNull(editorBinding);
        GIFView gifView = (GIFView) editorBinding.gifView;
        // Stop playback and release the view's GL resources.
        gifView.pause();
        gifView.renderThread.quit();
        FrameRenderer frameRenderer = gifView.renderer.frameRenderer;
        // Texture release and program deletion are wrapped so that a failure is only logged.
        // onDestroyView then still clears the binding.
        try {
            frameRenderer.releaseTexture();
            ShaderProgram shaderProgram = frameRenderer.program;
            shaderProgram.initialized = false;
            GLES20.glDeleteProgram(shaderProgram.programId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared last because the teardown above reaches the GIFView through the binding.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        // This only pauses playback. GL resources are released only in onDestroyView.
        super.onPause();
        // onPause runs before onDestroyView, so the binding is still set here.
        EditorBinding editorBinding = this.binding;
        Intrinsics.checkNotNull(editorBinding);
        GIFView gifView = (GIFView) editorBinding.gifView;
        gifView.pause();
    }
}
