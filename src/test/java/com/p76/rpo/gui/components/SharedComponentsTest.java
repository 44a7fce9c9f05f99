/*
 * Tests the SharedComponents factories, NumbersOnlyTextField and the check box tree by using them
 * as a user would and checking what they hold afterwards. Fixed-choice combos are compared item by
 * item, and date spinners are checked by their bounds, pattern and yearly steps. Text fields are
 * checked by what typed or set text leaves in them, and the tree by its rows and by clicks that
 * toggle a leaf. The selecting editor is checked by whether typing replaces the cell text.
 */
package com.p76.rpo.gui.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gui.components.jtree.CheckBoxNode;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class SharedComponentsTest {

	/**
	 * Copies the items in list order, so assertArrayEquals checks their order as well.
	 */
	private static Object[] items(final JComboBox combo) {
		Object[] items = new Object[combo.getItemCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = combo.getItemAt(i);
		}
		return items;
	}

	/** Types keys on the event thread as the user would: the key listeners, then the typing action. */
	private static void type(final JTextField field, final String keys) throws Exception {
		// invokeAndWait runs all keys on the event thread and returns only after the last one, so
		// the assertions that follow see the final text.
		SwingUtilities.invokeAndWait(() -> {
			for (char c : keys.toCharArray()) {
				// A KEY_TYPED event carries the character and must use VK_UNDEFINED as its key
				// code.
				KeyEvent event = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
				// The listeners run before the default action inserts the character, the same
				// order a real keystroke follows.
				for (KeyListener listener : field.getKeyListeners()) {
					listener.keyTyped(event);
				}
				SwingUtilities.notifyAction(field.getKeymap().getDefaultAction(),
						KeyStroke.getKeyStrokeForEvent(event), event, field, 0);
			}
		});
	}

	@Test
	public void fixedChoiceCombosOfferTheirItems() {
		assertArrayEquals(new Object[] { "ZGODNY", "NIEZGODNY" }, items(SharedComponents.getZgodnyNiezgodnyCombo()));
		assertArrayEquals(new Object[] { "TAK", "NIE" }, items(SharedComponents.getTakNieCombo()));
		assertArrayEquals(new Object[] { "TAK", "NIE", "NIE DOTYCZY" }, items(SharedComponents.getTakNieNieDotyczyCombo()));
		assertArrayEquals(new Object[] { "TAK", "NIE DOTYCZY" }, items(SharedComponents.getTakNieDotyczyCombo()));
		assertArrayEquals(new Object[] { "TAK", "NIE", "-" }, items(SharedComponents.getTakNieMyslnikCombo()));
		assertArrayEquals(new Object[] { "Nierozpoczęte", "Rozpoczęte", "Kontynuowane", "Zakończone" },
				items(SharedComponents.getStanRealizacjiProjektuCombo()));
		// Items are compared as text, so the VAT rates are the strings 7 and 22.
		assertArrayEquals(new Object[] { "ZWOLNIONY", "7", "22" }, items(SharedComponents.getVatCombo()));
		assertArrayEquals(new Object[] { "ZWOLNIONY" }, items(SharedComponents.getZwolnionyCombo()));
		assertArrayEquals(new Object[] { "Mikroprzedsiębiorcą", "Małym przedsiębiorcą", "Średnim przedsiębiorcą" },
				items(SharedComponents.getPrzedsiebiorcaComboCombo()));
	}

	@Test
	public void dateSpinnersStayWithinTheirBoundsAndStepByYears() {
		JSpinner[] spinners = { SharedComponents.getMonthYearSpinner(), SharedComponents.getDayMonthYearSpinner() };
		String[] patterns = { "MM.yyyy", "dd-MM-yyyy" };
		for (int i = 0; i < spinners.length; i++) {
			SpinnerDateModel model = (SpinnerDateModel) spinners[i].getModel();
			Date value = model.getDate();
			// The initial value must lie between the model's start and end.
			assertTrue(model.getStart().compareTo(value) <= 0 && model.getEnd().compareTo(value) >= 0);
			assertEquals(patterns[i], ((JSpinner.DateEditor) spinners[i].getEditor()).getFormat().toPattern());
			// The previous value is the current one a year earlier, so the spinner steps by year.
			Calendar yearEarlier = Calendar.getInstance();
			yearEarlier.setTime(value);
			yearEarlier.add(Calendar.YEAR, -1);
			assertEquals(yearEarlier.getTime(), model.getPreviousValue());
			// At the end bound one more year would pass it, so the model offers no next value.
			model.setValue(model.getEnd());
			assertNull(model.getNextValue());
		}
	}

	@Test
	public void limitedFieldKeepsItsLimit() {
		JTextField field = SharedComponents.getLimitedTextField(5);
		// Only 5 characters fit, so the 6 is cut off.
		field.setText("123456");
		assertEquals("12345", field.getText());
		// With 5 characters and no selection there is no room left, so the 7 is dropped.
		field.replaceSelection("7");
		assertEquals("12345", field.getText());
		field.select(0, 2);
		// Replacing a 2-character selection leaves 5 - 3 = 2 characters of room, so ab fits whole.
		field.replaceSelection("ab");
		assertEquals("ab345", field.getText());
	}

	@Test
	public void phoneFieldTakesTenDigitsOnly() throws Exception {
		PhoneNumberTextField field = (PhoneNumberTextField) SharedComponents.getPhoneNumberTextField();
		// The letter and the space are dropped and typing stops at ten digits, so 0123456789 stays
		// and the final 999 is refused.
		type(field, "01a2 3456789999");
		assertEquals("0123456789", field.getText());
		assertTrue(field.isValidPhone());
		field.setText("123");
		// Three digits do not make a valid phone number.
		assertFalse(field.isValidPhone());
	}

	@Test
	public void accountFieldTakesDigitsAndSpaces() throws Exception {
		JTextField field = SharedComponents.getAccountTextField(8);
		// Spaces stay while x and - are dropped; at 8 characters, 12 34567 is full, so the last 8
		// is refused.
		type(field, "12 x34-5678");
		assertEquals("12 34567", field.getText());
	}

	@Test
	public void numbersOnlyFieldKeepsDigits() throws Exception {
		NumbersOnlyTextField field = new NumbersOnlyTextField();
		// setText keeps only the digits, so 12-a 34 becomes 1234.
		field.setText("12-a 34");
		assertEquals("1234", field.getText());
		field.getDocument().insertString(4, "x5", null);
		// x5 goes straight into the document, and the check comes after a release of the V key, as
		// after a paste; the expected 12345 keeps only the digits.
		for (KeyListener listener : field.getKeyListeners()) {
			listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_V, 'v'));
		}
		assertEquals("12345", field.getDocument().getText(0, field.getDocument().getLength()));
	}

	@Test
	public void checkBoxTreeStaysExpandedAndClicksToggleNodes() {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		// After the loop, leaf is B1, the grandchild under B that the editing below clicks.
		DefaultMutableTreeNode leaf = null;
		for (String name : new String[] { "A", "B" }) {
			DefaultMutableTreeNode child = new DefaultMutableTreeNode(new CheckBoxNode(name, false));
			leaf = new DefaultMutableTreeNode(new CheckBoxNode(name + "1", false));
			child.add(leaf);
			root.add(child);
		}
		JTree tree = SharedComponents.getTree(new DefaultTreeModel(root));
		// Four rows, A, A1, B and B1, mean the root is hidden and every node is expanded.
		assertEquals(4, tree.getRowCount());
		tree.collapsePath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(0)).getPath()));
		// The row count does not change after collapsing A, so the tree stays expanded.
		assertEquals(4, tree.getRowCount());

		TreePath path = new TreePath(leaf.getPath());
		for (boolean checked : new boolean[] { true, false }) {
			tree.startEditingAtPath(path);
			JCheckBox box = null;
			// While editing, the check box is a child component of the tree, which is how the loop
			// finds it.
			for (Component child : tree.getComponents()) {
				if (child instanceof JCheckBox) {
					box = (JCheckBox) child;
				}
			}
			// The click ends editing and stores a new CheckBoxNode with the same text and the
			// toggled state: checked after the first pass, unchecked after the second.
			box.doClick();
			assertFalse(tree.isEditing());
			CheckBoxNode node = (CheckBoxNode) leaf.getUserObject();
			assertEquals("B1", node.getText());
			assertEquals(checked, node.isChecked());
		}
	}

	@Test
	public void selectingEditorSelectsTheCellText() throws Exception {
		JTable table = new JTable(new Object[][] { { "stary" } }, new Object[] { "A" });
		table.getColumnModel().getColumn(0).setCellEditor(SharedComponents.getSelectingEditor());
		// Once editing starts, the whole cell text is selected.
		assertTrue(table.editCellAt(0, 0));
		JTextField field = (JTextField) table.getEditorComponent();
		assertEquals("stary", field.getSelectedText());
		// Typing replaces the selected text rather than appending to it, and stopping the edit
		// writes nowy to the model.
		type(field, "nowy");
		table.getCellEditor().stopCellEditing();
		assertEquals("nowy", table.getValueAt(0, 0));
	}

}
