/*
 * Renders a cell as a combo box with three fixed entries. Each render hands the value's text, or
 * an empty string for null, to FormUtils to select the matching item.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TakNieNieDotyczyRenderer extends JComboBox implements TableCellRenderer{
	private static final long serialVersionUID = 8257121333856062298L;
	
	public TakNieNieDotyczyRenderer() {
		addItem("TAK");
		addItem("NIE");
		addItem("NIE DOTYCZY");
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		FormUtils.selectEntity(this, value == null ? "" : value.toString());
		return this;
	}

}
