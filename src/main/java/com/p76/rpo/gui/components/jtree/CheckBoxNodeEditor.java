package com.p76.rpo.gui.components.jtree;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTree;
import javax.swing.tree.TreeCellEditor;

/**
 * Edytor wezlow drzewa z checkboxami: klikniecie checkboxa przelacza go i konczy edycje, a model
 * dostaje nowy CheckBoxNode.
 */
public class CheckBoxNodeEditor extends AbstractCellEditor implements TreeCellEditor {

	private static final long serialVersionUID = 1L;

	private final CheckBoxNodeRenderer renderer = new CheckBoxNodeRenderer();
	private final JTree tree;

	/**
	 * Konstruktor.
	 * 
	 * @param tree
	 *            edytowane drzewo.
	 */
	public CheckBoxNodeEditor(final JTree tree) {
		this.tree = tree;
		// Only a click fires the action, not the setSelected that prepares the check box.
		this.renderer.checkBox.addActionListener(e -> stopCellEditing());
	}

	/**
	 * A mouse event starts editing only on a node.
	 */
	@Override
	public boolean isCellEditable(final EventObject event) {
		if (event instanceof MouseEvent) {
			MouseEvent mouseEvent = (MouseEvent) event;
			return this.tree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY()) != null;
		}
		return true;
	}

	@Override
	public Component getTreeCellEditorComponent(final JTree tree, final Object value, final boolean isSelected,
			final boolean expanded, final boolean leaf, final int row) {
		return this.renderer.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, true);
	}

	@Override
	public Object getCellEditorValue() {
		return new CheckBoxNode(this.renderer.checkBox.getText(), this.renderer.checkBox.isSelected());
	}

}
