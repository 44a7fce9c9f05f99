/*
 * Holds per-column horizontal alignments, as SwingConstants values, and returns the one a table
 * cell should use, with an optional override for row 0. The non-active cell renderers call
 * getAlignment on every render.
 */
package com.p76.rpo.gui.components.renderers;

import javax.swing.SwingConstants;

public class AlignmentUtil {
	/**
	 * Has an empty column array and no first-row override, so every cell comes out LEFT.
	 */
	public static final AlignmentUtil DEFAULT_ALIGNMENT_UTIL = new AlignmentUtil(new int[]{});
	public static final int DEFAULT_ALIGNMENT = SwingConstants.LEFT;
	
	private int firstRowAlignment = -1;
	private int[] columnAlignments = null;
	
	private AlignmentUtil(int[] alignments){
		this(alignments, -1);
	}
	
	public AlignmentUtil(int[] alignments,int firstRowAlignment){
		if(alignments!=null){
			this.columnAlignments = alignments;
			this.firstRowAlignment = firstRowAlignment;
		}else{
			throw new IllegalStateException("Wyrównanie nie może być nullem");
		}
	}

	public static final AlignmentUtil getTableAlignment(int[] alignments) {
		return new AlignmentUtil(alignments);
	}
	
	public static final AlignmentUtil getTableAlignment(int[] alignments,int firstRowAlignment) {
		return new AlignmentUtil(alignments, firstRowAlignment);
	}

	public int getAlignment(int row, int column) {
		int result = SwingConstants.LEFT;
		// The value -1 means no override. Otherwise row 0 uses the override in every column. With
		// a two-element array, column 5 skips the lookup and stays LEFT.
		if(firstRowAlignment!=-1 && row==0){ //first row always separately
			result = firstRowAlignment;
		}else if(column<columnAlignments.length){
			result = columnAlignments[column];
		}
		return result;
	}
}
