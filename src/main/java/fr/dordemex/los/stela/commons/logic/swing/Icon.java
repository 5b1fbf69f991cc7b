package fr.dordemex.los.stela.commons.logic.swing;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.ImageIcon;

/**
 * This class is an icon.
 */
public class Icon implements Serializable, Comparable<Icon> {
	
	/** Serial UID. */
	private static final long serialVersionUID = 7715558065552285820L;

	/** Icon name. */
	private final String iconName;
	
	/** Icon tooltip. */
	private final String tooltip;
	
	/** Icon text. */
	private final String text;
	
	/** Icon dir. */
	private final String iconDir;
	
	/** Icon backgroud color. */
	private Color backgroundColor;
	
	/**
	 * Constructor.
	 * @param name the name
	 * @param tip the tip
	 * @param txt the text
	 */
	public Icon(final String name, final String tip, final String txt) {
		this.iconName = name;
		this.tooltip = tip;
		this.text = txt;
		this.iconDir = null;
		// The background color is the only field that can change after construction.
		this.backgroundColor = null;
	}
	
	/**
	 * Constructor.
	 * @param name the name
	 * @param tip the tip
	 * @param txt the text
	 * @param dir the directory
	 */
	public Icon(final String name, final String tip, final String txt, final String dir) {
		this.iconName = name;
		this.tooltip = tip;
		this.text = txt;
		this.iconDir = dir;
		this.backgroundColor = null;
	}
	
	/**
	 * Icon name.
	 * @return the iconName
	 */
	public String getIconName() {
		return iconName;
	}
	
	/**
	 * Tooltip.
	 * @return the tooltip
	 */
	public String getTooltip() {
		return tooltip;
	}

	/**
	 * Text.
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * IconDir.
	 * @return the iconDir
	 */
	public String getIconDir() {
		return iconDir;
	}
	
	/**
	 * Icon backgroud color.
	 * @return the backgroundColor
	 */
	public Color getBackgroundColor() {
		return this.backgroundColor;
	}

	/**
	 * Icon backgroud color.
	 * @param color the backgroundColor
	 */
	public void setBackgroundColor(final Color color) {
		this.backgroundColor = color;
	}
	
	/**
	 * Return icon.
	 * @return the icon
	 */
	public ImageIcon getImageIcon() {
		ImageIcon res;
		
		// Without a directory the icon comes from the classpath under icons/. With one, it is read
		// from the path dir plus name.
		if (iconDir == null) {
			res = ResourceManager.getImageIcon(iconName);			
		} else {
			res = ResourceManager.getImageIcon(iconName, iconDir);
		}
		
		return res;
	}
	
	/**
	 * Compare.
	 * @param anotherIcon the other icon
	 * @return the int comparison
	 */
	@Override
	public int compareTo(final Icon anotherIcon) {
		
		// Only names are compared, so icons differing only in dir or text compare as 0. A null
		// name sorts first: null against "a" gives -1.
		String anotherIconName = anotherIcon.iconName;
		
		int res;
		
		if ((iconName == null) && (anotherIconName == null)) {
			res = 0;
		} else if (iconName == null) {
			res = -1;
		} else if (anotherIconName == null) {
			res = 1;
		} else {
			res = iconName.compareTo(anotherIconName);
		}
		
		return res;
	}
	
	/**
	 * ToString.
	 * @return the string
	 */
	@Override
	public String toString() {
		StringBuffer str = new StringBuffer();
		
		// The directory is prepended with no separator. "img/" plus "open" gives "img/open".
		if (iconDir != null) {
			str.append(iconDir);
		}
		
		str.append(iconName);
		
		return str.toString();
	}
	
}
