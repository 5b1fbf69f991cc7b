/*
 * Static helpers that build Swing pieces from text settings and align component sizes. getAction
 * creates an ActionListener from a class name by reflection, and getKey turns a KeyEvent constant
 * name into its int value. getKeyStroke splits strings such as "CTRL+SHIFT+VK_S" into modifier
 * masks and a key name, which it hands to getKey. The equal-size methods take the largest
 * preferred width or height in a group and apply it to every member. Reflection failures are
 * wrapped in a SwingException whose message names the class or key.
 */
package fr.dordemex.los.stela.commons.logic.swing;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * 
 * This class is dedicated to the Swing components.
 */
public final class ComponentUtils {
	
	/**
	 * Constructor.
	 */
	private ComponentUtils() {
		// Nothing to do
	}
	
	/**
	 * Get an action according to a class name.
	 * @param className the name of the action class
	 * @param parent the parent component
	 * @return the new action
	 * @throws SwingException when retrieving the class name
	 */
	public static ActionListener getAction(final String className, final Object parent) throws SwingException {
		ActionListener action = null;
		
		try {
			Class<?> clazz = Class.forName(className);
			Object obj = null;
			
			// A '$' marks a nested class name; such a class is built through a public constructor
			// whose single parameter type is exactly the runtime class of parent, and a
			// constructor declared with a supertype is not found.
			if (className.contains("$")) {
				@SuppressWarnings("unchecked")
				Constructor<ActionListener> constructor = (Constructor<ActionListener>) clazz
						.getConstructor(new Class[] { parent.getClass() });
				obj = constructor.newInstance(parent);
			} else {
				// Other classes need an accessible no-argument constructor.
				obj = clazz.newInstance();
			}
			
			// An instantiated object that is not an ActionListener yields null instead of an
			// exception.
			if (ActionListener.class.isInstance(obj)) {
				action = (ActionListener) obj;
			}
		} catch (ClassNotFoundException e) {
			throw new SwingException(SwingMessage.utilAction(className), e);
		} catch (InstantiationException e) {
			throw new SwingException(SwingMessage.utilAction(className), e);
		} catch (IllegalAccessException e) {
			throw new SwingException(SwingMessage.utilAction(className), e);
		} catch (SecurityException e) {
			throw new SwingException(SwingMessage.utilAction(className), e);
		} catch (NoSuchMethodException e) {
			throw new SwingException(SwingMessage.utilAction(className), e);
		} catch (IllegalArgumentException e) {
			throw new SwingException(SwingMessage.utilAction(className), e);
		} catch (InvocationTargetException e) {
			throw new SwingException(SwingMessage.utilAction(className), e);
		}
		
		return action;
	}
	
	/**
	 * Get a key.
	 * @param keyName the key name
	 * @return the new key
	 * @throws SwingException when getting the key
	 */
	public static int getKey(final String keyName) throws SwingException {
		int value;
		
		// A null or empty name gives 0 without any lookup.
		if ((keyName == null) || (keyName.length() == 0)) {
			value = 0;
		} else {
			try {
				// The name must be a public field of KeyEvent, e.g. "VK_S"; a bare "S" is not a
				// field and ends in a SwingException.
				Field field = KeyEvent.class.getField(keyName);
				// The null target works because the KeyEvent constants are static.
				value = field.getInt(null);
			} catch (SecurityException e) {
				throw new SwingException(SwingMessage.utilKey(keyName), e);
			} catch (NoSuchFieldException e) {
				throw new SwingException(SwingMessage.utilKey(keyName), e);
			} catch (IllegalArgumentException e) {
				throw new SwingException(SwingMessage.utilKey(keyName), e);
			} catch (IllegalAccessException e) {
				throw new SwingException(SwingMessage.utilKey(keyName), e);
			}
		}
		
		return value;
	}
	
	/**
	 * Get keyStroke.
	 * @param keyName the keyName
	 * @return the new KeyStroke
	 * @throws SwingException when getting the keyStroke
	 */
	public static KeyStroke getKeyStroke(final String keyName) throws SwingException {
		KeyStroke res;
		
		if ((keyName == null) || (keyName.length() == 0)) {
			res = null;
		} else {
			String code = "";
			int modifier = 0;
			
			// The plus is escaped because split takes a regular expression.
			String[] split = keyName.split("\\+");
			
			// Tokens match case-sensitively and modifiers are OR-ed together; any other token
			// becomes the key, and the last such token wins. "CTRL+SHIFT+VK_S" gives
			// CTRL_MASK|SHIFT_MASK with key VK_S, while "CTRL" alone leaves the key empty, so
			// getKey returns 0.
			for (String s : split) {
				if ("CTRL".equals(s)) {
					modifier |= InputEvent.CTRL_MASK;
				} else if ("SHIFT".equals(s)) {
					modifier |= InputEvent.SHIFT_MASK;
				} else if ("ALT".equals(s)) {
					modifier |= InputEvent.ALT_MASK;
				} else if ("META".equals(s)) {
					modifier |= InputEvent.META_MASK;
				} else {
					code = s;
				}
			}
			
			res = KeyStroke.getKeyStroke(getKey(code), modifier);
		}
		
		return res;
	}
	
	/**
	 * Set equal sizes.
	 * @param components the components
	 */
	public static void equalSizes(final JComponent... components) {
		// Starting at 0 means an empty argument list changes nothing and sizes are never negative.
		int width = 0;
		int height = 0;
		
		// Max
		for (JComponent component : components) {
			Dimension dimension = component.getPreferredSize();
			width = JavaMathAdapter.max(width, dimension.width);
			height = JavaMathAdapter.max(height, dimension.height);
		}
		
		// Components of 80x20 and 100x25 both end up at 100x25, and one Dimension object is shared
		// by all of them.
		Dimension dimension = new Dimension(width, height);
		
		for (JComponent component : components) {
			// Setting minimum and maximum too pins the size for layouts that honour those bounds.
			component.setPreferredSize(dimension);
			component.setMinimumSize(dimension);
			component.setMaximumSize(dimension);
		}
	}
	
	/**
	 * Set equal widths.
	 * @param components the components
	 */
	public static void equalWidhs(final JComponent... components) {
		
		int width = 0;
		
		// Max
		for (JComponent component : components) {
			Dimension dimension = component.getPreferredSize();
			width = JavaMathAdapter.max(width, dimension.width);
		}
		
		for (JComponent component : components) {
			// Only the width changes; each component keeps its own preferred, minimum and maximum
			// heights.
			component.setPreferredSize(new Dimension(width, component
					.getPreferredSize().height));
			component.setMinimumSize(new Dimension(width, component
					.getMinimumSize().height));
			component.setMaximumSize(new Dimension(width, component
					.getMaximumSize().height));
		}
	}
	
	/**
	 * Set equal heights.
	 * @param components the components
	 */
	public static void equalHeights(final JComponent... components) {
		
		int height = 0;
		
		// Max
		for (JComponent component : components) {
			Dimension dimension = component.getPreferredSize();
			height = JavaMathAdapter.max(height, dimension.height);
		}
		
		for (JComponent component : components) {
			// Mirror of the width case: heights are unified and each component's own widths are
			// kept.
			component.setPreferredSize(new Dimension(component.getPreferredSize().width,
					height));
			component.setMinimumSize(new Dimension(component.getMinimumSize().width,
					height));
			component.setMaximumSize(new Dimension(component.getMaximumSize().width,
					height));
		}
	}
}
