// Stand-in for the premium helper's two-choice dialog (y5.a_2): its two buttons run the callbacks c and d through the project's listeners.
package y5;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import app.gallery.actions.GalleryGiphyClickListener;
import app.gallery.actions.GalleryTenorClickListener;

import kotlin.jvm.functions.Function0;

public final class a_2 extends Dialog {
    public final Function0 c;

    public final Function0 d;

    public a_2(Context context, Function0 c, Function0 d) {
        super(context);
        this.c = c;
        this.d = d;
        Button first = new Button(context);
        first.setText(android.R.string.ok);
        first.setOnClickListener(new GalleryTenorClickListener(this, 1));
        Button second = new Button(context);
        second.setText(android.R.string.cancel);
        second.setOnClickListener(new GalleryGiphyClickListener(this, 3));
        LinearLayout root = new LinearLayout(context);
        root.addView(first);
        root.addView(second);
        setContentView(root);
    }
}
