/*
 * Static factories that each build a new, preconfigured Swing or SwingX component: combo boxes
 * with fixed option lists, date spinners bounded to a fixed range, date pickers with custom
 * month-view UIs, text fields capped by a document filter, and a check-box tree kept fully
 * expanded. getMonthPicker and getDayPicker start at CalendarUtils.CURRENT, while getQuarterPicker
 * starts at the moment of the call. The tree factory relies on expandAll, which walks the model
 * recursively.
 */
package com.p76.rpo.gui.components;

import com.p76.rpo.gui.components.editors.SelectingCellEditor;
import com.p76.rpo.gui.components.jtree.CheckBoxNodeEditor;
import com.p76.rpo.gui.components.jtree.CheckBoxNodeRenderer;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.QuarterFormat;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerModel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.TableCellEditor;
import javax.swing.text.AbstractDocument;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXMonthView;
import org.jdesktop.swingx.basic.plaf.OnlyMonthViewUI;
import org.jdesktop.swingx.basic.plaf.QuarterViewUI;
import org.jdesktop.swingx.basic.plaf.WithYearBasicMonthViewUI;

public class SharedComponents {
	
	/**
	 * Each combo factory adds string items in order, and the default model selects the first item
	 * added, so a new combo shows its first option.
	 */
	public static JComboBox getZgodnyNiezgodnyCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("ZGODNY");
		combo.addItem("NIEZGODNY");
		return combo;
	}

	public static JSpinner getMonthYearSpinner() {
		Calendar cal = Calendar.getInstance();
		Date initDate = cal.getTime();
		// The bounds keep the day and time of the current date.
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.YEAR, 2006);
		// December has 31 days, so any current day of the month survives the month change without
		// rolling into another month.
		Date earliestDate = cal.getTime();
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.YEAR, 2013);
		Date latestDate = cal.getTime();
		// The last argument makes the arrows step the value by one year. Today outside the bounds
		// starts the spinner at the nearest bound.
		SpinnerModel dateModel = new SpinnerDateModel(initDate.before(earliestDate) ? earliestDate
				: initDate.after(latestDate) ? latestDate : initDate, earliestDate, latestDate, Calendar.YEAR);
		// The editor shows only month and year, but the model value is still a full Date carrying
		// today's day and time.
		JSpinner spinner = new JSpinner(dateModel);
		spinner.setEditor(new JSpinner.DateEditor(spinner, "MM.yyyy"));
		return spinner;
	}

	public static JSpinner getDayMonthYearSpinner() {
		Calendar cal = Calendar.getInstance();
		Date initDate = cal.getTime();
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.YEAR, 2006);
		Date earliestDate = cal.getTime();
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.YEAR, 2013);
		Date latestDate = cal.getTime();
		// Same bounds, start and step as getMonthYearSpinner, but the editor shows the day as well.
		SpinnerModel dateModel = new SpinnerDateModel(initDate.before(earliestDate) ? earliestDate
				: initDate.after(latestDate) ? latestDate : initDate, earliestDate, latestDate, Calendar.YEAR);
		JSpinner spinner = new JSpinner(dateModel);
		spinner.setEditor(new JSpinner.DateEditor(spinner, "dd-MM-yyyy"));
		return spinner;
	}
	
	public static JComboBox getTakNieCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("TAK");
		combo.addItem("NIE");
		return combo;
	}

	public static JComboBox getTakNieNieDotyczyCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("TAK");
		combo.addItem("NIE");
		combo.addItem("NIE DOTYCZY");
		return combo;
	}

	public static JComboBox getTakNieDotyczyCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("TAK");
		combo.addItem("NIE DOTYCZY");
		return combo;
	}

	public static JComboBox getTakNieMyslnikCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("TAK");
		combo.addItem("NIE");
		combo.addItem("-");
		return combo;
	}

	public static JComboBox getStanRealizacjiProjektuCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("Nierozpoczęte");
		combo.addItem("Rozpoczęte");
		combo.addItem("Kontynuowane");
		combo.addItem("Zakończone");
		return combo;
	}

	/**
	 * The rates are added as strings, so the selected item is a String, not a number.
	 */
	public static JComboBox getVatCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("ZWOLNIONY");
		combo.addItem("7");
		combo.addItem("22");
		return combo;
	}

	public static JComboBox getZwolnionyCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("ZWOLNIONY");
		return combo;
	}

	public static JComboBox getPrzedsiebiorcaComboCombo() {
		JComboBox combo = new JComboBox();
		combo.addItem("Mikroprzedsiębiorcą");
		combo.addItem("Małym przedsiębiorcą");
		combo.addItem("Średnim przedsiębiorcą");
		return combo;
	}

	/**
	 * The picker displays and parses text with the single pattern MM-yyyy; the traversable month
	 * view lets the user page between months, and the link panel below the calendar is removed.
	 */
	public static JXDatePicker getMonthPicker() {

		JXDatePicker datepicker = new JXDatePicker();
		JXMonthView mw = new JXMonthView();
		mw.setUI(new OnlyMonthViewUI());
		mw.setTraversable(true);
		datepicker.setMonthView(mw);
		datepicker.setFormats(new String[] {"MM-yyyy"});
		datepicker.setLinkPanel(null);
		datepicker.setDate(CalendarUtils.CURRENT);
		return datepicker;
	}

	public static JXDatePicker getDayPicker() {
		return getDayPicker("dd-MM-yyyy");
	}

	/**
	 * The given pattern serves both to display the date and to parse typed text; the month-view UI
	 * differs from the one getMonthPicker uses.
	 */
	public static JXDatePicker getDayPicker(String format) {

		JXDatePicker datepicker = new JXDatePicker();
		JXMonthView mw = new JXMonthView();
		mw.setUI(new WithYearBasicMonthViewUI());
		mw.setTraversable(true);
		datepicker.setMonthView(mw);
		datepicker.setFormats(new String[] {format});
		datepicker.setLinkPanel(null);
		datepicker.setDate(CalendarUtils.CURRENT);
		return datepicker;

	}

	public static JXDatePicker getQuarterPicker() {
		JXDatePicker datepicker = new JXDatePicker();
		datepicker.setOpaque(true);
		datepicker.setFormats(new DateFormat[] { new QuarterFormat() });
		JXMonthView mw = new JXMonthView();
		mw.setUI(new QuarterViewUI());
		mw.setTraversable(true);
		datepicker.setMonthView(mw);
		datepicker.setLinkPanel(null);
		// Unlike the other pickers, this one starts at the moment of the call, not at
		// CalendarUtils.CURRENT.
		datepicker.setDate(new Date());
		return datepicker;
	}

	/**
	 * Any characters are allowed; FixedSizeFilter limits only the length.
	 */
	public static JTextField getLimitedTextField(int limit) {

		JTextField textComponent = new JTextField();
		AbstractDocument doc = (AbstractDocument) textComponent.getDocument();
		doc.setDocumentFilter(new FixedSizeFilter(limit));
		return textComponent;

	}
	
	public static JTextField getPhoneNumberTextField() {
		return SharedComponents.getPhoneNumberTextField(PhoneNumberTextField.MAX_NUMER);
	}
	
	/**
	 * The return type hides PhoneNumberTextField, so callers need a cast to call setMaxLength
	 * again.
	 */
	public static JTextField getPhoneNumberTextField(int len) {
		PhoneNumberTextField result = new PhoneNumberTextField();
		result.setMaxLength(len);
		return result;
	}
	
	/**
	 * Typed keys are limited to digits and spaces, and len is passed to setMaxLength as the cap.
	 */
	public static JTextField getAccountTextField(int len) {
		NumberAndSpaceTextField result = new NumberAndSpaceTextField();
		result.setMaxLength(len);
		return result;
	}

	/**
	 * The tree is expanded before the will-expand listener is added, and the listener then vetoes
	 * every collapse, so all branches stay open while expansion still goes through. The hidden
	 * root makes its children the top visible rows.
	 */
	public static JTree getTree(TreeModel model) {
	
		JTree tree = new JTree(model);
		tree.setCellRenderer(new CheckBoxNodeRenderer());
	
		tree.setCellEditor(new CheckBoxNodeEditor(tree));
		tree.setEditable(true);
	
		tree.setRootVisible(false);
	
		SharedComponents.expandAll(tree, true);
	
		tree.addTreeWillExpandListener(new TreeWillExpandListener() {
	
			public void treeWillCollapse(TreeExpansionEvent event)
					throws ExpandVetoException {
				// JTree drops a collapse whose listener throws this veto, so clicks on the handles
				// and later calls of expandAll(tree, false) leave the tree unchanged.
				throw new ExpandVetoException(event);
			}
	
			public void treeWillExpand(TreeExpansionEvent event)
					throws ExpandVetoException {
			}
		});
	
		return tree;
	}

	public static void expandAll(JTree tree, boolean expand) {
		// The model root must be a TreeNode, or the cast fails.
		TreeNode root = (TreeNode) tree.getModel().getRoot();
	
		// Traverse tree from root
		expandAll(tree, new TreePath(root), expand);
	}

	/**
	 * Post-order depth-first walk: for root A with child B whose child is C, the calls reach C,
	 * then B, then A, so expandPath or collapsePath is applied to A/B/C, then A/B, then A.
	 */
	private static void expandAll(JTree tree, TreePath parent, boolean expand) {
		// Traverse children
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if (node.getChildCount() >= 0) {
			for (Enumeration e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(tree, path, expand);
			}
		}
	
		// Expansion or collapse must be done bottom-up
		if (expand) {
			tree.expandPath(parent);
		} else {
			tree.collapsePath(parent);
		}
	}
	
	/**
	 * Returns selecting cell editor for tables
	 */
	public static final TableCellEditor getSelectingEditor() {
		// Each call wraps a new EditorTextField, so tables never share one editor component.
		return new SelectingCellEditor(new EditorTextField());
	}

}
