package fr.dordemex.los.stela.commons.logic.swing.comboboxes;

import fr.dordemex.los.stela.commons.logic.validator.ValidatorsManager;

import javax.swing.JComboBox;

public class StelaComboBox extends JComboBox {

    /**
     * serial id of the component
     */
    private static final long serialVersionUID = -4009688317009745096L;

    /**
     * Validators maganer
     */
    private ValidatorsManager validatorsManager;

    public StelaComboBox() {
        super();
    }

    public StelaComboBox(String[] text) {
        super(text);
    }

    public ValidatorsManager getValidatorManager() {
        if (this.validatorsManager == null) {
            this.validatorsManager = new ValidatorsManager();
        }
        return validatorsManager;
    }

    // when the combobox has the focus, a new selection is applied only if validated
    @Override
    public void setSelectedItem(Object anObject) {

        // Without focus, as when the value is set from code, the selection is applied without
        // validation. With focus, re-selecting the current item does nothing.
        if (!this.hasFocus()) {
            super.setSelectedItem(anObject);
        }
        // the first selection or the second selection (unselected)
        else if (this.getSelectedItem() == null ? anObject != null : !this.getSelectedItem().equals(anObject)) {
            // The popup closes before validation, so it is hidden even when the choice is
            // rejected.
            hidePopup();
            // A rejected choice leaves the previous selection in place.
            if (getValidatorManager().isValid(anObject)) {
                super.setSelectedItem(anObject);
            }
        }
    }

}
