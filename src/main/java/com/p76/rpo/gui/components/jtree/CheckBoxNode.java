package com.p76.rpo.gui.components.jtree;

/**
 * Obiekt uzytkownika wezla drzewa z checkboxami: tekst i stan zaznaczenia.
 */
public class CheckBoxNode {

	private final String text;
	private final boolean checked;

	/**
	 * Konstruktor.
	 * 
	 * @param text
	 *            tekst wezla.
	 * @param checked
	 *            czy zaznaczony.
	 */
	public CheckBoxNode(final String text, final boolean checked) {
		this.text = text;
		this.checked = checked;
	}

	public String getText() {
		return this.text;
	}

	public boolean isChecked() {
		return this.checked;
	}

	@Override
	public String toString() {
		return this.text;
	}

}
