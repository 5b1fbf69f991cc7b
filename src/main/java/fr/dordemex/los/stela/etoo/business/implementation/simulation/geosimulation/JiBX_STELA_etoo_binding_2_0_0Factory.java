package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * JiBX-generated binding factory implementation.
 */
@SuppressWarnings("all")
public class JiBX_STELA_etoo_binding_2_0_0Factory extends BindingFactoryBase implements IBindingFactory
{
    // singleton instance of this factory
    private static IBindingFactory m_inst;
    
    /**
     * Private constructor. This is an singleton factory, and user code should never
     * construct instances directly, just use the standard pattern of requesting
     * the binding factory for the particular mapping definition being used.
     */
    private JiBX_STELA_etoo_binding_2_0_0Factory() {
        super(
            "STELA_etoo_binding_2_0_0",
            0,
            0,
            getClassList(),
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|......dragcoeff.AbstractDragCoef|......spaceobject.SpaceObject|......ephemeris.Bulletin|.......AbstractPosVel|.......type.Type0PosVel|........Type1PosVel|........Type2PosVel|........Type3PosVel|........Type6PosVel|........Type8PosVel|....elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity|........variablemodel.VariableSolarActivity|........losmodel.LosSolarActivity|.......dragcoef.constant.model.ConstantDragCoef|........variable.model.VariableDragCoef|......framework.ephemeris.model.EphemerisManager|....etoo.business.framework.simulation.AbstractSimulation|......implementation.simulation.leosimulation.LEOSimulation|........gtosimulation.GTOSimulation|........geosimulation.GEOSimulation|....commons.model.mathematics.StelaInteger|.......StelaDouble|....elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity|.........VariableDispersedSolarActivity|.......dragcoef.variable.model.VariableDispersedDragCoef|.......integrator.jibx.LEOIntegrator|.........GEOIntegrator|.........GTOIntegrator|........Integrator|.......criteria.LOSCriteria1|........LOSCriteria2|........LOSCriteria3|........LOSCriteria4|....stat.business.implementation.simulation.output.MonteCarloResults|.......criteria.FirstCriterionResults|........CriterionResults|.......simulation.input.AbstractInputParameters|.........GTOInputParameters|.......distribution.CovarianceMatrixParameters|........FixedParameters|........AbstractGaussianParameters|........MeanDeviationGaussianParameters|........MeanVarianceGaussianParameters|........AbstractUniformParameters|........MeanDeltaUniformParameters|........MinMaxUniformParameters|........Distribution|.......criteria.AbstractStatisticalCriteria|........StatisticalCriteria1|........StatisticalCriteria2|........StatisticalCriteria3|........StatisticalCriteria4|.......stop.AutomaticStop|........ManualStop|....etoo.business.implementation.stat.simulation.AbstractMonteCarlo|.........GTOMonteCarlo|........multiproc.AbstractSimulationMonteCarloContainer|........simulation.GTOMonteCarloContainer|....elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity|.......dragcoef.cook.CookDragCoef|.........CookDispersedDragCoef",
            "||fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0SpaceObject_access|.....JiBX_STELA_commons_binding_2_0_0Bulletin_access||.....JiBX_STELA_commons_binding_2_0_0Type0PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type1PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type2PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type3PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type6PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type8PosVel_access|....elib.JiBX_STELA_elib_binding_2_0_0ConstantSolarActivity_access|.....JiBX_STELA_elib_binding_2_0_0VariableSolarActivity_access|.....JiBX_STELA_elib_binding_2_0_0LosSolarActivity_access|.....JiBX_STELA_elib_binding_2_0_0ConstantDragCoef_access|.....JiBX_STELA_elib_binding_2_0_0VariableDragCoef_access|.....JiBX_STELA_elib_binding_2_0_0EphemerisManager_access|....etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0GEOSimulation_access|||||||||||||||||||||||||||||||||||||||||",
            "||fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0SpaceObject_access|.....JiBX_STELA_commons_binding_2_0_0Bulletin_access||.....JiBX_STELA_commons_binding_2_0_0Type0PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type1PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type2PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type3PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type6PosVel_access|.....JiBX_STELA_commons_binding_2_0_0Type8PosVel_access|....elib.JiBX_STELA_elib_binding_2_0_0ConstantSolarActivity_access|.....JiBX_STELA_elib_binding_2_0_0VariableSolarActivity_access|.....JiBX_STELA_elib_binding_2_0_0LosSolarActivity_access|.....JiBX_STELA_elib_binding_2_0_0ConstantDragCoef_access|.....JiBX_STELA_elib_binding_2_0_0VariableDragCoef_access|.....JiBX_STELA_elib_binding_2_0_0EphemerisManager_access|....etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0GEOSimulation_access|||||||||||||||||||||||||||||||||||||||||",
            new String[] {
                "",
                "http://www.w3.org/XML/1998/namespace",
                "http://www.w3.org/2001/XMLSchema-instance"
            },
            new String[] {
                "",
                "xml",
                "xsi"
            },
            "||SpaceObject|bulletin||Type0PosVel|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|Type8PosVel|ConstantSolarActivity|VariableSolarActivity|ConstantEquivalentSolarActivity|ConstantDragCoef|VariableDragCoef|EphemerisManager||LEOSimulation|GTOSimulation|GEOSimulation|||||||||||||||||||||||||||||||||||||||||",
            "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001",
            null,
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_10||||||......JiBX_STELA_commons_binding_2_0_0_test_1_10|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0|......JiBX_STELA_commons_binding_2_0_0_marshal_1_0|.....model.dragcoeff.AbstractDragCoef|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_11||||||......JiBX_STELA_commons_binding_2_0_0_test_1_11|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_1|......JiBX_STELA_commons_binding_2_0_0_marshal_1_1|.....model.ephemeris.AbstractPosVel|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_12||||||......JiBX_STELA_commons_binding_2_0_0_test_1_12|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4|......JiBX_STELA_commons_binding_2_0_0_marshal_1_4|....etoo.business.framework.simulation.AbstractSimulation|........|......implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_3||||||..........JiBX_STELA_etoo_binding_2_0_0_test_1_3|..........JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0|..........JiBX_STELA_etoo_binding_2_0_0_marshal_1_0",
            "\u0001\u0001\u0001\u0001",
            "STELA_elib_binding_2_0_0|STELA_commons_binding_2_0_0",
            "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_0_0Factory|....commons.JiBX_STELA_commons_binding_2_0_0Factory",
            "\uc2a8\u7534\ufabc\u6335",
            new String[2]
        );
    }
    
    /**
     * Get compilation version for this binding factory.
     *
     * @return version as integer
     */
    public int getCompilerVersion() {
        return 196608;
    }
    
    /**
     * Get compilation milestone for this binding factory.
     *
     * @return distribution name
     */
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }
    
    public int getTypeIndex(String name) {
        return -1;
    }
    
    /**
     * Get singleton binding factory instance.
     *
     * @return factory instance
     */
    public static synchronized IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_STELA_etoo_binding_2_0_0Factory();
        }
        return m_inst;
    }
    
    /**
     * Get list of known marshaller/unmarshaller classes for mapping.
     *
     * @return list of classes, concatenated
     */
    private static String getClassList() {
        return "fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory|.....business.framework.simulation.AbstractSimulation|......implementation.simulation.geosimulation.GEOSimulation|.........JiBX_STELA_etoo_bindingAbstractSimulation_access|.........JiBX_STELA_etoo_bindingLEOSimulation_access|.........JiBX_STELA_etoo_binding_1_0_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_1_0_0Factory|.........JiBX_STELA_etoo_binding_1_0_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_1_0_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_1_3_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_1_3_0Factory|.........JiBX_STELA_etoo_binding_1_3_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_1_3_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0Factory|.........JiBX_STELA_etoo_binding_2_0_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0MungeAdapter|.........JiBX_STELA_etoo_binding_2_2_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_3_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_3_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_3_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_3_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_1AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_3_1AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_3_1GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_1GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_3_1GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_3_1GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_1LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_4_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_4_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_4_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_4_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_1AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_4_1AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_4_1GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_1GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_4_1GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_4_1GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_1LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_5_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_5_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_5_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_5_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_5_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_5_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_5_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_6_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_6_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_6_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_6_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_6_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_6_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_6_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_3_0_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_3_0_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_3_0_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_3_0_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_3_0_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_3_0_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_3_0_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_3_6_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_3_6_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_3_6_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_3_6_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_3_6_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_3_6_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_3_6_0LEOSimulation_access|........gtosimulation.GTOSimulation|........leosimulation.JiBX_STELA_etoo_bindingFactory|.........LEOSimulation|.......stat.multiproc.AbstractSimulationMonteCarloContainer|........simulation.AbstractMonteCarlo|.........GTOMonteCarlo|.........GTOMonteCarloContainer|.........JiBX_STELA_etoo_binding_2_3_0Factory|.........JiBX_STELA_etoo_binding_2_3_1Factory|.........JiBX_STELA_etoo_binding_2_4_0Factory|.........JiBX_STELA_etoo_binding_2_4_1Factory|.........JiBX_STELA_etoo_binding_2_5_0Factory|.........JiBX_STELA_etoo_binding_2_6_0Factory|.........JiBX_STELA_etoo_binding_3_0_0Factory|.........JiBX_STELA_etoo_binding_3_6_0Factory";
    }
}
