package fr.dordemex.los.stela.commons.logic.swing.buttons;

import fr.dordemex.los.stela.commons.logic.validator.ValidatorsManager;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.DefaultButtonModel;
import javax.swing.JButton;

/**
 * STELA BUTTON represents a button that allows to
 * <ul>
 * <li>check if a click can send an action to the action listener.</li>
 * <li>get the botton name</li>
 * </ul>
 * </p>
 * 
 */
public class StelaButton extends JButton {

    /**
     * serial id of the component
     */
    private static final long serialVersionUID = 459447392354745871L;

    /**
     * static name of the botton
     */
    private static String buttonName;

    /**
     * Validators maganer
     */
    private ValidatorsManager validatorsManager;

    /**
     * Constructor
     */
    public StelaButton() {

        // The stock model is replaced so that the action fires on mouse release only when the
        // validator manager accepts it. A press only records the name of the source button.
        setModel(new DefaultButtonModel() {
            private static final long serialVersionUID = -3049697786359885177L;

            /*
             * (non-Javadoc)
             * @see javax.swing.DefaultButtonModel#setPressed(boolean)
             */
            @Override
            public void setPressed(boolean b) {
                // get current AWT event
                AWTEvent awte = EventQueue.getCurrentEvent();
                // in case of button release
                if (awte.getID() == MouseEvent.MOUSE_RELEASED) {
                    // Validation runs before any state change, so a rejected release leaves the
                    // model untouched and fires no action event.
                    if (getValidatorManager().isValid(b)) {
                        StelaButton.this.requestFocusInWindow();
                        // call original model
                        super.setPressed(b);
                        // fire event
                        fireStateChanged();
                        // create the action event
                        int modifiers = 0;
                        // Modifiers are copied from the current event when its type carries them;
                        // otherwise they stay 0.
                        if (InputEvent.class.isInstance(awte)) {
                            modifiers = ((InputEvent) awte).getModifiers();
                        } else if (ActionEvent.class.isInstance(awte)) {
                            modifiers = ((ActionEvent) awte).getModifiers();
                        }
                        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand(),
                                EventQueue.getMostRecentEventTime(), modifiers);
                        // fire action performed
                        fireActionPerformed(e);
                    }

                    // This runs after every release, accepted or not, so the shared name is
                    // cleared once the click ends.
                    StelaButton.setButtonName("");

                } else if (awte.getID() != MouseEvent.MOUSE_PRESSED) {
                    // whatever except mouse pressed => fire call
                    super.setPressed(b);
                } else {
                    // On press the pressed state is not set; only the name is stored. The cast
                    // requires the event source to be a StelaButton, and the name is static, so
                    // all instances share it.
                    StelaButton.buttonName = ((StelaButton) awte.getSource()).getName();
                }
            }
        });
    }

    /**
     * Created on first call and reused afterwards.
     */
    public ValidatorsManager getValidatorManager() {
        if (this.validatorsManager == null) {
            this.validatorsManager = new ValidatorsManager();
        }
        return validatorsManager;
    }

    /**
     * @return the buttonName
     */
    public static String getButtonName() {
        // Null before any press has been seen, and the empty string after a release.
        return buttonName;
    }

    /**
     * @param buttonName
     *            the buttonName to set
     */
    public static void setButtonName(String buttonName) {
        StelaButton.buttonName = buttonName;
    }

}
