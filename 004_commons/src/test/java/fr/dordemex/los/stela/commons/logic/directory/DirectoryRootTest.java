package fr.dordemex.los.stela.commons.logic.directory;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Test;

import fr.dordemex.los.stela.commons.model.Prop;

/**
 * A new data root moves the directory layout with it.
 */
public class DirectoryRootTest {

    /** Shipped data root, relative to the working directory. */
    private static final String ROOT = "data/stela/";

    @After
    public void restoreRoot() {
        Prop.defineROOT(ROOT);
    }

    @Test
    public void secondRootReplacesTheFirst() throws Exception {
        Prop.defineROOT(ROOT);
        assertEquals(new File(ROOT, "config"), Directory.getConfDir());
        final String absolute = new File(ROOT).getAbsolutePath();
        Prop.defineROOT(absolute);
        assertEquals(new File(absolute, "config"), Directory.getConfDir());
        assertEquals(new File(absolute, "resources"), Directory.getResourcesDir());
    }
}
