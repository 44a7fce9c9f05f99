/*
 * Shows a date cell as a date picker. The constructor sets up a month view with the year UI and
 * the given display format. Each render copies the cell's Date into the same shared picker and
 * tints its editor by selection.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.CalendarUtils;

import java.awt.Color;
import java.awt.Component;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXMonthView;
import org.jdesktop.swingx.basic.plaf.WithYearBasicMonthViewUI;

public class CalendarRenderer extends JXDatePicker implements TableCellRenderer{
	private static final long serialVersionUID = -7962502131016006311L;
	
	public CalendarRenderer(String format) {
		setOpaque(true);
		JXMonthView mw = new JXMonthView();
        mw.setUI(new WithYearBasicMonthViewUI());
        mw.setTraversable(true);
        setMonthView(mw);
        setLinkPanel(null);
        // The picker shows CalendarUtils.CURRENT only until the first render sets the cell's date.
        setDate(CalendarUtils.CURRENT);
		setFormats(new String[]{format});
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if(isSelected){
			getEditor().setBackground(Color.LIGHT_GRAY);
		}else{
			getEditor().setBackground(Color.WHITE);
		}
		// The cell value must be a Date or null, because any other type fails this cast.
		setDate((Date) value);
		return this;
	}
	
}
