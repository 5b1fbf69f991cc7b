package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.swing.SwingMessage;
import fr.dordemex.los.stela.commons.logic.swing.SwingRuntimeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 *
 * <p>
 * Description : JTable générique
 * </p>
 */
public class JParamGenericTable extends JGenericTable<AbstractGenericParamTableModel> {

    /** Serial UID. */
    private static final long serialVersionUID = -7911006342065235854L;

    /** Logger. */
    private static final Logger LOGGER = Logger.getLogger(JParamGenericTable.class);

    /** Sort flag. */
    private boolean sort;

    /** Data updating flag. */
    private boolean dataUpdating;

    /** data model. */
    private AbstractGenericParamTableModel model;

    @Override
    public AbstractTableModel getModel() {
        // Returns the field, not JTable's own model. The two only match once setModel(aModel,
        // aSort) has run.
        return this.model;
    }

    /**
     * Return the parameter model
     * 
     * @return {@link AbstractGenericParamTableModel}
     */
    public AbstractGenericParamTableModel getGenericParamModel() {
        return this.model;
    }

    /**
     * Positionne le modèle de la table, sans tri.
     * 
     * @param model
     *            modèle de la table
     */
    public void setModel(AbstractGenericParamTableModel model) {
        setModel(model, false);
    }

    /**
     * Positionne le modèle de la table.
     * 
     * @param aModel
     *            modèle de la table
     * @param aSort
     *            true si la table gère les tris
     */
    public void setModel(AbstractGenericParamTableModel aModel, boolean aSort) {
        // The sort flag must be set here: getId, getDataByIndex and setSelectedId use it to decide
        // whether to convert indexes.
        this.model = aModel;
        this.sort = aSort;
        if (aSort) {
            // The sorter is built on the new model before JTable receives it. With aSort false, no
            // sorter is built here, and the index methods use model rows directly.
            initSorter(aModel);
        }
        super.setModel(aModel);
    }

    /**
     * Set the table columns to display.
     * 
     * @param columns
     *            columns id
     */
    public void setColumns(String... columns) {
        setColumns(Arrays.asList(columns));
    }

    /**
     * Set the table columns to display.
     * 
     * @param columns
     *            columns id
     */
    public void setColumns(List<String> columns) {
        // The model's columns are set first. Widths are then applied by position, so column i of
        // the column model must match the i-th id.
        getGenericParamModel().setColumns(columns);
        if (columns != null) {
            int i = 0;
            for (String col : columns) {
                TableColumnParam param = getGenericParamModel().getParams().get(col);
                // An id with no parameter keeps its current width but still advances the position.
                if (param != null) {
                    getColumnModel().getColumn(i).setPreferredWidth(param.getSize());
                }
                i++;
            }
        }
    }

    /**
     * Nouvelle donnée
     * 
     * @param id
     *            identifiant
     * @param data
     *            donnée
     */
    public void insertData(Integer id, Object data) {
        // While the model changes, listeners can call isDataUpdating() to tell this call apart
        // from user actions.
        this.dataUpdating = true;
        getGenericParamModel().insertData(id, data);
        this.dataUpdating = false;
    }

    /**
     * Mise à jour d'une donnée
     * 
     * @param id
     *            identifiant
     * @param data
     *            donnée
     */
    public void updateData(Integer id, Object data) {
        Integer selectedId = null;
        // Re-sorting can move rows, so the selected id is saved before the update.
        final int index = getSelectedRow();
        if (index != -1) {
            // sauve l'id de l'element selectionné
            selectedId = getSelectedId();
        }

        this.dataUpdating = true;
        getGenericParamModel().updateData(id, data);
        if (this.sort) {
            // An updated value can change the row order, so the sorter is re-run explicitly.
            getRowSorter().sort();
        }
        // selectionne l'element si l'id a changé
        if (index != -1 && selectedId != null && !selectedId.equals(getSelectedId())) {
            setSelectedId(selectedId);
        }
        this.dataUpdating = false;
    }

    /**
     * Get the data updating flag
     * 
     * @return true if is updating
     */
    public boolean isDataUpdating() {
        return this.dataUpdating;
    }

    /**
     * Suppression d'un jeu de données
     * 
     * @param id
     *            identifiant
     */
    public void removeData(Integer id) {
        getGenericParamModel().removeData(id);
    }

    /** Suppression de tous les jeux de données. */
    public void removeAllData() {
        getGenericParamModel().removeAllData();
    }

    /**
     * Rafraichir les données
     * 
     * @param id
     *            identifiant
     */
    public void refreshData(Object id) {
        getGenericParamModel().refreshData(id);
    }

    /**
     * Déplacer la donnée
     * 
     * @param index
     *            index
     */
    public void dataDown(int index) {
        getGenericParamModel().dataDown(index);
    }

    /**
     * Déplacer la donnée
     * 
     * @param index
     *            index
     */
    public void dataUp(int index) {
        getGenericParamModel().dataUp(index);
    }

    /**
     * Déplacer la donnée
     * 
     * @param oldIndex
     *            old index
     * @param newIndex
     *            new index
     */
    public void dataMove(int oldIndex, int newIndex) {
        getGenericParamModel().dataMove(oldIndex, newIndex);
    }

    /**
     * Retourne l'identifiant associé à l'index de la table.
     * 
     * @param index
     *            index
     * @return identifiant
     */
    public Integer getId(int index) {
        Integer res;
        // index is a view row; with sorting it is converted to a model row first.
        if (this.sort) {
            int sortedIndex;
            try {
                sortedIndex = getRowSorter().convertRowIndexToModel(index);
            } catch (IndexOutOfBoundsException e) {
                // The model's state is logged, and the original exception is rethrown unchanged.
                this.getGenericParamModel().log();
                throw e;
            }
            res = getGenericParamModel().getId(sortedIndex);
        } else {
            res = getGenericParamModel().getId(index);
        }

        return res;
    }

    /**
     * Retourne la donnée associée à l'index de la table.
     * 
     * @param index
     *            index
     * @return donnée
     */
    public Object getDataByIndex(int index) {
        Object res;
        if (this.sort) {
            int sortedIndex;
            try {
                sortedIndex = getRowSorter().convertRowIndexToModel(index);
            } catch (IndexOutOfBoundsException e) {
                this.getGenericParamModel().log();
                // Unlike getId, the failure here is wrapped in a SwingRuntimeException.
                throw new SwingRuntimeException(SwingMessage.tableIndex(), e);
            }
            res = getGenericParamModel().getData(sortedIndex);
        } else {
            res = getGenericParamModel().getData(index);
        }
        return res;
    }

    /**
     * Retourne la première donnée de la liste.
     * 
     * @return donnée
     */
    public Object getFirstData() {
        return this.getGenericParamModel().getFirstData();
    }

    /**
     * Retourne la première identifiant de la liste.
     * 
     * @return identifiant
     */
    public Integer getFirstId() {
        return this.getGenericParamModel().getFirstId();
    }

    /**
     * Retourne la dernière donnée de la liste.
     * 
     * @return donnée
     */
    public Object getLastData() {
        return this.getGenericParamModel().getLastData();
    }

    /**
     * Retourne la dernière identifiant de la liste.
     * 
     * @return identifiant
     */
    public Integer getLastId() {
        return this.getGenericParamModel().getLastId();
    }

    /**
     * Retourne la liste des données. L'odre de la liste n'est pas impactée par les tris.
     * 
     * @return données
     */
    public List<Object> getData() {
        // The order is the model's insertion order, whatever sort the view shows.
        return this.getGenericParamModel().getData();
    }

    /**
     * Retourne le nombre de données.
     * 
     * @return nombre de données
     */
    public int getDataSize() {
        return this.getGenericParamModel().getDataSize();
    }

    /**
     * Retourne la donnée associée à l'identifiant.
     * 
     * @param id
     *            identifiant
     * @return donnée
     */
    public Object getDataById(Integer id) {
        return this.getGenericParamModel().getDataById(id);
    }

    /**
     * Retourne l'identifiant associé à la ligne sélectionnée
     * 
     * @return identifiant associé à la ligne sélectionnée
     */
    public Integer getSelectedId() {
        Integer id = null;
        final int count = getSelectedRowCount();
        if (count > 0) {
            // getSelectedRow gives the lowest selected view row. The count check keeps -1 out of
            // getId.
            id = getId(getSelectedRow());
        }
        return id;
    }

    /**
     * Retourne la donnée associée à la ligne sélectionnée
     * 
     * @return donnée associée à la ligne sélectionnée
     */
    public Object getSelectedData() {
        Object data = null;
        final int count = getSelectedRowCount();
        if (count > 0) {
            data = getDataByIndex(getSelectedRow());
        }
        return data;
    }

    /**
     * Retourne la liste des identifiants associé aux lignes sélectionnées.
     * 
     * @return liste des identifiants associé aux lignes sélectionnées
     */
    public List<Integer> getSelectedIdlist() {
        // Returns null, not an empty list, when nothing is selected.
        List<Integer> list = null;
        final int count = getSelectedRowCount();
        if (count > 0) {
            list = new ArrayList<>(count);
            final int[] selectedRows = getSelectedRows();
            for (int index : selectedRows) {
                Integer id = getId(index);
                list.add(id);
            }
            // The guard avoids building the trace strings when tracing is off.
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("selectedRows=" + Arrays.toString(selectedRows));
                LOGGER.trace("ids=" + Arrays.toString(list.toArray()));
            }
        }
        return list;
    }

    /**
     * Positionne la sélection de la table à la ligne correspondant à l'identifiant.
     * 
     * @param id
     *            identifiant
     */
    public void setSelectedId(Integer id) {
        // getIdPosition gives a model row, or -1 for an unknown id. An unknown id leaves the
        // current selection as it is.
        int pos = getGenericParamModel().getIdPosition(id);
        if (pos != -1) {
            if (this.sort) {
                try {
                    pos = getRowSorter().convertRowIndexToView(pos);
                } catch (IndexOutOfBoundsException e) {
                    this.getGenericParamModel().log();
                    throw new SwingRuntimeException(SwingMessage.tableIndex(), e);
                }
            }
            // Replaces any existing selection with this single row.
            getSelectionModel().setSelectionInterval(pos, pos);
        }
    }

    /**
     * Positionne la sélection de la table aux lignes correspondant aux identifiants.
     * 
     * @param ids
     *            identifiants
     */
    public void setSelectedIds(Integer... ids) {
        // Adds to the existing selection without clearing it first. Unknown ids are skipped.
        for (Integer id : ids) {
            int pos = getGenericParamModel().getIdPosition(id);
            if (pos != -1) {
                if (this.sort) {
                    try {
                        pos = getRowSorter().convertRowIndexToView(pos);
                    } catch (IndexOutOfBoundsException e) {
                        this.getGenericParamModel().log();
                        throw new SwingRuntimeException(SwingMessage.tableIndex(), e);
                    }
                }
                getSelectionModel().addSelectionInterval(pos, pos);
            }
        }
    }

    /**
     * Positionne la sélection de la table à la ligne correspondant à l'identifiant.
     * Si demandé, la table scrolle de telle sorte que la ligne soit visible.
     * 
     * @param id
     *            identifiant
     * @param scrollToVisible
     * true si la table doit scroller de telle sorte que la ligne soit visible
     */
    public void setSelectedId(Integer id, boolean scrollToVisible) {
        setSelectedId(id);
        if (scrollToVisible) {
            // If the id was not found, this scrolls to whatever row is already selected.
            int index = getSelectedRow();
            scrollRectToVisible(getCellRect(index, 0, false));
        }
    }

    /**
     * Retourne la liste des identifiants associés aux lignes de la table.
     * 
     * @return liste des identifiants
     */
    public List<Integer> getIdList() {
        final List<Integer> list = new ArrayList<>();
        // With a sorter, getRowCount and getId follow the view, so the list is in displayed order.
        for (int index = 0; index < getRowCount(); index++) {
            Integer id = getId(index);
            list.add(id);
        }
        return list;
    }

    /**
     * Positionne le comparateur utilisé pour le tri des données.
     * 
     * @param comparator
     *            comparateur
     */
    public void setDataComparator(Comparator<Integer> comparator) {
        // This comparator works on row ids in the model, not on column values.
        getGenericParamModel().setDataComparator(comparator);
    }

    /**
     * Positionne le comparateur sur un type de colonne
     * 
     * @param <T>
     *            type de la colonne
     * @param type
     *            class de la colonne
     * @param comparator
     *            comparateur
     */
    public <T> void setColumnComparator(Class<T> type, Comparator<T> comparator) {
        // Does nothing without sorting. Matching uses ==, so subclasses of type are not covered.
        // The loop index is used as the model column index.
        if (this.sort) {
            for (int columnIndex = 0; columnIndex < getGenericParamModel().getColumnCount(); columnIndex++) {
                final Class<?> columnClass = this.getGenericParamModel().getColumnClass(columnIndex);
                if (columnClass == type) {
                    getRowSorter().setComparator(columnIndex, comparator);
                }
            }
        }
    }

}
