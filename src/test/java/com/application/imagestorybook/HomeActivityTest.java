/*
 * Robolectric tests of the home screen: the grid follows Model order, a tap sends the matching
 * Folder, the about button leads to About_Activity's texts, and Model reloads cleanly.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.sellerio.howtodrawallbleach.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A very tall screen lets all 25 cells be laid out, because GridView only creates children for
 * cells that are on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeActivityTest {

	private Activity home;
	private GridView grid;

	@Before
	public void openHome() {
		home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		// Runs the posted main-thread work, such as layout, before the grid's children are read.
		shadowOf(Looper.getMainLooper()).idle();
		grid = home.findViewById(R.id.home_gridview);
	}

	@Test
	public void gridShowsTheNamesInModelOrder() {
		assertEquals(25, grid.getChildCount());
		for (int i = 0; i < 25; i++) {
			TextView name = grid.getChildAt(i).findViewById(R.id.home_item_name);
			assertEquals(Model.Items.get(i).Name, name.getText().toString());
		}
	}

	@Test
	public void tappingACellOpensThatCharactersSteps() {
		// Position 6 is turned into id 7 by the click listener, so this expects the seventh
		// character's folder.
		grid.performItemClick(grid.getChildAt(6), 6, 6);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT7", next.getStringExtra("Folder"));
	}

	@Test
	public void aboutButtonOpensAboutOnItsLayout() throws Exception {
		home.findViewById(R.id.about_button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		// The About intent is turned back into its class and started; its first content view is
		// expected to hold the app name first and then the about text.
		Activity about = Robolectric.buildActivity(StartApp.activityClass(next), next).setup().get();
		ViewGroup content = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
		assertEquals(about.getString(R.string.about_text), ((TextView) content.getChildAt(1)).getText().toString());
	}

	@Test
	public void modelFindsNoUnknownIdAndReloadsWithoutDuplicates() {
		// onCreate has already loaded Model once, so 25 items here shows that a second load does
		// not append.
		Model.LoadModel();
		assertEquals(25, Model.Items.size());
		assertNull(Model.GetbyId(26));
	}
}
