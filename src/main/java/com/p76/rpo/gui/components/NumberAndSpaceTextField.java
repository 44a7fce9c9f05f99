/*
 * A formatted text field whose typed keys are filtered to digits and spaces by
 * NumbersAndSpaceOnlyKeyAdapter, attached in every constructor, with an optional length cap
 * applied through a document filter.
 */
package com.p76.rpo.gui.components;

import java.text.Format;

import javax.swing.JFormattedTextField;
import javax.swing.text.AbstractDocument;

public class NumberAndSpaceTextField extends JFormattedTextField {

	private static final long serialVersionUID = 7956513986695893344L;

	public NumberAndSpaceTextField() {
		super();
		initialize();
	}

	public NumberAndSpaceTextField(AbstractFormatter formatter) {
		super(formatter);
		initialize();
	}

	public NumberAndSpaceTextField(AbstractFormatterFactory factory, Object currentValue) {
		super(factory, currentValue);
		initialize();
	}

	public NumberAndSpaceTextField(AbstractFormatterFactory factory) {
		super(factory);
		initialize();
	}

	public NumberAndSpaceTextField(Format format) {
		super(format);
		initialize();
	}

	public NumberAndSpaceTextField(Object value) {
		super(value);
		initialize();
	}

	private void initialize() {
		this.addKeyListener(new NumbersAndSpaceOnlyKeyAdapter());
	}

	/**
	 * The cast holds for the default document, which is an AbstractDocument; setDocumentFilter
	 * replaces any earlier filter, so a second call changes the cap rather than adding a second
	 * one.
	 */
	public void setMaxLength(int len) {

		AbstractDocument doc = (AbstractDocument) this.getDocument();
		doc.setDocumentFilter(new FixedSizeFilter(len));

	}

}
