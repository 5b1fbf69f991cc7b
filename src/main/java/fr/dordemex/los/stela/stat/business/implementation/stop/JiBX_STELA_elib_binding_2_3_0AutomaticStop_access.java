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
public class JiBX_STELA_elib_binding_2_3_0AutomaticStop_access
        implements IUnmarshaller, IMarshaller {

    /**
     * Test if the element referred to from the current context is present.
     * 
     * @param _ctx unmarshalling context instance
     * @return <code>true</code> if present, <code>false</code> if not
     * @throws JiBXException Case of jibx parsing exception
     */
    public final boolean isPresent(final IUnmarshallingContext _ctx) throws JiBXException {

        // Matches only an element named AutomaticStop with no namespace URI. This name must stay
        // in step with the tags read and written below.
        return _ctx.isAt(null, "AutomaticStop");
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
        AutomaticStop s = (AutomaticStop) _obj;

        // create new instance if necessary
        if (s == null) {
            s = AutomaticStop.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(s, (UnmarshallingContext) _ctx);
        }

        ((UnmarshallingContext) _ctx).parsePastStartTag(null, "AutomaticStop");

        // The start tag has to be consumed before the body and the end tag after it. The parser is
        // left just past this element.
        Object obj = AutomaticStop.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(s, (UnmarshallingContext) _ctx);
        ((UnmarshallingContext) _ctx).parsePastCurrentEndTag(null, "AutomaticStop");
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

        // This push must be matched by the pop at the end, so the context stack is back where it
        // was for the next element.
        _ctx.pushNamespaces(
                "fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        AutomaticStop s = (AutomaticStop) _obj;
        ((MarshallingContext) _ctx).startTag(0, "AutomaticStop");
        // Writes the element content between the start and end tags, which must carry the same
        // index and name.
        AutomaticStop.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(s, (MarshallingContext) _ctx);
        ((MarshallingContext) _ctx).endTag(0, "AutomaticStop");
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
        if (!_name.equals("fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop")) {
            return false;
        } else {
            return true;
        }
    }
}
