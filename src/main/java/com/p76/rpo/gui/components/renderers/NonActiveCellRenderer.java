/*
 * Renders a cell as an opaque label showing its value's text, light gray when the table reports it
 * read-only and white when editable. The horizontal alignment comes from an AlignmentUtil for each
 * row and column. An optional mode draws a black line border around the focused cell.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class NonActiveCellRenderer extends JLabel implements TableCellRenderer{
	private static final long serialVersionUID = 1002450970723145257L;
	/**
	 * When no AlignmentUtil is supplied, every cell is LEFT.
	 */
	private AlignmentUtil alignment = AlignmentUtil.DEFAULT_ALIGNMENT_UTIL;	
	private boolean withBorder = false;
	private Border LINE_BORDER = BorderFactory.createLineBorder(Color.BLACK);

	public NonActiveCellRenderer(){
		setOpaque(true);
	}
	
	public NonActiveCellRenderer(AlignmentUtil alignment){
		this();
		this.alignment = alignment;
	}

	public NonActiveCellRenderer(AlignmentUtil tableAlignment, boolean withBorder) {
		this(tableAlignment);
		this.withBorder = withBorder;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column) {
		boolean isEditable=false;
		if(table!=null){
			isEditable = table.isCellEditable(row, column);
		}
		setFont(table.getFont());
		if(!isEditable){
			setBackground(Color.LIGHT_GRAY);
		}else{
			setBackground(Color.WHITE);
		}
		if(withBorder){
			if(hasFocus){
				setBorder(LINE_BORDER);
			}else{
				// Without this reset, the same label, reused for every cell, would keep the focus
				// line after drawing a focused cell.
				setBorder(BorderFactory.createEmptyBorder());
			}
		}
		setHorizontalAlignment(alignment.getAlignment(row, column));
		setText(value == null ? "" : value.toString());
		return this;
	}
	
}
