package fr.dordemex.los.stela.elib.business.logic;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.MessageParameter;
import fr.dordemex.los.stela.commons.logic.message.StelaMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * {@link StelaMessage} for ELib Services.
 * Constructor was made private because accessing Messages is done by factory.
 */
public final class ElibMessage extends StelaMessage {


    /**
     * Constructor using fields.
     * @param messageCode message code
     * @param params      parameters {@link MessageParameter}
     */
    private ElibMessage(final String messageCode, final MessageParameter... params) {
        super(messageCode, params);
    }
    
    /**
     * Constructor using fields.
     * @param messageCode message code
     */
    private ElibMessage(final String messageCode) {
        super(messageCode);
    }

    /**
     * @return Message for status inconsistent
     */
    public static ElibMessage inconsistentStatus() {
    	return new ElibMessage ("STELA_ELIB_INCONSISTENT_STATUS");
    }

    /**
     * @param list the list of the error messages
     * @return Message with errors on the validity parameters
     */
    public static ElibMessage validityParameterError(final ArrayList<String> list) {
    	// The list is passed to the message parameter as is; no copy is made here.
    	return new ElibMessage("STELA_ELIB_VALIDITY_PARAMETER_ERROR",
    			new MessageParameter("list", list));
    }

    /**
     * @param list the list of the warning messages
     * @return Message with warnings on the validity parameters
     */
    public static ElibMessage validityParameterWarning(final ArrayList<String> list) {
    	return new ElibMessage("STELA_ELIB_VALIDITY_PARAMETER_WARNING",
    			new MessageParameter("list", list));
    }

    /**
     * @return Message for the start of extrapolation
     */
    public static ElibMessage startExtrapolation() {
    	return new ElibMessage ("STELA_ELIB_START_EXTRAPOLATION");
    }

    /**
     * @param extDuration the extrapolation duration
     * @return Message for the end of extrapolation
     */
    public static ElibMessage endExtrapolation(final int extDuration) {
    	// The duration is passed as an int parameter named extDuration.
    	return new ElibMessage ("STELA_ELIB_END_EXTRAPOLATION",
    			new MessageParameter ("extDuration", extDuration));
    }

    /**
     * @param extDuration the extrapolation duration
     * @return Message for the cancel of extrapolation
     */
    public static ElibMessage cancelExtrapolation(final int extDuration) {
    	return new ElibMessage ("STELA_ELIB_CANCEL_EXTRAPOLATION",
    			new MessageParameter ("extDuration", extDuration));
    }

    /**
     * @return Message for the out of memory problem occurred during propagation
     */
    public static ElibMessage outOfMemoryExtrapolation() {
    	return new ElibMessage ("STELA_ELIB_OUT_OF_MEMORY_EXTRAPOLATION");
    }

    /**
     * @return Message for the fatal error of extrapolation
     */
    public static ElibMessage ephemerisWriteFileFailed() {
    	return new ElibMessage ("STELA_ELIB_EPH_WRITE_FAILED");
    }

    /**
     * @return Message for the fatal error of extrapolation
     */
    public static ElibMessage gaussMeanEqFailed() {
    	return new ElibMessage ("STELA_ELIB_GAUSS_MEAN_EQ_FAILED");
    }

    /**
     * @return Message for the fatal error of extrapolation
     */
    public static ElibMessage dragUpdateFailed() {
    	return new ElibMessage ("STELA_ELIB_DRAG_UPDATE_FAILED");
    }

	/**
	 * @return Fatal error of extrapolation
	 */
	public static ElibMessage thirdBodyPositionError() {
				return new ElibMessage ("STELA_ELIB_THIRD_BODY_POS_ERROR");
	}

	/**
	 * @return Message for the fatal error of extrapolation
	 */
	public static ElibMessage diffEqComputationFailed() {
		return new ElibMessage ("STELA_ELIB_DERIVATIVES_COMPUTATION_FAILED");
	}

	/**
	 * @return Message for the fatal error of extrapolation
	 */
	public static ElibMessage extrapolationFailed() {
		return new ElibMessage ("STELA_ELIB_EXTRAPOLATION_FAILED");
	}

    /**
     * @return Message for the cancel of the iteration process
     */
    public static ElibMessage cancelIteration(final int iterDuration) {
        // The iteration duration is passed under the name iterDuration, unlike the extDuration
        // used by the extrapolation messages.
        return new ElibMessage ("STELA_ELIB_CANCEL_ITERATION", new MessageParameter("iterDuration", iterDuration));
    }

    /**
     * @return Message for the start of the iteration process
     */
    public static ElibMessage startIteration() {
        return new ElibMessage ("STELA_ELIB_START_ITERATION");
    }

    /**
     * @return Message for the end of the iteration process
     */
    public static ElibMessage endIteration(final int iterDuration) {
        return new ElibMessage ("STELA_ELIB_END_ITERATION", new MessageParameter("iterDuration", iterDuration));
    }

    /**
     * @return Message when fatal error occurs during the computation of initial iteration
     */
    public static ElibMessage iterationFailed() {
    	return new ElibMessage ("STELA_ELIB_ITERATION_FAILED");
    }

    /**
     * @param f107Value the F10.7 value to log
     * @param apValue the Ap value to log
     * @return Message for index value update
     */
    public static ElibMessage solarActivityUpdated(double f107Value, double apValue) {
    	// Both values are formatted into strings before they go into the message, so the
    	// parameters carry text and not doubles.
    	NumberFormat nf = StelaFormatFactory.getStelaFrac2DoubleFormat();
    	String f107str=nf.format(f107Value);
    	String apstr=nf.format(apValue);
    	return new ElibMessage("STELA_ELIB_SOLAR_ACTIVITY_UPDATED", 
    			new MessageParameter ("f107Value", f107str), new MessageParameter("apValue", apstr));
    }

    /**
     * @return Message for the already in laplace resonance computation point.
     */
    public static ElibMessage alreadyIn() {
    	// This code and the next few have no STELA_ELIB_ prefix; each string is used exactly as
    	// written.
    	return new ElibMessage ("ALREADY_IN");
    }

    /**
     * @return Message if the laplace resonance point might be in.
     */
    public static ElibMessage mightBeIn() {
    	return new ElibMessage ("MIGHT_BE_IN");
    }

    /**
     * @return Warning message when satellite is extremely close to critical inclination.
     */
    public static ElibMessage veryCloseToCriticalInclination() {
    	return new ElibMessage ("VERY_CLOSE_TO_CRITICAL_INCLINATION");
    }

    /**
     * @return Warning message when satellite is near to critical inclination.
     */
    public static ElibMessage nearCriticalInclination() {
    	return new ElibMessage ("NEAR_CRITICAL_INCLINATION");
    }

    /**
     * @return Warning message when the zonal order is above the recommended maximum.
     */
    public static ElibMessage zonalWarning() {
    	return new ElibMessage ("STELA_ELIB_ZONAL_WARNING");
    }

    /**
     * @return Message when tesseral perturbations computation failed.
     */
    public static ElibMessage tesseralPerturbationFailed() {
    	return new ElibMessage ("TESSERAL_PERTURBATION_FAILED");
    }

    /**
     * @return Warning message of non-significant Kd and Ks values
     */
    public static ElibMessage varDispSolact() {
    	return new ElibMessage ("STELA_ELIB_VARIABLE_DISP_SOLACT");
    }

    /**
     * @return Warning message of non-significant Kd and Ks values
     */
    public static ElibMessage randomCyclesSolact() {
    	return new ElibMessage ("STELA_ELIB_RANDOM_CYCLES_SOLACT");
    }

    /**
     * @return Warning message of non-significant Cd values
     */
    public static ElibMessage varDispDragCoef() {
    	return new ElibMessage ("STELA_ELIB_VARIABLE_DISP_DRAG_COEF");
    }

    /**
     * @return Warning message of duplicate critical inclination points
     */
    public static ElibMessage leoCriticalInclination() {
    	return new ElibMessage ("STELA_ELIB_LEO_CRITICAL_INCLINATION");
    }

    /**
     * @param name The integrator name
     * @return Message for the definition of the integrator name
     */
    public static ElibMessage wrongIntegrator(final String name) {
    	return new ElibMessage("STELA_ELIB_WRONG_INTEGRATOR",
    			new MessageParameter ("name", name));
    }

    /**
     * @param currentModelType modelType of the model that needs to compute 
     * @param simulationOrbitType temporallity based on orbit size
     * @return Message for a model type not matching the simulation type
     */
    public static ElibMessage wrongModelType(final ModelType currentModelType, final SimulationType simulationOrbitType) {
		// Both enum values are passed as they are, and the message gets no text form of them.
		return new ElibMessage ("STELA_ELIB_WRONG_MODEL_TYPE",
				new MessageParameter ("currentModelType", currentModelType),
				new MessageParameter ("simulationOrbitType", simulationOrbitType));
	}
    
	/**
	 * @return Message for incoherent state computing arguments of the state.
	 */
    public static ElibMessage incoherentState() {
		// Has no parameters, so the message cannot say which state arguments disagree.
		return new ElibMessage ("STELA_ELIB_INCOHERENT_STATE");
	}
}
