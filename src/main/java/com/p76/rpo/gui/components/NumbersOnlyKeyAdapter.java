package com.p76.rpo.gui.components;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class NumbersOnlyKeyAdapter extends KeyAdapter {
	
	public void keyTyped(KeyEvent e) {
		int c = e.getKeyChar();
		// Codes 48 to 57 are '0' to '9'. Every other character, space included, is replaced.
		if (c <= 47 || c >= 58) {
			// a control character is not inserted into the text
			e.setKeyChar('\f');
		}
	}

}
