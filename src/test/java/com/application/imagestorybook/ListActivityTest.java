/*
 * Robolectric tests of List_Activity opened on folder CAT3: one grid cell per asset file, and a
 * tap hands the position and folder on to ViewPager_Activity.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.sellerio.howtodrawallbleach.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	private Activity list;
	private GridView grid;

	@Before
	public void openList() {
		// List_Activity reads its folder from the "Folder" extra, the same key Home_Activity sets.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity.class).putExtra("Folder", "CAT3");
		list = Robolectric.buildActivity(List_Activity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// List_Activity's layout reuses the home_gridview id.
		grid = list.findViewById(R.id.home_gridview);
	}

	@Test
	public void showsOneCellPerFileInTheFolder() throws Exception {
		// getChildCount counts only cells that are laid out, so this holds while all of the
		// folder's cells fit on the default screen.
		assertEquals(list.getAssets().list("CAT3").length, grid.getChildCount());
	}

	@Test
	public void tappingACellOpensThePagerThere() {
		// Cell 2 should open the pager at index 2 with the same folder.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("position", -1));
		assertEquals("CAT3", next.getStringExtra("Folder"));
	}
}
