package fr.dordemex.los.stela.commons.logic.swing.table;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>
 * Description : Configuration de la JTable générique paramétrable.
 * </p>
 * 
 * @see JParamXMLTable
 */
public class ParamXMLTableConfig {

    /**
     * Description : Configuration d'une colonne.
     */
    public class Column {
        /**
         * Column is an inner, non-static class, so instances need an enclosing config (config.new
         * Column()). The id keys the parameter map and setColumns calls. A later column with the
         * same id replaces an earlier one.
         */
        private String tableXMLid;
        /**
         * Only visible columns are part of the table's initial column list.
         */
        private boolean visible;
        private boolean tableXMLeditable;
        /**
         * Formatted with the table-level messages to give the header text.
         */
        private String tableXMLmessage;
        /**
         * Applied as the column's preferred width.
         */
        private int tableXMLsize;
        /**
         * A fully qualified class name, resolved with Class.forName when the model is built.
         */
        private String tableXMLtype;
        /**
         * Passed unchanged into the column's TableColumnParamXML.
         */
        private String jxpath;

        /**
         * Retourne l'id de la colonne.
         * 
         * @return the id
         */
        public String getId() {
            return this.tableXMLid;
        }

        /**
         * Positionne l'id de la colonne.
         * 
         * @param id
         *            the id to set
         */
        public void setId(String id) {
            this.tableXMLid = id;
        }

        /**
         * Retourne true si la colonne est éditable.
         * 
         * @return the editable
         */
        public boolean isEditable() {
            return this.tableXMLeditable;
        }

        /**
         * Positionne true si la colonne est éditable.
         * 
         * @param editable
         *            the editable to set
         */
        public void setEditable(boolean editable) {
            this.tableXMLeditable = editable;
        }

        /**
         * Retourne la chaine jxpath.
         * 
         * @return the jxpath
         */
        public String getJxpath() {
            return this.jxpath;
        }

        /**
         * Positionne la chaine jxpath.
         * 
         * @param jxpath
         *            the jxpath to set
         */
        public void setJxpath(String jxpath) {
            this.jxpath = jxpath;
        }

        /**
         * Retourne le message de la colonne.
         * 
         * @return message
         */
        public String getMessage() {
            return this.tableXMLmessage;
        }

        /**
         * Positionne le message de la colonne.
         * 
         * @param message
         *            message
         */
        public void setMessage(String message) {
            this.tableXMLmessage = message;
        }

        /**
         * Retourne la taille de la colonne.
         * 
         * @return the size
         */
        public int getSize() {
            return this.tableXMLsize;
        }

        /**
         * Positionne la taille de la colonne.
         * 
         * @param size
         *            the size to set
         */
        public void setSize(int size) {
            this.tableXMLsize = size;
        }

        /**
         * Retourne le type de la colonne.
         * 
         * @return the type
         */
        public String getType() {
            return this.tableXMLtype;
        }

        /**
         * Positionne le type de la colonne.
         * 
         * @param type
         *            the type to set
         */
        public void setType(String type) {
            this.tableXMLtype = type;
        }

        /**
         * Retourne true si la colonne est visible.
         * 
         * @return true si la colonne est visible
         */
        public boolean isVisible() {
            return this.visible;
        }

        /**
         * Positionne true si la colonne est visible.
         * 
         * @param visible
         *            flag
         */
        public void setVisible(boolean visible) {
            this.visible = visible;
        }

    }

    /**
     * Description : Configuration d'un renderer sur une classe de colonne.
     */
    public class Renderer {
        /**
         * The fully qualified name of the column class this renderer is registered for.
         */
        private String renderColumn;
        /**
         * The fully qualified name of a TableCellRenderer class. It is instantiated through its
         * no-argument constructor.
         */
        private String renderer;

        /**
         * Retourne la classe de la colonne convervée.
         * 
         * @return the column
         */
        public String getColumn() {
            return this.renderColumn;
        }

        /**
         * Positionne la classe de la colonne convervée.
         * 
         * @param column
         *            the column to set
         */
        public void setColumn(String column) {
            this.renderColumn = column;
        }

        /**
         * Retourne le renderer de la colonne.
         * 
         * @return the renderer
         */
        public String getRenderer() {
            return this.renderer;
        }

        /**
         * Positionne le renderer de la colonne.
         * 
         * @param renderer
         *            the renderer to set
         */
        public void setRenderer(String renderer) {
            this.renderer = renderer;
        }

    }

    /**
     * Description : Configuration d'un éditeur sur une classe de colonne.
     */
    public class Editor {
        /**
         * The fully qualified name of the column class this editor is registered for.
         */
        private String editorColumn;
        /**
         * The fully qualified name of a TableCellEditor class. It is instantiated through its
         * no-argument constructor.
         */
        private String editor;

        /**
         * Retourne la classe de la colonne convervée.
         * 
         * @return the column
         */
        public String getColumn() {
            return this.editorColumn;
        }

        /**
         * Positionne la classe de la colonne convervée.
         * 
         * @param column
         *            the column to set
         */
        public void setColumn(String column) {
            this.editorColumn = column;
        }

        /**
         * Retourne l'éditeur de la colonne.
         * 
         * @return the editor
         */
        public String getEditor() {
            return this.editor;
        }

        /**
         * Positionne l'éditeur de la colonne.
         * 
         * @param editor
         *            the editor to set
         */
        public void setEditor(String editor) {
            this.editor = editor;
        }

    }

    /** Liste des colonnes de la table. */
    private List<Column> columns = new ArrayList<>();
    /** Flag de gestion du tri. */
    private boolean sort;
    /** Liste des renderer associés aux classes des colonnes. */
    private List<Renderer> renderers = new ArrayList<>();
    /** Liste des editors associés aux classes des colonnes. */
    private List<Editor> editors = new ArrayList<>();
    /** Mode de sélection. (single|single_interval|multiple_interval) */
    private String selection;
    /** Flag visibilité de l'entête. */
    private boolean header;
    /** Messages. */
    private String messages;

    /**
     * Retourne la liste des colonnes de la table.
     * 
     * @return the columns
     */
    public List<Column> getColumns() {
        // Starts as an empty list, and the live list is returned. JParamXMLTable iterates it
        // twice: once for the model and once for the visible columns.
        return this.columns;
    }

    /**
     * Positionne la liste des colonnes de la table.
     * 
     * @param columns
     *            the columns to set
     */
    public void setColumns(List<Column> columns) {
        // The list is stored as given, not copied.
        this.columns = columns;
    }

    /**
     * Retourne la liste des editor associés aux classes des colonnes.
     * 
     * @return the editors
     */
    public List<Editor> getEditors() {
        return this.editors;
    }

    /**
     * Positionne la liste des editor associés aux classes des colonnes.
     * 
     * @param editors
     *            the editors to set
     */
    public void setEditors(List<Editor> editors) {
        this.editors = editors;
    }

    /**
     * Retourne la flag de visibilité de l'entête
     * 
     * @return true si l'entête est visible
     */
    public boolean isHeader() {
        // Defaults to false, and with false JParamXMLTable removes the table header.
        return this.header;
    }

    /**
     * Positionne le flag de visibilité de l'entête
     * 
     * @param header
     *            flag de visibilité de l'entête
     */
    public void setHeader(boolean header) {
        this.header = header;
    }

    /**
     * Retourne les messages de la table.
     * 
     * @return messages
     */
    public String getMessages() {
        // Passed to TextFormat.formatMessage together with each column message.
        return this.messages;
    }

    /**
     * Positionne les messages de la table.
     * 
     * @param messages
     *            messages
     */
    public void setMessages(String messages) {
        this.messages = messages;
    }

    /**
     * Retourne la liste des renderer associés aux classes des colonnes.
     * 
     * @return renderers
     */
    public List<Renderer> getRenderers() {
        return this.renderers;
    }

    /**
     * Positionne la liste des renderer associés aux classes des colonnes.
     * 
     * @param renderers
     *            renderers
     */
    public void setRenderers(List<Renderer> renderers) {
        this.renderers = renderers;
    }

    /**
     * Retourne le mode de sélection. (single|single_interval|multiple_interval)
     * 
     * @return mode de sélection
     */
    public String getSelection() {
        // Read by JParamXMLTable; only single, single_interval and multiple_interval change the
        // mode.
        return this.selection;
    }

    /**
     * Positionne le mode de sélection. (single|single_interval|multiple_interval)
     * 
     * @param selection
     *            mode de sélection
     */
    public void setSelection(String selection) {
        this.selection = selection;
    }

    /**
     * Retourne le flag de tri.
     * 
     * @return flag de tri
     */
    public boolean isSort() {
        // Defaults to false. JParamXMLTable.setParamFile(name, sort) overwrites it on the cached
        // instance.
        return this.sort;
    }

    /**
     * Positionne le flag de tri.
     * 
     * @param sort
     *            flag de tri
     */
    public void setSort(boolean sort) {
        this.sort = sort;
    }

}
