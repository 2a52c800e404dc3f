/*
 * Zoomable page view: a ScaleGestureDetector sets the view's own scale between 1 and MAX_SCALE,
 * and one-finger moves shift its translation while it is zoomed. canScrollHorizontally reports the
 * zoom state to ExtendedViewPager, which then leaves the drag to this view.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * One pager page: an image that zooms with a pinch and pans with one finger while zoomed. While
 * zoomed it takes horizontal drags, so the pager does not turn the page.
 */
public class TouchImage_Activity extends ImageView {

	private static final float MAX_SCALE = 4f;
	private ScaleGestureDetector scaleDetector;
	private float lastX, lastY;

	public TouchImage_Activity(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The scale is clamped to the range 1 to 4; for example 3.5 × 1.5 = 5.25 becomes
				// 4, and 1 × 0.8 becomes 1.
				float scale = Math.max(1f, Math.min(getScaleX() * detector.getScaleFactor(), MAX_SCALE));
				setScaleX(scale);
				setScaleY(scale);
				// Back at scale 1 the pan offset is dropped, so the unzoomed image sits in its
				// place again.
				if (scale == 1f) {
					setTranslationX(0);
					setTranslationY(0);
				}
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event first, so it can tell pinches from the panning below.
		scaleDetector.onTouchEvent(event);
		// Raw coordinates, since moving the view moves its own coordinates too.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()
				&& getScaleX() > 1f) {
			setTranslationX(getTranslationX() + event.getRawX() - lastX);
			setTranslationY(getTranslationY() + event.getRawY() - lastY);
		}
		// Updated on every event, including ACTION_DOWN, so the first move pans only by the
		// distance travelled since the touch began.
		lastX = event.getRawX();
		lastY = event.getRawY();
		// Consuming every event keeps the rest of the gesture coming to this view.
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		// The direction is ignored: when zoomed, both directions report as scrollable.
		return getScaleX() > 1f;
	}
}
