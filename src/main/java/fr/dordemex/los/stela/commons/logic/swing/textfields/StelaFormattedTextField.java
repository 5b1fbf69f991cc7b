/*
 * Checks edits to a JFormattedTextField when it loses focus, using a ValidatorsManager created on
 * first use. The verifier compares the current text with oldValue, the last text written through
 * setText. A rejected edit is rolled back to that text and focus stays in the field. An accepted
 * edit is parsed by the formatter into the field's value and may trigger extrapolation. setText
 * replaces the infinity sign with the word Infinity, so the stored text and the shown text match.
 */
package fr.dordemex.los.stela.commons.logic.swing.textfields;

import fr.dordemex.los.stela.commons.logic.validator.ValidatorsManager;

import java.text.Format;
import java.text.ParseException;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;

import org.apache.log4j.Logger;

/**
 * 
 * Formatted text field whose input is checked by validators.
 * 
 */
public class StelaFormattedTextField extends JFormattedTextField {

	private static final Logger LOGGER = Logger.getLogger(StelaFormattedTextField.class);
	
  /**
   * serial version UID
   */
  private static final long serialVersionUID = -6438370357610318987L;

  private String oldValue;

  private ValidatorsManager validatorsManager;

  public StelaFormattedTextField() {

    super();
    initialize();
  }

  public StelaFormattedTextField(Format format) {

    super(format);
    initialize();
  }

  private void initialize() {

    this.setInputVerifier(new InputVerifier() {
      @Override
      public boolean verify(JComponent input) {

        boolean result = true;
        // Only a focused field is checked, and an unchanged text skips validation, parsing and
        // extrapolation.
        if (StelaFormattedTextField.this.hasFocus()) {
          if (!StelaFormattedTextField.this.getText().equals(StelaFormattedTextField.this.oldValue)) {
            String currentValue = StelaFormattedTextField.this.getText();
            if (!getValidatorManager().isValid(currentValue)) {
              result = false;
              StelaFormattedTextField.this.setText(StelaFormattedTextField.this.oldValue);
              StelaFormattedTextField.this.requestFocus();
            } else {

              try {
                // If parsing fails, the error is only logged at debug level, the value is left as
                // it was, and the verifier still returns true.
                StelaFormattedTextField.this.setValue(StelaFormattedTextField.this.getFormatter().stringToValue(currentValue));
                getValidatorManager().runExtrapolationIfNeeded();
              } catch (ParseException e) {
                LOGGER.debug(e.getMessage());
              }

            }
          }
        }
        return result;
      }
    });
  }

  public ValidatorsManager getValidatorManager() {

    if (validatorsManager == null) {
      validatorsManager = new ValidatorsManager();
    }
    return validatorsManager;
  }

	public void setText(String t) {
		super.setText(t.replaceAll("\u221E", "Infinity"));
		oldValue = t.replaceAll("\u221E", "Infinity");
	}

}
