/*
 * Tests table cell editors, renderers and a column widths listener against one-row JTables from
 * the table helper. Item is a minimal Entity with an id and a display name, and ITEMS is the list
 * that the entity editor and renderer choose from. The tests check that a typed date is parsed and
 * that bad text raises a dialog. They check that entity cells select the list's own instance with
 * the same id, and that fixed-list combo renderers select the cell's string. They also check that
 * label renderers colour and align cells by editability and position, and that a model change
 * fixes column widths.
 */
package com.p76.rpo.gui.components.renderers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.editors.CalendarEditor;
import com.p76.rpo.gui.components.editors.EntityListComboBoxEditor;
import com.p76.rpo.gui.components.jtable.WidthsListener;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.vo.Entity;

import java.awt.Color;
import java.awt.Window;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.Test;

public class TableComponentsTest {

	/**
	 * toString returns the name, so combos display it; equals is not overridden, so a copy with
	 * the same id is a different object.
	 */
	private static class Item implements Entity {
		private final long id;
		private final String name;

		Item(final long id, final String name) {
			this.id = id;
			this.name = name;
		}

		@Override
		public long getId() {
			return this.id;
		}

		@Override
		public String toString() {
			return this.name;
		}
	}

	/**
	 * Ids 0, 5 and 7; the tests pick these entries by index and compare with assertSame.
	 */
	private static final List<Item> ITEMS = Arrays.asList(new Item(0, "brak"), new Item(5, "Gmina"),
			new Item(7, "Powiat"));

	/** A table whose first column is editable and the others are not. */
	private static JTable table(final Object... row) {
		// Every column gets an empty name, and the model holds a single row; only column 0 is
		// editable, whatever the row.
		Object[] names = new Object[row.length];
		Arrays.fill(names, "");
		return new JTable(new DefaultTableModel(new Object[][] { row }, names) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(final int r, final int column) {
				return column == 0;
			}
		});
	}

	/**
	 * Copies the combo's items in order so they can be compared with assertArrayEquals.
	 */
	private static Object[] items(final JComboBox combo) {
		Object[] items = new Object[combo.getItemCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = combo.getItemAt(i);
		}
		return items;
	}

	@Test
	public void calendarEditorTakesTypedDatesAndReportsBadText() throws Exception {
		JXDatePicker picker = SharedComponents.getDayPicker();
		JTable table = table(new GregorianCalendar(2009, Calendar.JANUARY, 2).getTime());
		table.getColumnModel().getColumn(0).setCellEditor(new CalendarEditor(picker, table));
		Date typed = new GregorianCalendar(2010, Calendar.MARCH, 5).getTime();

		// Text in day-month-year order, "05-03-2010", is parsed as 5 March 2010 and written to the
		// cell when editing stops.
		table.editCellAt(0, 0);
		picker.getEditor().setText("05-03-2010");
		assertTrue(table.getCellEditor().stopCellEditing());
		assertEquals(typed, table.getValueAt(0, 0));

		AtomicReference<String> shown = new AtomicReference<>();
		Thread test = Thread.currentThread();
		// The dialog is closed only once the test thread waits in its modal loop; closed earlier,
		// the loop would never end.
		Thread closer = new Thread(() -> {
			// Spins until a title is captured. It only acts on a showing JDialog once the test
			// thread's stack contains java.awt.WaitDispatchSupport, where the modal loop waits.
			while (shown.get() == null) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing() && Arrays.stream(test.getStackTrace())
							.anyMatch(frame -> frame.getClassName().equals("java.awt.WaitDispatchSupport"))) {
						shown.set(((JDialog) window).getTitle());
						window.dispose();
					}
				}
				Thread.yield();
			}
		});
		// Daemon, so a closer that never finds the dialog does not keep the JVM alive.
		closer.setDaemon(true);
		closer.start();
		table.editCellAt(0, 0);
		picker.getEditor().setText("zła data");
		// With unparsable text this call blocks in the modal error dialog until the closer
		// disposes it; its return value is not checked.
		table.getCellEditor().stopCellEditing();
		// Waits at most ten seconds; the dialog title is then checked, and the cell must still
		// hold the earlier date.
		closer.join(10000);
		assertEquals("Wyjątek", shown.get());
		assertEquals(typed, table.getValueAt(0, 0));
	}

	@Test
	public void entityEditorPicksFromItsList() {
		JComboBox combo = new JComboBox();
		EntityListComboBoxEditor editor = new EntityListComboBoxEditor(combo, ITEMS);
		JTable table = table(new Item(5, "copy of Gmina"));
		table.getColumnModel().getColumn(0).setCellEditor(editor);

		// The cell holds a different Item with id 5, yet editing selects the list's own
		// ITEMS.get(1). Choosing index 2 reaches the model without stopCellEditing being called.
		table.editCellAt(0, 0);
		assertSame(ITEMS.get(1), combo.getSelectedItem());
		combo.setSelectedIndex(2);
		assertSame(ITEMS.get(2), table.getValueAt(0, 0));

		// An id that is not in the list leaves the combo with no selection.
		editor.getTableCellEditorComponent(table, new Item(99, "none"), false, 0, 0);
		assertEquals(-1, combo.getSelectedIndex());
		// reinit replaces the combo's items with the given list.
		editor.reinit(ITEMS.subList(0, 1));
		assertArrayEquals(new Object[] { ITEMS.get(0) }, items(combo));
	}

	@Test
	public void entityRendererShowsTheCellEntityWithTooltips() {
		EntityListComboBoxRenderer renderer = new EntityListComboBoxRenderer(ITEMS, true);
		JTable table = table("");
		// For id 5 the tooltip is the item's name; for id 0 it is null, as the next asserts show.
		renderer.getTableCellRendererComponent(table, new Item(5, "Gmina"), false, false, 0, 0);
		assertSame(ITEMS.get(1), renderer.getSelectedItem());
		assertEquals("Gmina", renderer.getToolTipText());
		renderer.getTableCellRendererComponent(table, new Item(0, "brak"), false, false, 0, 0);
		assertSame(ITEMS.get(0), renderer.getSelectedItem());
		assertNull(renderer.getToolTipText());
		renderer.reinit(ITEMS.subList(2, 3));
		assertArrayEquals(new Object[] { ITEMS.get(2) }, items(renderer));
	}

	@Test
	public void fixedListRenderersSelectTheCellText() {
		JTable table = table("");
		// Each renderer is paired with the value at the same index; a matching string selects that
		// item, and null clears the selection.
		JComboBox[] renderers = { new TakNieRenderer(), new TakNieNieDotyczyRenderer(),
				new TakNieNieDotyczyDashRenderer(), new StanRealizacjiRenderer(), new RodzajWydatkuRenderer() };
		String[] values = { "NIE", "NIE DOTYCZY", "-", "Zakończone", "bieżący" };
		for (int i = 0; i < renderers.length; i++) {
			((TableCellRenderer) renderers[i]).getTableCellRendererComponent(table, values[i],
					false, false, 0, 0);
			assertEquals(values[i], renderers[i].getSelectedItem());
			((TableCellRenderer) renderers[i]).getTableCellRendererComponent(table, null, false, false, 0, 0);
			assertEquals(-1, renderers[i].getSelectedIndex());
		}
		// This renderer takes its items from the model set on it, here "TAK", "NIE" and "-"; a
		// value not in that model clears the selection.
		MutableComboBoxRenderer mutable = new MutableComboBoxRenderer();
		mutable.setModel(SharedComponents.getTakNieMyslnikCombo());
		assertArrayEquals(new Object[] { "TAK", "NIE", "-" }, items(mutable));
		mutable.getTableCellRendererComponent(table, "-", false, false, 0, 0);
		assertEquals("-", mutable.getSelectedItem());
		mutable.getTableCellRendererComponent(table, "inne", false, false, 0, 0);
		assertEquals(-1, mutable.getSelectedIndex());
	}

	@Test
	public void grayWhiteRenderersColourByEditability() {
		// Four columns, of which only column 0 is editable.
		JTable table = table("a", "b", "c", "d");
		// RIGHT for column 0, CENTER for column 1, and LEFT as the default. The test expects row 1
		// column 1 to be CENTER but row 0 column 1 to be LEFT, so the row also matters.
		AlignmentUtil alignment = AlignmentUtil.getTableAlignment(
				new int[] { SwingConstants.RIGHT, SwingConstants.CENTER }, SwingConstants.LEFT);
		NonActiveCellRenderer plain = new NonActiveCellRenderer(alignment);
		// The same JLabel comes back from each call, so later calls change cell and the asserts
		// read it again.
		JLabel cell = (JLabel) plain.getTableCellRendererComponent(table, "a", false, false, 1, 0);
		assertEquals(Color.WHITE, cell.getBackground());
		assertEquals(SwingConstants.RIGHT, cell.getHorizontalAlignment());
		plain.getTableCellRendererComponent(table, "b", false, false, 1, 1);
		assertEquals(Color.LIGHT_GRAY, cell.getBackground());
		assertEquals(SwingConstants.CENTER, cell.getHorizontalAlignment());
		plain.getTableCellRendererComponent(table, "d", false, false, 1, 3);
		assertEquals(SwingConstants.LEFT, cell.getHorizontalAlignment());
		plain.getTableCellRendererComponent(table, "b", false, false, 0, 1);
		assertEquals(SwingConstants.LEFT, cell.getHorizontalAlignment());

		FormUtils utils = new FormUtils(new Color(200, 100, 0));
		// A selected editable cell gets utils.getLightColor(), and an unselected one gets white. A
		// non-editable cell stays LIGHT_GRAY even when selected.
		SelectableNonActiveCellRenderer selectable = new SelectableNonActiveCellRenderer(utils, alignment);
		assertEquals(utils.getLightColor(),
				selectable.getTableCellRendererComponent(table, "a", true, false, 0, 0).getBackground());
		assertEquals(Color.WHITE, selectable.getTableCellRendererComponent(table, "a", false, false, 0, 0).getBackground());
		assertEquals(Color.LIGHT_GRAY, selectable.getTableCellRendererComponent(table, "b", true, false, 0, 1).getBackground());

		LabelWithTooltipRenderer tooltip = new LabelWithTooltipRenderer();
		// The tooltip repeats the cell text, and the non-editable column 1 is grey.
		tooltip.getTableCellRendererComponent(table, "długi tekst", false, false, 0, 1);
		assertEquals("długi tekst", tooltip.getToolTipText());
		assertEquals(Color.LIGHT_GRAY, tooltip.getBackground());

		PodsumowanieWydatkowRenderer summary = new PodsumowanieWydatkowRenderer();
		// Column 3 gets VERY_LIGHT_GRAY, while column 0 gets LIGHT_GRAY even though it is
		// editable.
		assertEquals(FormUtils.VERY_LIGHT_GRAY, summary.getTableCellRendererComponent(table, "d", false, false, 0, 3).getBackground());
		assertEquals(Color.LIGHT_GRAY, summary.getTableCellRendererComponent(table, "a", false, false, 0, 0).getBackground());

		// For each renderer a null value renders as empty text.
		for (JLabel renderer : new JLabel[] { plain, selectable, tooltip, summary }) {
			((TableCellRenderer) renderer).getTableCellRendererComponent(table, null, false, false, 0, 0);
			assertEquals("", renderer.getText());
		}
	}

	@Test
	public void widthsListenerFixesWidthsOnModelChanges() {
		JTable table = table("a", "b");
		// Widths 50, 0 and 80 are given for a two-column table. A zero entry leaves that column
		// alone, as the max-width check below shows.
		table.getModel().addTableModelListener(new WidthsListener(table, new int[] { 50, 0, 80 }));
		TableColumn second = table.getColumnModel().getColumn(1);
		// The maximum is read before the model change, so the later assert shows that the listener
		// left it unchanged.
		int secondMax = second.getMaxWidth();
		// setValueAt fires a model event, and the listener then pins column 0's minimum, preferred
		// and maximum widths to 50.
		table.setValueAt("c", 0, 0);
		TableColumn first = table.getColumnModel().getColumn(0);
		assertEquals(Arrays.asList(50, 50, 50), Arrays.asList(first.getMinWidth(), first.getPreferredWidth(),
				first.getMaxWidth()));
		assertEquals(secondMax, second.getMaxWidth());
	}

}
