/*
 * Provides a base for visitors over g6.g_2 data and bound views. resolveDiv tests the runtime
 * subtype of a g6.g_2 and hands it to the matching resolve method. Each of those methods that has
 * a body passes the data unchanged to the abstract resolveDivData, so a subclass overrides only
 * the subtypes it treats differently. The onBind methods are hooks that do nothing beyond a call
 * on their argument, except onBindSelect, which subclasses must supply. Alongside sits a small
 * counting cache: recordEntry finds an entry through findCachedEntry and obtainCacheEntry,
 * increments its count and writes it back with storeEntry.
 */
package app.evsanix.binding;

import M4.a_2$a;

import android.view.View;

import b6.z_2;

import d6.d_2;

import kotlin.NoWhenBranchMatchedException;

import m7.k_2;

import r6.I_2;

import w5.e_2;
import w5.f_2;
import w5.g_2;
import w5.h_2;
import w5.j_2;
import w5.l_2;
import w5.m_2;
import w5.n_2;
import w5.o_2;
import w5.p_2;
import w5.q_2;
import w5.s_2;
import w5.t_2;
import w5.u_2;

public abstract class DivBaseViewVisitor {

    public static a_2$a shared;

    public DivBaseViewVisitor() {}

    /**
     * The int argument is not stored, so this builds the same instance as the no-argument
     * constructor.
     */
    public DivBaseViewVisitor(int i) {}

    public void onBindSeparator(j_2 view) {
        k_2.f(view, "view");
    }

    public void onBindCustom(q_2 view) {
        k_2.f(view, "view");
    }

    public abstract View findViewAtIndex(int index);

    /**
     * Returns whatever resolveDivData returns for the same data and resolver. The other
     * resolve*Data defaults follow this pattern, so overriding resolveDivData alone changes the
     * result for all of them.
     */
    public Object resolveStateData(g6.g_2.g_3 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    public void onBindDivText(z_2 view) {
        k_2.f(view, "view");
    }

    public Object resolvePagerData(g6.g_2.p_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    public void onBindSlider(o_2 view) {
        k_2.f(view, "view");
    }

    public Object resolveSliderData(g6.g_2.l_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    public Object resolveImageData(g6.g_2.c_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    public void onBindTabs(n_2 view) {
        k_2.f(view, "view");
    }

    /**
     * Unlike its siblings this has no default body, so every concrete subclass must decide how
     * separator data resolves; resolveDiv reaches it for g6.g_2.f_2.
     */
    public abstract Object resolveSeparatorData(g6.g_2.f_2 data, d_2 resolver);

    public void onBindGrid(u_2 view) {
        k_2.f(view, "view");
    }

    public void onBindDivBase(e_2 view) {
        k_2.f(view, "view");
    }

    public void onBindContainer(f_2 view) {
        k_2.f(view, "view");
    }

    public Object resolveGalleryData(g6.g_2.e_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    public Object resolveTextData(g6.g_2.b_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    public Object resolveSelectData(g6.g_2.j_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    /**
     * findCachedEntry uses this lookup, keyed on an entry's a and b fields. Returning null makes
     * recordEntry create a new entry instead of counting an existing one.
     */
    public abstract w6.a_2 obtainCacheEntry(String first, String second);

    /**
     * Every resolve*Data default and five subtypes in resolveDiv end here, and resolveDiv returns
     * this result to its caller unchanged.
     */
    public abstract Object resolveDivData(g6.g_2 data, d_2 resolver);

    public abstract void flushPending();

    public Object resolveTabsData(g6.g_2.n_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    public void onBindState(w5.k_2 view) {
        k_2.f(view, "view");
    }

    /**
     * Counts one more use of the entry keyed by entry.a and entry.b. If a cached entry with count
     * 3 exists, it becomes 4, is stored, and the argument's c is set to 4. With no cached entry, a
     * new one is made from the same a and b, incremented from whatever count its constructor
     * gives, and stored instead.
     */
    public void recordEntry(w6.a_2 entry) {
        w6.a_2 findCachedEntry = findCachedEntry(entry);
        if (findCachedEntry == null) {
            findCachedEntry = new w6.a_2(entry.a, entry.b);
        }
        System.currentTimeMillis();
        findCachedEntry.c++;
        // Stored after the increment so the cache keeps the new count, and before the argument is
        // updated so both hold the same value.
        storeEntry(findCachedEntry);
        int count = findCachedEntry.c;
        System.currentTimeMillis();
        // The caller's object receives the count even when the counted object was a different
        // cached one; the argument itself is not stored here.
        entry.c = count;
    }

    public void onBindProgress(p_2 view) {
        k_2.f(view, "view");
    }

    /**
     * Only a and b take part in the lookup; the argument's count c plays no part.
     */
    public w6.a_2 findCachedEntry(w6.a_2 entry) {
        return obtainCacheEntry(entry.a, entry.b);
    }

    public void onBindSwitch(m_2 view) {
        k_2.f(view, "view");
    }

    public void onBindInput(l_2 view) {
        k_2.f(view, "view");
    }

    /**
     * Checks subtypes in the order shown and returns the first matching method's result. Subtypes
     * with a dedicated method go to it, while h_2, m_2, i_2, k_2 and q_2 go straight to
     * resolveDivData.
     */
    public Object resolveDiv(g6.g_2 div, d_2 resolver) {
        k_2.f(div, "div");
        k_2.f(resolver, "resolver");
        Object result;
        if (div instanceof g6.g_2.p_2) {
            result = resolvePagerData((g6.g_2.p_2) div, resolver);
        } else if (div instanceof g6.g_2.g_3) {
            result = resolveStateData((g6.g_2.g_3) div, resolver);
        } else if (div instanceof g6.g_2.e_2) {
            result = resolveGalleryData((g6.g_2.e_2) div, resolver);
        } else if (div instanceof g6.g_2.l_2) {
            result = resolveSliderData((g6.g_2.l_2) div, resolver);
        } else if (div instanceof g6.g_2.b_2) {
            result = resolveTextData((g6.g_2.b_2) div, resolver);
        } else if (div instanceof g6.g_2.f_2) {
            result = resolveSeparatorData((g6.g_2.f_2) div, resolver);
        } else if (div instanceof g6.g_2.d_2) {
            result = resolveContainerData((g6.g_2.d_2) div, resolver);
        } else if (div instanceof g6.g_2.j_2) {
            result = resolveSelectData((g6.g_2.j_2) div, resolver);
        } else if (div instanceof g6.g_2.o_2) {
            result = resolveVideoData((g6.g_2.o_2) div, resolver);
        } else if (div instanceof g6.g_2.n_2) {
            result = resolveTabsData((g6.g_2.n_2) div, resolver);
        } else if (div instanceof g6.g_2.c_2) {
            result = resolveImageData((g6.g_2.c_2) div, resolver);
        } else if (div instanceof g6.g_2.h_2) {
            result = resolveDivData(div, resolver);
        } else if (div instanceof g6.g_2.m_2) {
            result = resolveDivData(div, resolver);
        } else if (div instanceof g6.g_2.i_2) {
            result = resolveDivData(div, resolver);
        } else if (div instanceof g6.g_2.k_2) {
            result = resolveDivData(div, resolver);
        } else {
            // q_2 is the last accepted subtype; any g6.g_2 subtype not listed above throws here.
            if (!(div instanceof g6.g_2.q_2)) {
                throw new NoWhenBranchMatchedException();
            }
            result = resolveDivData(div, resolver);
        }
        return result;
    }

    public abstract boolean hasPendingWork();

    public void onBindVideo(t_2 view) {
        k_2.f(view, "view");
    }

    public abstract void attachListener(I_2 listener);

    public void onBindImage(g_2 view) {
        k_2.f(view, "view");
    }

    public Object resolveContainerData(g6.g_2.d_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    /**
     * Empty hook with no argument; a subclass overrides it if it has state to reset.
     */
    public void onReset() {}

    public void onBindDivView(View view) {
        k_2.f(view, "view");
    }

    public void onBindGallery(h_2 view) {
        k_2.f(view, "view");
    }

    public abstract void storeEntry(w6.a_2 entry);

    public Object resolveVideoData(g6.g_2.o_2 data, d_2 resolver) {
        k_2.f(data, "data");
        k_2.f(resolver, "resolver");
        return resolveDivData(data, resolver);
    }

    /**
     * This is the one bind hook without a default body, so each concrete subclass must handle
     * select views.
     */
    public abstract void onBindSelect(s_2 view);

}
