/*
 * Adds click-to-sort column headers to an abstract table. initSorter builds the sorter and stores
 * it in the field that getRowSorter returns. It installs a header renderer and a header mouse
 * listener, then hands the sorter to JTable. Header clicks go to mouseClickedHeader, which toggles
 * the clicked column's sort order. On each repaint the renderer reads the current sort keys to
 * choose the arrow icon, so header icons appear only after initSorter has run.
 */
package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.logic.swing.table.sort.TableRowSorter;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultRowSorter;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 *
 * <p>
 * Description : JTable avec un gestionnaire de tri
 * </p>
 */
public abstract class JGenericTable<M extends TableModel> extends JTooltipTable {

    /** Serial UID. */
    private static final long serialVersionUID = 4844457913282121843L;

    /** Table sorter. */
    private DefaultRowSorter<M, Integer> sorter;

    /**
     * {@inheritDoc}
     */
    @Override
    public DefaultRowSorter<M, Integer> getRowSorter() {
        // Stays null until initSorter runs, so before that the header renderer finds no sorter and
        // draws no sort icon.
        return sorter;
    }

    /**
     * Initialisation du gestionnaire de tri de la table
     * 
     * @param model
     *            modele de la table
     */
    @SuppressWarnings("unchecked")
    protected void initSorter(final M model) {
        // The cast in mouseClickedHeader depends on this field holding this project's
        // TableRowSorter, not the javax.swing one.
        this.sorter = new TableRowSorter<>(model);

        setTableHeaderRenderer(new JTooltipTableCellHeaderRenderer());

        final JGenericTable<M> table = this;

        // When the header UI is a BasicTableHeaderUI, the listener subclasses that UI's
        // MouseInputHandler and overrides only mouseClicked, so the handler's other mouse
        // behaviour is kept. Any other UI gets a plain MouseAdapter that reacts to clicks alone.
        final TableHeaderUI tableUI = this.getTableHeader().getUI();
        if (BasicTableHeaderUI.class.isInstance(tableUI)) {
            final BasicTableHeaderUI basicTableHeaderUI = (BasicTableHeaderUI) tableUI;
            this.getTableHeader().addMouseListener(basicTableHeaderUI.new MouseInputHandler() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    table.mouseClickedHeader(e);
                }
            });
        } else {
            this.getTableHeader().addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    table.mouseClickedHeader(e);
                }
            });
        }

        // Done after the listeners are attached, so the view only starts sorting once header
        // clicks can change the order.
        super.setRowSorter(this.sorter);

    }

    /**
     * Action réalisée lors d'un clic sur l'entête de la table
     * 
     * @param event
     *            evenement
     */
    private void mouseClickedHeader(MouseEvent event) {
        // An odd click count toggles the sort: a first click (count 1) and a third (count 3) do,
        // while the second click of a double-click (count 2) does nothing. Only the left button
        // counts.
        if (event.getClickCount() % 2 != 0 && SwingUtilities.isLeftMouseButton(event)) {
            JTableHeader h = (JTableHeader) event.getSource();
            final JTable tab = h.getTable();

            int viewColumn = h.columnAtPoint(event.getPoint());
            // columnAtPoint returns -1 when the click lands past the last column, and that click
            // is ignored.
            if (viewColumn != -1) {
                // Sort keys use model indexes. If model column 2 has been dragged to view position
                // 0, a click at position 0 sorts column 2.
                int column = tab.convertColumnIndexToModel(viewColumn);
                ((TableRowSorter<M>) sorter).toggleSortOrder(column, event);
            }
        }
    }

    /**
     * Classe implémentant un cellule de l'entête de la table
     */
    private class JTooltipTableCellHeaderRenderer extends DefaultTableCellRenderer implements UIResource {

        /** Serial UID. */
        private static final long serialVersionUID = 5913735673296247186L;

        /** Horizontal text position set. */
        private boolean horizontalTextPositionSet;

        /** Constructeur. */
        public JTooltipTableCellHeaderRenderer() {
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        @Override
        public void setHorizontalTextPosition(int textPosition) {
            // Records that a caller chose the text position, so rendering does not replace it with
            // LEADING.
            this.horizontalTextPositionSet = true;
            super.setHorizontalTextPosition(textPosition);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            Icon sortIcon = null;
            boolean isPaintingForPrint = false;

            if (table != null) {
                JTableHeader header = table.getTableHeader();
                if (header != null) {
                    Color fgColor = header.getForeground();
                    Color bgColor = header.getBackground();
                    if (hasFocus) {
                        // With focus, the colours come from the look-and-feel's focus entries
                        // instead of the header's own colours.
                        fgColor = UIManager.getColor("TableHeader.focusCellForeground");
                        bgColor = UIManager.getColor("TableHeader.focusCellBackground");
                    }
                    super.setForeground(fgColor);
                    super.setBackground(bgColor);
                    super.setFont(header.getFont());
                    // While the header is printing, isPaintingForPrint suppresses the sort icon
                    // below.
                    isPaintingForPrint = header.isPaintingForPrint();
                }
                if (!isPaintingForPrint && table.getRowSorter() != null) {
                    if (!this.horizontalTextPositionSet) {
                        this.setHorizontalTextPosition(SwingConstants.LEADING);
                    }
                    // column is a view index here; getColumnSortOrder converts it before comparing
                    // it with the sort keys.
                    SortOrder sortOrder = getColumnSortOrder(table, column);
                    sortIcon = this.chooseSortIcon(sortOrder);

                }
            }

            // Parameter calculations complete, now update our internal state.
            setText((value == null) ? "" : value.toString());
            // The icon stays null for an unsorted column, during printing, or when no sorter is
            // set.
            setIcon(sortIcon);

            Border b = null;
            if (hasFocus) {
                b = UIManager.getBorder("TableHeader.focusCellBorder");
            }
            // Falls back to the normal cell border when there is no focus or the focus border is
            // undefined.
            if (b == null) {
                b = UIManager.getBorder("TableHeader.cellBorder");
            }
            setBorder(b);
            // One component is returned for every header cell, which is why each call resets the
            // text, icon, colours and border.
            return this;
        }

        private Icon chooseSortIcon(SortOrder sortOrder) {
            Icon rezIcon = null;
            // A null order, meaning the column is not among the sort keys, gives no icon.
            if (sortOrder != null) {
                switch (sortOrder) {
                    case ASCENDING:
                        rezIcon = UIManager.getIcon("Table.ascendingSortIcon");
                        break;
                    case DESCENDING:
                        rezIcon = UIManager.getIcon("Table.descendingSortIcon");
                        break;
                    case UNSORTED:
                        rezIcon = UIManager.getIcon("Table.naturalSortIcon");
                        break;
                    default:
                        // Reached only by a SortOrder constant with no case above.
                        throw new SuperRuntimeException(CommonMessage.switchDefault());
                }
            }
            return rezIcon;
        }

        private SortOrder getColumnSortOrder(JTable table, int column) {
            SortOrder sortOrder = null;
            RowSorter<? extends TableModel> rowSorter = table.getRowSorter();
            if (rowSorter != null) {
                List<? extends RowSorter.SortKey> sortKeys = rowSorter.getSortKeys();
                if (sortKeys.size() > 0) {
                    for (RowSorter.SortKey sortKey : sortKeys) {
                        // Keys are checked in priority order, and the first key naming this model
                        // column gives the order. A column absent from the keys yields null.
                        if (sortKey.getColumn() == table.convertColumnIndexToModel(column)) {
                            sortOrder = sortKey.getSortOrder();
                            break;
                        }
                    }
                }
            }
            return sortOrder;
        }

    }
}
