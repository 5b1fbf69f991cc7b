package fr.dordemex.los.stela.tle.gui;

import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;

/**
 * Plug-in launcher interface.
 * 
 *
 */
public interface ITleLauncher {

    /**
     * Method which allows to display the Bulletin.
     * 
     * @param bulletin
     *            Bulletin.
     * @param path
     *            String path.
     * @param offset
     *            double.
     * @return boolean.
     */
    boolean displayBulletin(Bulletin bulletin, String path, double offset);

    /**
     * Method which allows to know if the launcher is closed.
     * 
     * @return boolean.
     */
    boolean isClosed();

}
