/*
 * Observes the selected page index and brings the media viewer in line with it. It records the
 * index on the activity, moves the ViewPager there, sets the title from that page's tool fragment,
 * and switches which action buttons show. currentPage is written first because every later step
 * reads it rather than the incoming value.
 */
package ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;

import app.gif.editor.BaseToolFragment;

public final class PageIndexObserver implements Observer {
    public final ActivityMediaViewerEx activity;

    public PageIndexObserver(ActivityMediaViewerEx activityMediaViewerEx) {
        this.activity = activityMediaViewerEx;
    }

    @Override
    public final void onChanged(Object obj) {
        int intValue = (Integer) obj;
        ActivityMediaViewerEx activityMediaViewerEx = this.activity;
        activityMediaViewerEx.currentPage = intValue;
        // Passing false jumps straight to the page instead of smooth-scrolling to it.
        activityMediaViewerEx.getBinding().viewPager.setCurrentItem(activityMediaViewerEx.currentPage, false);
        BaseToolFragment baseToolFragment = activityMediaViewerEx.toolFragments.get(activityMediaViewerEx.currentPage);
        // A null fragment for this index leaves the previous title in place.
        if (baseToolFragment != null) {
            activityMediaViewerEx.getBinding().titleText.setText(baseToolFragment.getTitle());
        }
        // All four buttons are hidden first. Page 0 then shows the three main
        // actions, and every other page shows only apply.
        activityMediaViewerEx.getBinding().applyButton.setVisibility(View.GONE);
        activityMediaViewerEx.getBinding().mainActionCenter.setVisibility(View.GONE);
        activityMediaViewerEx.getBinding().mainActionStart.setVisibility(View.GONE);
        activityMediaViewerEx.getBinding().mainActionEnd.setVisibility(View.GONE);
        if (activityMediaViewerEx.currentPage == 0) {
            activityMediaViewerEx.getBinding().mainActionCenter.setVisibility(View.VISIBLE);
            activityMediaViewerEx.getBinding().mainActionStart.setVisibility(View.VISIBLE);
            activityMediaViewerEx.getBinding().mainActionEnd.setVisibility(View.VISIBLE);
            return;
        }
        activityMediaViewerEx.getBinding().applyButton.setVisibility(View.VISIBLE);
    }
}
