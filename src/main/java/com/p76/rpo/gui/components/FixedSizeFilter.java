package com.p76.rpo.gui.components;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Filtr dokumentu, ktory utrzymuje tekst w granicy podanej liczby znakow. Wstawiany tekst, ktory by
 * ja przekroczyl, jest obcinany do miejsca, ktore zostalo.
 */
public class FixedSizeFilter extends DocumentFilter {

	private final int limit;

	/**
	 * Konstruktor.
	 * 
	 * @param limit
	 *            maksymalna liczba znakow.
	 */
	public FixedSizeFilter(final int limit) {
		this.limit = limit;
	}

	@Override
	public void insertString(final FilterBypass fb, final int offset, final String string, final AttributeSet attr)
			throws BadLocationException {
		replace(fb, offset, 0, string, attr);
	}

	@Override
	public void replace(final FilterBypass fb, final int offset, final int length, final String text,
			final AttributeSet attrs) throws BadLocationException {
		String allowed = text;
		if (text != null) {
			int room = Math.max(0, this.limit - (fb.getDocument().getLength() - length));
			allowed = text.substring(0, Math.min(room, text.length()));
		}
		super.replace(fb, offset, length, allowed, attrs);
	}

}
