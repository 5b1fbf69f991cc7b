package fr.dordemex.los.stela.commons.logic.swing.textfields;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.Format;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 *
 * Formatted text field for numerical values.
 *
 */
public class NumericalTextField extends StelaFormattedTextField {

	private static final long serialVersionUID = -2050799959516198844l;

	/** Is JTextField only supporting positive numbers */
	private boolean isOnlyPositive = false;

	/**
	 * constructor.
	 * 
	 * @param formatter
	 *            - formatter
	 */
	public NumericalTextField(final Format formatter) {
		super(formatter);
		// When positive-only mode is on, a typed '-' is consumed and its character blanked, so the
		// field cannot receive a minus sign. Other keys pass through unchanged.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(final KeyEvent e) {
				if (NumericalTextField.this.isOnlyPositive) {
					if ('-' == e.getKeyChar()) {
						e.consume();
						e.setKeyChar((char) 0);
					}
				}
			}
		});
	}

	/**
	 * set Only positive field.
	 * 
	 * @param pIsOnlyPositiveNumber
	 *            - is number to be positive
	 */
	public void setOnlyPositiveField(final boolean pIsOnlyPositiveNumber) {
		isOnlyPositive = pIsOnlyPositiveNumber;
	}
	
	@Override
    public String getText() {
		String txt;
		Document doc = this.getDocument();
        try {
            // Reads the document directly and upper-cases it, so "1.5e3" is returned as "1.5E3".
            // Returns null if the document range cannot be read.
            txt = doc.getText(0, doc.getLength()).toUpperCase();
        } catch (BadLocationException e) {
            txt = null;
        }
		return txt;
    }
	
}
