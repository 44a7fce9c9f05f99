package com.p76.rpo.gui.components;

import com.p76.rpo.utils.FormatUtils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class NumbersOnlyTextField extends JTextField {

	private static final long serialVersionUID = 5540411081466460136L;

	//
	// Constructors
	//
	
	public NumbersOnlyTextField() {
		super();
		addCheckingListener();
	}

	public NumbersOnlyTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
		addCheckingListener();
	}

	public NumbersOnlyTextField(int columns) {
		super(columns);
		addCheckingListener();
	}

	public NumbersOnlyTextField(String text, int columns) {
		super(text, columns);
		addCheckingListener();
	}

	public NumbersOnlyTextField(String text) {
		super(text);
		addCheckingListener();
	}

	
	//
	// Public methods
	//
	
	@Override
	public String getText() {
		// Callers get the text after FormatUtils.numbersOnly, not the raw document contents.
		return FormatUtils.numbersOnly(super.getText());
	}

	@Override
	public void setText(String t) {
		// Text set from code is passed through the same numbersOnly rule as typed text.
		super.setText(FormatUtils.numbersOnly(t));
	}
	
	
	//
	// Private methods
	//
	
	private void addCheckingListener() {
		// Rewrites the whole text after a key release that left other characters than digits, so
		// text that entered without typing, such as a paste, is cleaned at the next key. Other keys
		// leave the text and the caret alone.
		this.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// getText already applies numbersOnly.
				String text = getText();
				if (!text.equals(NumbersOnlyTextField.super.getText())) {
					setText(text);
				}
			}
		});
	}
	
}
