/*
 * Replaces the checkbox's toggle model so that a mouse press toggles the box only when the
 * validators manager accepts it, while the matching release is ignored. On a MOUSE_PRESSED event
 * the model asks getValidatorManager().isValid(b), then requests focus, sets the pressed state,
 * flips the selection, fires a state change and fires an action event carrying the current event's
 * modifiers. Events other than press and release go to the default pressed handling. The
 * validators manager is created on first use and kept afterwards.
 */
package fr.dordemex.los.stela.commons.logic.swing.checkboxes;

import fr.dordemex.los.stela.commons.logic.validator.ValidatorsManager;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class StelaCheckBox extends JCheckBox {

    /**
     * serial id of the component
     */
    private static final long serialVersionUID = -3775244934262200104L;

    /**
     * Validators maganer
     */
    private ValidatorsManager validatorsManager;

    public StelaCheckBox() {
        // replace original model with self implementation
        setModel(new JToggleButton.ToggleButtonModel() {
            private static final long serialVersionUID = 5336357303849957977L;

            /*
             * (non-Javadoc)
             * @see javax.swing.DefaultButtonModel#setPressed(boolean)
             */
            @Override
            public void setPressed(boolean b) {
                // get current AWT event
                AWTEvent awte = EventQueue.getCurrentEvent();
                // in case of button press
                if (awte.getID() == MouseEvent.MOUSE_PRESSED) {
                    // A rejected press changes nothing: pressed state, selection and listeners are
                    // all left untouched.
                    if (getValidatorManager().isValid(b)) {
                        StelaCheckBox.this.requestFocusInWindow();
                        // call original model
                        super.setPressed(b);
                        // toggle state
                        setSelected(!isSelected());
                        // fire event
                        fireStateChanged();

                        // Modifiers default to 0 and are copied from the triggering event when it
                        // carries them, so listeners see the same modifier keys the user held.
                        int modifiers = 0;
                        if (InputEvent.class.isInstance(awte)) {
                            modifiers = ((InputEvent) awte).getModifiers();
                        } else if (ActionEvent.class.isInstance(awte)) {
                            modifiers = ((ActionEvent) awte).getModifiers();
                        }
                        // The action event is fired here on press, because the release that would
                        // normally fire it never reaches the default model.
                        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand(),
                                EventQueue.getMostRecentEventTime(), modifiers);
                        fireActionPerformed(e);
                    }
                } else if (awte.getID() != MouseEvent.MOUSE_RELEASED) {
                    // whatever except mouse released => fire call
                    super.setPressed(b);
                }
            }
        });
    }

    /**
     * Creates the manager on the first call and returns that same instance afterwards, so
     * validators added through it are the ones the press check consults.
     */
    public ValidatorsManager getValidatorManager() {
        if (this.validatorsManager == null) {
            this.validatorsManager = new ValidatorsManager();
        }
        return validatorsManager;
    }

}
