/*
 * Models the C1 statistical criterion and lets JiBX read and write it as XML. The constructors
 * record the simulation duration and may mark the criterion not applicable from the perigee
 * altitude before any status is computed. computeStatus hands over to the inherited generic
 * computation only once the simulation has run at least the maximum reentry duration. The static
 * JiBX methods come in marshal and unmarshal pairs per binding variant, and each pair handles the
 * inherited fields inside an AbstractStatisticalCriteria element in the same order both ways.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JavaBean modeling the C1 statistical criteria.<br/>
 * The criteria is not applicable if the perigee is at or above
 * {@link InternalConstants#LEO_PROTECTED_AREA}.
 *
 */
public class StatisticalCriteria1 extends AbstractStatisticalCriteria implements IUnmarshallable, IMarshallable {

    /**
     * Total simulation duration.
     */
    private double simulationDuration;

    /**
     * Maximum reentry duration: {@link InternalConstants#REENTRY_MAX_DURATION}, after the mission
     * duration for a payload.
     */
    private double maxRentryDuration = InternalConstants.REENTRY_MAX_DURATION;

    /**
     * Names of the binding factory classes that cover this class, each delimited by '|' on both
     * sides.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor of {@link StatisticalCriteria1}.
     *
     * @param confidenceLevel
     *            The confidence level
     * @param zpNom
     *            The perigee altitude
     * @param simulationDuration
     *            The simulation duration
     */
    public StatisticalCriteria1(final double confidenceLevel, double zpNom, double simulationDuration) {
        // The C1 observed probability bound is fixed here, so only the confidence level differs
        // between instances.
        super(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C1);
        this.simulationDuration = simulationDuration;
        // A perigee exactly equal to LEO_PROTECTED_AREA already counts as not applicable. Below
        // it, the status is left untouched here.
        if (zpNom >= InternalConstants.LEO_PROTECTED_AREA) {
            status = LOSStatus.NotApplicable;
        }
    }

    /**
     * Constructor of {@link StatisticalCriteria1} for a payload: the reentry duration counts after
     * the mission duration.
     *
     * @param confidenceLevel
     *            The confidence level
     * @param zpNom
     *            The perigee altitude
     * @param simulationDuration
     *            The simulation duration
     * @param missionDuration
     *            The mission duration
     */
    public StatisticalCriteria1(final double confidenceLevel, final double zpNom, final double simulationDuration,
            final double missionDuration) {
        // Runs the three-argument constructor first, so the perigee test and the simulation
        // duration are applied before the reentry limit is moved.
        this(confidenceLevel, zpNom, simulationDuration);
        // Replaces the default limit: with a mission duration of 10 the limit becomes 10 plus
        // REENTRY_MAX_DURATION, so a payload needs a longer simulation before computeStatus acts.
        this.maxRentryDuration = missionDuration + InternalConstants.REENTRY_MAX_DURATION;
    }

    /**
     * @return the maximum reentry duration
     */
    public double getMaxRentryDuration() {
        return this.maxRentryDuration;
    }

    @Override
    protected final void computeStatus() {
        // With a limit of 25, a simulation duration of 30 or 25 computes the generic status, while
        // 20 returns without touching status.
        if (simulationDuration >= this.maxRentryDuration) {
            computeGenericStatus();
        }
    }

    /* Jibx */

    public static StatisticalCriteria1 jibxFactory() {
        // Gives JiBX an object to fill, with all arguments at zero. The perigee test still runs on
        // 0.0, and maxRentryDuration keeps its default because the payload constructor is not
        // used.
        return new StatisticalCriteria1(0.0, 0.0,0.0);
    }

    public static StatisticalCriteria1 JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(
            StatisticalCriteria1 target, UnmarshallingContext ctx) throws JiBXException {
        // An object the context already holds is reused; only a null target gets a fresh factory
        // instance.
        if (target == null) {
            target = StatisticalCriteria1.jibxFactory();
        }
        return target;
    }

    public static StatisticalCriteria1 JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(StatisticalCriteria1 target,
            UnmarshallingContext ctx) throws JiBXException {
        // Puts the target on the context's object stack while it is parsed; the popObject below
        // must balance this push.
        ctx.pushTrackedObject(target);
        // Only the base fields inside the AbstractStatisticalCriteria element are read under this
        // variant, so simulationDuration keeps the factory value of 0.0.
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(target, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        ctx.popObject();
        return target;
    }

    /**
     * Delegates to the unmarshaller the context has registered under this class's fully qualified
     * name.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1")
                .unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1";
    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(StatisticalCriteria1 target, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(target);
        // Mirrors the matching unmarshal by writing only the base element, with no
        // simulationDuration.
        ctx.startTag(0, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(target, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        ctx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1")
                .marshal(this, ctx);
    }

    public static StatisticalCriteria1 JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(StatisticalCriteria1 target,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(target);
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(target, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        // simulationDuration is read as a sibling after the base element closes, so the matching
        // marshal must write it in that same position.
        target.simulationDuration = ctx.parseElementDouble(null, "simulationDuration");
        ctx.popObject();
        return target;
    }

    public static void JiBX_STELA_elib_binding_2_4_1_marshal_2_0(StatisticalCriteria1 target, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(target);
        ctx.startTag(0, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(target, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        // Written after the base element, in the order the matching unmarshal expects.
        // maxRentryDuration is not written, so an object rebuilt through jibxFactory carries the
        // default limit.
        ctx.element(0, "simulationDuration", Utility.serializeDouble(target.simulationDuration));
        ctx.popObject();
    }

    public static StatisticalCriteria1 JiBX_STELA_elib_binding_2_4_0_unmarshal_2_0(StatisticalCriteria1 target,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(target);
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        // This variant calls the base-class helpers of the other variant above and reads no
        // simulationDuration.
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(target, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        ctx.popObject();
        return target;
    }

    public static void JiBX_STELA_elib_binding_2_4_0_marshal_2_0(StatisticalCriteria1 target,
            MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(target);
        ctx.startTag(0, "AbstractStatisticalCriteria");
        // Writes only the base element, matching what the unmarshal of this variant reads.
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(target, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        ctx.popObject();
    }

    /**
     * Returns the same fully qualified name as JiBX_getName.
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1";
    }
}
