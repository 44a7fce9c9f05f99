package com.p76.rpo.gui.components.editors;

import com.p76.rpo.gui.components.EditorTextField;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

/**
 * Edytor komorek, ktory zaznacza caly tekst edytowanej komorki, tak ze wpisany tekst go zastepuje.
 */
public class SelectingCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor.
	 * 
	 * @param textField
	 *            pole edycji.
	 */
	public SelectingCellEditor(final EditorTextField textField) {
		super(textField);
	}

	@Override
	public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected,
			final int row, final int column) {
		EditorTextField field = (EditorTextField) super.getTableCellEditorComponent(table, value, isSelected, row,
				column);
		field.selectAll();
		return field;
	}

}
