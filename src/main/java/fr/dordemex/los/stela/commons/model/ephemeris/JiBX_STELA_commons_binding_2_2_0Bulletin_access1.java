package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX binding for element ('bulletin', []) declared by class Bulletin
 * 
 */
public class JiBX_STELA_commons_binding_2_2_0Bulletin_access1 implements IUnmarshaller, IMarshaller
{

    /**
     * Determines if this unmarshal class is going to handle the initial entry element for a nested object (if {@code
     * obj} passed to unmarshal method is {@code null}), or only the mapped complex element (when {@code obj} is not
     * {@code null}.
     * 
     * @param ctx
     * @return true if the current element is the bulletin element, false otherwise
     * @throws JiBXException
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        // Check for the bulletin start tag
        if (ctx.isAt(null, "bulletin"))
        {
            // Only a "bulletin" start tag with no namespace is recognised.
            return true;
        }
        return false;
    }

    /**
     * Unmarshal element text directly into object fields.
     * 
     * @param obj
     *            the base object for the mapping (<code>null</code> if mapping for given extension starts at child)
     * @param ictx
     * @return the unmarshalled bulletin
     * @throws JiBXException
     */
    public final Object unmarshal(Object obj, final IUnmarshallingContext ictx) throws JiBXException
    {
        final UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // If object instance not already provided, just create instance of class
        if (obj == null)
        {
            // A new Bulletin is created only when the caller gives none; otherwise the given one
            // is filled in.
            obj = Bulletin.JiBX_STELA_commons_binding_3_0_0_newinstance_1_0(null, ctx);
        }
        // Bind property bulletin element
        // and bind all values into object fields overridden as necessary
        Bulletin instance = (Bulletin)obj;
        // Attributes can be read only while positioned on the start tag. The steps must run in
        // order: attributes, move past the start tag, content, end tag.
        ctx.parseToStartTag(null, "bulletin");
        instance = Bulletin.JiBX_STELA_commons_binding_2_2_0_unmarshalAttr_1_0(instance, ctx);
        ctx.parsePastStartTag(null, "bulletin");
        instance = Bulletin.JiBX_STELA_commons_binding_3_0_0_unmarshal_1_0(instance, ctx);
        // This consumes the closing tag so the parser is left just after the bulletin element.
        ctx.parsePastCurrentEndTag(null, "bulletin");

        return instance;
    }

    /**
     * Marshallings through to static marshalling method.
     * 
     * @param obj
     *            the object to be marshalled (must not be <code>null</code>)
     * @param ictx
     * @throws JiBXException
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException
    {
        // Marshal call through to static marshalling method
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        Bulletin instance = (Bulletin)obj;
        // The start tag stays open so attributes can be added. closeStartContent must come after
        // the attributes and before any child content.
        ctx.startTagAttributes(0, "bulletin");
        Bulletin.JiBX_STELA_commons_binding_2_2_0_marshalAttr_1_0(instance, ctx);
        ctx.closeStartContent();
        Bulletin.JiBX_STELA_commons_binding_3_0_0_marshal_1_0(instance, ctx);
        // This must match the element name opened above, and popNamespaces must follow the
        // pushNamespaces made at entry.
        ctx.endTag(0, "bulletin");
        ictx.popNamespaces();
    }

    /**
     * Checks if this extends a particular class.
     * 
     * @param pclass
     * @return {@code true} if this unmarshal class extends class specified in argument, false otherwise
     */
    public final boolean isExtension(final String pclass)
    {
        if (pclass.equals("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
