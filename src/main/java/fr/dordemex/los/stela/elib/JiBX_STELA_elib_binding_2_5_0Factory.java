package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Binding factory for JiBX-bound classes.
 */
@SuppressWarnings("all")
public class JiBX_STELA_elib_binding_2_5_0Factory extends BindingFactoryBase
    implements IBindingFactory {
    private static IBindingFactory m_inst;

    /**
       * Get compilation version.
       */
    public int getCompilerVersion() {
        return 196608;
    }

    /**
       * Get compiler distribution name.
       */
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }

    /**
       * Get class index value within package.
       * @param cname
       * @return index
       */
    public int getTypeIndex(String cname) {
        return -1;
    }

    /**
       * Construct factory binding.
       */
    private JiBX_STELA_elib_binding_2_5_0Factory() {
        super("STELA_elib_binding_2_5_0", 0, 0,
            getClassList(),
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|......dragcoeff.AbstractDragCoef|......spaceobject.SpaceObject|......ephemeris.Bulletin|.......AbstractPosVel|.......type.Type0PosVel|........Type1PosVel|........Type2PosVel|........Type3PosVel|........Type6PosVel|........Type8PosVel|....elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity|........variablemodel.VariableSolarActivity|........losmodel.LosSolarActivity|.......dragcoef.constant.model.ConstantDragCoef|........variable.model.VariableDragCoef|......framework.ephemeris.model.EphemerisManager|....commons.model.mathematics.StelaInteger|.......StelaDouble|....elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity|.........VariableDispersedSolarActivity|.......dragcoef.variable.model.VariableDispersedDragCoef|.......integrator.jibx.LEOIntegrator|.........GEOIntegrator|.........GTOIntegrator|........Integrator|.......criteria.LOSCriteria1|........LOSCriteria2|........LOSCriteria3|........LOSCriteria4|....stat.business.implementation.simulation.output.MonteCarloResults|.......criteria.FirstCriterionResults|........CriterionResults|.......simulation.input.AbstractInputParameters|.........GTOInputParameters|.......distribution.CovarianceMatrixParameters|........FixedParameters|........AbstractGaussianParameters|........MeanDeviationGaussianParameters|........MeanVarianceGaussianParameters|........AbstractUniformParameters|........MeanDeltaUniformParameters|........MinMaxUniformParameters|........Distribution|.......criteria.AbstractStatisticalCriteria|........StatisticalCriteria1|........StatisticalCriteria2|........StatisticalCriteria3|........StatisticalCriteria4|.......stop.AutomaticStop|........ManualStop|....elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity|.......dragcoef.cook.CookDragCoef|.........CookDispersedDragCoef",
            "||fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0SpaceObject_access|.....JiBX_STELA_commons_binding_2_5_0Bulletin_access||.....JiBX_STELA_commons_binding_2_5_0Type0PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type1PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type2PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type3PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type6PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type8PosVel_access|....elib.JiBX_STELA_elib_binding_2_5_0ConstantSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0VariableSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0LosSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0ConstantDragCoef_access|.....JiBX_STELA_elib_binding_2_5_0VariableDragCoef_access|.....JiBX_STELA_elib_binding_2_5_0EphemerisManager_access|....commons.JiBX_STELA_commons_binding_2_5_0StelaInteger_access|.....JiBX_STELA_commons_binding_2_5_0StelaDouble_access|....elib.JiBX_STELA_elib_binding_2_5_0PastCyclesSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0VariableDispersedSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0VariableDispersedDragCoef_access|.....JiBX_STELA_elib_binding_2_5_0LEOIntegrator_access|.....JiBX_STELA_elib_binding_2_5_0GEOIntegrator_access|.....JiBX_STELA_elib_binding_2_5_0GTOIntegrator_access|.....JiBX_STELA_elib_binding_2_5_0Integrator_access|.....JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access|.....JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access|.....JiBX_STELA_elib_binding_2_5_0LOSCriteria3_access|.....JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access|.....JiBX_STELA_elib_binding_2_5_0MonteCarloResults_access|.....JiBX_STELA_elib_binding_2_5_0FirstCriterionResults_access|.....JiBX_STELA_elib_binding_2_5_0CriterionResults_access||.....JiBX_STELA_elib_binding_2_5_0GTOInputParameters_access|.....JiBX_STELA_elib_binding_2_5_0CovarianceMatrixParameters_access|.....JiBX_STELA_elib_binding_2_5_0FixedParameters_access||.....JiBX_STELA_elib_binding_2_5_0MeanDeviationGaussianParameters_access|.....JiBX_STELA_elib_binding_2_5_0MeanVarianceGaussianParameters_access||.....JiBX_STELA_elib_binding_2_5_0MeanDeltaUniformParameters_access|.....JiBX_STELA_elib_binding_2_5_0MinMaxUniformParameters_access|.....JiBX_STELA_elib_binding_2_5_0Distribution_access||.....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria1_access|.....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria2_access|.....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria3_access|.....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria4_access|.....JiBX_STELA_elib_binding_2_5_0AutomaticStop_access|.....JiBX_STELA_elib_binding_2_5_0ManualStop_access|.....JiBX_STELA_elib_binding_2_5_0File3StepsSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0CookDragCoef_access|.....JiBX_STELA_elib_binding_2_5_0CookDispersedDragCoef_access",
            "||fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0SpaceObject_access|.....JiBX_STELA_commons_binding_2_5_0Bulletin_access||.....JiBX_STELA_commons_binding_2_5_0Type0PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type1PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type2PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type3PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type6PosVel_access|.....JiBX_STELA_commons_binding_2_5_0Type8PosVel_access|....elib.JiBX_STELA_elib_binding_2_5_0ConstantSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0VariableSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0LosSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0ConstantDragCoef_access|.....JiBX_STELA_elib_binding_2_5_0VariableDragCoef_access|.....JiBX_STELA_elib_binding_2_5_0EphemerisManager_access|....commons.JiBX_STELA_commons_binding_2_5_0StelaInteger_access|.....JiBX_STELA_commons_binding_2_5_0StelaDouble_access|....elib.JiBX_STELA_elib_binding_2_5_0PastCyclesSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0VariableDispersedSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0VariableDispersedDragCoef_access|.....JiBX_STELA_elib_binding_2_5_0LEOIntegrator_access|.....JiBX_STELA_elib_binding_2_5_0GEOIntegrator_access|.....JiBX_STELA_elib_binding_2_5_0GTOIntegrator_access|.....JiBX_STELA_elib_binding_2_5_0Integrator_access|.....JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access|.....JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access|.....JiBX_STELA_elib_binding_2_5_0LOSCriteria3_access|.....JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access|.....JiBX_STELA_elib_binding_2_5_0MonteCarloResults_access|.....JiBX_STELA_elib_binding_2_5_0FirstCriterionResults_access|.....JiBX_STELA_elib_binding_2_5_0CriterionResults_access||.....JiBX_STELA_elib_binding_2_5_0GTOInputParameters_access|.....JiBX_STELA_elib_binding_2_5_0CovarianceMatrixParameters_access|.....JiBX_STELA_elib_binding_2_5_0FixedParameters_access||.....JiBX_STELA_elib_binding_2_5_0MeanDeviationGaussianParameters_access|.....JiBX_STELA_elib_binding_2_5_0MeanVarianceGaussianParameters_access||.....JiBX_STELA_elib_binding_2_5_0MeanDeltaUniformParameters_access|.....JiBX_STELA_elib_binding_2_5_0MinMaxUniformParameters_access|.....JiBX_STELA_elib_binding_2_5_0Distribution_access||.....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria1_access|.....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria2_access|.....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria3_access|.....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria4_access|.....JiBX_STELA_elib_binding_2_5_0AutomaticStop_access|.....JiBX_STELA_elib_binding_2_5_0ManualStop_access|.....JiBX_STELA_elib_binding_2_5_0File3StepsSolarActivity_access|.....JiBX_STELA_elib_binding_2_5_0CookDragCoef_access|.....JiBX_STELA_elib_binding_2_5_0CookDispersedDragCoef_access",
            new String[] { "",
                "http://www.w3.org/XML/1998/namespace",
                "http://www.w3.org/2001/XMLSchema-instance" },
            new String[] { "", "xml", "xsi" },
            "||SpaceObject|bulletin||Type0PosVel|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|Type8PosVel|ConstantSolarActivity|VariableSolarActivity|ConstantEquivalentSolarActivity|ConstantDragCoef|VariableDragCoef|EphemerisManager|StelaInteger|StelaDouble|PastCyclesSolarActivity|VariableDispersedSolarActivity|VariableDispersedDragCoef|LEOIntegrator|GEOIntegrator|GTOIntegrator|Integrator|LOSCriteria1|LOSCriteria2|LOSCriteria3|LOSCriteria4|MonteCarloResults|FirstCriterionResults|CriterionResults|AbstractInputParameters|GTOInputParameters|CovarianceMatrixParameters|FixedParameters|GaussianParameters|MeanDeviationGaussianParameters|MeanVarianceGaussianParameters|UniformParameters|MeanDeltaUniformParameters|MinMaxUniformParameters|Distribution|AbstractStatisticalCriteria|StatisticalCriteria1|StatisticalCriteria2|StatisticalCriteria3|StatisticalCriteria4|AutomaticStop|ManualStop|File3StepsSolarActivity|CookDragCoef|CookDispersedDragCoef",
            "\u0001\u0001\u0001\u0001\u0001\u0001" +
            "\u0001\u0001\u0001\u0001\u0001\u0001" +
            "\u0001\u0001\u0001\u0001\u0001\u0001" +
            "\u0001\u0001\u0001\u0001\u0001\u0001" +
            "\u0001\u0001\u0001\u0001\u0001\u0001" +
            "\u0001\u0001\u0001\u0001\u0001\u0001" +
            "\u0001\u0001\u0001\u0001\u0001\u0001" +
            "\u0001\u0001\u0001\u0001\u0001\u0001" +
            "\u0001\u0001\u0001\u0001\u0001\u0001",
            null,
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_10||||||......JiBX_STELA_commons_binding_2_0_0_test_1_10|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0|......JiBX_STELA_commons_binding_2_0_0_marshal_1_0|.....model.dragcoeff.AbstractDragCoef|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_11||||||......JiBX_STELA_commons_binding_2_0_0_test_1_11|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_1|......JiBX_STELA_commons_binding_2_0_0_marshal_1_1|.....model.ephemeris.AbstractPosVel|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_12||||||......JiBX_STELA_commons_binding_2_0_0_test_1_12|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4|......JiBX_STELA_commons_binding_2_0_0_marshal_1_4|....stat.business.implementation.simulation.input.AbstractInputParameters|.........|....elib.JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_52||||||......JiBX_STELA_elib_binding_2_3_0_test_1_52|......JiBX_STELA_elib_binding_2_3_0_unmarshal_1_26|......JiBX_STELA_elib_binding_2_3_0_marshal_1_27|....stat.business.implementation.distribution.AbstractGaussianParameters|........|....elib.JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_53||||||......JiBX_STELA_elib_binding_2_3_0_test_1_53|......JiBX_STELA_elib_binding_2_3_0_unmarshal_1_35|......JiBX_STELA_elib_binding_2_3_0_marshal_1_36|....stat.business.implementation.distribution.AbstractUniformParameters|........|....elib.JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_54||||||......JiBX_STELA_elib_binding_2_3_0_test_1_54|......JiBX_STELA_elib_binding_2_3_0_unmarshal_1_38|......JiBX_STELA_elib_binding_2_3_0_marshal_1_39|....stat.business.implementation.criteria.AbstractStatisticalCriteria|........|....elib.JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_55||||||......JiBX_STELA_elib_binding_2_5_0_test_1_74|......JiBX_STELA_elib_binding_2_5_0_unmarshal_1_68|......JiBX_STELA_elib_binding_2_5_0_marshal_1_69",
            "\u0001\u0001\u0001\u0001\u0001\u0001\u0001", "STELA_commons_binding_2_5_0",
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory",
            "\u17ae\u1863", new String[1]);
    }

    /**
       * Get list of target classes for factory.
       * @return class list
       */
    private static String getClassList() {
        return
            "fr.dordemex.los.stela.elib.JiBX_STELA_elib_bindingConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_bindingConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_bindingEphemerisManager_access|" +
            ".....JiBX_STELA_elib_bindingFactory|" +
            ".....JiBX_STELA_elib_bindingVariableDragCoef_access|" +
            ".....JiBX_STELA_elib_bindingVariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_1_0_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_1_0_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_1_0_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_1_0_0Factory|" +
            ".....JiBX_STELA_elib_binding_1_0_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_1_0_0MungeAdapter|" +
            ".....JiBX_STELA_elib_binding_1_0_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_1_0_0VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_1_3_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_1_3_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_1_3_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_1_3_0Factory|" +
            ".....JiBX_STELA_elib_binding_1_3_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_1_3_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_1_3_0VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_0_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_0_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_0_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_2_0_0Factory|" +
            ".....JiBX_STELA_elib_binding_2_0_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_0_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_0_0VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0Factory|" +
            ".....JiBX_STELA_elib_binding_2_2_0GEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0GTOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0Integrator_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0LEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0LOSCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0LOSCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0LOSCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0LOSCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_2_0VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0AutomaticStop_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0CovarianceMatrixParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0CriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0Distribution_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0Factory|" +
            ".....JiBX_STELA_elib_binding_2_3_0FirstCriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0FixedParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0GEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0GTOInputParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0GTOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0Integrator_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0LEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0LOSCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0LOSCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0LOSCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0LOSCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0ManualStop_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0MeanDeltaUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0MeanDeviationGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0MeanVarianceGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0MinMaxUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0MonteCarloResults_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0PastCyclesSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0StatisticalCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0StatisticalCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0StatisticalCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0StatisticalCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0VariableDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0VariableDispersedSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_3_0VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1AutomaticStop_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1CovarianceMatrixParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1CriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1Distribution_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1Factory|" +
            ".....JiBX_STELA_elib_binding_2_3_1FirstCriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1FixedParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1GEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1GTOInputParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1GTOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1Integrator_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1LEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1LOSCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1LOSCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1LOSCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1LOSCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1ManualStop_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1MeanDeltaUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1MeanDeviationGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1MeanVarianceGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1MinMaxUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1MonteCarloResults_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1PastCyclesSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1StatisticalCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1StatisticalCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1StatisticalCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1StatisticalCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1VariableDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1VariableDispersedSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_3_1VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0AutomaticStop_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0CovarianceMatrixParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0CriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0Distribution_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0Factory|" +
            ".....JiBX_STELA_elib_binding_2_4_0FirstCriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0FixedParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0GEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0GTOInputParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0GTOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0Integrator_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0LEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0LOSCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0LOSCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0LOSCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0LOSCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0ManualStop_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0MeanDeltaUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0MeanDeviationGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0MeanVarianceGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0MinMaxUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0MonteCarloResults_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0PastCyclesSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0StatisticalCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0StatisticalCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0StatisticalCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0StatisticalCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0VariableDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0VariableDispersedSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_4_0VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1AutomaticStop_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1CovarianceMatrixParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1CriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1Distribution_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1Factory|" +
            ".....JiBX_STELA_elib_binding_2_4_1FirstCriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1FixedParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1GEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1GTOInputParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1GTOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1Integrator_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1LEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1LOSCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1LOSCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1LOSCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1LOSCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1ManualStop_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1MeanDeltaUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1MeanDeviationGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1MeanVarianceGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1MinMaxUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1MonteCarloResults_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1PastCyclesSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1StatisticalCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1StatisticalCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1StatisticalCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1StatisticalCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1VariableDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1VariableDispersedSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_4_1VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0AutomaticStop_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0CookDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0CookDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0CovarianceMatrixParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0CriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0Distribution_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0Factory|" +
            ".....JiBX_STELA_elib_binding_2_5_0File3StepsSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0FirstCriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0FixedParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0GEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0GTOInputParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0GTOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0Integrator_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0LEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0LOSCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0ManualStop_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0MeanDeltaUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0MeanDeviationGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0MeanVarianceGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0MinMaxUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0MonteCarloResults_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0PastCyclesSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0StatisticalCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0VariableDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0VariableDispersedSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_5_0VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0AutomaticStop_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0CookDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0CookDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0CovarianceMatrixParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0CriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0Distribution_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0Factory|" +
            ".....JiBX_STELA_elib_binding_2_6_0File3StepsSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0FirstCriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0FixedParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0GEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0GTOInputParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0GTOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0Integrator_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0LEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0LOSCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0LOSCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0LOSCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0LOSCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0ManualStop_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0MeanDeltaUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0MeanDeviationGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0MeanVarianceGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0MinMaxUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0MonteCarloResults_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0PastCyclesSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0StatisticalCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0StatisticalCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0StatisticalCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0StatisticalCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0VariableDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0VariableDispersedSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_2_6_0VariableSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0AutomaticStop_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0ConstantDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0ConstantSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0CookDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0CookDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0CovarianceMatrixParameters_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0CriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0Distribution_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0EphemerisManager_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0Factory|" +
            ".....JiBX_STELA_elib_binding_3_0_0File3StepsSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0FirstCriterionResults_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0FixedParameters_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0GEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0GTOInputParameters_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0GTOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0Integrator_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0LEOIntegrator_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0LOSCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0LOSCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0LOSCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0LOSCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0LosSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0ManualStop_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0MeanDeltaUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0MeanDeviationGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0MeanVarianceGaussianParameters_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0MinMaxUniformParameters_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0MonteCarloResults_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0PastCyclesSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0StatisticalCriteria1_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0StatisticalCriteria2_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0StatisticalCriteria3_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0StatisticalCriteria4_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0VariableDispersedDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0VariableDispersedSolarActivity_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0VariableDragCoef_access|" +
            ".....JiBX_STELA_elib_binding_3_0_0VariableSolarActivity_access|" +
            ".....business.framework.ephemeris.model.EphemerisManager|......implementation.criteria.LOSCriteria1|........LOSCriteria2|........LOSCriteria3|........LOSCriteria4|.......dragcoef.constant.model.ConstantDragCoef|........cook.CookDispersedDragCoef|.........CookDragCoef|........variable.model.VariableDispersedDragCoef|..........VariableDragCoef|.......integrator.Integrator|........jibx.GEOIntegrator|.........GTOIntegrator|.........LEOIntegrator|.......solaractivity.constantmodel.ConstantSolarActivity|........losmodel.LosSolarActivity|........variablemodel.File3StepsSolarActivity|.........PastCyclesSolarActivity|.........VariableDispersedSolarActivity|.........VariableSolarActivity|....stat.business.implementation.criteria.AbstractStatisticalCriteria|........CriterionResults|........FirstCriterionResults|........StatisticalCriteria1|........StatisticalCriteria2|........StatisticalCriteria3|........StatisticalCriteria4|.......distribution.AbstractGaussianParameters|........AbstractUniformParameters|........CovarianceMatrixParameters|........Distribution|........FixedParameters|........MeanDeltaUniformParameters|........MeanDeviationGaussianParameters|........MeanVarianceGaussianParameters|........MinMaxUniformParameters|.......simulation.input.AbstractInputParameters|.........GTOInputParameters|........output.MonteCarloResults|.......stop.AutomaticStop|........ManualStop";
    }

    /**
       * Get factory instance of this class.
       * @return binding factory
       */
    public static synchronized IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_STELA_elib_binding_2_5_0Factory();
        }
        return m_inst;
    }
}
