package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.swing.SwingMessage;
import fr.dordemex.los.stela.commons.logic.swing.SwingRuntimeException;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 *
 * <p>
 * Description : Modèle de la table paramétrée par fichier XML : la valeur d'une cellule est lue
 * sur l'objet de la ligne en suivant le chemin de la colonne (propriétés séparées par '/', par
 * exemple "bulletin/date").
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
        Object value = getValueAt(rowIndex);
        final TableColumnParamXML param = (TableColumnParamXML) getParams().get(getColumn(columnIndex));
        try {
            for (final String property : param.getJxpath().split("/")) {
                if (value == null) {
                    break;
                }
                value = readProperty(value, property);
            }
        } catch (final IntrospectionException e) {
            throw new SwingRuntimeException(SwingMessage.tableJXPath(columnIndex, getValueAt(rowIndex).getClass()
                    .getName()), e);
        } catch (final IllegalAccessException e) {
            throw new SwingRuntimeException(SwingMessage.tableJXPath(columnIndex, getValueAt(rowIndex).getClass()
                    .getName()), e);
        } catch (final InvocationTargetException e) {
            throw new SwingRuntimeException(SwingMessage.tableJXPath(columnIndex, getValueAt(rowIndex).getClass()
                    .getName()), e);
        }
        return value;
    }

    /**
     * Reads a bean property.
     * 
     * @param bean
     *            the object
     * @param property
     *            the property name
     * @return the property value
     * @throws IntrospectionException
     *             if the property does not exist
     * @throws IllegalAccessException
     *             if the getter cannot be called
     * @throws InvocationTargetException
     *             if the getter fails
     */
    private static Object readProperty(final Object bean, final String property) throws IntrospectionException,
            IllegalAccessException, InvocationTargetException {
        for (final PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass())
                .getPropertyDescriptors()) {
            if (descriptor.getName().equals(property) && descriptor.getReadMethod() != null) {
                return descriptor.getReadMethod().invoke(bean);
            }
        }
        throw new IntrospectionException(property);
    }
}
