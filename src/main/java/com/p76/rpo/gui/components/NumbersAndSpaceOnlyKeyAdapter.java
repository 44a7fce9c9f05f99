package com.p76.rpo.gui.components;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class NumbersAndSpaceOnlyKeyAdapter extends KeyAdapter {

	@Override
	public void keyTyped(KeyEvent e) {

		int c = e.getKeyChar();
		// Every typed character other than a digit or a space is replaced.
		if (c < '0' || c > '9') {
			if (c != ' ') {
				// a control character is not inserted into the text
				e.setKeyChar('\f');
			}
		}

	}

}
