package com.p76.rpo.utils;

import java.util.Date;

/**
 * Narzedzia kalendarza.
 */
public class CalendarUtils {

	/**
	 * Dzisiejsza data, od ktorej startuja kalendarze miesiecy i dni.
	 */
	public static final Date CURRENT = new Date();

}
