/*
 * Tool list screen of the editor. A RecyclerView shows one ToolItem per conversion tool, and
 * tapping one writes that item's id into the shared view model's selectedTool. initViews first
 * lets the base class fetch the view model, then attaches the adapter and click listener and maps
 * the fixed indices 0 and 1 to ToolItems. Both titles are built from string resources joined with
 * "->".
 */
package app.gif.editor;

import app.gallery.list.TitledItemFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemCallback;

import kotlin.collections.CollectionsKt;

import com.landeza.gifconverter.GCApp;
import app.gif.databinding.GifEditorToolListFragmentBinding;
import com.zipoapps.premiumhelper.util.T_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.item.ToolItem;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;

public final class ToolListFragment extends BaseToolFragment {
    public GifEditorToolListFragmentBinding binding;
    public final TitledItemFactory adapter = new TitledItemFactory();
    public final ItemCallback itemClickListener = new ItemCallback() {
        @Override
        public final void onItemClick(int position, Object item) {
            if (item instanceof ToolItem) {
                int toolId = ((ToolItem) item).id;
                // Only ToolItem clicks count. The stored value is the item's id (1 or 2, as built
                // below), not its list position.
                ToolListFragment.this.getViewModel().selectedTool.setValue(toolId);
            }
        }
    };

    @Override
    public final String getTitle() {
        // This screen has an empty title.
        return "";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.landeza.gifconverter.R.layout.gif_editor_tool_list_fragment, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) T_2.b(com.landeza.gifconverter.R.id.rvTools, inflate);
        if (recyclerView != null) {
            this.binding = new GifEditorToolListFragmentBinding((FrameLayout) inflate, recyclerView);
            return inflate;
        }
        // The root is cast to FrameLayout. A missing rvTools fails at once, with its resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.landeza.gifconverter.R.id.rvTools)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Must follow super.initViews, because a click calls getViewModel, which throws until the
        // base class has set the view model.
        this.adapter.listener = this.itemClickListener;
        GifEditorToolListFragmentBinding toolsBinding = this.binding;
        Intrinsics.checkNotNull(toolsBinding);
        toolsBinding.rvTools.setAdapter(this.adapter);
        // Only indices 0 and 1 are listed; any other index would hit the exception below.
        List<Integer> toolIds = CollectionsKt.listOf(new Integer[]{0, 1});
        // Presized to the number of indices. The default of 10 applies only when the size cannot
        // be known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(toolIds, 10));
        Iterator it = toolIds.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            ToolItem toolItem = null;
            if (intValue == 0) {
                GCApp app = GCApp.instance;
                String source = GCApp.Companion.getInstance().getResources().getString(2131951796);
                Intrinsics.checkNotNullExpressionValue(source, "getString(...)");
                String target = GCApp.Companion.getInstance().getResources().getString(2131952060);
                Intrinsics.checkNotNullExpressionValue(target, "getString(...)");
                // Index 0 becomes item id 1 with the image-to-gif icon. Both items use the same
                // first string and differ in the second.
                toolItem = new ToolItem(1, com.landeza.gifconverter.R.drawable.ic_action_image_to_gif, Strings.concat(source, "->", target));
            } else if (intValue == 1) {
                GCApp app = GCApp.instance;
                String source = GCApp.Companion.getInstance().getResources().getString(2131951796);
                Intrinsics.checkNotNullExpressionValue(source, "getString(...)");
                String target = GCApp.Companion.getInstance().getResources().getString(2131951996);
                Intrinsics.checkNotNullExpressionValue(target, "getString(...)");
                // Index 1 becomes item id 2, so each id is one more than its index.
                toolItem = new ToolItem(2, com.landeza.gifconverter.R.drawable.ic_action_gif_to_mp4, Strings.concat(source, "->", target));
            } else {
                // Cannot be reached with the fixed list above. It rejects any index added without
                // a matching case.
                throw new IllegalArgumentException(Strings.format(intValue, "Invalid tool "));
            }
            arrayList.add(toolItem);
        }
        // Items are added in index order, so position 0 holds tool id 1 and position 1 holds tool
        // id 2.
        this.adapter.setItems(arrayList);
    }
}
