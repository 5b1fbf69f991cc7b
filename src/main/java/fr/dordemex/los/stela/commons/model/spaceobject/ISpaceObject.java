package fr.dordemex.los.stela.commons.model.spaceobject;

import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;

/**
 * Interface of the space object: name, mass, drag and reflecting areas, reflection and drag
 * coefficients.
 */
public interface ISpaceObject {

    /**
     * @return the name
     */
    String getName();

    /**
     * @param name
     *            the name
     */
    void setName(String name);

    /**
     * @return the mass (kg)
     */
    double getMass();

    /**
     * @param mass
     *            the mass (kg)
     */
    void setMass(double mass);

    /**
     * @return the mean (drag) area (m^2)
     */
    double getDragArea();

    /**
     * @param meanArea
     *            the mean (drag) area (m^2)
     */
    void setMeanArea(Double meanArea);

    /**
     * @return the reflecting area (m^2)
     */
    double getReflectingArea();

    /**
     * @param reflectingArea
     *            the reflecting area (m^2), null when solar radiation pressure is not used
     */
    void setReflectingArea(Double reflectingArea);

    /**
     * @return the reflection coefficient
     */
    double getReflectionCoef();

    /**
     * @param reflectionCoef
     *            the reflection coefficient, null when solar radiation pressure is not used
     */
    void setReflectionCoef(Double reflectionCoef);

    /**
     * @return the drag coefficient
     */
    IDragCoef getDragCoef();

    /**
     * @param dragCoef
     *            the drag coefficient
     */
    void setDragCoef(IDragCoef dragCoef);

    /**
     * Returns the space object description.
     * 
     * @param dragSwitch
     *            true to describe the drag data
     * @param srpSwitch
     *            true to describe the solar radiation pressure data
     * @return the space object description
     */
    String getInformations(boolean dragSwitch, boolean srpSwitch);

    /**
     * @return a copy of the space object (the drag coefficient is copied too)
     */
    ISpaceObject copy();
}
