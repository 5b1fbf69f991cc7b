package fr.dordemex.los.stela.commons.model.dragcoeff;

/**
 * Type de coefficient de trainée
 * 
 */
public enum DragCoefTyp
{
    /*
     * Coefficient constant
     */
    CONSTANT,

    /*
     * Coefficient variable
     */
    VARIABLE,

    /*
     * Coefficient variable avec dispersion
     */
    VARIABLE_DISPERSED, 
    
    /*
     * Coefficient variable avec method de Cook
     */
    COOK,
    
    /*
     * Coefficient variable avec dispersion et méthode de Cook
     */
    COOK_DISPERSED
}
