/*
 * Renders a String cell as a combo box whose items are copied from another combo box by setModel.
 * Each render selects the cell's string through FormUtils.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class MutableComboBoxRenderer extends JComboBox implements TableCellRenderer {
	private static final long serialVersionUID = -98782419585027930L;
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		FormUtils.selectEntity(this, (String)value);
		return this;
	}

	// replaces the items with those of the given combo box
	public void setModel(JComboBox model){
		// Removing the old items first stops repeated calls from piling up entries.
		removeAllItems();
		for (int i = 0; i < model.getItemCount(); i++) {
			addItem(model.getItemAt(i));
		}
	}
}
