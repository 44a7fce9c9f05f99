/*
 * A label that opens a ToolTipDialog when clicked, passing the file name and path stored in two
 * fields. The listener reads the fields at click time, so calling setFileName after construction
 * changes what later clicks show.
 */
package com.p76.rpo.gui.components;

import com.p76.rpo.gui.components.dialogs.ToolTipDialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;

public class ToolTipLabel extends JLabel {

	private static final long serialVersionUID = -5984498990951695684L;

	private volatile String fileName = null;
	private volatile String path = null;

	public ToolTipLabel() {
		super();
		init();
	}

	/**
	 * Only this constructor sets path; the others leave both fields null, and a click then passes
	 * nulls to the dialog.
	 */
	public ToolTipLabel(Icon image, String fileName, String path) {
		super(image);
		this.fileName = fileName;
		this.path = path;
		init();
	}

	public ToolTipLabel(@SuppressWarnings("hiding") Icon image) {
		super(image);
		init();
	}

	public ToolTipLabel(@SuppressWarnings("hiding") String text, @SuppressWarnings("hiding") Icon icon,
			@SuppressWarnings("hiding") int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
		init();
	}

	public ToolTipLabel(@SuppressWarnings("hiding") String text, @SuppressWarnings("hiding") int horizontalAlignment) {
		super(text, horizontalAlignment);
		init();
	}

	public ToolTipLabel(@SuppressWarnings("hiding") String text) {
		super(text);
		init();
	}

	private void init() {
		this.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent event) {
				ToolTipDialog dialog = ToolTipDialog.getInstance(fileName, path);
				dialog.showPieceOfHelp(fileName);
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * There is no setter for path, so it stays as given to the constructor.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
