package com.p76.rpo.gui.components;

import javax.swing.JTextField;

/**
 * Pole tekstowe, ktorym SelectingCellEditor edytuje komorki tabel.
 */
public class EditorTextField extends JTextField {

	private static final long serialVersionUID = 1L;

}
