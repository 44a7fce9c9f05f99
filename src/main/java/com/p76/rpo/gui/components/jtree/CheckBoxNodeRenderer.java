package com.p76.rpo.gui.components.jtree;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * Rysuje kazdy wezel jako checkbox z tekstem i stanem CheckBoxNode z obiektu uzytkownika wezla.
 */
public class CheckBoxNodeRenderer implements TreeCellRenderer {

	/**
	 * Jeden checkbox rysuje wszystkie wezly.
	 */
	final JCheckBox checkBox = new JCheckBox();

	public CheckBoxNodeRenderer() {
		this.checkBox.setOpaque(false);
	}

	@Override
	public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected,
			final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {
		CheckBoxNode node = getNode(value);
		this.checkBox.setText(node.getText());
		this.checkBox.setSelected(node.isChecked());
		return this.checkBox;
	}

	/**
	 * A node whose user object is not a CheckBoxNode shows its text, unchecked.
	 */
	static CheckBoxNode getNode(final Object value) {
		Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
		if (userObject instanceof CheckBoxNode) {
			return (CheckBoxNode) userObject;
		}
		return new CheckBoxNode(String.valueOf(userObject), false);
	}

}
