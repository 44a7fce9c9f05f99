/*
 * Renders Entity cells as a combo box filled from a list of entities. Each render selects the
 * cell's entity through FormUtils and, when tool tips are on, shows the entity's text. reinit
 * replaces the list.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.vo.Entity;

import java.awt.Component;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class EntityListComboBoxRenderer extends JComboBox implements TableCellRenderer {

	private static final long serialVersionUID = 1775386374379505036L;

	private boolean showToolTips = false;

	public EntityListComboBoxRenderer(List<? extends Entity> entities,boolean showToolTips){
		this.showToolTips=showToolTips;
		for (int i = 0; i < entities.size(); i++) {
			addItem(entities.get(i));
		}
	}
	
	public EntityListComboBoxRenderer(List<? extends Entity> entities){
		this(entities, false);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Entity entity = (Entity) value;
		FormUtils.selectEntity(this, entity);
		if(showToolTips ){
			// Only entities with a positive id get a tool tip. For id 0 or below the tool tip is
			// cleared, so the reused component does not keep the previous row's text.
			if(entity.getId()>0){
				setToolTipText(entity.toString());
			}else{
				setToolTipText(null);
			}
		}
		return this;
	}

	public void reinit(List<? extends Entity> entities) {
		// Clearing first stops the new list from being appended after the old items.
		removeAllItems();
		for (int i = 0; i < entities.size(); i++) {
			addItem(entities.get(i));
		}
	}
}
