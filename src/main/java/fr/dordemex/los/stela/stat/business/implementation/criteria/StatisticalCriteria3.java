/*
 * Models the C3 statistical criterion and binds it to XML with JiBX. Unlike C1 and C2, it has no
 * perigee test, so the constructor only stores the confidence level, the C3 probability bound and
 * the simulation duration. computeStatus runs the inherited generic computation only when the
 * simulation lasts at least NO_REENTRY_DURATION. For each binding variant, an unmarshal and a
 * marshal handle the base fields inside an AbstractStatisticalCriteria element and then a
 * simulationDuration element, in matching order.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import fr.dordemex.los.stela.commons.model.InternalConstants;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JavaBean modeling the C3 statistical criteria.
 *
 */
public class StatisticalCriteria3 extends AbstractStatisticalCriteria implements IUnmarshallable, IMarshallable {

    /**
     * Total simulation duration.
     */
    private double simulationDuration;

    /**
     * Binding factory class names covering this class, each framed by '|' separators.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor of {@link StatisticalCriteria3}.
     *
     * @param confidenceLevel
     *            The confidence level
     * @param simulationDuration
     *            The simulation duration
     */
    public StatisticalCriteria3(final double confidenceLevel, double simulationDuration) {
        // The C3 observed probability bound is passed to the base class; only the confidence level
        // comes from the caller.
        super(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C3);
        this.simulationDuration = simulationDuration;
    }

    @Override
    protected final void computeStatus() {
        // Equality counts as reaching the threshold. A shorter simulation returns without
        // computing, leaving status at whatever the base class holds.
        if (simulationDuration >= InternalConstants.NO_REENTRY_DURATION) {
            computeGenericStatus();
        }
    }

    /* Jibx */

    public static StatisticalCriteria3 jibxFactory() {
        // Instance with zero confidence and duration for JiBX to fill; with no perigee argument,
        // no status is set here.
        return new StatisticalCriteria3(0.0, 0.0);
    }

    public static StatisticalCriteria3 JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(
            StatisticalCriteria3 target, UnmarshallingContext ctx) throws JiBXException {
        // A null target gets a new factory instance, and an existing one is returned as is.
        if (target == null) {
            target = StatisticalCriteria3.jibxFactory();
        }
        return target;
    }

    public static StatisticalCriteria3 JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(StatisticalCriteria3 target,
            UnmarshallingContext ctx) throws JiBXException {
        // The push onto the context's object stack must be balanced by popObject before returning.
        ctx.pushTrackedObject(target);
        // The base fields are parsed inside their own wrapper element, and the end tag must be
        // consumed before the sibling simulationDuration can be read.
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(target, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        target.simulationDuration = ctx.parseElementDouble(null, "simulationDuration");
        ctx.popObject();
        return target;
    }

    /**
     * Delegates to the unmarshaller that the context has registered for this class name.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3")
                .unmarshal(this, ctx);
    }

    /**
     * Same fully qualified name that marshal and unmarshal use for the lookup.
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3";
    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(StatisticalCriteria3 target, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(target);
        ctx.startTag(0, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(target, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        // Written after the base element closes, matching where the unmarshal of this variant
        // reads it.
        ctx.element(0, "simulationDuration", Utility.serializeDouble(target.simulationDuration));
        ctx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        // Finds the marshaller registered under this class's name and passes this object to it.
        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3")
                .marshal(this, ctx);
    }

    public static StatisticalCriteria3 JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(StatisticalCriteria3 target,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(target);
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        // Differs from the variant above only in which base-class helper reads the wrapped fields.
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(target, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        target.simulationDuration = ctx.parseElementDouble(null, "simulationDuration");
        ctx.popObject();
        return target;
    }

    public static void JiBX_STELA_elib_binding_2_4_1_marshal_2_0(StatisticalCriteria3 target, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(target);
        ctx.startTag(0, "AbstractStatisticalCriteria");
        AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(target, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        // Order must stay base element first, then simulationDuration, or the matching unmarshal
        // would fail to find it.
        ctx.element(0, "simulationDuration", Utility.serializeDouble(target.simulationDuration));
        ctx.popObject();
    }

    /**
     * Returns the fully qualified class name, as JiBX_getName does.
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3";
    }
}
