package com.p76.rpo.gui.components;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class NumbersOnlyKeyAdapter extends KeyAdapter {
	
	public void keyTyped(KeyEvent e) {
		int c = e.getKeyChar();
		// Every character other than a digit, space included, is replaced.
		if (c < '0' || c > '9') {
			// a control character is not inserted into the text
			e.setKeyChar('\f');
		}
	}

}
