/*
 * Panel with a label above a scrolling, line-wrapped text area, where the label reports the text
 * length against a character cap. Each document change hands the label, the current format, the
 * document length and the cap to FormUtils.setFormattedText. Each key release trims the text to
 * the cap through FormUtils.trimTextField. Constructors must store utils, the cap and the spacing
 * before initialize, which reads them. Only after initialize do they call setCurrentFormat,
 * because it needs the label and text area that initialize creates.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.utils.FormUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel zawierajacy obszar tekstowy i etykiete.
 */
public class LabeledTextField extends JPanel {

	/**
	 * UID.
	 */
	private static final long serialVersionUID = 1L;

	private JLabel panelLabel = null;
	private JScrollPane textScrollPane = null;
	private JTextArea panelTextArea = null;
	/**
	 * The cap is read by the listeners at each key release and document change, so a new value
	 * applies to the next edit.
	 */
	private volatile int currentMax = 3000;
	/**
	 * Fallback used whenever setCurrentFormat receives null.
	 */
	private volatile MessageFormat BASE_FORMAT = new MessageFormat("Pozostało {0} znaków");
	private volatile MessageFormat currentFormat = new MessageFormat("Pozostało {0} znaków");
	/**
	 * Narzedzia.
	 */
	private FormUtils utils = null;
	
	/**
	 * Gorny odstep etykiety.
	 */
	private int spacing = -1;
	
	/**
	 * Czy edytowalny.
	 */
	private boolean editable = true;

	/**
	 * Konstruktor.
	 * 
	 * @param currentFormat
	 *            format.
	 * @param max
	 *            maksymalny rozmiar.
	 * @param utils
	 *            narzędzia.
	 */
	public LabeledTextField(final MessageFormat currentFormat, final int max, final FormUtils utils) {
		// initialize reads the panel colour from utils, so utils has to be set first; a null utils
		// fails there.
		this.utils = utils;
		this.currentMax = max;
		initialize();
		this.setCurrentFormat(currentFormat);
	}
	
	/**
	 * Konstruktor.
	 * 
	 * @param currentFormat
	 *            format.
	 * @param max
	 *            maksymalny rozmiar.
	 * @param utils
	 *            narzędzia.
	 * @param spacing
	 *            spacja miedzy elementami.
	 */
	public LabeledTextField(final MessageFormat currentFormat, final int max, final FormUtils utils, final int spacing) {
		this.utils = utils;
		this.currentMax = max;
		this.spacing = spacing;
		initialize();
		this.setCurrentFormat(currentFormat);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		GridBagConstraints textConstraints = new GridBagConstraints();
		textConstraints.fill = GridBagConstraints.BOTH;
		textConstraints.gridy = 1;
		textConstraints.weightx = 1.0;
		textConstraints.weighty = 1.0;
		textConstraints.insets = new Insets(3, 5, 3, 5);
		textConstraints.gridx = 0;
		GridBagConstraints labelConstraints = new GridBagConstraints();

		labelConstraints.gridx = 0;
		
		// -1 means no spacing was given (the first constructor never sets it) and becomes 3. A
		// spacing of 10 gives the label insets of 10, 5, 3, 5.
		if(this.spacing == -1) {
			this.spacing = 3;
		}
		
		labelConstraints.insets = new Insets(this.spacing, 5, 3, 5);
		labelConstraints.anchor = GridBagConstraints.WEST;
		labelConstraints.fill = GridBagConstraints.HORIZONTAL;
		labelConstraints.gridy = 0;
		panelLabel = new JLabel();
		panelLabel.setText("JLabel");
		this.setSize(300, 200);
		this.setBackground(utils.getColor());
		this.setLayout(new GridBagLayout());
		// The label sits in row 0 and the scroll pane in row 1; only the scroll pane has weights
		// of 1.0, so it takes all extra space.
		this.add(panelLabel, labelConstraints);
		this.add(getTextScrollPane(), textConstraints);
	}

	/**
	 * This method initializes textScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTextScrollPane() {
		if (textScrollPane == null) {
			textScrollPane = new JScrollPane();
			textScrollPane.setMaximumSize(new Dimension(100, 150));
			textScrollPane.setMinimumSize(new Dimension(100, 150));
			textScrollPane.setPreferredSize(new Dimension(100, 150));
			textScrollPane.setViewportView(getPanelTextArea());
		}
		return textScrollPane;
	}

	/**
	 * This method initializes panelTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getPanelTextArea() {
		if (panelTextArea == null) {
			panelTextArea = new JTextArea();
			panelTextArea.setRows(10);
			panelTextArea.setLineWrap(true);
			panelTextArea.setAutoscrolls(true);
			panelTextArea.addKeyListener(new KeyAdapter() {

				@Override
				public void keyReleased(final KeyEvent e) {
					// The text is trimmed to the cap read at the moment each key is released.
					FormUtils.trimTextField(panelTextArea, currentMax);
				}

			});

			// All three document events run the same update with the document's whole length, e.g.
			// ten typed characters under a cap of 3000 pass 10 and 3000.
			panelTextArea.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void changedUpdate(final DocumentEvent e) {
					FormUtils.setFormattedText(panelLabel, currentFormat, e.getDocument().getLength(),
							currentMax);
				}

				@Override
				public void insertUpdate(final DocumentEvent e) {
					FormUtils.setFormattedText(panelLabel, currentFormat, e.getDocument().getLength(),
							currentMax);
				}

				@Override
				public void removeUpdate(final DocumentEvent e) {
					FormUtils.setFormattedText(panelLabel, currentFormat, e.getDocument().getLength(),
							currentMax);
				}

			});
		}
		return panelTextArea;
	}

	/**
	 * Ustawia podany format.
	 * 
	 * @param currentFormat
	 *            format.
	 */
	public void setCurrentFormat(final MessageFormat currentFormat) {
		if (currentFormat != null) {
			this.currentFormat = currentFormat;
		} else {
			// A null format falls back to the shared base format rather than keeping the previous
			// one.
			this.currentFormat = this.BASE_FORMAT;
		}
		// The refresh runs at once, so a new format is applied before any further edit.
		FormUtils.setFormattedText(panelLabel, this.currentFormat, panelTextArea.getText()
				.length(), currentMax);
	}

	/**
	 * Ustawia maksymalny rozmiar.
	 * 
	 * @param currentMax
	 *            maksymalny rozmiar
	 */
	public void setCurrentMax(final int currentMax) {
		this.currentMax = currentMax;
		// The existing text is not trimmed here; a lower cap only cuts text at the next key
		// release.
		FormUtils.setFormattedText(panelLabel, this.currentFormat, panelTextArea.getText().length(),
				currentMax);
	}

	/**
	 * Ustawia tekst etykiety.
	 * 
	 * @param text
	 *            tekst.
	 */
	public void setLabelText(final String text) {
		this.panelLabel.setText(text);
	}

	/**
	 * Ustawia tekst.
	 * 
	 * @param text
	 *            tekst.
	 */
	public void setText(final String text) {
		// Setting the text fires document events, so the listener above refreshes the label.
		this.panelTextArea.setText(text);
	}

	/**
	 * Zwraca tekst.
	 * 
	 * @return tekst.
	 */
	public String getText() {
		return this.panelTextArea.getText();
	}
	
	/**
	 * Ustawia edytowalnosc obszaru tekstowego.
	 * 
	 * @param value
	 *            czy edytowalny.
	 */
	public void setEditable(boolean value) {
		this.editable = value;
		this.panelTextArea.setEditable(value);
		// The text area is disabled as well as made read-only, so it can't take focus while
		// editing is off.
		this.panelTextArea.setEnabled(value);
	}

}
