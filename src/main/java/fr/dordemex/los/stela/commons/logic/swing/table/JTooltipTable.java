package fr.dordemex.los.stela.commons.logic.swing.table;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 *
 * <p>
 * Description : JTable dont les cellules affichent leur valeur en info-bulle.
 * </p>
 */
public class JTooltipTable extends JTable {

    /** Serial UID. */
    private static final long serialVersionUID = -6826617009566604346L;

    /**
     * Positionne le renderer de l'entête de la table.
     * 
     * @param renderer
     *            renderer de l'entête
     */
    public void setTableHeaderRenderer(final TableCellRenderer renderer) {
        if (getTableHeader() != null) {
            getTableHeader().setDefaultRenderer(renderer);
        }
    }

    /**
     * {@inheritDoc} The tooltip of a cell is its value.
     */
    @Override
    public String getToolTipText(final MouseEvent event) {
        String tip = super.getToolTipText(event);
        final Point p = event.getPoint();
        final int row = rowAtPoint(p);
        final int column = columnAtPoint(p);
        if (tip == null && row != -1 && column != -1) {
            final Object value = getValueAt(row, column);
            tip = (value == null) ? null : value.toString();
        }
        return tip;
    }
}
