/*
 * Converts a Scene to and from an unqualified Scene element that has both attributes and child
 * content. Unmarshalling creates an instance through the adapter when none is passed, and stops on
 * the start tag to read attributes through one helper. It then consumes the tag, reads content
 * through a second helper and consumes the end tag. Marshalling follows the same order: open tag,
 * attributes, close of the start tag, content, end tag, all inside a push and pop of this
 * binding's namespace table.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.scene.Scene;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** JiBX-generated code to access class 'fr.dordemex.los.stela.slib.model.scene.Scene'. */
public class JiBX_STELA_slib_binding_2_6_0Scene_access implements IUnmarshaller, IMarshaller {

	/**
	 * Is extension flag.
	 * 
	 * @param name the mapping name
	 * @return true, if successful
	 */
	public final boolean isExtension(final String name) {
		if (!name.equals("fr.dordemex.los.stela.slib.model.scene.Scene")) {
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		// True only when the current start tag is Scene in no namespace; the parser position is
		// left unchanged.
		return ctx.isAt((String)null, "Scene");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {

		final UnmarshallingContext ictx = (UnmarshallingContext)ctx;

		// start - class mapping [fr.dordemex.los.stela.slib.model.scene.Scene]
		if (obj == null) {
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_6(null, ictx);
		}
		Scene scene = (Scene)obj;
		// Positions on the start tag without consuming it, since attributes are only readable
		// while the parser is still on that tag.
		ictx.parseToStartTag((String)null, "Scene");

		// attributes first, then the element content
		obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_2_6_0_unmarshalAttr_1_18(scene, ictx);
		// Rebinding scene to the attribute helper's result makes the content step fill that same
		// object.
		scene = (Scene)obj;

		ictx.parsePastStartTag((String)null, "Scene");
		obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_8(scene, ictx);

		ictx.parsePastCurrentEndTag((String)null, "Scene");
		return obj;
		// end - class mapping [fr.dordemex.los.stela.slib.model.scene.Scene]
	}

	public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory");
		final MarshallingContext mctx = (MarshallingContext)ctx;

		// start - class mapping [fr.dordemex.los.stela.slib.model.scene.Scene]
		final Scene scene = (Scene)obj;

		// Leaves the start tag open so the attribute helper can append attributes to it.
		mctx.startTagAttributes(0, "Scene");
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_2_6_0_marshalAttr_1_18(scene, mctx);
		// Every attribute must be written before this call; after it only content can follow.
		mctx.closeStartContent();
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_9(scene, mctx);
		mctx.endTag(0, "Scene");
		ctx.popNamespaces();
		// end - class mapping [fr.dordemex.los.stela.slib.model.scene.Scene]
	}
}
