package fr.dordemex.los.stela.commons.logic.swing.menu;

import static org.junit.Assert.assertEquals;

import javax.swing.JMenuBar;

import org.junit.Test;

/**
 * Menus added to a menu bar by name.
 */
public class MenuBarManagerTest {

    /** A new name puts its menu on the bar once; the same name again adds nothing. */
    @Test
    public void addMenuPutsANewMenuOnTheBarOnce() throws Exception {
        final JMenuBar bar = new JMenuBar();
        final MenuBarManager manager = new MenuBarManager(bar);
        manager.addMenu("file", "VK_F", "File", AbstractMenuManager.Position.LAST);
        manager.addMenu("file", "VK_F", "File", AbstractMenuManager.Position.LAST);
        assertEquals(1, bar.getMenuCount());
        assertEquals("File", bar.getMenu(0).getText());
    }
}
