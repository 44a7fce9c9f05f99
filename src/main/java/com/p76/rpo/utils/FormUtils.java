package com.p76.rpo.utils;

import com.p76.rpo.vo.Entity;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.function.Predicate;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Narzedzia formularzy: kolor formularza, wybor w ComboBoxach i licznik znakow.
 */
public class FormUtils {

	/**
	 * Jasniejszy od Color.LIGHT_GRAY.
	 */
	public static final Color VERY_LIGHT_GRAY = new Color(230, 230, 230);

	/**
	 * Kolor formularza.
	 */
	private final Color color;

	/**
	 * Konstruktor.
	 * 
	 * @param color
	 *            kolor formularza.
	 */
	public FormUtils(final Color color) {
		this.color = color;
	}

	/**
	 * @return kolor formularza.
	 */
	public Color getColor() {
		return this.color;
	}

	/**
	 * @return kolor formularza rozjasniony w polowie drogi do bieli.
	 */
	public Color getLightColor() {
		return new Color((this.color.getRed() + 255) / 2, (this.color.getGreen() + 255) / 2,
				(this.color.getBlue() + 255) / 2);
	}

	/**
	 * Wybiera encje o identyfikatorze podanej; null lub brak takiej nie wybiera niczego.
	 * 
	 * @param combo
	 *            ComboBox z encjami.
	 * @param entity
	 *            encja.
	 */
	public static void selectEntity(final JComboBox combo, final Entity entity) {
		select(combo, item -> entity != null && ((Entity) item).getId() == entity.getId());
	}

	/**
	 * Wybiera element o podanym tekscie; brak takiego nie wybiera niczego.
	 * 
	 * @param combo
	 *            ComboBox.
	 * @param text
	 *            tekst elementu.
	 */
	public static void selectEntity(final JComboBox combo, final String text) {
		select(combo, item -> item.toString().equals(text));
	}

	private static void select(final JComboBox combo, final Predicate<Object> matches) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (matches.test(combo.getItemAt(i))) {
				combo.setSelectedIndex(i);
				return;
			}
		}
		combo.setSelectedIndex(-1);
	}

	/**
	 * Obcina tekst dluzszy niz max do jego pierwszych max znakow.
	 * 
	 * @param area
	 *            obszar tekstowy.
	 * @param max
	 *            maksymalny rozmiar.
	 */
	public static void trimTextField(final JTextArea area, final int max) {
		int length = area.getDocument().getLength();
		if (length > max) {
			area.replaceRange("", max, length);
		}
	}

	/**
	 * Ustawia etykiete na format zastosowany do liczby pozostalych znakow, max - length.
	 * 
	 * @param label
	 *            etykieta.
	 * @param format
	 *            format, np. "Pozostało {0} znaków".
	 * @param length
	 *            obecna dlugosc.
	 * @param max
	 *            maksymalny rozmiar.
	 */
	public static void setFormattedText(final JLabel label, final MessageFormat format, final int length,
			final int max) {
		label.setText(format.format(new Object[] { max - length }));
	}

}
