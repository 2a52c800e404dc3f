/*
 * Robolectric tests of ViewPager_Activity on folder CAT1: previous and next wrap around, save
 * writes a PNG to external storage or shows a failure toast, share sends the saved file, and a
 * pinch zoom stops the pager from taking the drag. The helpers build synthetic MotionEvents.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.example.util.ExtendedViewPager;
import com.sellerio.howtodrawallbleach.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

	private Activity pagerActivity;
	private ExtendedViewPager pager;

	@Before
	public void openPager() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class)
				.putExtra("Folder", "CAT1").putExtra("position", 0);
		pagerActivity = Robolectric.buildActivity(ViewPager_Activity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		pager = pagerActivity.findViewById(R.id.view_pager);
	}

	@Test
	public void previousAndNextWrapRound() {
		pagerActivity.findViewById(R.id.prev_image).performClick();
		// Previous from page 0 wraps round to the last page, index 2, so these numbers assume CAT1
		// holds three images.
		assertEquals(2, pager.getCurrentItem());
		pagerActivity.findViewById(R.id.next_image).performClick();
		// Next from the last page wraps back to 0.
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void saveWritesAPngIntoTheAppFolder() throws Exception {
		// setwall_down is the save button; it is expected to write into the "Image Story Book"
		// folder under external storage.
		pagerActivity.findViewById(R.id.setwall_down).performClick();
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Image Story Book").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Story_Images_\\d+\\.png"));
		byte[] magic = new byte[4];
		try (InputStream in = new FileInputStream(saved[0])) {
			in.read(magic);
		}
		// The first four bytes of the standard PNG signature confirm that the file really is PNG
		// data.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, magic);
		// The expected text has to match the app's toast string exactly, spelling included.
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveAndShareReportAFolderThatCannotBeWritten() throws Exception {
		// A plain file where the save folder belongs leaves the PNG nowhere to go.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Image Story Book").createNewFile());
		pagerActivity.findViewById(R.id.setwall_down).performClick();
		// The failure toast stands in for the save result when the folder cannot be created.
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		pagerActivity.findViewById(R.id.share_image).performClick();
		// With no saved file, share starts no activity at all.
		assertNull(shadowOf(pagerActivity).getNextStartedActivity());
	}

	@Test
	public void shareSendsTheSavedPng() {
		// Share saves first, so the stream is expected to point at the one file that save wrote.
		pagerActivity.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(pagerActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Image Story Book").listFiles();
		// The stream is the plain file Uri of that saved file.
		assertEquals(Uri.fromFile(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void pinchZoomsThePageAndThePagerLeavesItTheDrag() {
		// With the pager opened at position 0, its first child is taken to be the current page.
		TouchImage_Activity page = (TouchImage_Activity) pager.getChildAt(0);
		// Unzoomed, the pager takes the drag for itself.
		assertTrue(intercepts(pager));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60));
		// The second finger, at index 1, is encoded in the action bits; the two fingers start 200
		// px apart.
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260));
		for (int step = 1; step <= 5; step++) {
			// Each step moves both fingers 10 px further out; after 5 steps they are at 10 and
			// 310, a span of 300 against 200, so the scale factor is above 1.
			page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60 - 10 * step, 260 + 10 * step));
		}
		assertTrue(page.getScaleX() > 1f);
		// The zoomed page now reports that it can scroll, so ExtendedViewPager leaves the drag to
		// it.
		assertFalse(intercepts(pager));
	}

	/** Whether the pager takes a horizontal drag across the page for itself. */
	private static boolean intercepts(ExtendedViewPager pager) {
		// A DOWN at 200 followed by a MOVE to 100 is a 100 px leftward drag, beyond the touch
		// slop, so the second call decides whether the pager intercepts.
		pager.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 200));
		return pager.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 100));
	}

	/**
	 * Builds one finger pointer per x value, with ids 0 up to n-1, all at y = 100.
	 */
	private static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 100;
		}
		long now = SystemClock.uptimeMillis();
		// After the coordinates come meta state, button state, x and y precision of 1, device id,
		// edge flags, source and flags, all left at 0.
		return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
