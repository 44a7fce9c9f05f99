package com.p76.rpo.gui.components.editors;

import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.vo.Entity;

import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;

/**
 * Edytor komorek wybierajacy encje z listy w ComboBoxie.
 */
public class EntityListComboBoxEditor extends DefaultCellEditor implements TableCellEditor {

	/**
	 * UID.
	 */
	private static final long serialVersionUID = -4722859604088676405L;
	
	/**
	 * Wewnetrzny ComboBox.
	 */
	private JComboBox internalCombo = null;

	/**
	 * Konstruktor.
	 * 
	 * @param comboBox
	 *            komponent.
	 * @param entities
	 *            lista do wyboru z niej.
	 */
	public EntityListComboBoxEditor(final JComboBox comboBox, final List<? extends Entity> entities) {
		super(comboBox);
		this.internalCombo = comboBox;
		// reinit fills the list through internalCombo, so that field must be set first.
		this.reinit(entities);
		this.editorComponent = comboBox;
		this.delegate = new EditorDelegate() {
			private static final long serialVersionUID = 0L;
			@Override
			public void setValue(final Object value) {
				// The value must be an Entity or null. FormUtils.selectEntity chooses the item to
				// select.
				FormUtils.selectEntity(comboBox, (Entity) value);
			}
			@Override
			public Object getCellEditorValue() {
				return comboBox.getSelectedItem();
			}
		};
		comboBox.addActionListener(this.delegate);
	}

	/**
	 * Wypelnia ComboBoxa elementami z podanej listy.
	 * 
	 * @param entities
	 *            lista encji
	 */
	public void reinit(final List<? extends Entity> entities) {
		// Clears the old items, so each call replaces the list. An empty list leaves the combo
		// empty, and a null list throws NullPointerException.
		this.internalCombo.removeAllItems();
		for (int i = 0; i < entities.size(); i++) {
			this.internalCombo.addItem(entities.get(i));
		}
	}

}
