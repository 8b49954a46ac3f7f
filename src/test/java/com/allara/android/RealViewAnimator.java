package com.allara.android;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host fix: Robolectric's default ViewAnimator shadow keeps its own displayed child, so
 * TextSwitcher.setText writes every second text into a hidden view. This shadow shadows nothing,
 * so Android's own ViewAnimator code runs.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
