package com.p76.rpo.gui.components.jtable;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Nasluchiwacz zmian modelu tabeli, ustawiajacy szerokosci kolumn.
 */
public class WidthsListener implements TableModelListener {
	
	/**
	 * Lista z szerokosciami.
	 */
	private int[] widths = null;
	
	/**
	 * Tabela wzbogacana o nasluch.
	 */
	private JTable parent = null;

	/**
	 * Konstruktor.
	 * 
	 * @param parent
	 *            komponent.
	 * @param widths
	 *            tabela szerokosci kolumn.
	 */
	public WidthsListener(final JTable parent, final int[] widths) {
		this.widths = widths;
		// A null table is rejected here, so tableChanged never has to check it.
		if (parent != null) {
			this.parent = parent;
		} else {
			throw new IllegalStateException("Tabela nie może być nullem");
		}
	}

	/**
	 * Po zmianie modelu ustawia szerokosci kolumn.
	 * 
	 * @param event
	 *            zdarzenie.
	 */
	@Override
	public void tableChanged(final TableModelEvent event) {
		if (this.widths != null) {
			TableColumnModel columnModel = this.parent.getColumnModel();

			// Extra widths or extra columns are ignored. Widths {50, 0, 80} on a 2-column table
			// fix column 0 at 50 px and leave column 1 alone.
			for (int i = 0; i < this.widths.length && i < columnModel.getColumnCount(); i++) {
				if (this.widths[i] > 0) {
					TableColumn column = columnModel.getColumn(i);
					// Equal minimum, preferred and maximum widths lock the column, so the user
					// cannot resize it.
					column.setMinWidth(this.widths[i]);
					column.setPreferredWidth(this.widths[i]);
					column.setMaxWidth(this.widths[i]);
				}
			}
		}
	}

}
