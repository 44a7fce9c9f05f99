/*
 * Table cell editor that edits a Date cell through a JXDatePicker. The constructor taking a picker
 * and a table builds the editor in three steps: it puts the picker in place of the base text
 * field, installs a delegate that reads and writes the picker's date, and routes the picker's
 * actions into that delegate. Typed text is parsed with the picker's first format when focus
 * leaves the picker's text field or when editing stops, and a parse failure shows an error dialog.
 * The three single-component constructors only pass their component to DefaultCellEditor and keep
 * its default behaviour.
 */
package com.p76.rpo.gui.components.editors;

import com.p76.rpo.utils.FormatUtils;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Edytor dla komorek zawierajacych okno z kalendarzem.
 */
public class CalendarEditor extends DefaultCellEditor implements TableCellEditor {
	
	/**
	 * Tabela rodzica.
	 */
	private JTable parent = null;
	
	/**
	 * UID.
	 */
	private static final long serialVersionUID = 8593614640800055892L;

	/**
	 * Konstruktor.
	 * 
	 * @param checkBox
	 *            komponent.
	 */
	public CalendarEditor(final JCheckBox checkBox) {
		super(checkBox);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param comboBox
	 *            komponent.
	 */
	public CalendarEditor(final JComboBox comboBox) {
		super(comboBox);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param textField
	 *            komponent.
	 */
	public CalendarEditor(final JTextField textField) {
		super(textField);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param datePicker
	 *            komponent kalendarza.
	 * @param parent
	 *            tabela rodzica.
	 */
	public CalendarEditor(final JXDatePicker datePicker, final JTable parent) {
		// DefaultCellEditor needs a component, so a throwaway text field satisfies it; the editor
		// component and delegate it set up are both replaced below.
		super(new JTextField());
		this.parent = parent;
		this.editorComponent = datePicker;
		datePicker.getEditor().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent e) {
				try {
					DateFormat[] f = datePicker.getFormats();
					// Only the picker's first format is used, so text in any other pattern, or
					// empty text, ends in the ParseException branch.
					Date d = f[0].parse(datePicker.getEditor().getText());
					// The date is committed and editing stopped only when the typed text names a
					// different date, so losing focus without a change leaves the cell as it was.
					if(!d.equals(datePicker.getDate())) {
						datePicker.setDate(d);
						delegate.stopCellEditing();
					}
				} catch (ParseException e1) {
					JOptionPane.showMessageDialog(null,
							FormatUtils
									.removeHtmlMarkers("Wystąpił problem z parsowaniem daty w kalendarzu."),
							"Wyjątek", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		// This delegate replaces the one built by super so the table gets the picker's Date;
		// setValue casts, so the column's values must be Date objects.
		this.delegate = new EditorDelegate() {
			private static final long serialVersionUID = 0L;

			@Override
			public void setValue(final Object value) {
				datePicker.setDate((Date) value);
			}

			@Override
			public Object getCellEditorValue() {
				return datePicker.getDate();
			}

			@Override
			public boolean stopCellEditing() {
				DateFormat[] f = datePicker.getFormats();
				try {
					Date d = f[0].parse(datePicker.getEditor().getText());
					if(!d.equals(datePicker.getDate())) {
						datePicker.setDate(d);
						delegate.stopCellEditing();
					}
				} catch (ParseException e) {
					JOptionPane.showMessageDialog(null,
							FormatUtils
									.removeHtmlMarkers("Wystąpił problem z parsowaniem daty w kalendarzu."),
							"Wyjątek", JOptionPane.ERROR_MESSAGE);
				}
				// With this client property set, JTable ends the edit when it loses focus instead
				// of leaving the picker open.
				if (parent != null) {
					parent.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
				}
				return super.stopCellEditing();
			}
		};
		// Actions from the picker, such as choosing a day, reach the delegate's actionPerformed,
		// which stops cell editing and so runs the parse-and-commit step above.
		datePicker.addActionListener(this.delegate);
	}

}
