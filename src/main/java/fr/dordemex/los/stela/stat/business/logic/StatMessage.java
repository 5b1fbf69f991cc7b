/*
 * Builds the stat component's messages. Each public static factory passes one fixed message code,
 * plus zero, one or two named parameters, to the StelaMessage constructor through one of the two
 * private constructors, so callers never supply codes themselves. The factories share no mutable
 * state and need no call order, and each call returns a new instance. Parameter names are plain
 * strings. The RUN and RUN_NUMBER constants keep the key used by several factories identical, and
 * a message text that refers to a parameter must use the key its factory sets.
 */
package fr.dordemex.los.stela.stat.business.logic;

import fr.dordemex.los.stela.commons.logic.message.MessageParameter;
import fr.dordemex.los.stela.commons.logic.message.StelaMessage;

import java.util.List;

/**
 * 
 * This class defines message for stat component.
 *
 */
public final class StatMessage extends StelaMessage {
    
    // Constants
    private static final String RUN = "run";
    /**
     * Key for the simulation and compute-result messages; the corrected-value messages use RUN
     * instead, so a message text must match whichever key its own factory sets.
     */
    private static final String RUN_NUMBER = "runNumber";

    /**
     * Constructor
     * 
     * @param messageCode
     * @param params
     */
    private StatMessage(String messageCode, MessageParameter... params) {
        // Passes the code and parameters on unchanged; being private, it leaves the static
        // factories below as the only way to create an instance.
        super(messageCode, params);
    }
    /**
     * Constructor
     * 
     * @param messageCode
     */
    private StatMessage(String messageCode) {
        // Used by the factories that carry no parameters, such as resetFailed or nullInput.
        super(messageCode);
    }
    
    public static StatMessage resetFailed(){
        return new StatMessage("STELA_STAT_RESET_FAILED");
    }
    public static StatMessage indexOutOfBounds(int i,int n){
        // Stores the index as "i" and the bound as "n", exactly as passed, with no check that i is
        // really out of range; for example indexOutOfBounds(5, 3) yields code
        // STELA_STAT_INDEX_OUT_OF_BOUNDS with i=5 and n=3.
        return new StatMessage("STELA_STAT_INDEX_OUT_OF_BOUNDS",new MessageParameter("i",i),new MessageParameter("n",n));
    }
    public static StatMessage notAPositiveIntegerError(int integer){
        return new StatMessage("STELA_STAT_NOT_A_POSITIVE_INTEGER_ERROR",new MessageParameter("integer",integer));
    }
    public static StatMessage nullInput(){
        return new StatMessage("STELA_STAT_NULL_INPUT");
    }
    public static StatMessage runInformation(int number){
        // The value is stored under the plain key "number", the same key endInformation uses
        // below, not under RUN or RUN_NUMBER.
        return new StatMessage("STELA_STAT_RUN_INFORMATION",new MessageParameter("number",number));
    }
    public static StatMessage endInformation(int number){
        return new StatMessage("STELA_STAT_END_INFORMATION",new MessageParameter("number",number));
    }
    public static StatMessage convertCovarianceToCorrelation(){
        return new StatMessage("STELA_STAT_COVARIANCE_CONVERT");
    }
    public static StatMessage orbitalParametersMatrixNotPositiveSemiDefinite(){
        return new StatMessage("STELA_STAT_COVARIANCE_POSITIVE_SEMIDEFINITE");
    }
    public static StatMessage inconsistentProbability(){
        return new StatMessage("STELA_STAT_INCONSISTENT_PROBABILITY");
    }
    public static StatMessage covarianceMatrixNature(){
        return new StatMessage("STELA_STAT_COVARIANCE_MATRIX_NATURE");
    }
    public static StatMessage covarianceMatrixType(){
        return new StatMessage("STELA_STAT_COVARIANCE_MATRIX_TYPE");
    }
    public static StatMessage correctedMass(int run){
        // Each corrected-value factory from here down to correctedEccentricity stores its run
        // index under the shared RUN key.
        return new StatMessage("STELA_STAT_CORRECTED_MASS",new MessageParameter(RUN,run));
    }
    public static StatMessage correctedReflectingArea(int run){
        return new StatMessage("STELA_STAT_CORRECTED_REFLECTING_AREA",new MessageParameter(RUN,run));
    }
    public static StatMessage correctedReflectivityCoefficient(int run){
        return new StatMessage("STELA_STAT_CORRECTED_REFLECTIVITY_COEFFICIENT",new MessageParameter(RUN,run));
    }
    public static StatMessage correctedDragArea(int run){
        return new StatMessage("STELA_STAT_CORRECTED_DRAG_AREA",new MessageParameter(RUN,run));
    }
    public static StatMessage correctedDragCoefficient(int run){
        return new StatMessage("STELA_STAT_CORRECTED_DRAG_COEFFICIENT",new MessageParameter(RUN,run));
    }
    public static StatMessage correctedSolarActivity(int run){
        // The code here ends in COEFFICIENT, which the method name does not, so message texts must
        // be keyed by STELA_STAT_CORRECTED_SOLAR_ACTIVITY_COEFFICIENT rather than a name derived
        // from the method.
        return new StatMessage("STELA_STAT_CORRECTED_SOLAR_ACTIVITY_COEFFICIENT",new MessageParameter(RUN,run));
    }
    public static StatMessage correctedInclination(int run){
        return new StatMessage("STELA_STAT_CORRECTED_INCLINATION",new MessageParameter(RUN,run));
    }
    public static StatMessage correctedEccentricity(int run){
        return new StatMessage("STELA_STAT_CORRECTED_ECCENTRICITY",new MessageParameter(RUN,run));
    }
    public static StatMessage validityParameterError(List<String> list){
        // The whole list is stored as a single parameter under "list" rather than one parameter
        // per element; the warning variant below uses the same key.
        return new StatMessage("STELA_STAT_VALIDITY_PARAMETER_ERROR",new MessageParameter("list",list));
    }
    public static StatMessage validityParameterWarning(List<String> list){
        return new StatMessage("STELA_STAT_VALIDITY_PARAMETER_WARNING",new MessageParameter("list",list));
    }
    public static StatMessage minMaxValidityControl(String param){
        // The given string is stored under the key "param".
        return new StatMessage("STELA_STAT_VALIDITY_MIN_MAX",new MessageParameter("param",param));
    }
    public static StatMessage positiveRunNumber(){
        return new StatMessage("STELA_STAT_POSITIVE_RUN_NUMBER");
    }
    public static StatMessage outOfMemoryRunNumber(){
        return new StatMessage("STELA_STAT_OUT_OF_MEMORY_RUN_NUMBER");
    }
    public static StatMessage startMonteCarlo(){
        return new StatMessage("STELA_STAT_START_MONTE_CARLO");
    }
    public static StatMessage endMonteCarlo(){
        return new StatMessage("STELA_STAT_END_MONTE_CARLO");
    }
    public static StatMessage hourOutOfMinMax(){
        return new StatMessage("STELA_STAT_HOUR_OUT_OF_MIN_MAX");
    }
    public static StatMessage solarActivityWarning(){
        return new StatMessage("STELA_STAT_SOLAR_ACTIVITY_WARNING");
    }
    public static StatMessage simulationInfo(int runNumber, String message){
        // The three simulation factories use the STELA_SIMULATION prefix instead of STELA_STAT,
        // and each stores the run number under RUN_NUMBER and the free text under "message".
        return new StatMessage("STELA_SIMULATION_INFO",new MessageParameter(RUN_NUMBER,runNumber),new MessageParameter("message",message));
    }
    public static StatMessage simulationWarn(int runNumber, String message){
        return new StatMessage("STELA_SIMULATION_WARN",new MessageParameter(RUN_NUMBER,runNumber),new MessageParameter("message",message));
    }
    public static StatMessage simulationError(int runNumber, String message){
        return new StatMessage("STELA_SIMULATION_ERROR",new MessageParameter(RUN_NUMBER,runNumber),new MessageParameter("message",message));
    }
    public static StatMessage computeResult(int runNumber){
        // Keys its run number with RUN_NUMBER, the same way as the simulation messages above.
        return new StatMessage("STELA_COMPUTE_RESULT",new MessageParameter(RUN_NUMBER,runNumber));
    }
    public static StatMessage monteCarloFailed(){
        return new StatMessage("STELA_MONTE_CARLO_FAILED");
    }
    public static StatMessage automaticStop(){
        return new StatMessage("STELA_STAT_AUTOMATIC_STOP");
    }
    public static StatMessage outOfMemory(){
        return new StatMessage("STELA_STAT_OUT_OF_MEMORY");
    }
    public static StatMessage startJmxFailed(){
        return new StatMessage("STELA_STAT_UNABLE_TO_START_JMX_CLIENT");
    }
    public static StatMessage connectJmxFailed(int portNumber){
        // The port is stored under "portNumber", so the message text can show the port value the
        // caller passed.
        return new StatMessage("STELA_STAT_UNABLE_TO_CONNECT_JMX_CLIENT", new MessageParameter("portNumber", portNumber));
    }
    public static StatMessage tooManyDrawnCycles(){
        // Takes no argument, so the message carries no parameters and its text is the same for
        // every call.
        return new StatMessage("STELA_STAT_TOO_MANY_DRAWN_CYCLES");
    }
}
