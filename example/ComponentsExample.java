/*
 * Builds one window that shows the library's form parts next to a check box tree and a table that
 * use its renderers and editors. main passes the building to the event thread. show fills a
 * two-column form from label and component pairs and builds the tree and a five-column table,
 * giving each column its own renderer and giving every column but the read-only one an editor. It
 * then places the form on the left and stacks the tree, a labeled text field and the table on the
 * right. One FormUtils instance goes to both the text field and a table renderer, so they share
 * its colour.
 */
import com.p76.rpo.gui.components.NumbersOnlyTextField;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.ToolTipLabel;
import com.p76.rpo.gui.components.editors.CalendarEditor;
import com.p76.rpo.gui.components.editors.EntityListComboBoxEditor;
import com.p76.rpo.gui.components.jtable.WidthsListener;
import com.p76.rpo.gui.components.jtree.CheckBoxNode;
import com.p76.rpo.gui.components.panels.LabeledTextField;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.CalendarRenderer;
import com.p76.rpo.gui.components.renderers.EntityListComboBoxRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.TakNieRenderer;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.vo.Entity;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Przyklad: jedno okno z czesciami biblioteki, zlozonymi tak, jak zrobilby to wywolujacy. Uruchamiany
 * z katalogu example, skad okno pomocy czyta res/przyklad/tooltips/pomoc.html.
 */
public class ComponentsExample {

	/**
	 * Entity for the table's combo column; toString returns nazwa, so that text is what the combo
	 * shows for each item.
	 */
	private static class Gmina implements Entity {
		private final long id;
		private final String nazwa;

		Gmina(final long id, final String nazwa) {
			this.id = id;
			this.nazwa = nazwa;
		}

		@Override
		public long getId() {
			return this.id;
		}

		@Override
		public String toString() {
			return this.nazwa;
		}
	}

	public static void main(final String[] args) {
		// Swing components must be created and shown on the event dispatch thread, so show is
		// queued there rather than run on the main thread.
		SwingUtilities.invokeLater(ComponentsExample::show);
	}

	private static void show() {
		FormUtils utils = new FormUtils(new Color(210, 225, 245));
		ToolTipLabel help = new ToolTipLabel(null, "pomoc", "przyklad");
		help.setText("Pomoc (kliknij)");
		// Each pair is a label text and the component shown beside it; the last pair has an empty
		// label so the help link sits in the component column.
		Object[][] parts = { { "Zgodny / niezgodny", SharedComponents.getZgodnyNiezgodnyCombo() },
				{ "Tak / nie", SharedComponents.getTakNieCombo() },
				{ "Tak / nie / nie dotyczy", SharedComponents.getTakNieNieDotyczyCombo() },
				{ "Tak / nie dotyczy", SharedComponents.getTakNieDotyczyCombo() },
				{ "Tak / nie / -", SharedComponents.getTakNieMyslnikCombo() },
				{ "Stan realizacji", SharedComponents.getStanRealizacjiProjektuCombo() },
				{ "VAT", SharedComponents.getVatCombo() }, { "Zwolniony", SharedComponents.getZwolnionyCombo() },
				{ "Przedsiębiorca", SharedComponents.getPrzedsiebiorcaComboCombo() },
				{ "Miesiąc (spinner)", SharedComponents.getMonthYearSpinner() },
				{ "Dzień (spinner)", SharedComponents.getDayMonthYearSpinner() },
				{ "Dzień", SharedComponents.getDayPicker() }, { "Miesiąc", SharedComponents.getMonthPicker() },
				{ "Kwartał", SharedComponents.getQuarterPicker() },
				{ "Tekst (do 10 znaków)", SharedComponents.getLimitedTextField(10) },
				{ "Telefon", SharedComponents.getPhoneNumberTextField() },
				{ "Konto", SharedComponents.getAccountTextField(32) }, { "Liczba", new NumbersOnlyTextField() },
				{ "", help } };
		// Zero rows lets GridLayout add as many rows as the two columns need, so each pass of the
		// loop below fills exactly one row; both casts rely on every entry holding a String and
		// then a Component.
		JPanel form = new JPanel(new GridLayout(0, 2, 5, 3));
		for (Object[] part : parts) {
			form.add(new JLabel((String) part[0]));
			form.add((Component) part[1]);
		}

		// The root keeps a plain String while its children and grandchildren hold CheckBoxNode
		// objects; each top node starts unchecked and its single child starts checked.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("Zadania");
		for (String name : new String[] { "Wniosek", "Umowa" }) {
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(new CheckBoxNode(name, false));
			node.add(new DefaultMutableTreeNode(new CheckBoxNode(name + ": załączniki", true)));
			root.add(node);
		}

		LabeledTextField opis = new LabeledTextField(null, 200, utils);

		// The entity with id 0 stands for no choice; the rows hold items of this same list, which
		// is also the list the column's renderer and editor receive.
		List<Gmina> gminy = Arrays.asList(new Gmina(0, "(brak)"), new Gmina(1, "Kraków"), new Gmina(2, "Wieliczka"));
		DefaultTableModel model = new DefaultTableModel(new Object[][] {
				{ new Date(), gminy.get(1), "TAK", "1 200,00", "zakup" },
				{ new Date(), gminy.get(0), "NIE", "350,00", "usługa" } },
				new Object[] { "Data", "Gmina", "Tak/Nie", "Kwota", "Opis" }) {
			private static final long serialVersionUID = 1L;

			// Only column 3, the amount, is read-only; below it gets a renderer but no editor.
			@Override
			public boolean isCellEditable(final int row, final int column) {
				return column != 3;
			}
		};
		JTable table = new JTable(model);
		TableColumnModel columns = table.getColumnModel();
		// Column 0 holds Date values, written with the dd-MM-yyyy pattern, so 5 March 2010 shows
		// as 05-03-2010; editing goes through a day picker.
		columns.getColumn(0).setCellRenderer(new CalendarRenderer("dd-MM-yyyy"));
		columns.getColumn(0).setCellEditor(new CalendarEditor(SharedComponents.getDayPicker(), table));
		columns.getColumn(1).setCellRenderer(new EntityListComboBoxRenderer(gminy, true));
		columns.getColumn(1).setCellEditor(new EntityListComboBoxEditor(new JComboBox(), gminy));
		columns.getColumn(2).setCellRenderer(new TakNieRenderer());
		// The TAK/NIE combo offers exactly the two strings stored in this column.
		columns.getColumn(2).setCellEditor(new DefaultCellEditor(SharedComponents.getTakNieCombo()));
		// The alignment array reaches index 3, whose entry is SwingConstants.RIGHT, the column
		// this renderer is set on.
		columns.getColumn(3).setCellRenderer(new NonActiveCellRenderer(
				AlignmentUtil.getTableAlignment(new int[] { 0, 0, 0, SwingConstants.RIGHT })));
		// utils is the same instance given to the labeled text field, so both read one form
		// colour.
		columns.getColumn(4).setCellRenderer(new SelectableNonActiveCellRenderer(utils));
		// This editor selects the whole cell text when editing starts, so typing replaces the old
		// description.
		columns.getColumn(4).setCellEditor(SharedComponents.getSelectingEditor());
		model.addTableModelListener(new WidthsListener(table, new int[] { 110, 0, 70 }));
		// Firing a data change right after adding the listener sends it one event at once instead
		// of waiting for the first edit.
		model.fireTableDataChanged();
		table.setRowHeight(24);

		// The tree, the text field and the table each get a third of the right side's height.
		JPanel right = new JPanel(new GridLayout(3, 1, 5, 5));
		right.add(new JScrollPane(SharedComponents.getTree(new DefaultTreeModel(root))));
		right.add(opis);
		right.add(new JScrollPane(table));
		JFrame frame = new JFrame("Komponenty");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The west region keeps the form's preferred width; the center region takes what is left
		// of the frame.
		frame.add(form, BorderLayout.WEST);
		frame.add(right, BorderLayout.CENTER);
		frame.setSize(1000, 620);
		frame.setVisible(true);
	}

}
