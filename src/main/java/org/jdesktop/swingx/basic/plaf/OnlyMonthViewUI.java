package org.jdesktop.swingx.basic.plaf;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.plaf.basic.BasicMonthViewUI;
import org.jdesktop.swingx.plaf.basic.CalendarState;

/**
 * Widok wyboru miesiaca: dwanascie miesiecy jednego roku zamiast dni, strzalki naglowka zmieniaja
 * rok, a klikniecie miesiaca wybiera jego pierwszy dzien.
 */
public class OnlyMonthViewUI extends BasicMonthViewUI {

	/**
	 * Liczba miesiecy w jednej komorce.
	 */
	private final int monthsInCell;

	/**
	 * Liczba komorek w wierszu.
	 */
	private final int columns;

	public OnlyMonthViewUI() {
		this(1, 3);
	}

	protected OnlyMonthViewUI(final int monthsInCell, final int columns) {
		this.monthsInCell = monthsInCell;
		this.columns = columns;
	}

	/**
	 * Zwraca tekst komorki, ktora zawiera dany miesiac.
	 */
	protected String getCellText(final Calendar month) {
		return DateFormatSymbols.getInstance(monthView.getLocale()).getShortMonths()[month.get(Calendar.MONTH)];
	}

	private int getRows() {
		return 12 / this.monthsInCell / this.columns;
	}

	/**
	 * Presses on the header arrows step a year; any other press goes to the month view's handler.
	 */
	@Override
	protected MouseListener createMouseListener() {
		final MouseListener handler = super.createMouseListener();
		return new MouseAdapter() {
			@Override
			public void mousePressed(final MouseEvent e) {
				int arrow = monthView.isTraversable() ? getTraversableGridPositionAtLocation(e.getX(), e.getY()) : -1;
				if (arrow == -1) {
					handler.mousePressed(e);
				} else {
					Calendar calendar = getCalendar();
					calendar.add(Calendar.YEAR, arrow == MONTH_UP ? 1 : -1);
					monthView.setFirstDisplayedDay(calendar.getTime());
				}
			}

			@Override
			public void mouseReleased(final MouseEvent e) {
				handler.mouseReleased(e);
			}
		};
	}

	/**
	 * Returns the first day of the cell at the location, or null outside the cells.
	 */
	@Override
	public Date getDayAtLocation(final int x, final int y) {
		Rectangle cells = getMonthDetailsBoundsAtLocation(x, y);
		if (cells == null) {
			return null;
		}
		int cell = (y - cells.y) * getRows() / cells.height * this.columns + (x - cells.x) * this.columns / cells.width;
		Calendar calendar = getCalendar(getMonthAtLocation(x, y));
		calendar.set(Calendar.MONTH, cell * this.monthsInCell);
		return calendar.getTime();
	}

	/**
	 * Paints the year in the header and the cells of that year below it.
	 */
	@Override
	protected void paintMonth(final Graphics g, final Calendar month) {
		Rectangle cells = getMonthBounds(month.getTime());
		int headerHeight = getMonthHeaderHeight();
		paintCell(g, new Rectangle(cells.x, cells.y, cells.width, headerHeight), month, CalendarState.TITLE,
				String.valueOf(month.get(Calendar.YEAR)));
		cells.y += headerHeight;
		cells.height -= headerHeight;
		Date selected = monthView.getFirstSelectionDate();
		Calendar cell = (Calendar) month.clone();
		int rows = getRows();
		for (int i = 0; i < this.columns * rows; i++) {
			cell.setTime(month.getTime());
			cell.set(Calendar.MONTH, i * this.monthsInCell);
			Date start = cell.getTime();
			cell.add(Calendar.MONTH, this.monthsInCell);
			// The cell is drawn for the selected day when it holds it, so it shows as selected.
			cell.setTime(selected != null && !selected.before(start) && selected.before(cell.getTime()) ? selected
					: start);
			// The cells share the area out as getDayAtLocation maps it back.
			int column = i % this.columns;
			int row = i / this.columns;
			int x = cells.x + column * cells.width / this.columns;
			int y = cells.y + row * cells.height / rows;
			int width = cells.x + (column + 1) * cells.width / this.columns - x;
			int height = cells.y + (row + 1) * cells.height / rows - y;
			paintCell(g, new Rectangle(x, y, width, height), cell, CalendarState.IN_MONTH, getCellText(cell));
		}
	}

	private void paintCell(final Graphics g, final Rectangle bounds, final Calendar calendar,
			final CalendarState state, final String text) {
		JLabel label = (JLabel) getRenderingHandler().prepareRenderingComponent(monthView, calendar, state);
		label.setText(text);
		label.setHorizontalAlignment(JLabel.CENTER);
		SwingUtilities.paintComponent(g, label, monthView, bounds);
	}

}
