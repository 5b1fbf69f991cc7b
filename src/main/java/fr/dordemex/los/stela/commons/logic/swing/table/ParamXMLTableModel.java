package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.swing.SwingMessage;
import fr.dordemex.los.stela.commons.logic.swing.SwingRuntimeException;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;

/**
 *
 * <p>
 * Description : Modèle de la table paramétrée par fichier XML : la valeur d'une cellule est lue
 * sur l'objet de la ligne avec le chemin JXPath de la colonne (par exemple "bulletin/date").
 * </p>
 */
public class ParamXMLTableModel extends AbstractGenericParamTableModel {

    /** Serial UID. */
    private static final long serialVersionUID = -2304316207525530866L;

    /**
     * Constructeur.
     */
    public ParamXMLTableModel() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        final Object row = getValueAt(rowIndex);
        final TableColumnParamXML param = (TableColumnParamXML) getParams().get(getColumn(columnIndex));
        try {
            return JXPathContext.newContext(row).getValue(param.getJxpath());
        } catch (final JXPathException e) {
            throw new SwingRuntimeException(SwingMessage.tableJXPath(columnIndex, row.getClass().getName()), e);
        }
    }
}
