/*
 * Reads and writes a MonteCarloResults object as an unqualified MonteCarloResults element. Reading
 * goes past the start tag, reads the content through an adapter helper, then goes past the
 * matching end tag. Writing uses the same tags inside a namespace push and pop, and all
 * field-level work is left to static methods of the shared munge adapter.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX generated marshaller/unmarshaller class.
 */
public class JiBX_STELA_elib_binding_2_4_1MonteCarloResults_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Returns true only when the parser sits on a start tag with this local name and no
        // namespace, so a caller can skip an absent optional element before calling unmarshal.
        return ctx.isAt(null, "MonteCarloResults");
    }

    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults newobj = (fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults) (old == null? JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_20(null, (UnmarshallingContext)ctx) : old);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "MonteCarloResults");
        // The helper's return value replaces newobj, so the object handed back may differ from the
        // one passed in.
        newobj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_20(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "MonteCarloResults");
        return newobj;
    }

    public final void marshal(Object source, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults obj = (fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults)source;
        ((MarshallingContext)ctx).startTag(0, "MonteCarloResults");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_20(obj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "MonteCarloResults");
        
        ctx.popNamespaces();
    }

    public final boolean isExtension(String className) {
        // The check is an exact string match: the class's own name gives true, any other name,
        // including a subclass name, gives false, and a null name throws NullPointerException.
        return !className.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults")? false : true;
    }

}
