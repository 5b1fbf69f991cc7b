package fr.dordemex.los.stela.slib.gui.main;

import fr.dordemex.los.stela.commons.model.Prop;

import javax.swing.SwingUtilities;

import org.apache.log4j.xml.DOMConfigurator;

/**
 * Start of the Mean Area Tool: data root (data/stela/ under the working directory), log
 * configuration, then the main window.
 */
public final class SlibLauncher {

	/** Data root, relative to the working directory. */
	private static final String ROOT = "data/stela/";

	private SlibLauncher() {
	}

	public static void main(final String[] args) {
		Prop.defineROOT(ROOT);
		DOMConfigurator.configure(SlibLauncher.class.getResource("/stela_console_log4j.xml"));
		SwingUtilities.invokeLater(() -> new SlibController().display());
	}
}
