/*
 * Reads and writes a Scene as an XML element named Scene, with no namespace, for the JiBX runtime
 * under the 2.6.0 binding. Instance creation, attributes and nested content all go through the
 * 2.6.0 methods on Scene, which the other bindings partly share.
 */
package fr.dordemex.los.stela.slib.model.scene;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX generated class to bind {@link Scene} class to an XML document according
 * to the 2.6.0 binding.
 * 
 */
public class JiBX_STELA_slib_binding_2_6_0Scene_access implements IUnmarshaller,
		IMarshaller {

	@Override
	public final boolean isPresent(IUnmarshallingContext ctx)
			throws JiBXException {
		return ctx.isAt(null, "Scene");
	}

	@Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
			throws JiBXException {

		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// When no existing instance is passed in, a new Scene is created, so the returned object
		// is never null.
		if (obj == null) {
			obj = Scene
					.JiBX_STELA_slib_binding_2_6_0_newinstance_1_0(null, ctx);
		}

		// parse all contained elements
		Scene obj_inst0 = (Scene) obj;
		ctx.parseToStartTag(null, "Scene");

		// Attributes are read while the parser is still on the start tag, before parsePastStartTag
		// moves on to child content.
		obj_inst0 = Scene.JiBX_STELA_slib_binding_2_6_0_unmarshalAttr_1_0(
				obj_inst0, ctx);
		ctx.parsePastStartTag(null, "Scene");

		obj_inst0 = Scene
				.JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(obj_inst0, ctx);

		ctx.parsePastCurrentEndTag(null, "Scene");
		return obj_inst0;
	}

	@Override
	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {

		ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory");

		Scene obj_inst0 = (Scene) obj;
		MarshallingContext ctx = (MarshallingContext) ictx;

		// The start tag stays open so attributes can be appended to it; closeStartContent must
		// close it before any children are written.
		ctx.startTagAttributes(0, "Scene");

		Scene.JiBX_STELA_slib_binding_2_6_0_marshalAttr_1_0(
				obj_inst0, ctx);

		ctx.closeStartContent();

		Scene.JiBX_STELA_slib_binding_2_6_0_marshal_1_0(obj_inst0, ctx);

		ctx.endTag(0, "Scene");

		ictx.popNamespaces();
	}

	@Override
	public final boolean isExtension(String type) {
		// Returns true only for the exact fully qualified Scene class name.
		if (!type.equals("fr.dordemex.los.stela.slib.model.scene.Scene")) {
			return false;
		}
		return true;
	}
}
