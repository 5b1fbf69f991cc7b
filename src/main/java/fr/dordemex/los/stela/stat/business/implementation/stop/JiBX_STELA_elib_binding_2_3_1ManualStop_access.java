package fr.dordemex.los.stela.stat.business.implementation.stop;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Class hosting access methods for JiBX binding. This class provide methods used during the parsing of configuration
 * file
 */
public class JiBX_STELA_elib_binding_2_3_1ManualStop_access
        implements IUnmarshaller, IMarshaller {

    /**
     * Test if the element referred to from the current context is present.
     * 
     * @param _ctx unmarshalling context instance
     * @return <code>true</code> if present, <code>false</code> if not
     * @throws JiBXException Case of jibx parsing exception
     */
    public final boolean isPresent(final IUnmarshallingContext _ctx) throws JiBXException {

        // Matches only an element named ManualStop with no namespace URI, the same name used for
        // the tags below.
        return _ctx.isAt(null, "ManualStop");
    }

    /**
     * Unmarshal an object using this access class.
     * 
     * @param _obj instance to fill, or null to create one
     * @param _ctx unmarshalling context instance
     * @return unmarshalled instance
     * @throws JiBXException Case of jibx parsing exception
     */
    public final Object unmarshal(final Object _obj, final IUnmarshallingContext _ctx) throws JiBXException {

        // A non-null argument of another type fails here with a ClassCastException.
        ManualStop m = (ManualStop) _obj;

        // create new instance if necessary
        if (m == null) {
            // This 2_3_1 class reuses the 2_3_0 creation and content helpers. Only the factory
            // whose namespaces are pushed differs.
            m = ManualStop.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(m, (UnmarshallingContext) _ctx);
        }

        ((UnmarshallingContext) _ctx).parsePastStartTag(null, "ManualStop");

        // The start tag is consumed before the body and the end tag after it, leaving the parser
        // just past this element.
        Object obj = ManualStop.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(m, (UnmarshallingContext) _ctx);
        ((UnmarshallingContext) _ctx).parsePastCurrentEndTag(null, "ManualStop");
        return obj;
    }

    /**
     * Marshal an object using this access class.
     * 
     * @param _obj object to marshal
     * @param _ctx marshalling context instance
     * @throws JiBXException Case of jibx exception
     */
    public final void marshal(final Object _obj, final IMarshallingContext _ctx) throws JiBXException {

        // Paired with the pop at the end, so the namespace stack is unchanged for the next
        // element.
        _ctx.pushNamespaces(
                "fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        ManualStop m = (ManualStop) _obj;
        ((MarshallingContext) _ctx).startTag(0, "ManualStop");
        ManualStop.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(m, (MarshallingContext) _ctx);
        ((MarshallingContext) _ctx).endTag(0, "ManualStop");
        _ctx.popNamespaces();
    }

    /**
     * Test if an object has the name expected.
     * 
     * @param _name expected name
     * @return <code>true</code> if it has, <code>false</code> if not
     */
    public final boolean isExtension(final String _name) {

        // Exact, case-sensitive match on the fully qualified class name. A null name throws
        // NullPointerException.
        if (!_name.equals("fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop")) {
            return false;
        } else {
            return true;
        }
    }
}
