package fr.dordemex.los.stela.commons.model.solaractivity;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;

/**
 * Interface of the solar activity models.
 */
public interface ISolarActivity {

    /**
     * Method to set the current constant AP value.
     * 
     * @param ap
     *            the ap value
     * @throws CommonException
     *             if the model has no constant AP
     */
    void setConstantAP(double ap) throws CommonException;

    /**
     * Method to set the current constant F107 value.
     * 
     * @param f107
     *            the f107 value
     * @throws CommonException
     *             if the model has no constant F107
     */
    void setConstantF107(double f107) throws CommonException;

    /**
     * Returns solar activity for a given date: mean F10.7, daily F10.7, then the 7 AP values of the
     * atmosphere model (daily AP, 3 hours AP at the date, 3, 6 and 9 hours before, mean of 12 to 33
     * hours before, mean of 36 to 57 hours before).
     * 
     * @param currentDate
     *            the specified date
     * @return array of solar activity
     * @throws CommonException
     *             if the solar activity cannot be computed at this date
     */
    double[] getSolarActivity(StelaDate currentDate) throws CommonException;

    /**
     * @return the solar activity type
     */
    SolarActType getSolActType();

    /**
     * Returns model name and parameters.
     * 
     * @return model name and parameters
     */
    String getInformations();

    /**
     * @return a copy of the solar activity
     */
    ISolarActivity copy();
}
