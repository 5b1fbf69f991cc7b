package fr.dordemex.los.stela.commons.logic.swing.table;

/**
 *
 * <p>
 * Description : Paramètres d'une colonne de table configurée par fichier XML : la valeur de la
 * cellule est lue sur l'objet de la ligne par un chemin de propriétés.
 * </p>
 */
public class TableColumnParamXML extends TableColumnParam {

    /** Path of the value in the row object. */
    private final String jxpath;

    /**
     * Constructeur.
     * 
     * @param message
     *            header text
     * @param type
     *            class of the column values
     * @param size
     *            preferred width
     * @param editable
     *            true if the column is editable
     * @param jxpath
     *            path of the value in the row object (properties separated by '/')
     */
    public TableColumnParamXML(final String message, final Class<?> type, final int size, final boolean editable,
            final String jxpath) {
        super(message, type, size, editable);
        this.jxpath = jxpath;
    }

    /**
     * @return the path of the value in the row object
     */
    public String getJxpath() {
        return this.jxpath;
    }
}
