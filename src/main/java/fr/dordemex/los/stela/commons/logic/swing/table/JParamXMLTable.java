package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;
import fr.dordemex.los.stela.commons.logic.swing.SwingMessage;
import fr.dordemex.los.stela.commons.logic.swing.TextFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.apache.log4j.Logger;

/**
 *
 * <p>
 * Description : JTable générique paramétrable.
 * </p>
 */
public class JParamXMLTable extends JParamGenericTable {

    /** Serial UID. */
    private static final long serialVersionUID = 5750607763295458295L;

    /** Logger. */
    private static final Logger LOGGER = Logger.getLogger(JParamXMLTable.class);

    /** Filename. */
    private String filename;

    /**
     * Initialise la table à partir du fichier.
     * 
     * @param aFilename
     *            nom du fichier
     * @param sort
     *            true si la table gére les tris
     * @throws SwingException
     *             exception
     */
    public void setParamFile(String aFilename, boolean sort) throws SwingException {
        // This overload overrides the file's sort flag. The one-argument overload keeps the flag
        // as configured.
        this.filename = aFilename;
        initParam(sort);
    }

    /**
     * Initialise la table à partir du fichier.
     * 
     * @param aFilename
     *            nom du fichier
     * @throws SwingException
     *             exception
     */
    public void setParamFile(String aFilename) throws SwingException {
        this.filename = aFilename;
        initParam(null);
    }

    /**
     * initialise la table à partir du fichier.
     * 
     * @throws SwingException
     *             exception
     */
    private void initParam(Boolean sort) throws SwingException {
        final ParamXMLTableConfig config = ParamXMLTableManager.getInstance().getTableConfig(this.filename);
        // The config comes from a shared cache, so the configured flag is restored once the model
        // is installed.
        final boolean configuredSort = config.isSort();
        if (sort != null) {
            config.setSort(sort);
        }
        // The model is installed first, because setColumns looks up column parameters through it.
        try {
            setModel(config);
        } finally {
            config.setSort(configuredSort);
        }
        setRenderers(config.getRenderers());
        setEditors(config.getEditors());
        setSelection(config.getSelection());
        // The header is removed only after setModel, because initSorter installs its click
        // listener on the current header.
        if (!config.isHeader()) {
            setTableHeader(null);
        }
        // The initial columns are the visible ones, in the order of the configuration.
        final List<String> defaultColumns = new ArrayList<>();
        for (ParamXMLTableConfig.Column column : config.getColumns()) {
            if (column.isVisible()) {
                defaultColumns.add(column.getId());
            }
        }
        setColumns(defaultColumns);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setColumns(List<String> columns) {
        final List<String> cols = new ArrayList<>();
        for (String col : columns) {
            final TableColumnParam param = getGenericParamModel().getParams().get(col);
            // Ids without a parameter are dropped before the widths are applied by position.
            if (param != null) {
                cols.add(col);
            } else {
                if (LOGGER.isDebugEnabled()) {
                    // This warning is only written when debug logging is on.
                    LOGGER.warn("setColumns(List<String>) - column '" + col + "' not found.");
                }
            }
        }
        super.setColumns(cols);
    }

    /**
     * Crée un nouveau modèle de table.
     * 
     * @return ParamTableModel
     */
    protected ParamXMLTableModel newModel() {
        // Subclasses can override this factory to supply their own model type.
        return new ParamXMLTableModel();
    }

    /**
     * Initialise le modéle de la table à partir du fichier de configuration.
     * 
     * @param config
     *            configuration de la table
     */
    private void setModel(ParamXMLTableConfig config) throws SwingException {
        final ParamXMLTableModel model = newModel();
        final HashMap<String, TableColumnParam> map = model.getParams();
        for (ParamXMLTableConfig.Column column : config.getColumns()) {
            try {
                // The type must be a fully qualified class name on the classpath. Failure aborts
                // the whole setup with a SwingException.
                final Class<?> typeClass = Class.forName(column.getType());
                final TableColumnParamXML param = new TableColumnParamXML(
                        TextFormat.formatMessage(config.getMessages(), column.getMessage()), typeClass,
                        column.getSize(), column.isEditable(), column.getJxpath());
                // Column ids key the map, so a repeated id replaces the earlier column's
                // parameter.
                map.put(column.getId(), param);
            } catch (ClassNotFoundException e) {
                throw new SwingException(SwingMessage.tableConfig(this.filename), e);
            }
        }
        setModel(model, config.isSort());
    }

    /**
     * Intialise les renderers de la table à partir du fichier.
     * 
     * @param renderers
     *            renderers
     * @throws SwingException
     *             exception
     */
    private void setRenderers(List<ParamXMLTableConfig.Renderer> renderers) throws SwingException {
        for (ParamXMLTableConfig.Renderer renderer : renderers) {
            try {
                final Class<?> columnClass = Class.forName(renderer.getColumn());
                final Class<?> tableCellRendererClass = Class.forName(renderer.getRenderer());
                TableCellRenderer tableCellRenderer = null;
                // newInstance needs an accessible no-argument constructor.
                final Object instance = tableCellRendererClass.newInstance();
                if (TableCellRenderer.class.isInstance(instance)) {
                    tableCellRenderer = (TableCellRenderer) instance;
                }
                // If the class is not a TableCellRenderer, null is passed, and JTable then removes
                // the default renderer for that column class.
                setDefaultRenderer(columnClass, tableCellRenderer);
            } catch (ClassNotFoundException e) {
                throw new SwingException(SwingMessage.tableConfig(this.filename), e);
            } catch (InstantiationException e) {
                throw new SwingException(SwingMessage.tableConfig(this.filename), e);
            } catch (IllegalAccessException e) {
                throw new SwingException(SwingMessage.tableConfig(this.filename), e);
            }
        }
    }

    /**
     * Initialise les editors de la table à partir du fichier.
     * 
     * @param editors
     *            editors
     * @throws SwingException
     *             exception
     */
    private void setEditors(List<ParamXMLTableConfig.Editor> editors) throws SwingException {
        for (ParamXMLTableConfig.Editor editor : editors) {
            try {
                final Class<?> columnClass = Class.forName(editor.getColumn());
                final Class<?> tableCellEditorClass = Class.forName(editor.getEditor());
                TableCellEditor tableCellEditor = null;
                // newInstance needs an accessible no-argument constructor.
                final Object instance = tableCellEditorClass.newInstance();
                if (TableCellEditor.class.isInstance(instance)) {
                    tableCellEditor = (TableCellEditor) instance;
                }
                // If the class is not a TableCellEditor, null is passed, and JTable then removes
                // the default editor for that column class.
                setDefaultEditor(columnClass, tableCellEditor);
            } catch (ClassNotFoundException e) {
                throw new SwingException(SwingMessage.tableConfig(this.filename), e);
            } catch (InstantiationException e) {
                throw new SwingException(SwingMessage.tableConfig(this.filename), e);
            } catch (IllegalAccessException e) {
                throw new SwingException(SwingMessage.tableConfig(this.filename), e);
            }
        }
    }

    /**
     * Initialise le mode de sélection de la table à partir du fichier.
     * 
     * @param selection
     *            mode de sélection (single|single_interval|multiple_interval)
     */
    private void setSelection(String selection) {
        // A null or unrecognised value leaves the current selection mode unchanged.
        if ("single".equals(selection)) {
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        } else if ("single_interval".equals(selection)) {
            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        } else if ("multiple_interval".equals(selection)) {
            setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
    }

}
