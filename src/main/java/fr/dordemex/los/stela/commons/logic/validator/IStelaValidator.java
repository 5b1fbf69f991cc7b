package fr.dordemex.los.stela.commons.logic.validator;

/**
 * Interface used for every Validator.
 *
 */
public interface IStelaValidator {
    /**
     * Method called to confirm or not the validity of the new data.
     *
     * @param newValue
     * @return boolean
     */
    boolean validate(Object newValue);

    /**
     * Force extrapolator to be run (in some cases when a validator is added, we need to run extrapolation just after to
     * analyse again the parameter to be validated.)
     *
     * @return boolean: Said if we have run extrapolation: is extrapolation is necessary, false if we need to force
     * extrapolation door to yes for the next extrapolation to be run.
     */
    boolean runExtrapolationIfNeeded();

}
