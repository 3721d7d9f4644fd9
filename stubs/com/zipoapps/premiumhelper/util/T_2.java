// Stand-in: a shrunken name of the view-binding lookup; b is h9.ViewFinder.findChildView.
package com.zipoapps.premiumhelper.util;

import android.view.View;

import h9.ViewFinder;

public final class T_2 {
    public static View b(int id, View rootView) {
        return ViewFinder.findChildView(rootView, id);
    }
}
