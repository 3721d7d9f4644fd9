/*
 * Implements several one-method callbacks over one untyped value field, whose needed type depends
 * on the method called. The billing callback wraps the result and list and hands them to the
 * value's U, and c collects from the value as a flow. get(String) looks up a template in a map
 * held by a TrimHelper, and get() wraps what another provider returns in a new a0_2. e builds a
 * state background from a RateBarDialog's style, and b maps a rating index to a smile drawable.
 */
package app.rate.ui;

import N6.l_2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;

import app.common.TrimHelper;

import com.landeza.gifconverter.R;
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;

import java.util.ArrayList;

import org.json.JSONObject;

import t5.a0_2;

public final class RateStyleProvider implements RateBarDialog.a_2, com.android.billingclient.api.m_2, e6.b_2,
        kotlinx.coroutines.flow.m_2, kotlinx.coroutines.flow.c_2, X6.a_2 {

    /**
     * Each method casts value to its own expected type, so a method that does not match the stored
     * object throws ClassCastException. After the no-argument constructor, the methods that use
     * value throw NullPointerException.
     */
    public Object value;

    public RateStyleProvider(Object obj) {
        this.value = obj;
    }

    public RateStyleProvider() {}

    @Override
    public final void a(com.android.billingclient.api.e_2 billingResult, ArrayList arrayList) {
        m7.k_2.e(billingResult, "billingResult");
        com.android.billingclient.api.n_2 result = new com.android.billingclient.api.n_2(billingResult, arrayList);
        ((kotlinx.coroutines.n_2) value).U(result);
    }

    @Override
    public final Object c(kotlinx.coroutines.flow.d_2 collector, e7.c_2 continuation) {
        return kotlinx.coroutines.flow.n_2.i((kotlinx.coroutines.flow.n_2) value, collector, continuation);
    }

    @Override
    public final c6.b_2 get(String str) {
        // getOrDefault with null as the default means an unknown key returns null.
        c6.b_2 template = (c6.b_2) ((r.b_2) ((TrimHelper) value).data).getOrDefault(str, null);
        if (template == null) {
            return null;
        }
        return template;
    }

    @Override
    public final Object get() {
        t5.l_2 provided = (t5.l_2) ((X6.a_2) this.value).get();
        return new a0_2(provided);
    }

    @Override
    public final Drawable e() {
        RateBarDialog rateBarDialog = (RateBarDialog) value;
        Context context = rateBarDialog.Q();
        l_2 style = rateBarDialog.u0;
        // The dialog's own style u0 wins; the lazily created F0 default is used only when u0 is
        // null.
        if (style == null) {
            style = (l_2) rateBarDialog.F0.getValue();
        }
        m7.k_2.f(style, "style");
        StateListDrawable stateListDrawable = new StateListDrawable();

        // StateListDrawable uses the first entry whose states match, so order matters: disabled,
        // then selected, then enabled. An enabled and selected view therefore gets the selected
        // colour.
        int[] ATTR_STATE_DISABLED = {-android.R.attr.state_enabled};
        ShapeDrawable shapeColorDrawable = D.f_2.c();
        Paint mPaint = ((ShapeDrawable) shapeColorDrawable).getPaint();
        Integer resBackColor = style.b;
        // With no style.b, the background colour falls back to R.color.rate_blue_light.
        int resIdBack = resBackColor != null ? resBackColor.intValue() : R.color.rate_blue_light;
        int backColor = D.a_2.b(context, resIdBack);
        mPaint.setColor(backColor);
        stateListDrawable.addState(ATTR_STATE_DISABLED, shapeColorDrawable);

        int[] ATTR_STATE_SELECTED = {android.R.attr.state_selected};
        shapeColorDrawable = D.f_2.c();
        mPaint = ((ShapeDrawable) shapeColorDrawable).getPaint();
        // style.a is used directly as a colour resource, with no fallback.
        int resColor = style.a;
        int color = D.a_2.b(context, resColor);
        mPaint.setColor(color);
        stateListDrawable.addState(ATTR_STATE_SELECTED, shapeColorDrawable);

        int[] ATTR_STATE_ENABLED = {android.R.attr.state_enabled};
        shapeColorDrawable = D.f_2.c();
        // No colour is set on this shape, so it keeps the paint it was created with.
        stateListDrawable.addState(ATTR_STATE_ENABLED, shapeColorDrawable);

        return stateListDrawable;
    }

    @Override
    public final c6.b_2 d(String key, JSONObject config) {
        return e6.a_2.a(this, key, config);
    }

    @Override
    public int b(int i) {
        // Indexes 0 to 3 map to ic_smile_1 to ic_smile_4, and every other value gives ic_smile_5.
        // So 2 yields ic_smile_3, and 4, 7 or a negative index yield ic_smile_5.
        switch (i) {
            case 0:
                return R.drawable.ic_smile_1;
            case 1:
                return R.drawable.ic_smile_2;
            case 2:
                return R.drawable.ic_smile_3;
            case 3:
                return R.drawable.ic_smile_4;
        }
        return R.drawable.ic_smile_5;
    }

}
