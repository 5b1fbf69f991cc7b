package fr.dordemex.los.stela.commons.logic.swing.table.sort;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SortOrder;
import javax.swing.table.TableModel;

/**
 *
 * <p>
 * Description : Gestionnaire de tri d'une table piloté par les clics sur l'entête : chaque clic
 * fait passer la colonne par les ordres croissant, décroissant, puis non trié. Avec la touche
 * Ctrl, la colonne est ajoutée aux clés de tri existantes au lieu de les remplacer.
 * </p>
 * 
 * @param <M>
 *            modèle de la table
 */
public class TableRowSorter<M extends TableModel> extends javax.swing.table.TableRowSorter<M> {

    /**
     * Constructeur.
     * 
     * @param model
     *            modèle de la table
     */
    public TableRowSorter(final M model) {
        super(model);
    }

    /**
     * Sorting is driven by {@link #toggleSortOrder(int, MouseEvent)} only: the look and feel
     * header listener calls this method on the same click, so it does nothing.
     * 
     * @param column
     *            index of the column in the model
     */
    @Override
    public void toggleSortOrder(final int column) {
        // sorting is done by toggleSortOrder(int, MouseEvent)
    }

    /**
     * Changes the sort order of a column: ascending, descending, then unsorted.
     * 
     * @param column
     *            index of the column in the model
     * @param event
     *            the mouse event of the click (Ctrl adds the column to the sort keys)
     */
    public void toggleSortOrder(final int column, final MouseEvent event) {
        if (!isSortable(column)) {
            return;
        }
        final List<SortKey> keys = new ArrayList<SortKey>(getSortKeys());
        SortOrder order = SortOrder.ASCENDING;
        int index = -1;
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).getColumn() == column) {
                index = i;
                order = nextOrder(keys.get(i).getSortOrder());
            }
        }
        if (!event.isControlDown()) {
            keys.clear();
            index = -1;
        }
        if (order == SortOrder.UNSORTED) {
            if (index != -1) {
                keys.remove(index);
            }
        } else if (index != -1) {
            keys.set(index, new SortKey(column, order));
        } else {
            keys.add(0, new SortKey(column, order));
        }
        setSortKeys(keys);
    }

    /**
     * @param order
     *            current sort order
     * @return the next sort order
     */
    private static SortOrder nextOrder(final SortOrder order) {
        final SortOrder next;
        if (order == SortOrder.ASCENDING) {
            next = SortOrder.DESCENDING;
        } else if (order == SortOrder.DESCENDING) {
            next = SortOrder.UNSORTED;
        } else {
            next = SortOrder.ASCENDING;
        }
        return next;
    }
}
