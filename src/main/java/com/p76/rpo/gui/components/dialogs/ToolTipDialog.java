package com.p76.rpo.gui.components.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Dialog, który wyswietla podpowiedzi.
 */
public class ToolTipDialog extends JFrame {

	/**
	 * UID.
	 */
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JEditorPane jEditorPane = null;
	private static ToolTipDialog instance;
	private static final int WINDOW_WIDTH = 250;
	private static final int WINDOW_HEIGHT = 300;
	private String title;
	private String path;

	/**
	 * Konstruktor.
	 * 
	 * @param title
	 *            tytul okna.
	 * @param path
	 *            sciezka do pliku.
	 */
	private ToolTipDialog(String title, String path) {
		this.title = title;
		this.path = path;
		initialize();
	}

	/**
	 * Zwraca instancje pojedynczego okna.
	 * 
	 * @param title
	 *            tytul okna.
	 * @param path
	 *            sciezka do pliku.
	 * 
	 * @return jedyna instancja okna.
	 */
	public static ToolTipDialog getInstance(String title, String path) {
		// Only the first call builds the window. Later calls return that same window with their
		// path, so each label's help is read from its own folder; their title is ignored.
		if (instance == null) {
			instance = new ToolTipDialog(title, path);
		}
		instance.path = path;
		return instance;
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		Dimension size = new Dimension(WINDOW_WIDTH, WINDOW_HEIGHT);
		// Closing only disposes the frame. The static instance still points to it, so getInstance
		// hands back the same frame after it was closed.
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setMinimumSize(size);
		this.setPreferredSize(size);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Pins the window to the top right corner. On a screen 1920 px wide its left edge is at x
		// = 1920 - 250 = 1670.
		this.setLocation(dim.width - WINDOW_WIDTH, 0);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJScrollPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJEditorPane());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jEditorPane
	 * 
	 * @return javax.swing.JEditorPane
	 */
	private JEditorPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JEditorPane();
			jEditorPane.setEditable(false);
			jEditorPane.setContentType("text/html; charset=UTF8");
		}
		return jEditorPane;
	}

	/**
	 * Wyswietla okno z plikiem pomocy od podanej nazwie pliku.
	 * 
	 * @param fileName
	 *            nazwa pliku do wyswietlenia.
	 */
	public void showPieceOfHelp(String fileName) {
		try {
			File baseDir = new File(".");
			this.setTitle("Pomoc GW");
			// The path is built from the working directory. With working directory /app, path "p"
			// and fileName "a" it gives /app/res/p/tooltips/a.html.
			String pathToHelp = baseDir.getCanonicalPath() + "/res/" + this.path
					+ "/tooltips/" + fileName + ".html";
			// The content type is set again before each load, so every page is read as UTF-8 HTML.
			jEditorPane.setContentType("text/html; charset=UTF-8");
			// The page loads in the background, where a read error is lost, so a missing file is
			// reported here.
			if (!new File(pathToHelp).canRead()) {
				throw new FileNotFoundException(pathToHelp);
			}
			jEditorPane.setPage("file:///" + pathToHelp);
		} catch (IOException e) {
			e.printStackTrace();
			// A new document forgets the last page, so the next click on its label loads it again.
			jEditorPane.setDocument(jEditorPane.getEditorKit().createDefaultDocument());
			jEditorPane.setText("Nie można wczytać pomocy: " + fileName);
		}
	}

}
