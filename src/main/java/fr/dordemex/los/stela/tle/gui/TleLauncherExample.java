package fr.dordemex.los.stela.tle.gui;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;

/**
 * Example launcher playing the host's part: it opens the TLE converter and prints each bulletin
 * copied into it.
 *
 */
public class TleLauncherExample implements ITleLauncher {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean displayBulletin(final Bulletin bulletin, final String path, final double offset) {
        System.out.println(path + "; m/(Cd.S)=" + offset + "; " + bulletin);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isClosed() {
        return false;
    }

    /**
     * Sets the data root and opens the TLE converter window.
     *
     * @param args
     *            unused
     */
    public static void main(final String[] args) {
        Prop.defineROOT("data/stela/");
        new TleConvertorApp().startTLE(new TleLauncherExample());
    }
}
