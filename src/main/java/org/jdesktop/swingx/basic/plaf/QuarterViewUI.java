package org.jdesktop.swingx.basic.plaf;

import java.util.Calendar;

/**
 * Widok wyboru kwartalu: cztery kwartaly jednego roku, klikniecie wybiera pierwszy dzien kwartalu.
 */
public class QuarterViewUI extends OnlyMonthViewUI {

	private static final String[] QUARTERS = { "I kw.", "II kw.", "III kw.", "IV kw." };

	public QuarterViewUI() {
		super(3, 2);
	}

	@Override
	protected String getCellText(final Calendar month) {
		return QUARTERS[month.get(Calendar.MONTH) / 3];
	}

}
