/*
 * Tests the day, month and quarter pickers from SharedComponents, along with QuarterFormat and
 * CalendarRenderer, by their visible results: parsed dates, editor text and the dates picked by
 * clicks on the month view. The pick helper fixes the shown year at 2010 and sizes the view before
 * clicking, so each click falls on a known cell.
 */
package com.p76.rpo.gui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.p76.rpo.gui.components.renderers.CalendarRenderer;
import com.p76.rpo.utils.QuarterFormat;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JSpinner;
import javax.swing.JTable;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXMonthView;
import org.junit.Test;

public class PickersTest {

	/**
	 * Months are 0-based as in Calendar, so date(2010, Calendar.MARCH, 5) is 5 March 2010 at local
	 * midnight.
	 */
	private static Date date(final int year, final int month, final int day) {
		return new GregorianCalendar(year, month, day).getTime();
	}

	/**
	 * Depth-first search that returns the first JSpinner under the container, or null when there
	 * is none.
	 */
	private static JSpinner findSpinner(final Container container) {
		for (Component child : container.getComponents()) {
			JSpinner spinner = child instanceof JSpinner ? (JSpinner) child
					: child instanceof Container ? findSpinner((Container) child) : null;
			if (spinner != null) {
				return spinner;
			}
		}
		return null;
	}

	/**
	 * Shows the picker's month view at 2010 and clicks it at the given fraction of its width and
	 * height, as in the picker's popup.
	 */
	private static void pick(final JXDatePicker picker, final double x, final double y) {
		JXMonthView monthView = picker.getMonthView();
		monthView.setFirstDisplayedDay(date(2010, Calendar.JANUARY, 1));
		// The view has no parent here, so it is given its preferred size and laid out by hand
		// before pixel positions mean anything.
		monthView.setSize(monthView.getPreferredSize());
		monthView.doLayout();
		int px = (int) (monthView.getWidth() * x);
		int py = (int) (monthView.getHeight() * y);
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
			monthView.dispatchEvent(new MouseEvent(monthView, id, 0, MouseEvent.BUTTON1_DOWN_MASK, px, py, 1, false,
					MouseEvent.BUTTON1));
		}
	}

	@Test
	public void dayPickerParsesItsFormatAndChangesYears() throws Exception {
		JXDatePicker picker = SharedComponents.getDayPicker("dd-MM-yyyy");
		picker.getEditor().setText("05-03-2010");
		picker.commitEdit();
		assertEquals(date(2010, Calendar.MARCH, 5), picker.getDate());

		JXMonthView monthView = picker.getMonthView();
		monthView.setFirstDisplayedDay(picker.getDate());
		// Setting the header spinner changes only the year of the shown month, so March 2010
		// becomes March 2012.
		findSpinner(monthView).setValue(2012);
		Calendar shown = monthView.getCalendar();
		assertEquals(2012, shown.get(Calendar.YEAR));
		assertEquals(Calendar.MARCH, shown.get(Calendar.MONTH));
	}

	@Test
	public void monthPickerPicksAMonth() {
		JXDatePicker picker = SharedComponents.getMonthPicker();
		// The lowest row, first column: October.
		pick(picker, 1.0 / 6, 0.95);
		// October is month index 9: with three months to a row, the first cell of the fourth row
		// is 3 * 3 + 0.
		assertEquals(date(2010, Calendar.OCTOBER, 1), picker.getDate());
		assertEquals("10-2010", picker.getEditor().getText());
	}

	@Test
	public void quarterPickerPicksAQuarter() {
		JXDatePicker picker = SharedComponents.getQuarterPicker();
		// The upper row, second column: the second quarter.
		pick(picker, 0.75, 0.4);
		// With two quarters to a row, the second cell of the top row starts at month 3, April, and
		// QuarterFormat writes 3 / 3 + 1 = 2 as 2-2010.
		assertEquals(date(2010, Calendar.APRIL, 1), picker.getDate());
		assertEquals("2-2010", picker.getEditor().getText());
	}

	@Test
	public void quarterFormatBoundsAndRefusals() throws Exception {
		QuarterFormat format = new QuarterFormat();
		// Each row holds the month and day of a quarter's first day, then those of its last day.
		int[][] bounds = { { 0, 1, 2, 31 }, { 3, 1, 5, 30 }, { 6, 1, 8, 30 }, { 9, 1, 11, 31 } };
		for (int q = 0; q < 4; q++) {
			String text = (q + 1) + "-2026";
			// Both ends of a quarter format the same way; for 31 December, month 11 gives 11 / 3 +
			// 1 = 4, so 4-2026.
			assertEquals(text, format.format(date(2026, bounds[q][0], bounds[q][1])));
			assertEquals(text, format.format(date(2026, bounds[q][2], bounds[q][3])));
			// Parsing returns the quarter's first day, not the day that was formatted.
			assertEquals(date(2026, bounds[q][0], 1), format.parse(text));
		}
		// Each text fails the single digit 1 to 4 before the dash: 5 and 0 are out of range, 03
		// starts with 0, IV has no digit and the empty text has nothing to match, so parse throws
		// ParseException.
		for (String text : new String[] { "5-2026", "0-2026", "03-2026", "IV-2026", "" }) {
			try {
				format.parse(text);
				fail(text);
			} catch (ParseException e) {
				// refused as it should be
			}
		}
	}

	@Test
	public void calendarRendererShowsTheCellDate() {
		CalendarRenderer renderer = new CalendarRenderer("dd-MM-yyyy");
		// The renderer writes the cell date into its editor field using the pattern given to its
		// constructor.
		renderer.getTableCellRendererComponent(new JTable(), date(2010, Calendar.MARCH, 5), false, false, 0, 0);
		assertEquals("05-03-2010", renderer.getEditor().getText());
	}

}
