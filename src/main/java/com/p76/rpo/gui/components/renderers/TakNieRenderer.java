/*
 * Renders a cell as a two-entry combo box. Each render selects, through FormUtils, the item
 * matching the value's text, with null passed as an empty string.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TakNieRenderer extends JComboBox implements TableCellRenderer{
	private static final long serialVersionUID = 1071668623091477733L;
	
	public TakNieRenderer() {
		addItem("TAK");
		addItem("NIE");
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		FormUtils.selectEntity(this, value == null ? "" : value.toString());
		return this;
	}

}
