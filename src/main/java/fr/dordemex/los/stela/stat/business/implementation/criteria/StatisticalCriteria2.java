/*
 * Models the C2 statistical criterion and binds it to XML with JiBX. The constructor marks the
 * criterion not applicable when the perigee is at or below the protected area boundary.
 * computeStatus defers to the inherited generic computation only once the simulation duration
 * reaches NO_REENTRY_DURATION. Each binding variant pairs an unmarshal and a marshal that handle
 * the inherited fields in an AbstractStatisticalCriteria element followed by a simulationDuration
 * element, in the same order both ways.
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
 * JavaBean modeling the C2 statistical criteria.<br/>
 * The criteria is not applicable if the perigee is at or below
 * {@link InternalConstants#LEO_PROTECTED_AREA}.
 *
 */
public class StatisticalCriteria2 extends AbstractStatisticalCriteria implements IUnmarshallable, IMarshallable {

    /**
     * Total simulation duration.
     */
    private double simulationDuration;

    /**
     * Binding factory class names, each delimited by '|' on both sides, that cover this class.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor of {@link StatisticalCriteria2}.
     *
     * @param confidenceLevel
     *            The confidence level
     * @param zpNom
     *            The perigee altitude
     * @param simulationDuration
     *            The simulation duration
     */
    public StatisticalCriteria2(final double confidenceLevel, double zpNom, double simulationDuration) {
        // Uses the C2 observed probability bound. With no payload constructor, the duration
        // threshold is a single constant.
        super(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C2);
        this.simulationDuration = simulationDuration;
        // This test is the mirror of C1's. A perigee equal to LEO_PROTECTED_AREA is not applicable
        // for both criteria, while one above it is marked not applicable only by C1.
        if (zpNom <= InternalConstants.LEO_PROTECTED_AREA) {
            status = LOSStatus.NotApplicable;
        }
    }

    @Override
    protected final void computeStatus() {
        // A duration equal to NO_REENTRY_DURATION qualifies. Anything shorter leaves status as it
        // was, for example NotApplicable from the constructor.
        if (simulationDuration >= InternalConstants.NO_REENTRY_DURATION) {
            computeGenericStatus();
        }
    }

    /* Jibx */

    public static StatisticalCriteria2 jibxFactory() {
        // Zero arguments give JiBX an empty object to fill. The perigee test runs on 0.0 before
        // any XML value is read.
        return new StatisticalCriteria2(0.0, 0.0,0.0);
    }

    public static StatisticalCriteria2 JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(
            StatisticalCriteria2 target, UnmarshallingContext ctx) throws JiBXException {
        // Reuses a target the context supplies and builds one only when it is null.
        if (target == null) {
            target = StatisticalCriteria2.jibxFactory();
        }
        return target;
    }

    public static StatisticalCriteria2 JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(StatisticalCriteria2 target,
            UnmarshallingContext ctx) throws JiBXException {
        // Tracks the target on the context's object stack; popObject below must balance it.
        ctx.pushTrackedObject(target);
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(target, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        // Read after the base element closes; marshal writes it at the same position, so the two
        // must change together.
        target.simulationDuration = ctx.parseElementDouble(null, "simulationDuration");
        ctx.popObject();
        return target;
    }

    /**
     * Hands off to the unmarshaller registered in the context under this class's fully qualified
     * name.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2")
                .unmarshal(this, ctx);
    }

    /**
     * Same name string that marshal and unmarshal pass to the context.
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2";
    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(StatisticalCriteria2 target, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(target);
        ctx.startTag(0, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(target, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        // Follows the closed base element, mirroring the read order of the matching unmarshal.
        ctx.element(0, "simulationDuration", Utility.serializeDouble(target.simulationDuration));
        ctx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        // Looks up the marshaller registered under this class's name and lets it write this
        // object.
        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2")
                .marshal(this, ctx);
    }

    public static StatisticalCriteria2 JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(StatisticalCriteria2 target,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(target);
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        // Same steps as the variant above, but it calls the other variant's base-class helper.
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(target, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        target.simulationDuration = ctx.parseElementDouble(null, "simulationDuration");
        ctx.popObject();
        return target;
    }

    public static void JiBX_STELA_elib_binding_2_4_1_marshal_2_0(StatisticalCriteria2 target, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(target);
        ctx.startTag(0, "AbstractStatisticalCriteria");
        // Base fields first, then simulationDuration, as the matching unmarshal expects.
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(target, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        ctx.element(0, "simulationDuration", Utility.serializeDouble(target.simulationDuration));
        ctx.popObject();
    }

    /**
     * Returns the fully qualified class name, as JiBX_getName does.
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2";
    }
}
