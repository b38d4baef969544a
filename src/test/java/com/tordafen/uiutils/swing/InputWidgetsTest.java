/*
 * Builds the input widgets on the EDT and checks their shown values. A field set with a title
 * holds a time picker, a text field limited to three characters and a combo box over a custom enum
 * model. A second test checks the picker's locale default format, that its text cannot be edited,
 * and that disabling it disables the spinner and the field.
 */
package com.tordafen.uiutils.swing;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.models.EnumComboBoxModel;

import java.text.DateFormat;
import java.time.DayOfWeek;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class InputWidgetsTest {

	/**
	 * Month 0 is January for GregorianCalendar; the time is 10:30 local time.
	 */
	private static final Date HALF_PAST_TEN = new GregorianCalendar(2024, 0, 15, 10, 30).getTime();

	@Test
	@DisplayName("a field set holds a time picker, a limited field and an enum combo box")
	void fieldSetHoldsTimeLimitedFieldAndEnumCombo() {
		onEdt(() -> {
			JFieldSet planning = new JFieldSet("Planification");
			JTimePicker time = new JTimePicker(Locale.FRANCE, "HH:mm");
			JTextFieldLimit code = new JTextFieldLimit(3);
			JComboBox<DayOfWeek> day = new JComboBox<>(new WorkDays());
			planning.add(time);
			planning.add(code);
			planning.add(day);

			time.setDate(HALF_PAST_TEN);
			// With a limit of 3, "AB" fits, "CD" would make 4 characters and is expected to be
			// rejected whole, and "C" then fits, giving "ABC".
			code.replaceSelection("AB");
			code.replaceSelection("CD");
			code.replaceSelection("C");
			day.setSelectedItem(DayOfWeek.FRIDAY);

			assertEquals("Planification", ((TitledBorder) planning.getBorder()).getTitle());
			assertEquals("10:30", findAll(time, JFormattedTextField.class).get(0).getText());
			assertEquals(HALF_PAST_TEN, time.getDate());
			assertEquals("ABC", code.getText());
			assertEquals(DayOfWeek.FRIDAY, ((WorkDays) day.getModel()).getSelectedEnumItem());
		});
	}

	@Test
	void timePickerUsesTheLocaleTimeFormatAndCanBeDisabled() {
		onEdt(() -> {
			// With a null pattern, the expected display is the locale's MEDIUM time format.
			JTimePicker time = new JTimePicker(Locale.US, null);
			time.setDate(HALF_PAST_TEN);
			JFormattedTextField shown = findAll(time, JFormattedTextField.class).get(0);
			assertEquals(DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.US).format(HALF_PAST_TEN), shown.getText());
			assertFalse(shown.isEditable());
			time.setEnabled(false);
			assertFalse(findAll(time, JSpinner.class).get(0).isEnabled());
			assertFalse(shown.isEnabled());
		});
	}

	/**
	 * An enum model that offers only Monday and Friday; constructValues fills values.
	 */
	static class WorkDays extends EnumComboBoxModel<DayOfWeek> {
		private static final long serialVersionUID = 1L;

		@Override
		protected void constructValues() {
			values = new DayOfWeek[] {DayOfWeek.MONDAY, DayOfWeek.FRIDAY};
		}
	}
}
