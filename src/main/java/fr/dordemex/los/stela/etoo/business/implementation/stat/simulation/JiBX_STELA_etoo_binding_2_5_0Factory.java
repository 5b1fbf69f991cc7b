package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Binding factory implementation for the STELA_etoo_binding_2_5_0 binding.
 */
public class JiBX_STELA_etoo_binding_2_5_0Factory extends BindingFactoryBase implements IBindingFactory {
	
	// factory instance, created lazily by getInstance()
	private static IBindingFactory m_inst;
	
	/**
	 * Constructor used by getInstance().
	 */
	private JiBX_STELA_etoo_binding_2_5_0Factory() {
		super("STELA_etoo_binding_2_5_0", 0, 0, getClassList(), 
			"fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|......dragcoeff.AbstractDragCoef|......spaceobject.SpaceObject|......ephemeris.Bulletin|.......AbstractPosVel|.......type.Type0PosVel|........Type1PosVel|........Type2PosVel|........Type3PosVel|........Type6PosVel|........Type8PosVel|....elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity|........variablemodel.VariableSolarActivity|........losmodel.LosSolarActivity|.......dragcoef.constant.model.ConstantDragCoef|........variable.model.VariableDragCoef|......framework.ephemeris.model.EphemerisManager|....etoo.business.framework.simulation.AbstractSimulation|......implementation.simulation.leosimulation.LEOSimulation|........gtosimulation.GTOSimulation|........geosimulation.GEOSimulation|....commons.model.mathematics.StelaInteger|.......StelaDouble|....elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity|.........VariableDispersedSolarActivity|.......dragcoef.variable.model.VariableDispersedDragCoef|.......integrator.jibx.LEOIntegrator|.........GEOIntegrator|.........GTOIntegrator|........Integrator|.......criteria.LOSCriteria1|........LOSCriteria2|........LOSCriteria3|........LOSCriteria4|....stat.business.implementation.simulation.output.MonteCarloResults|.......criteria.FirstCriterionResults|........CriterionResults|.......simulation.input.AbstractInputParameters|.........GTOInputParameters|.......distribution.CovarianceMatrixParameters|........FixedParameters|........AbstractGaussianParameters|........MeanDeviationGaussianParameters|........MeanVarianceGaussianParameters|........AbstractUniformParameters|........MeanDeltaUniformParameters|........MinMaxUniformParameters|........Distribution|.......criteria.AbstractStatisticalCriteria|........StatisticalCriteria1|........StatisticalCriteria2|........StatisticalCriteria3|........StatisticalCriteria4|.......stop.AutomaticStop|........ManualStop|....etoo.business.implementation.stat.simulation.AbstractMonteCarlo|.........GTOMonteCarlo|........multiproc.AbstractSimulationMonteCarloContainer|........simulation.GTOMonteCarloContainer|....elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity|.......dragcoef.cook.CookDragCoef|.........CookDispersedDragCoef", 
			"||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_3_0_0SpaceObject_access1|fr.dordemex.los.stela.commons.model.ephemeris.JiBX_STELA_commons_binding_2_5_0Bulletin_access||fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type0PosVel_access|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type1PosVel_access|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_2_5_0Type2PosVel_access1|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type3PosVel_access|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type6PosVel_access|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type8PosVel_access1|fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.JiBX_STELA_elib_binding_3_0_0ConstantSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.JiBX_STELA_elib_binding_3_0_0VariableSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.JiBX_STELA_elib_binding_3_0_0LosSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.JiBX_STELA_elib_binding_2_6_0ConstantDragCoef_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.JiBX_STELA_elib_binding_2_6_0VariableDragCoef_access|fr.dordemex.los.stela.elib.business.framework.ephemeris.model.JiBX_STELA_elib_binding_2_5_0EphemerisManager_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0AbstractSimulation_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0LEOSimulation_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0GTOSimulation_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0GEOSimulation_access|fr.dordemex.los.stela.commons.model.mathematics.JiBX_STELA_commons_binding_3_0_0StelaInteger_access|fr.dordemex.los.stela.commons.model.mathematics.JiBX_STELA_commons_binding_3_0_0StelaDouble_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.JiBX_STELA_elib_binding_3_0_0PastCyclesSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.JiBX_STELA_elib_binding_3_0_0VariableDispersedSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.JiBX_STELA_elib_binding_2_6_0VariableDispersedDragCoef_access|fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.JiBX_STELA_elib_binding_3_0_0LEOIntegrator_access|fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.JiBX_STELA_elib_binding_3_0_0GEOIntegrator_access|fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.JiBX_STELA_elib_binding_3_0_0GTOIntegrator_access|fr.dordemex.los.stela.elib.business.implementation.integrator.JiBX_STELA_elib_binding_3_0_0Integrator_access|fr.dordemex.los.stela.elib.business.implementation.criteria.JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access|fr.dordemex.los.stela.elib.business.implementation.criteria.JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access|fr.dordemex.los.stela.elib.business.implementation.criteria.JiBX_STELA_elib_binding_2_5_0LOSCriteria3_access|fr.dordemex.los.stela.elib.business.implementation.criteria.JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access|fr.dordemex.los.stela.stat.business.implementation.simulation.output.JiBX_STELA_elib_binding_2_6_0MonteCarloResults_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_0FirstCriterionResults_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_1CriterionResults_access||fr.dordemex.los.stela.stat.business.implementation.simulation.input.JiBX_STELA_elib_binding_2_6_0GTOInputParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0CovarianceMatrixParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0FixedParameters_access||fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0MeanDeviationGaussianParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0MeanVarianceGaussianParameters_access||fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0MeanDeltaUniformParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0MinMaxUniformParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0Distribution_access||fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_3_0_0StatisticalCriteria1_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_0StatisticalCriteria2_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_0StatisticalCriteria3_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_0StatisticalCriteria4_access|fr.dordemex.los.stela.stat.business.implementation.stop.JiBX_STELA_elib_binding_2_6_0AutomaticStop_access|fr.dordemex.los.stela.stat.business.implementation.stop.JiBX_STELA_elib_binding_2_6_0ManualStop_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0AbstractMonteCarlo_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0GTOMonteCarlo_access||fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0GTOMonteCarloContainer_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.JiBX_STELA_elib_binding_3_0_0File3StepsSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.JiBX_STELA_elib_binding_2_6_0CookDragCoef_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.JiBX_STELA_elib_binding_2_6_0CookDispersedDragCoef_access", 
			"||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_3_0_0SpaceObject_access1|fr.dordemex.los.stela.commons.model.ephemeris.JiBX_STELA_commons_binding_2_5_0Bulletin_access||fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type0PosVel_access|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type1PosVel_access|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_2_5_0Type2PosVel_access1|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type3PosVel_access|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type6PosVel_access|fr.dordemex.los.stela.commons.model.ephemeris.type.JiBX_STELA_commons_binding_3_0_0Type8PosVel_access1|fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.JiBX_STELA_elib_binding_3_0_0ConstantSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.JiBX_STELA_elib_binding_3_0_0VariableSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.JiBX_STELA_elib_binding_3_0_0LosSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.JiBX_STELA_elib_binding_2_6_0ConstantDragCoef_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.JiBX_STELA_elib_binding_2_6_0VariableDragCoef_access|fr.dordemex.los.stela.elib.business.framework.ephemeris.model.JiBX_STELA_elib_binding_2_5_0EphemerisManager_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0AbstractSimulation_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0LEOSimulation_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0GTOSimulation_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0GEOSimulation_access|fr.dordemex.los.stela.commons.model.mathematics.JiBX_STELA_commons_binding_3_0_0StelaInteger_access|fr.dordemex.los.stela.commons.model.mathematics.JiBX_STELA_commons_binding_3_0_0StelaDouble_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.JiBX_STELA_elib_binding_3_0_0PastCyclesSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.JiBX_STELA_elib_binding_3_0_0VariableDispersedSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.JiBX_STELA_elib_binding_2_6_0VariableDispersedDragCoef_access|fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.JiBX_STELA_elib_binding_3_0_0LEOIntegrator_access|fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.JiBX_STELA_elib_binding_3_0_0GEOIntegrator_access|fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.JiBX_STELA_elib_binding_3_0_0GTOIntegrator_access|fr.dordemex.los.stela.elib.business.implementation.integrator.JiBX_STELA_elib_binding_3_0_0Integrator_access|fr.dordemex.los.stela.elib.business.implementation.criteria.JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access|fr.dordemex.los.stela.elib.business.implementation.criteria.JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access|fr.dordemex.los.stela.elib.business.implementation.criteria.JiBX_STELA_elib_binding_2_5_0LOSCriteria3_access|fr.dordemex.los.stela.elib.business.implementation.criteria.JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access|fr.dordemex.los.stela.stat.business.implementation.simulation.output.JiBX_STELA_elib_binding_2_6_0MonteCarloResults_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_0FirstCriterionResults_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_1CriterionResults_access||fr.dordemex.los.stela.stat.business.implementation.simulation.input.JiBX_STELA_elib_binding_2_6_0GTOInputParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0CovarianceMatrixParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0FixedParameters_access||fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0MeanDeviationGaussianParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0MeanVarianceGaussianParameters_access||fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0MeanDeltaUniformParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0MinMaxUniformParameters_access|fr.dordemex.los.stela.stat.business.implementation.distribution.JiBX_STELA_elib_binding_2_6_0Distribution_access||fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_3_0_0StatisticalCriteria1_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_0StatisticalCriteria2_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_0StatisticalCriteria3_access|fr.dordemex.los.stela.stat.business.implementation.criteria.JiBX_STELA_elib_binding_2_4_0StatisticalCriteria4_access|fr.dordemex.los.stela.stat.business.implementation.stop.JiBX_STELA_elib_binding_2_6_0AutomaticStop_access|fr.dordemex.los.stela.stat.business.implementation.stop.JiBX_STELA_elib_binding_2_6_0ManualStop_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0AbstractMonteCarlo_access|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0GTOMonteCarlo_access||fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_5_0GTOMonteCarloContainer_access|fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.JiBX_STELA_elib_binding_3_0_0File3StepsSolarActivity_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.JiBX_STELA_elib_binding_2_6_0CookDragCoef_access|fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.JiBX_STELA_elib_binding_2_6_0CookDispersedDragCoef_access", new String[] {
			"", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" }, new String[] {
			"", "xml", "xsi" }, 
			"||SpaceObject|bulletin||Type0PosVel|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|Type8PosVel|ConstantSolarActivity|VariableSolarActivity|ConstantEquivalentSolarActivity|ConstantDragCoef|VariableDragCoef|EphemerisManager||LEOSimulation|GTOSimulation|GEOSimulation|StelaInteger|StelaDouble|PastCyclesSolarActivity|VariableDispersedSolarActivity|VariableDispersedDragCoef|LEOIntegrator|GEOIntegrator|GTOIntegrator|Integrator|LOSCriteria1|LOSCriteria2|LOSCriteria3|LOSCriteria4|MonteCarloResults|FirstCriterionResults|CriterionResults||GTOInputParameters|CovarianceMatrixParameters|FixedParameters||MeanDeviationGaussianParameters|MeanVarianceGaussianParameters||MeanDeltaUniformParameters|MinMaxUniformParameters|Distribution||StatisticalCriteria1|StatisticalCriteria2|StatisticalCriteria3|StatisticalCriteria4|AutomaticStop|ManualStop||GTOMonteCarlo|AbstractSimulationMonteCarloContainer|GTOMonteCarloContainer|File3StepsSolarActivity|CookDragCoef|CookDispersedDragCoef", 
			"\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001", 
			null, "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|.......|" +
			".....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_10||||||......JiBX_STELA_commons_binding_2_0_0_test_1_10|" +
			"......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0|......JiBX_STELA_commons_binding_2_0_0_marshal_1_0|" +
			".....model.dragcoeff.AbstractDragCoef|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_11||||||......" +
			"JiBX_STELA_commons_binding_2_0_0_test_1_11|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_1|" +
			"......JiBX_STELA_commons_binding_2_0_0_marshal_1_1|.....model.ephemeris.AbstractPosVel|.......|" +
			".....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_12||||||......JiBX_STELA_commons_binding_2_0_0_test_1_12|" +
			"......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4|" +
			"......JiBX_STELA_commons_binding_2_0_0_marshal_1_4|....etoo.business.framework.simulation.AbstractSimulation|........|" +
			"......implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_3||||||..........JiBX_STELA_etoo_binding_2_4_0_test_1_13|..........JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4|..........JiBX_STELA_etoo_binding_2_4_0_marshal_1_4|....stat.business.implementation.simulation.input.AbstractInputParameters|.........|....elib.JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_52||||||......JiBX_STELA_elib_binding_2_3_0_test_1_52|" +
			"......JiBX_STELA_elib_binding_2_3_0_unmarshal_1_26|" +
			"......JiBX_STELA_elib_binding_2_3_0_marshal_1_27|....stat.business.implementation.distribution.AbstractGaussianParameters|........|" +
			"....elib.JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_53||||||......JiBX_STELA_elib_binding_2_3_0_test_1_53|" +
			"......JiBX_STELA_elib_binding_2_3_0_unmarshal_1_35|" +
			"......JiBX_STELA_elib_binding_2_3_0_marshal_1_36|....stat.business.implementation.distribution.AbstractUniformParameters|........|" +
			"....elib.JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_54||||||......JiBX_STELA_elib_binding_2_3_0_test_1_54|" +
			"......JiBX_STELA_elib_binding_2_3_0_unmarshal_1_38|" +
			"......JiBX_STELA_elib_binding_2_3_0_marshal_1_39|....stat.business.implementation.criteria.AbstractStatisticalCriteria|........|" +
			"....elib.JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_55||||||......JiBX_STELA_elib_binding_2_5_0_test_1_74|" +
			"......JiBX_STELA_elib_binding_2_5_0_unmarshal_1_68|" +
			"......JiBX_STELA_elib_binding_2_5_0_marshal_1_69|....etoo.business.implementation.stat.simulation.AbstractMonteCarlo|" +
			".........|.......simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_13||||||..........JiBX_STELA_etoo_binding_2_4_0_test_1_14|..........JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9|..........JiBX_STELA_etoo_binding_2_4_0_marshal_1_10|.......stat.multiproc.AbstractSimulationMonteCarloContainer|.........|.......simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_14||||||..........JiBX_STELA_etoo_binding_3_0_0_test_1_26|..........JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_24|..........JiBX_STELA_etoo_binding_3_0_0_marshal_1_25", 
			"\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001", "", "", "", new String[0]);
	}
	
	/** {@inheritDoc} */
	public int getCompilerVersion() {
		return 196608;
	}
	
	/** {@inheritDoc} */
	public String getCompilerDistribution() {
		return "jibx_1_2_5-SNAPSHOT";
	}
	
	/** {@inheritDoc} */
	public int getTypeIndex(String name) {
		return -1;
	}
	
	/**
	 * Get the shared factory instance, creating it on first use.
	 * @return instance
	 */
	public static synchronized IBindingFactory getInstance() {
		if (m_inst == null) {
			m_inst = new JiBX_STELA_etoo_binding_2_5_0Factory();
		}
		return m_inst;
	}

	/**
	 * Get list of classes used by the binding.
	 * @return class names
	 */
	private static String getClassList() {
		return "fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory|" +
			".....business.framework.simulation.AbstractSimulation|" +
			"......implementation.simulation.geosimulation.GEOSimulation|" +
			".........JiBX_STELA_etoo_bindingAbstractSimulation_access|" +
			".........JiBX_STELA_etoo_bindingLEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_1_0_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_1_0_0Factory|" +
			".........JiBX_STELA_etoo_binding_1_0_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_1_0_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_1_3_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_1_3_0Factory|" +
			".........JiBX_STELA_etoo_binding_1_3_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_1_3_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_0_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_0_0Factory|" +
			".........JiBX_STELA_etoo_binding_2_0_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_0_0GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_0_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_0_0MungeAdapter|" +
			".........JiBX_STELA_etoo_binding_2_2_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_2_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_2_0GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_2_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_3_0AbstractMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_3_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_3_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_3_0GTOMonteCarloContainer_access|" +
			".........JiBX_STELA_etoo_binding_2_3_0GTOMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_3_0GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_3_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_3_1AbstractMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_3_1AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_3_1GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_3_1GTOMonteCarloContainer_access|" +
			".........JiBX_STELA_etoo_binding_2_3_1GTOMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_3_1GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_3_1LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_4_0AbstractMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_4_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_4_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_4_0GTOMonteCarloContainer_access|" +
			".........JiBX_STELA_etoo_binding_2_4_0GTOMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_4_0GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_4_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_4_1AbstractMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_4_1AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_4_1GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_4_1GTOMonteCarloContainer_access|" +
			".........JiBX_STELA_etoo_binding_2_4_1GTOMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_4_1GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_4_1LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_5_0AbstractMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_5_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_5_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_5_0GTOMonteCarloContainer_access|" +
			".........JiBX_STELA_etoo_binding_2_5_0GTOMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_5_0GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_5_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_6_0AbstractMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_6_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_6_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_6_0GTOMonteCarloContainer_access|" +
			".........JiBX_STELA_etoo_binding_2_6_0GTOMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_2_6_0GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_2_6_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_3_0_0AbstractMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_3_0_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_3_0_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_3_0_0GTOMonteCarloContainer_access|" +
			".........JiBX_STELA_etoo_binding_3_0_0GTOMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_3_0_0GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_3_0_0LEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_3_6_0AbstractMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_3_6_0AbstractSimulation_access|" +
			".........JiBX_STELA_etoo_binding_3_6_0GEOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_3_6_0GTOMonteCarloContainer_access|" +
			".........JiBX_STELA_etoo_binding_3_6_0GTOMonteCarlo_access|" +
			".........JiBX_STELA_etoo_binding_3_6_0GTOSimulation_access|" +
			".........JiBX_STELA_etoo_binding_3_6_0LEOSimulation_access|" +
			"........gtosimulation.GTOSimulation|" +
			"........leosimulation.JiBX_STELA_etoo_bindingFactory|" +
			".........LEOSimulation|" +
			".......stat.multiproc.AbstractSimulationMonteCarloContainer|" +
			"........simulation.AbstractMonteCarlo|" +
			".........GTOMonteCarlo|" +
			".........GTOMonteCarloContainer|" +
			".........JiBX_STELA_etoo_binding_2_3_0Factory|" +
			".........JiBX_STELA_etoo_binding_2_3_1Factory|" +
			".........JiBX_STELA_etoo_binding_2_4_0Factory|" +
			".........JiBX_STELA_etoo_binding_2_4_1Factory|" +
			".........JiBX_STELA_etoo_binding_2_5_0Factory|" +
			".........JiBX_STELA_etoo_binding_2_6_0Factory|" +
			".........JiBX_STELA_etoo_binding_3_0_0Factory|" +
			".........JiBX_STELA_etoo_binding_3_6_0Factory";
	}
	
}
