/*
 * Renders any cell value as text on a label and repeats that text as the tool tip, so clipped
 * content can still be read. The background is light gray for cells the table reports as read-only
 * and white for editable ones.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class LabelWithTooltipRenderer extends JLabel implements TableCellRenderer{
	private static final long serialVersionUID = -4862430526513461990L;

	public LabelWithTooltipRenderer(){
		init();
	}
	
	/**
	 * The label must be opaque for the background colour set during rendering to be painted, and
	 * every constructor calls this.
	 */
	private void init(){
		setOpaque(true);
	}
	
	public LabelWithTooltipRenderer(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		init();
	}

	public LabelWithTooltipRenderer(Icon image) {
		super(image);
		init();
	}

	public LabelWithTooltipRenderer(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
		init();
	}

	public LabelWithTooltipRenderer(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
		init();
	}

	public LabelWithTooltipRenderer(String text) {
		super(text);
		init();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		setFont(table.getFont());
		boolean isEditable=false;
		if(table!=null){
			isEditable = table.isCellEditable(row, column);
		}
		if (!isEditable) {
			setBackground(Color.LIGHT_GRAY);
		} else {
			setBackground(Color.WHITE);
		}
		// A null value becomes an empty string for both the label and the tool tip.
		String strValue = value == null ? "" : value.toString();
		setText(strValue);
		setToolTipText(strValue);
		return this;
	}

}
