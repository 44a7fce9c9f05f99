/*
 * Adds a selection colour to NonActiveCellRenderer: read-only cells stay light gray, selected
 * editable cells take the FormUtils light colour, and other editable cells are white. It keeps its
 * own alignment, border flag and border instead of the parent's, and its render method fully
 * replaces the parent's.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.border.Border;

public class SelectableNonActiveCellRenderer extends NonActiveCellRenderer {
	
	private static final Color GRAY = new Color(120, 120, 120);
	private static final long serialVersionUID = -5162532101043158240L;
	private FormUtils utils = null;
	private AlignmentUtil alignment = AlignmentUtil.DEFAULT_ALIGNMENT_UTIL;
	private boolean withBorder = false;
	private Border LINE_BORDER = BorderFactory.createLineBorder(Color.BLACK);
	
	/**
	 * The implicit super() call runs the parent's no-argument constructor, which makes the label
	 * opaque so the backgrounds are painted.
	 */
	public SelectableNonActiveCellRenderer(FormUtils utils,AlignmentUtil alignment) {
		this.utils = utils;
		if(alignment!=null){
			this.alignment = alignment;
		}
	}
	
	public SelectableNonActiveCellRenderer(FormUtils utils) {
		this(utils, null);
	}
	
	public SelectableNonActiveCellRenderer(FormUtils utils, boolean withBorder) {
		this(utils);
		this.withBorder = withBorder;		
	}
	
	public SelectableNonActiveCellRenderer(FormUtils utils,AlignmentUtil tableAlignment,boolean withBorder) {
		this(utils,tableAlignment);
		this.withBorder = withBorder;		
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column) {
		boolean isEditable=false;
		if(table!=null){
			isEditable = table.isCellEditable(row, column);
		}
		setFont(table.getFont());
		if(withBorder){
			if(hasFocus){
				setBorder(LINE_BORDER);
			}else{
				setBorder(BorderFactory.createEmptyBorder());
			}
		}
		// Read-only is checked before selection, so a selected read-only cell still shows light
		// gray.
		if(!isEditable){
			setBackground(Color.LIGHT_GRAY);
		}else if (isSelected){
			setBackground(utils.getLightColor());
		}else{
	    	setBackground(Color.WHITE);
		}		
		setHorizontalAlignment(alignment.getAlignment(row, column));
		setText(value == null ? "" : value.toString());
		return this;
	}
}
