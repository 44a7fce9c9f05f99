package org.jdesktop.swingx.basic.plaf;

import org.jdesktop.swingx.plaf.basic.BasicMonthViewUI;
import org.jdesktop.swingx.plaf.basic.CalendarHeaderHandler;
import org.jdesktop.swingx.plaf.basic.SpinningCalendarHeaderHandler;

/**
 * Zwykla siatka dni miesiaca z naglowkiem, w ktorym spinner zmienia rok.
 */
public class WithYearBasicMonthViewUI extends BasicMonthViewUI {

	/**
	 * Only a zoomable month view shows the header component of the handler.
	 */
	@Override
	protected void installComponents() {
		monthView.setZoomable(true);
		super.installComponents();
	}

	@Override
	protected CalendarHeaderHandler createCalendarHeaderHandler() {
		return new SpinningCalendarHeaderHandler();
	}

}
