/*
 * Extends the common input parameters with drag, solar activity, a solar activity dispersion type
 * and two additional solar activity dates. The constructor picks the kind of each distribution
 * from the space object's drag coefficient type and from the concrete class of the solar activity
 * model. XML reading and writing go through JiBX: unmarshal and marshal look up the binding by the
 * class name, and the static routines wrap the parent's fields in an AbstractInputParameters
 * element before writing the GTO fields. The two routine pairs differ only in the additional
 * dates, which only the second pair handles. jibxFactory supplies a default instance when the
 * unmarshaller has none.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation.input;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.solact.SolarActivityDispersionType;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Object containing GTO simulation input parameters (and some simulation spaceObject values)
 * 
 */
public class GTOInputParameters extends AbstractInputParameters implements IUnmarshallable, IMarshallable {

	/** Uncertainty on drag area */
	private IDistributionParameters dragArea;

	/** Uncertainty on drag coefficient */
	private IDistributionParameters dragCoefficient;

	/** Uncertainty on solar activity F10.7 */
	private IDistributionParameters solarActivityF107;

	/** Uncertainty on solar activity Ap */
	private IDistributionParameters solarActivityAp;

	/** Type of the solar activity dispersion */
	private SolarActivityDispersionType solarActivityDispersionType;

	/** Date1 of the simulation to get additional solar activity */
	private StelaDate additionalSolarActivityDate1;

	/** Date2 of the simulation to get additional solar activity */
	private StelaDate additionalSolarActivityDate2;

	/**
	 * Same list as the parent's constant, declared again so that this class has its own.
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

	/**
	 * Builds on the parent's defaults. solAct may be any model, but only the two solar activity
	 * classes tested below receive F10.7 and Ap distributions.
	 */
	public GTOInputParameters(final EphemerisManager ephManager, final SpaceObject spaceObject,
			final boolean srpSwitch, final ISolarActivity solAct) throws CommonException {
		super(ephManager, spaceObject, srpSwitch);

		// Initializes distributions
		this.dragArea = new FixedParameters(spaceObject.getDragArea());

		// A constant drag coefficient is dispersed around its value; variable and Cook types get a
		// range of relative deltas instead, and any other type throws.
		switch (spaceObject.getDragCoef().getDragCoefType()) {
			case CONSTANT:
				// The constant type is asked for its value with a null argument; a coefficient of
				// 2.2 with a delta constant of 10 would give 2.2 with a delta of 0.22.
				final double dragCoef = spaceObject.getDragCoef().getDragCoef(null);
				this.dragCoefficient = new MeanDeltaUniformParameters(dragCoef,
						DefaultValues.STAT_DRAG_COEF_DELTA * dragCoef / PERCENT);
				break;
			case VARIABLE:
			case VARIABLE_DISPERSED:
				// The bounds are percentages turned into fractions, so they are relative factors,
				// not absolute coefficients.
				this.dragCoefficient = new MinMaxUniformParameters(DefaultValues.STAT_DRAG_COEF_DELTA_MIN / PERCENT,
						DefaultValues.STAT_DRAG_COEF_DELTA_MAX / PERCENT);
				break;
			case COOK:
			case COOK_DISPERSED:
				// Uses the same bounds as the variable types.
				this.dragCoefficient = new MinMaxUniformParameters(DefaultValues.STAT_DRAG_COEF_DELTA_MIN / PERCENT,
						DefaultValues.STAT_DRAG_COEF_DELTA_MAX / PERCENT);
				break;
			default:
				// Reached only by a type that is not listed above; it fails at once and does not
				// leave dragCoefficient unset.
				throw new StelaRuntimeException(CommonMessage.switchDefault());
		}

		// Random cycles is the default for every solar activity model.
		this.solarActivityDispersionType = SolarActivityDispersionType.RANDOM_CYCLES;
		// A constant model fixes F10.7 and Ap at entries 0 and 2 of the array it returns for a
		// null argument.
		if (ConstantSolarActivity.class.isInstance(solAct)) {
			this.solarActivityF107 = new FixedParameters(solAct.getSolarActivity(null)[0]);
			this.solarActivityAp = new FixedParameters(solAct.getSolarActivity(null)[2]);
		} else if (VariableSolarActivity.class.isInstance(solAct)) {
			this.solarActivityF107 = new MinMaxUniformParameters(DefaultValues.STAT_SOLAR_FLUX_DELTA_MIN / PERCENT,
					DefaultValues.STAT_SOLAR_FLUX_DELTA_MAX / PERCENT);
			this.solarActivityAp = new MinMaxUniformParameters(DefaultValues.STAT_SOLAR_AP_DELTA_MIN / PERCENT,
					DefaultValues.STAT_SOLAR_AP_DELTA_MAX / PERCENT);
		}

		// Initializes additional dates
		this.additionalSolarActivityDate1 = new StelaDate(ephManager.getInitialStateDate());
		// Both dates start at the initial state date, and each one is its own new StelaDate.
		this.additionalSolarActivityDate2 = new StelaDate(ephManager.getInitialStateDate());
	}

	/**
	 * @return the dragArea
	 */
	public IDistributionParameters getDragArea() {
		return this.dragArea;
	}

	/**
	 * @return the dragCoefficient
	 */
	public IDistributionParameters getDragCoefficient() {
		return this.dragCoefficient;
	}

	/**
	 * @return the solarActivityF107
	 */
	public IDistributionParameters getSolarActivityF107() {
		return this.solarActivityF107;
	}

	/**
	 * @return the solarActivityAp
	 */
	public IDistributionParameters getSolarActivityAp() {
		return this.solarActivityAp;
	}

	/**
	 * @return the solarActivityDispersionType
	 */
	public SolarActivityDispersionType getSolarActivityDispersionType() {
		return this.solarActivityDispersionType;
	}

	/**
	 * @return the additionalSolarActivityDate1
	 */
	public StelaDate getAdditionalSolarActivityDate1() {
		return this.additionalSolarActivityDate1;
	}

	/**
	 * @return the additionalSolarActivityDate2
	 */
	public StelaDate getAdditionalSolarActivityDate2() {
		return this.additionalSolarActivityDate2;
	}

	/**
	 * @param dragArea
	 *            the dragArea to set
	 */
	public void setDragArea(final IDistributionParameters dragArea) {
		this.dragArea = dragArea;
	}

	/**
	 * @param dragCoefficient
	 *            the dragCoefficient to set
	 */
	public void setDragCoefficient(final IDistributionParameters dragCoefficient) {
		this.dragCoefficient = dragCoefficient;
	}

	/**
	 * @param solActF107
	 *            the solar activity F107 to set
	 */
	public void setSolarActivityF107(final IDistributionParameters solActF107) {
		this.solarActivityF107 = solActF107;
	}

	/**
	 * @param solActAp
	 *            the solar activity Ap to set
	 */
	public void setSolarActivityAp(final IDistributionParameters solActAp) {
		this.solarActivityAp = solActAp;
	}

	/**
	 * @param solarActivityType
	 *            the solar activity type to set
	 */
	public void setSolarActivityDispersionType(final SolarActivityDispersionType solarActivityType) {
		this.solarActivityDispersionType = solarActivityType;
	}

	/**
	 * @param additionalSolarActivityDate1
	 *            the date1 to set
	 */
	public void setAdditionalSolarActivityDate1(final StelaDate additionalSolarActivityDate1) {
		this.additionalSolarActivityDate1 = additionalSolarActivityDate1;
	}

	/**
	 * @param additionalSolarActivityDate2
	 *            the date2 to set
	 */
	public void setAdditionalSolarActivityDate2(final StelaDate additionalSolarActivityDate2) {
		this.additionalSolarActivityDate2 = additionalSolarActivityDate2;
	}

	@Override
	public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {
		// Looks up the unmarshaller registered under this class's full name; the string must match
		// the names returned by JiBX_getName and JiBX_className.
		ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters")
				.unmarshal(this, ctx);
	}

	/**
	 * Builds a whole default GTO simulation just to get an ephemeris manager, space object,
	 * radiation switch and solar activity for the constructor. A CommonException is turned into an
	 * unchecked StelaRuntimeException, because the JiBX callers declare only JiBXException.
	 */
	public static GTOInputParameters jibxFactory() {
		try {
			final ISimulation simulation = new GTOSimulationBuilder().buildSimulation();
			return new GTOInputParameters(simulation.getEphemerisManager(), simulation.getSpaceObject(),
					simulation.getSrpSwitch(), simulation.getSolarActivity());
		} catch (CommonException e) {
			throw new StelaRuntimeException(CommonMessage.fatalError());
		}
	}

	/**
	 * Reuses an object the caller already holds, or else falls back to jibxFactory; the additional
	 * dates, which the first routine pair does not read, then keep the factory's values.
	 */
	public static GTOInputParameters JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(final GTOInputParameters value0,
			final UnmarshallingContext ctx) throws JiBXException {
		return (value0 == null ? jibxFactory() : value0);
	}

	public static GTOInputParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(final GTOInputParameters params,
			final UnmarshallingContext ctx) throws JiBXException {
		// Parses the parent fields inside their own AbstractInputParameters element, as
		// marshal_2_0 writes them, before the four GTO distributions.
		ctx.pushTrackedObject(params);
		ctx.parsePastStartTag(null, "AbstractInputParameters");
		AbstractInputParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(params, ctx);
		ctx.parsePastCurrentEndTag(null, "AbstractInputParameters");
		// Each distribution becomes null when the enclosing end tag comes first, so a short list
		// of elements leaves the trailing fields null.
		params.dragArea = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.dragCoefficient = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.solarActivityF107 = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.solarActivityAp = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		// The third argument is the default value, so a missing element yields null, not an error,
		// and the dispersion type is then null.
		final String dispersionTypeText = ctx.parseElementText(null, "solarActivityDispersionType", null);
		params.solarActivityDispersionType = (dispersionTypeText == null ? null
				: SolarActivityDispersionType.jibxDeserialise(dispersionTypeText));
		ctx.popObject();
		return params;
	}

	@Override
	public String JiBX_getName() {
		return "fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters";
	}

	/**
	 * Mirrors unmarshal_2_0: writes the parent's fields inside an AbstractInputParameters tag,
	 * then each non-null GTO field; the additional dates are not written.
	 */
	public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(final GTOInputParameters params,
			final MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(params);
		ctx.startTag(0, "AbstractInputParameters");
		AbstractInputParameters.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(params, ctx);
		ctx.endTag(0, "AbstractInputParameters");
		if (params.dragArea != null) {
			((IMarshallable) params.dragArea).marshal(ctx);
		}
		if (params.dragCoefficient != null) {
			((IMarshallable) params.dragCoefficient).marshal(ctx);
		}
		if (params.solarActivityF107 != null) {
			((IMarshallable) params.solarActivityF107).marshal(ctx);
		}
		if (params.solarActivityAp != null) {
			((IMarshallable) params.solarActivityAp).marshal(ctx);
		}
		if (params.solarActivityDispersionType != null) {
			// The enum is written as text through its own serialiser, so that jibxDeserialise can
			// read it back.
			ctx.element(0, "solarActivityDispersionType",
					SolarActivityDispersionType.jibxSerialise(params.solarActivityDispersionType));
		}
		ctx.popObject();
	}

	/**
	 * Delegates to the marshaller registered under the class name, in the same way unmarshal does.
	 */
	@Override
	public void marshal(final IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters")
				.marshal(this, ctx);
	}

	// MARSHALL/UNMARSHALL 2.6.0

	public static GTOInputParameters JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(final GTOInputParameters params,
			final UnmarshallingContext ctx) throws JiBXException {
		// Same steps as unmarshal_2_0, and it reuses the parent routine of the first pair,
		// followed by the two additional dates.
		ctx.pushTrackedObject(params);
		ctx.parsePastStartTag(null, "AbstractInputParameters");
		AbstractInputParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(params, ctx);
		ctx.parsePastCurrentEndTag(null, "AbstractInputParameters");
		params.dragArea = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.dragCoefficient = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.solarActivityF107 = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.solarActivityAp = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		final String dispersionTypeText = ctx.parseElementText(null, "solarActivityDispersionType", null);
		params.solarActivityDispersionType = (dispersionTypeText == null ? null
				: SolarActivityDispersionType.jibxDeserialise(dispersionTypeText));
		// Unlike the dispersion type, the dates are read with no default argument; each text goes
		// through StelaDate.jibxDeserialize.
		final String date1Text = ctx.parseElementText(null, "additionalSolarActivityDate1");
		params.additionalSolarActivityDate1 = (date1Text == null ? null : StelaDate.jibxDeserialize(date1Text));
		final String date2Text = ctx.parseElementText(null, "additionalSolarActivityDate2");
		params.additionalSolarActivityDate2 = (date2Text == null ? null : StelaDate.jibxDeserialize(date2Text));
		ctx.popObject();
		return params;
	}

	public static void JiBX_STELA_elib_binding_2_6_0_marshal_2_0(final GTOInputParameters params,
			final MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(params);
		ctx.startTag(0, "AbstractInputParameters");
		AbstractInputParameters.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(params, ctx);
		ctx.endTag(0, "AbstractInputParameters");
		if (params.dragArea != null) {
			((IMarshallable) params.dragArea).marshal(ctx);
		}
		if (params.dragCoefficient != null) {
			((IMarshallable) params.dragCoefficient).marshal(ctx);
		}
		if (params.solarActivityF107 != null) {
			((IMarshallable) params.solarActivityF107).marshal(ctx);
		}
		if (params.solarActivityAp != null) {
			((IMarshallable) params.solarActivityAp).marshal(ctx);
		}
		if (params.solarActivityDispersionType != null) {
			ctx.element(0, "solarActivityDispersionType",
					SolarActivityDispersionType.jibxSerialise(params.solarActivityDispersionType));
		}
		// The dates are written with no null check, after the dispersion type, in the order the
		// unmarshal routine reads them; element returns the context, which allows the chained
		// call.
		ctx.element(0, "additionalSolarActivityDate1", StelaDate.jibxSerialize(params.additionalSolarActivityDate1))
				.element(0, "additionalSolarActivityDate2", StelaDate.jibxSerialize(params.additionalSolarActivityDate2));
		ctx.popObject();
	}

	/**
	 * Returns the same full class name as JiBX_getName.
	 */
	public String JiBX_className() {
		return "fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters";
	}
}
