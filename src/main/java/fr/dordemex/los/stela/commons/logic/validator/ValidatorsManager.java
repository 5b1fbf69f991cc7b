package fr.dordemex.los.stela.commons.logic.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * This class allows to manage a list of validator.
 * 
 */
public class ValidatorsManager {

	private final List<IStelaValidator> validators;

	/**
	 * Simple constructor
	 */
	public ValidatorsManager() {
		this.validators = new ArrayList<IStelaValidator>();
	}

	/**
	 * Add a new validator to the list.
	 * 
	 * @param validator
	 *            the validator to add
	 */
	public void add(final IStelaValidator validator) {
		this.validators.add(validator);
	}

	/**
	 * Remove a validator from the list.
	 * 
	 * @param validator
	 *            the validator to remove
	 */
	public void remove(final IStelaValidator validator) {
		if (this.validators.contains(validator)) {
			// List.remove drops only the first occurrence, and add accepts duplicates, so a
			// validator added twice stays registered once.
			this.validators.remove(validator);
		}
	}

	/**
	 * Remove all the validators from the list.
	 */
	public void removeAll() {
		this.validators.clear();
	}

	/**
	 * Allows to know if a parameter given in input is valid with all the
	 * validators (ie none return false).
	 * 
	 * @param newValue
	 *            : the parameter to be validated
	 * @return true (if the parameter passed the validation of all the
	 *         validators) or false (if at least one of the validator returned
	 *         false in its verification)
	 */
	public boolean isValid(final Object newValue) {
		boolean result = true;
		// The loop stops at the first validator that returns false, so validators added later are
		// not called for that value. An empty list yields true.
		for (int i = 0; i < this.validators.size() && result; i++) {
			result = this.validators.get(i).validate(newValue);
		}
		return result;
	}

	/**
	 * Allows to run extrapolation. Needed when the validator is added. Just one
	 * extrapolation will be run for all the validators.
	 */
	public void runExtrapolationIfNeeded() {
		boolean runNeeded = true;
		for (int i = 0; i < this.validators.size(); i++) {
			if (runNeeded) {
				// Once one validator reports that it ran the extrapolation, the remaining
				// validators are not asked, so at most one run happens per call. With no
				// validators, nothing runs.
				runNeeded = !this.validators.get(i).runExtrapolationIfNeeded();
			}
		}
	}

}
