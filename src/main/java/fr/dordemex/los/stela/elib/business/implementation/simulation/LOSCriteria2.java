/*
 * Judges, during an orbit integration, whether the osculating perigee altitude crosses a given
 * protected-area altitude, and reports the result as a status with a text comment. The integrator
 * calls g with each state; g loads the six orbital parameters into the model-specific
 * position/velocity object, gets the osculating perigee through the inherited getPerigeeOsc,
 * returns perigee altitude minus area altitude and records the signed closest approach. A sign
 * change of g triggers eventOccurred, which, while no crossing duration has been stored, sets the
 * status from the crossing date and stores the elapsed years. Afterwards defineComment builds the
 * comment and getInformations formats status and comment for output. The JiBX methods persist only
 * status and comment, plus a version attribute checked or written per binding version.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.text.NumberFormat;

import org.apache.commons.math3.ode.events.EventHandler;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Class LOSCriteria2.java
 */
public class LOSCriteria2 extends AbstractCriteria implements EventHandler, IUnmarshallable, IMarshallable {

    /**
     * Position and velocity
     */
    private final IPosVel pv;

    /**
     * Initial date in seconds
     */
    private final double startTime;

    /**
     * Duration to first violation in years
     */
    private double firstDuration;

    /**
     * Distance to LEO protected area
     */
    private double minDistToProtectedArea;

    /**
     * LEO protected area
     */
    private final double leoProArea;

    /**
     * Internal model type
     */
    private final ModelType modelType;

    /**
     * Simulation
     */
    private final ISimulation simulation;

    /**
     * Constructor
     *
     */
    public LOSCriteria2() {
        // No-argument constructor used by the JiBX factory; model type, position/velocity object
        // and simulation stay null, so an instance built this way only carries the unmarshalled
        // status and comment.
        super();
        status = LOSStatus.NotApplicable;
        modelType = null;
        pv = null;
        leoProArea = 0.;
        startTime = 0.;
        simulation = null;
    }

    /**
     * Constructeur
     *
     * @param ti initial date
     * @param protectedAreaAltitude Altitude of the LEO protected area
     * @param simulationType Simulation type
     *
     * @deprecated
     * @see #LOSCriteria2(double, double, ModelType, ISimulation)
     */
    @Deprecated
    public LOSCriteria2(final double ti, final double protectedAreaAltitude, final SimulationType simulationType,
                        final ISimulation currentSimulation) {
        // The simulation type argument is ignored: this constructor always builds a GTO-model
        // criterion.
        this(ti, protectedAreaAltitude, ModelType.GTO, currentSimulation);
    }

    /**
     * Constructeur
     *
     * @param ti initial date
     * @param protectedAreaAltitude Altitude of the LEO protected area
     * @param inputModelType Model type
     */
    public LOSCriteria2(final double ti, final double protectedAreaAltitude, final ModelType inputModelType,
                        final ISimulation currentSimulation) {
        super();

        // Starting at positive infinity makes the first evaluated g replace it, since any finite
        // distance is smaller.
        minDistToProtectedArea = Double.POSITIVE_INFINITY;
        // A negative duration marks that no crossing has been handled yet; eventOccurred checks
        // this before setting the status.
        firstDuration = -1.0;
        status = LOSStatus.NotApplicable;
        // The model type fixes both the concrete position/velocity class and its frame, and
        // initialize must cast to the same class, so both switches must list the same cases.
        switch (inputModelType) {

            case LEO:
                pv = new Type6PosVel();
                pv.setFrameType(FrameTypes.CELESTIAL_MEAN_OF_DATE);
                break;
            case GTO:
                pv = new Type8PosVel();
                pv.setFrameType(FrameTypes.CIRF);
                break;
            // Any model other than LEO or GTO is rejected here, so g never reaches the default
            // branch of initialize for an instance built by this constructor.
            default:
                throw new StelaRuntimeException(CommonMessage.inconsistentStatus());
        }
        startTime = ti;
        leoProArea = protectedAreaAltitude;
        modelType = inputModelType;
        simulation = currentSimulation;
    }

    /**
     * Called by the integrator when g changes sign, that is when the perigee altitude crosses the
     * protected-area altitude.
     */
    @Override
    public Action eventOccurred(final double t, final double[] y, final boolean increasing) {

        final StelaDate stelaDate = new StelaDate();
        // startTime is in seconds while StelaDate holds milliseconds, so it is scaled and rounded
        // to a whole count.
        stelaDate.setTime(JavaMathAdapter.round(startTime * InternalConstants.SEC_TO_MSEC));
        // Moves the date forward by NO_REENTRY_DURATION years, truncated to an int, through the
        // year field, giving the deadline for a compliant first crossing.
        stelaDate.setYear(stelaDate.getYear() + (int) InternalConstants.NO_REENTRY_DURATION);

        // Only a crossing met while the duration is still negative sets the status; later
        // crossings after a stored non-negative duration change nothing.
        if (firstDuration < 0.0) {
            // A crossing strictly before the deadline makes the object NotCompliant; one at or
            // after the deadline counts as Compliant.
            status = (t < (stelaDate.getTime() / InternalConstants.SEC_TO_MSEC)) ?
                LOSStatus.NotCompliant :
                LOSStatus.Compliant;
            // Elapsed time converted to years: a crossing exactly ten YEARS_TO_SECONDS after start
            // gives 10.
            firstDuration = (t - startTime) / InternalConstants.YEARS_TO_SECONDS;
        }

        // rien ne doit être modifié
        return EventHandler.Action.CONTINUE;
    }

    /**
     * Switching function: positive while the osculating perigee is above the protected altitude,
     * negative below, zero on crossing.
     */
    @Override
    public double g(final double t, final double[] y) {

        // Stays 0 when the status is already NotCompliant, so no further perigee is computed and
        // the minimum distance is frozen.
        double res = 0.0d;

        if (!status.equals(LOSStatus.NotCompliant)) {
            // Copies the state vector into the position/velocity object before the perigee is
            // computed from it.
            initialize(y, modelType);

            try {
                // réinitialisation du perigee en osculatoire
                final Type0PosVel pv0 = getPerigeeOsc(this.pv, t, simulation);
                // The perigee is recomputed as osculating at time t from the current parameters.
                final double geocAlt = pv0.getPerigeeAltitude();

                // Unsigned gap is used for comparison so crossings from either side are handled
                // alike.
                final double geocAltToLEO = JavaMathAdapter.abs(geocAlt - leoProArea);

                if (geocAltToLEO < JavaMathAdapter.abs(minDistToProtectedArea)) {
                    // Keeps the sign of perigee minus area: with area 2000 and perigee 2150 it
                    // stores 150; a later perigee of 1960 has gap 40 < 150 and stores -40, showing
                    // the perigee went below.
                    minDistToProtectedArea = JavaMathAdapter.signum(geocAlt - leoProArea) * geocAltToLEO;
                }

                // Signed difference is returned rather than the gap so the integrator sees a sign
                // change at each crossing.
                res = geocAlt - leoProArea;

            } catch (final ProcessingException e) {
                // g cannot declare checked exceptions, so both processing and common failures are
                // wrapped in a runtime exception that stops the integration.
                throw new StelaRuntimeException(e.getMessage(), e);
            } catch (final CommonException e) {
                throw new StelaRuntimeException(e.getMessage(), e);
            }

        }
        return res;
    }

    /**
     * Never invoked by the integrator as eventOccurred only returns CONTINUE, so there is nothing
     * to reset.
     */
    @Override
    public void resetState(final double t, final double[] y) {
        // rien ne doit être modifié
    }

    /**
     * Initialisation du PV
     *
     * @param y le vecteur d'état
     * @param inputModelType le type de modèle
     */
    private void initialize(final double[] y, final ModelType inputModelType) {
        // Casts to the class chosen in the constructor; the six array entries are passed in order
        // as orbital parameters.
        switch (inputModelType) {
            case LEO:
                ((Type6PosVel) this.pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);
                break;
            case GTO:
                ((Type8PosVel) this.pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.inconsistentStatus());
        }
    }

    /**
     * Builds the printable report line for this criterion followed by its comment lines.
     */
    @Override
    public String getInformations(final SimulationType simulationType) {
        final StringBuilder result = new StringBuilder();

        // Critère non fiable en cas de prolongation GTO
        LOSStatus newStatus = status;
        // For a GTO simulation a Compliant or NotCompliant result is shown as NotReliable; the
        // stored status itself is not changed.
        if (simulationType.equals(SimulationType.GTO) &&
            (status.equals(LOSStatus.Compliant) || status.equals(LOSStatus.NotCompliant))) {
            newStatus = LOSStatus.NotReliable;
        }

        result.append(" Criterion 2 : ");
        result.append(newStatus);
        result.append("\t(No LEO crossing within 100 years)" + AbstractCriteria.CR);
        if (comment != null) {
            // Each "; " separator, such as the one defineComment puts after "No LEO crossing",
            // starts a new tab-indented line.
            final String tmp = comment.replaceAll("; ", AbstractCriteria.CR + "\t");
            result.append("\t" + tmp + AbstractCriteria.CR);
        }
        return result.toString();
    }

    /**
     * @see fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria#defineComment()
     */
    @Override
    public void defineComment() {
        // The shared double format is limited to at most two fraction digits for both the distance
        // and the duration.
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        format.setMaximumFractionDigits(2);

        // Must run after the integration, since it reads the status, minimum distance and
        // first-crossing duration left by g and eventOccurred.
        switch (status) {
            case Compliant:
                comment = "No LEO crossing; ";
                // The signed minimum distance is divided by KM_TO_M so the comment is in
                // kilometres.
                comment += "Min distance to the LEO protected region = " +
                    format.format(getMinDistToProtectedArea() / InternalConstants.KM_TO_M) + " km";
                break;
            case NotCompliant:
                // When set by eventOccurred, this duration was stored in the same call that set
                // NotCompliant, so it is the first crossing time in years.
                final double firstViolationDuration = this.getFirstViolationDuration();
                comment = "First LEO crossing : " + format.format(firstViolationDuration) + " years";
                break;
            // These statuses get no comment, so getInformations prints only the status line.
            case NotApplicable:
            case NotComputable:
                comment = null;
                break;
            // Any other status, such as NotReliable, is treated as a programming error.
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * Nothing is reset at integration start, so counters, minimum distance and status carry over
     * if the same instance is reused.
     */
    @Override
    public void init(final double t0, final double[] y0, final double t) {
        // do nothing
    }

    /**
     * Lets callers override the status, for example before defineComment; g stops updating once it
     * is NotCompliant.
     */
    public void setStatus(final LOSStatus status) {
        this.status = status;
    }

    /**
     * @return the status
     */
    public LOSStatus getStatus() {
        return status;
    }

    /**
     * @return the firstDuration
     */
    public double getFirstViolationDuration() {
        return firstDuration;
    }

    /**
     * @return the minDistToProtectedArea
     */
    public double getMinDistToProtectedArea() {
        return minDistToProtectedArea;
    }

    /**
     * Lists the JiBX binding factories this class was bound with, separated by vertical bars.
     */
    public static final String JiBX_bindingList =
            "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory" +
            "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory" +
            "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory" +
            "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory" +
            "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory" +
            "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory" +
            "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Reuses the instance passed in when there is one, otherwise creates one with the no-argument
     * constructor.
     */
    public static LOSCriteria2 JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(LOSCriteria2 instance,
                                                                             UnmarshallingContext ctx)
        throws JiBXException {
        if (instance == null) {
            instance = new LOSCriteria2();
        }
        return instance;
    }

    public static LOSCriteria2 JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(LOSCriteria2 instance,
                                                                               UnmarshallingContext ctx)
        throws JiBXException {
        // Tracking the object lets JiBX refer to it while the attributes are read.
        ctx.pushTrackedObject(instance);

        String temp = ctx.attributeText(null, "version");
        // The version attribute must equal this binding's constant exactly; any other value makes
        // the context raise an error with the found text.
        if (!temp.equals("2.3.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.3.0\", found \"").append(temp).append("\"").toString());
        }
        ctx.popObject();

        return instance;
    }

    /**
     * Reads the element content: a required status element and an optional comment element.
     */
    public static LOSCriteria2 JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(LOSCriteria2 instance,
                                                                           UnmarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        String temp;

        temp = ctx.parseElementText(null, "status_criteria2");
        // A null text leaves the status null instead of calling the deserialiser.
        instance.status = temp == null ? null : LOSStatus.jibxDeserialise(temp);

        // The trailing null is the value used when the comment element is absent.
        instance.comment = ctx.parseElementText(null, "comment_criteria2", null);

        ctx.popObject();
        return instance;
    }


    /**
     * Delegates to whatever unmarshaller the context has registered for this class name.
     */
    public void unmarshal(IUnmarshallingContext ctx)
        throws JiBXException {
        ctx
            .getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2")
            .unmarshal(this, ctx);
    }

    /**
     * Class name under which the JiBX marshaller and unmarshaller are registered.
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2";
    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        // Writes the constant version this binding expects back when reading.
        ctx.attribute(0, "version", "2.3.0");

        ctx.popObject();
    }

    /**
     * Writes the status element always and the comment element only when a comment exists,
     * matching the optional read in the unmarshal method.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(LOSCriteria2 instance, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        MarshallingContext child;

        child = ctx.element(0, "status_criteria2", LOSStatus.jibxSerialise(instance.status));

        if (instance.comment != null) {
            child.element(0, "comment_criteria2", instance.comment);
        }

        ctx.popObject();

    }

    /**
     * Delegates to the marshaller the context has registered for this class name.
     */
    public void marshal(IMarshallingContext ctx)
        throws JiBXException {
        ctx
            .getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2")
            .marshal(this, ctx);
    }


    /**
     * Same version check as the other bindings, against the 2.2.0 constant.
     */
    public static LOSCriteria2 JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(LOSCriteria2 instance,
                                                                               UnmarshallingContext ctx)
        throws JiBXException {
        ctx.pushTrackedObject(instance);

        String temp = ctx.attributeText(null, "version");
        if (!temp.equals("2.2.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.2.0\", found \"").append(temp).append("\"").toString());
        }
        ctx.popObject();

        return instance;
    }

    /**
     * Writes the 2.2.0 version constant.
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        ctx.attribute(0, "version", "2.2.0");

        ctx.popObject();
    }


    /**
     * Same version check, against the 2.3.1 constant.
     */
    public static LOSCriteria2 JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(LOSCriteria2 instance,
                                                                               UnmarshallingContext ctx)
        throws JiBXException {
        ctx.pushTrackedObject(instance);

        String temp = ctx.attributeText(null, "version");
        if (!temp.equals("2.3.1")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.3.1\", found \"").append(temp).append("\"").toString());
        }
        ctx.popObject();

        return instance;
    }

    /**
     * Writes the 2.3.1 version constant.
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        ctx.attribute(0, "version", "2.3.1");

        ctx.popObject();
    }

    /**
     * Same version check, against the 2.4.1 constant.
     */
    public static LOSCriteria2 JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(LOSCriteria2 instance,
                                                                               UnmarshallingContext ctx)
        throws JiBXException {
        ctx.pushTrackedObject(instance);

        String temp = ctx.attributeText(null, "version");
        if (!temp.equals("2.4.1")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.4.1\", found \"").append(temp).append("\"").toString());
        }
        ctx.popObject();

        return instance;
    }

    /**
     * Writes the 2.4.1 version constant.
     */
    public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        ctx.attribute(0, "version", "2.4.1");

        ctx.popObject();
    }

    /**
     * Same version check, against the 2.6.0 constant.
     */
    public static LOSCriteria2 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(LOSCriteria2 instance,
                                                                               UnmarshallingContext ctx)
        throws JiBXException {
        ctx.pushTrackedObject(instance);

        String temp = ctx.attributeText(null, "version");
        if (!temp.equals("2.6.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.6.0\", found \"").append(temp).append("\"").toString());
        }
        ctx.popObject();

        return instance;
    }

    /**
     * Writes the 2.6.0 version constant.
     */
    public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        ctx.attribute(0, "version", "2.6.0");

        ctx.popObject();
    }

    /**
     * Same version check, against the 2.5.0 constant.
     */
    public static LOSCriteria2 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(LOSCriteria2 instance,
                                                                               UnmarshallingContext ctx)
        throws JiBXException {
        ctx.pushTrackedObject(instance);

        String temp = ctx.attributeText(null, "version");
        if (!temp.equals("2.5.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.5.0\", found \"").append(temp).append("\"").toString());
        }
        ctx.popObject();

        return instance;
    }

    /**
     * Writes the 2.5.0 version constant.
     */
    public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        ctx.attribute(0, "version", "2.5.0");

        ctx.popObject();
    }

    /**
     * Same version check, against the 2.4.0 constant.
     */
    public static LOSCriteria2 JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(LOSCriteria2 instance,
                                                                               UnmarshallingContext ctx)
        throws JiBXException {
        ctx.pushTrackedObject(instance);

        String temp = ctx.attributeText(null, "version");
        if (!temp.equals("2.4.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.4.0\", found \"").append(temp).append("\"").toString());
        }
        ctx.popObject();

        return instance;
    }

    /**
     * Writes the 2.4.0 version constant.
     */
    public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(instance);

        ctx.attribute(0, "version", "2.4.0");

        ctx.popObject();
    }

}
