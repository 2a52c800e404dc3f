/*
 * Pager that asks a TouchImage_Activity page whether it can scroll, so a zoomed page keeps the
 * horizontal drag for panning.
 */
package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.application.imagestorybook.TouchImage_Activity;

/**
 * A ViewPager that leaves a horizontal drag to a zoomed TouchImage_Activity instead of turning
 * the page.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context) {
		super(context);
	}

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof TouchImage_Activity) {
			// A true result makes ViewPager leave the drag to the child; since the page ignores
			// the direction, only its zoom state decides.
			return v.canScrollHorizontally(-dx);
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
