package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p>
 * Description : Gestionnaire de configuration des tables paramétrables.
 * </p>
 */
public final class ParamXMLTableManager {

    /** instance. */
    private static ParamXMLTableManager instance = new ParamXMLTableManager();

    /** Cache des configurations. */
    private final Map<String, ParamXMLTableConfig> paramXMLTableConfigMap;

    /** Constructeur. */
    private ParamXMLTableManager() {
        // Entries are never removed, so each file is parsed once and its config is shared by every
        // table that uses it.
        this.paramXMLTableConfigMap = new HashMap<>();
    }

    /**
     * Retourne l'instance unique.
     * 
     * @return ParamXMLTableManager
     */
    public static ParamXMLTableManager getInstance() {
        return instance;
    }

    /**
     * Retourne la configuration du fichier XML.(Crée le configuration si nécessaire.)
     * 
     * @param filename
     *            nom du fichier
     * @return configuration de la table
     */
    public ParamXMLTableConfig getTableConfig(String filename) throws SwingException {
        ParamXMLTableConfig config = this.paramXMLTableConfigMap.get(filename);
        if (config == null) {
            // If parsing throws, nothing is cached, and the next call parses again.
            config = new ParamXMLTableParser().parseResource(filename);
            this.paramXMLTableConfigMap.put(filename, config);
        }

        return config;

    }

}
