package fr.dordemex.los.stela.commons.model.dragcoeff;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Drag coef - supper class
 */
public abstract class AbstractDragCoef implements IDragCoef {

	/**
	 * It is a binding jibx
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";

	/**
	 * Returns the Drag Coefficient at a point.
	 * 
	 * @param dragCoefInput
	 *            a structure for drag input
	 * 
	 * @return the Drag Coefficient at a point
	 * @throws CommonException
	 */
	@Override
	public abstract double getDragCoef(final DragCoefInput dragCoefInput) throws CommonException;

	/**
	 * @return the Information associated with the Drag Coefficient
	 */
	@Override
	public abstract String getInformations();

	/**
	 * JiBX mapping method
	 */
	public static AbstractDragCoef JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(AbstractDragCoef val,
			UnmarshallingContext ctx) throws JiBXException {
		// JiBX cannot instantiate this abstract class, so a subclass instance must be supplied;
		// null throws.
		if (val == null) {
			throw new JiBXException("Cannot create instance of interface or abstract class " +
					"fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef");
		} else {
			return val;
		}
	}

	/**
	 * JiBX mapping method
	 */
	public static boolean JiBX_STELA_commons_binding_2_3_1_test_1_0(UnmarshallingContext ctx) throws JiBXException {
		// Always true: this mapping accepts any position without checking the input.
		return true;
	}

	/**
	 * JiBX mapping method
	 */
	public static AbstractDragCoef JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(AbstractDragCoef instance,
			UnmarshallingContext ictx) throws JiBXException {
		// No fields are read at this level; the instance is pushed and popped so the context stack
		// stays balanced, and the same instance is returned.
		ictx.pushTrackedObject(instance);
		ictx.popObject();
		return instance;
	}

	/**
	 * JiBX mapping method
	 */
	public static void JiBX_STELA_commons_binding_2_3_1_marshal_1_0(AbstractDragCoef instance, MarshallingContext ictx)
			throws JiBXException {
		// Nothing is written for this level; the push and pop only keep the marshalling stack
		// balanced.
		ictx.pushObject(instance);
		ictx.popObject();
	}

}
