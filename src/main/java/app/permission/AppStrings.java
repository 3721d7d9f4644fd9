/*
 * Looks up a string resource by id through the application context held by GCApp.AppContextHolder,
 * and fails if the lookup yields null.
 */
package app.permission;

import com.landeza.gifconverter.GCApp;

import kotlin.jvm.internal.Intrinsics;

public final class AppStrings {
    public static String get(int i) {
        GCApp gCApp = GCApp.instance;
        String string = GCApp.AppContextHolder.getContext().getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
