/*
 * Renders a String cell as a combo box with three fixed choices, the first of them empty, and
 * selects the cell's value through FormUtils on each render.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class RodzajWydatkuRenderer extends JComboBox implements TableCellRenderer{
	private static final long serialVersionUID = -583072871311482954L;
	
	public RodzajWydatkuRenderer() {
		addItem("");
		addItem("inwestycyjny");
		addItem("bieżący");
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The value is cast to String, so cells must hold a String or null.
		FormUtils.selectEntity(this, (String)value);
		return this;
	}

}
