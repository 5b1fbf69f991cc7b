package fr.dordemex.los.stela.commons.logic.swing.table;

/**
 *
 * <p>
 * Description : Paramètres d'une colonne de table (titre, type, taille, éditable).
 * </p>
 */
public class TableColumnParam {

    /** Header text. */
    private final String name;

    /** Class of the column values. */
    private final Class<?> type;

    /** Preferred width. */
    private final int size;

    /** True if the column is editable. */
    private final boolean editable;

    /**
     * Constructeur.
     * 
     * @param name
     *            header text
     * @param type
     *            class of the column values
     * @param size
     *            preferred width
     * @param editable
     *            true if the column is editable
     */
    public TableColumnParam(final String name, final Class<?> type, final int size, final boolean editable) {
        this.name = name;
        this.type = type;
        this.size = size;
        this.editable = editable;
    }

    /**
     * @return the header text
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return the class of the column values
     */
    public Class<?> getType() {
        return this.type;
    }

    /**
     * @return the preferred width
     */
    public int getSize() {
        return this.size;
    }

    /**
     * @return true if the column is editable
     */
    public boolean isEditable() {
        return this.editable;
    }
}
