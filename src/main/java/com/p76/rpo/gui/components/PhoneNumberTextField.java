/*
 * A formatted text field for phone numbers: NumbersOnlyKeyAdapter blanks typed keys other than
 * digits, setMaxLength caps the length through a document filter, and isValidPhone checks the
 * whole current text against PHONE.
 */
package com.p76.rpo.gui.components;

import java.text.Format;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFormattedTextField;
import javax.swing.text.AbstractDocument;

public class PhoneNumberTextField extends JFormattedTextField {

	private static final long serialVersionUID = 7956513986695893343L;

	/**
	 * A zero followed by exactly nine digits; because isValidPhone uses matches(), the whole text
	 * must fit, so '0123456789' passes while '123456789' or text with spaces fails.
	 */
	public static final Pattern PHONE = Pattern.compile("0[0-9]{9}");

	/**
	 * Equals the ten digits PHONE requires and serves as the default cap in SharedComponents.
	 */
	public static final int MAX_NUMER = 10;

	public static final String DESC = "np. '0123456789'";
	
	public static final boolean IS_FATAL = true;

	public PhoneNumberTextField() {
		super();
		initialize();
	}

	public PhoneNumberTextField(AbstractFormatter formatter) {
		super(formatter);
		initialize();
	}

	public PhoneNumberTextField(AbstractFormatterFactory factory, Object currentValue) {
		super(factory, currentValue);
		initialize();
	}

	public PhoneNumberTextField(AbstractFormatterFactory factory) {
		super(factory);
		initialize();
	}

	public PhoneNumberTextField(Format format) {
		super(format);
		initialize();
	}

	public PhoneNumberTextField(Object value) {
		super(value);
		initialize();
	}

	private void initialize() {
		this.addKeyListener(new NumbersOnlyKeyAdapter());
	}

	protected boolean isValidPhone() {
		String value = getText();
		Matcher matcher = PHONE.matcher(value);
		return matcher.matches();
	}

	public void setMaxLength(int len) {

		AbstractDocument doc = (AbstractDocument) this.getDocument();
		doc.setDocumentFilter(new FixedSizeFilter(len));

	}

}
