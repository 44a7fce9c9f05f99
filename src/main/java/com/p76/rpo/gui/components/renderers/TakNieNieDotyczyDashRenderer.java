/*
 * Renders a cell as a combo box with four fixed entries, the last of them a dash. Each render
 * turns the value into text, with null becoming an empty string, and has FormUtils select the
 * matching item.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TakNieNieDotyczyDashRenderer extends JComboBox implements TableCellRenderer{
	private static final long serialVersionUID = 1071668623091477733L;
	
	public TakNieNieDotyczyDashRenderer() {
		addItem("TAK");
		addItem("NIE");
		addItem("NIE DOTYCZY");
		addItem("-");
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		FormUtils.selectEntity(this, value == null ? "" : value.toString());
		return this;
	}

}
