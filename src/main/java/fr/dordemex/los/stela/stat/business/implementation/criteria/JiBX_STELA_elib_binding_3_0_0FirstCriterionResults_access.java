/*
 * Converts a FirstCriterionResults object to and from an XML element named FirstCriterionResults
 * in no namespace, implementing both JiBX reading and writing interfaces. Reading and writing each
 * handle only the surrounding tags, while static methods on FirstCriterionResults process
 * everything inside them. The runtime can call isPresent first to decide whether unmarshal applies
 * at the current position.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** 
 * FirstCriterionResults JiBX  access class.
 */

public class JiBX_STELA_elib_binding_3_0_0FirstCriterionResults_access implements IUnmarshaller, IMarshaller {

    /**
     * Returns true only if the current parse position is a FirstCriterionResults start tag without
     * a namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "FirstCriterionResults");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A null obj means a new instance is created through the class factory with no parent; a
        // supplied object is reused and populated.
        if (obj == null)
            obj =
                    FirstCriterionResults
                            .JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(
                                    null, ctx);
        // Passing an object of another class fails here with ClassCastException.
        fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults target = (fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults) obj;
        // The start tag is skipped before the content reader runs and the end tag after it, so the
        // reader sees only the element's inner content.
        ctx.parsePastStartTag(null, "FirstCriterionResults");
        fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults res =
                FirstCriterionResults.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(
                        target, (UnmarshallingContext) ctx);
        ctx.parsePastCurrentEndTag(null, "FirstCriterionResults");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        // Pushing this namespace table before the start tag lets namespace index 0 be resolved,
        // and the matching pop after the end tag restores the enclosing context.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults targetMarshall = (fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "FirstCriterionResults");
        FirstCriterionResults.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(targetMarshall,
                ctx);
        ctx.endTag(0, "FirstCriterionResults");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {

        // Any string other than the exact class name, including a different case, yields false.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults")) {
            return false;
        } else {
            return true;
        }
    }

}
