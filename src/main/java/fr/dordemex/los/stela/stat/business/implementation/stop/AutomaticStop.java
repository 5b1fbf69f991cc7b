package fr.dordemex.los.stela.stat.business.implementation.stop;

import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * This class is used to implement the automatic stop method
 */
public class AutomaticStop implements IStop, IUnmarshallable, IMarshallable {

    /**
     * The default logger for this class
     */
    private final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /**
     * This method is used to check if the statistics must be stopped
     *
     * @param _currentRun
     *            - the current run number
     * @param _maxRunNumber
     *            - the maximum run number
     * @param _statusDefined
     *            - true if the Monte Carlo status is defined
     * @param _stopped
     *            - not used by the automatic stop
     * @return True if the maximum run number is reached or the status is defined
     */
    @Override
    public boolean isStop(final int _currentRun, final int _maxRunNumber, final boolean _statusDefined,
            final boolean _stopped) {
        // Both checks always run and either one is enough to stop. For example, with a maximum of
        // 100 the check is true once the current run reaches 100, and a maximum of 0 stops at run
        // 0.
        boolean res = false;

        // Condition to check if the simulation number has been reached
        if (_currentRun >= _maxRunNumber) {
            res = true;
        }

        // Condition to check if the simulation status is defined
        if (_statusDefined) {
            res = true;
        }
        return res;
    }

    @Override
    public void logStop() {

        logger.log(StatMessage.automaticStop());
    }

    /**
     * Pipe-delimited list of binding factory class names, with a pipe at both ends as well as
     * between entries.
     */
    public static final java.lang.String JiBX_bindingList =
        "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Returns the given instance, or a new one built with the default constructor when it is null.
     * The context is not used.
     */
    public static AutomaticStop JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(AutomaticStop stop, UnmarshallingContext ctx)
        throws JiBXException {

        if (stop == null) {
            stop = new AutomaticStop();
        }
        return stop;
    }

    public static AutomaticStop JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(AutomaticStop stop, UnmarshallingContext ctx)
        throws JiBXException {

        // No fields are bound, so the object is pushed on the context and popped straight away
        // without reading any content.
        ctx.pushTrackedObject(stop);
        ctx.popObject();
        return stop;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {

        // Looks up the unmarshaller registered under the same class name that JiBX_getName
        // returns.
        ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop")
            .unmarshal(this, ctx);
    }

    public java.lang.String JiBX_getName() {
        return "fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop";
    }

    /**
     * Writes no content, so the element is empty.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(AutomaticStop stop, MarshallingContext ctx)
        throws JiBXException {

        ctx.pushObject(stop);
        ctx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {

        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop")
            .marshal(this, ctx);
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop";
    }
}
