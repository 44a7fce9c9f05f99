/*
 * Renders a fixed-layout summary table as labels, choosing colours and alignment by fixed row and
 * column positions, not by editability.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class PodsumowanieWydatkowRenderer extends JLabel implements TableCellRenderer {

	private static final long serialVersionUID = 1002450970723145257L;

	public PodsumowanieWydatkowRenderer() {
		setOpaque(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		boolean isEditable = false;
		if (table != null) {
			isEditable = table.isCellEditable(row, column);
		}
		setFont(table.getFont());
		// Only cells that are outside both column 3 and row 2 get light gray with black text. Any
		// cell in column 3 or row 2 gets the lighter FormUtils gray with gray text, so row 2
		// column 1 is lighter.
		if ((column != 3 && row != 2)) {
			setBackground(Color.LIGHT_GRAY);
		}
		else {
			setBackground(FormUtils.VERY_LIGHT_GRAY);
		}
		if ((column != 3 && row != 2)) {
			setForeground(Color.BLACK);
		}
		else {
			setForeground(Color.GRAY);
		}

		// Only row 2 column 0 is right-aligned.
		if(row == 2 && column == 0){
			setHorizontalAlignment(SwingConstants.RIGHT);
		}else{
			setHorizontalAlignment(SwingConstants.LEFT);
		}

		setText(value == null ? "" : value.toString());
		return this;
	}

}
