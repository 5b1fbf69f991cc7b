/*
 * Reads and writes a GTOInputParameters object as an unqualified GTOInputParameters XML element.
 * Unmarshal and marshal each wrap the element's start and end tags around adapter helpers that
 * handle the content, and isPresent lets the runtime check the current element first. Marshal
 * brackets its output with a push and pop of the namespace table, keyed by the name of the Factory
 * class.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1GTOInputParameters_access implements IUnmarshaller, IMarshaller {

    @Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "GTOInputParameters");
    }

    @Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        // An existing object is filled in place. Only a null argument asks the adapter for a new
        // GTOInputParameters.
        Object inst = obj;
        if (inst == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_26(null, (UnmarshallingContext)ictx);
        }
        final UnmarshallingContext icontext = (UnmarshallingContext)ictx;
        final GTOInputParameters newobj = (GTOInputParameters)inst;
        icontext.parsePastStartTag(null, "GTOInputParameters");
        // The result of the content helper is returned, so any instance it substitutes replaces
        // newobj.
        final GTOInputParameters nnew = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_27(newobj, icontext);
        icontext.parsePastCurrentEndTag(null, "GTOInputParameters");
        return nnew;
    }

    @Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        final MarshallingContext icontext = (MarshallingContext)ictx;
        final GTOInputParameters mapobj = (GTOInputParameters)obj;
        // The content helper writes between startTag and endTag, so it must close every element it
        // opens itself.
        icontext.startTag(0, "GTOInputParameters");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_28(mapobj, icontext);
        icontext.endTag(0, "GTOInputParameters");
        ictx.popNamespaces();
    }

    @Override
	public final boolean isExtension(final String mapname) {
        // True only for this exact class name.
        return !mapname.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters") ? false : true;
    }
}
