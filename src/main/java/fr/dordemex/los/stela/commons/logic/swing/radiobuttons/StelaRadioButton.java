/*
 * A radio button whose model gates presses with the validators manager. A mouse press selects the
 * button only when it is not already selected and the validator accepts it, and then fires the
 * action event itself. Mouse releases are ignored. Key presses pass only when the validator
 * accepts them. The validators manager is created on first use and reused for every later check.
 */
package fr.dordemex.los.stela.commons.logic.swing.radiobuttons;

import fr.dordemex.los.stela.commons.logic.validator.ValidatorsManager;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * Radio button not editable if the associated validator is invalid.
 */
public class StelaRadioButton extends JRadioButton {

	private static final long serialVersionUID = 3614069530237471127L;

	/**
	 * validator manager.
	 */
	private ValidatorsManager validatorsManager;

	/**
	 * Constructor.
	 */
	public StelaRadioButton() {
		super();
		// Override the setPressed method of the ButtonModel
		setModel(new JToggleButton.ToggleButtonModel() {
			private static final long serialVersionUID = -8635360130883913938L;

			@Override
			public void setPressed(final boolean param) {
				final AWTEvent currentEvent = EventQueue.getCurrentEvent();
				if (currentEvent.getID() == MouseEvent.MOUSE_PRESSED) {
					if (!isSelected() && getValidatorManager().isValid(param)) {
						super.setPressed(param);
						// Selection is toggled here because the release that would normally toggle
						// it is ignored below.
						setSelected(!isSelected());
						// Modifiers come from the current event when it is an input or action
						// event, and otherwise stay 0.
						int modifiers = 0;
						if (InputEvent.class.isInstance(currentEvent)) {
							modifiers = ((InputEvent) currentEvent)
									.getModifiers();
						} else if (ActionEvent.class.isInstance(currentEvent)) {
							modifiers = ((ActionEvent) currentEvent)
									.getModifiers();
						}
						// We fire the event to notify listeners
						fireActionPerformed(new ActionEvent(this,
								ActionEvent.ACTION_PERFORMED,
								getActionCommand(),
								EventQueue.getMostRecentEventTime(), modifiers));
					}
				} else if (currentEvent.getID() == MouseEvent.MOUSE_RELEASED) {
					// Do Nothing
				} else if (!(currentEvent instanceof KeyEvent) || !param
						|| getValidatorManager().isValid(param)) {
					super.setPressed(param);
				}
			}
		});
	}

	/**
	 * Get validators manager.
	 * 
	 * @return validators manager.
	 */
	public ValidatorsManager getValidatorManager() {
		// Created lazily, so every caller shares one instance.
		if (validatorsManager == null) {
			validatorsManager = new ValidatorsManager();
		}
		return validatorsManager;
	}

}
