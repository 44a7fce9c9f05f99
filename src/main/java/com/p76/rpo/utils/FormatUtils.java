package com.p76.rpo.utils;

/**
 * Narzedzia formatowania tekstu.
 */
public class FormatUtils {

	/**
	 * Zwraca tekst bez znakow innych niz cyfry 0-9; null zostaje nullem.
	 * 
	 * @param text
	 *            tekst.
	 * @return same cyfry tekstu.
	 */
	public static String numbersOnly(final String text) {
		return text == null ? null : text.replaceAll("[^0-9]", "");
	}

	/**
	 * Zwraca tekst bez znacznikow HTML, np. &lt;html&gt; i &lt;br&gt;.
	 * 
	 * @param text
	 *            tekst.
	 * @return tekst bez znacznikow.
	 */
	public static String removeHtmlMarkers(final String text) {
		return text.replaceAll("<[^>]*>", "");
	}

}
