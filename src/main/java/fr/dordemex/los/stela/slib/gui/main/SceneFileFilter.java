/*
 * Restricts a Swing file chooser to directories and to files whose name ends with SCENE_SUFFIX,
 * and describes that pattern in the chooser's filter list.
 */
package fr.dordemex.los.stela.slib.gui.main;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * STELA Scene File Filter implementation.
 */
public class SceneFileFilter extends FileFilter {

	public static final String SCENE_SUFFIX = "_shap.xml";

	/*
	 * (non-Javadoc)
	 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
	 */
	@Override
	public boolean accept(final File file) {
		boolean ret = false;
		// Directories are accepted so the user can browse into them.
		if (file.isDirectory()) {
			ret = true;
		} else {
			final String filename = file.getName();
			String nineLasts = null;
			// A name shorter than the suffix is compared whole and so cannot match. For example,
			// "a.xml" (5 chars) fails, while "orbit_shap.xml" yields its last 9 chars "_shap.xml"
			// and passes; the check is case-sensitive.
			if (filename.length() < SCENE_SUFFIX.length()) {
				nineLasts = filename;
			} else {
				nineLasts = filename.substring(filename.length() - SCENE_SUFFIX.length());
			}
			if (nineLasts.equals(SCENE_SUFFIX)) {
				ret = true;
			}
		}
		return ret;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.filechooser.FileFilter#getDescription()
	 */
	@Override
	public String getDescription() {
		final String ret = "STELA Simulation files (*" + SCENE_SUFFIX + ")";
		return ret;
	}
}
