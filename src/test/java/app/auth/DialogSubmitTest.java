/*
 * Checks that invoking an ActionTask built from a text callback, an EditText, a TextView and a
 * closing action hides the soft keyboard shown for the field, passes on the trimmed text, runs the
 * closing action and returns true.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogSubmitTest {
	@Test
	public void dialogSubmitPassesTextHidesKeyboardAndDismisses() {
		Application app = RuntimeEnvironment.getApplication();
		EditText edit = new EditText(app);
		edit.setText("  hi ");
		InputMethodManager imm = app.getSystemService(InputMethodManager.class);
		imm.showSoftInput(edit, 0);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		// Slot 0 gets the text handed to the callback and slot 1 turns true when the closing
		// action runs; an array lets the lambdas write to them.
		Object[] got = {null, false};
		Object result = new ActionTask(v -> got[0] = v, edit, new TextView(app), () -> got[1] = true).invoke();
		assertEquals(List.of(true, "hi", true), List.of(result, got[0], got[1]));
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}
}
