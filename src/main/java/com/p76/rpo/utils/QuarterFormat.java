package com.p76.rpo.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Format kwartalu w stylu kalendarza miesiecy: "4-2026" dla kazdego dnia od pazdziernika do grudnia
 * 2026. Tekst jest parsowany do pierwszego dnia kwartalu.
 */
public class QuarterFormat extends DateFormat {

	private static final long serialVersionUID = 1L;

	private static final Pattern QUARTER = Pattern.compile("([1-4])-(\\d{4})");

	/**
	 * Konstruktor.
	 */
	public QuarterFormat() {
		// DateFormat reads these in setTimeZone, clone, equals and hashCode.
		this.calendar = Calendar.getInstance();
		this.numberFormat = NumberFormat.getIntegerInstance();
	}

	@Override
	public StringBuffer format(final Date date, final StringBuffer toAppendTo, final FieldPosition fieldPosition) {
		this.calendar.setTime(date);
		return toAppendTo.append(this.calendar.get(Calendar.MONTH) / 3 + 1).append('-')
				.append(this.calendar.get(Calendar.YEAR));
	}

	@Override
	public Date parse(final String source, final ParsePosition pos) {
		Matcher matcher = QUARTER.matcher(source).region(pos.getIndex(), source.length());
		if (!matcher.lookingAt()) {
			pos.setErrorIndex(pos.getIndex());
			return null;
		}
		this.calendar.clear();
		this.calendar.set(Integer.parseInt(matcher.group(2)), (Integer.parseInt(matcher.group(1)) - 1) * 3, 1);
		pos.setIndex(matcher.end());
		return this.calendar.getTime();
	}

}
