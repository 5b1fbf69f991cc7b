package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

public class JiBX_STELA_elib_binding_2_4_1Factory extends BindingFactoryBase implements IBindingFactory {

    // factory class of the included commons binding
    private static final String BINDING_INTERFACE_CLASS
        = "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory";

    // global shared instance of the factory
    private static IBindingFactory m_inst;

    private JiBX_STELA_elib_binding_2_4_1Factory() {
        super("STELA_elib_binding_2_4_1", 0, 0, getClassList(), "fr.dordemex.los.stela.commons.model.solaractivity.SolarActivity|"
            + "......dragcoeff.DragCoef|......spaceobject.SpaceObject|"
            + "......ephemeris.Bulletin|.......AbstractPosVel|.......Type0PosVel|.......Type1PosVel|"
            + ".......Type2PosVel|.......Type3PosVel|.......Type6PosVel|.......Type8PosVel|"
            + "......mathematics.StelaInteger|.......StelaDouble|....elib.business.implementation."
            + "solaractivity.constantmodel.model.ConstantSolarActivity|........variablemodel.model."
            + "VariableSolarActivity|..........PastCyclesSolarActivity|..........VariableDispersedSolarActivity|"
            + "........losmodel.LosSolarActivity|.......dragcoef.constant.model.ConstantDragCoef|........variable."
            + "model.VariableDragCoef|..........VariableDispersedDragCoef|......framework.ephemeris.model"
            + ".EphemerisManager|.......simulation.Simulation|"
            + "......implementation.simulation.leosimulation.LEOSimulation|........gtosimulation.GTOSimulation|"
            + "........geosimulation.GEOSimulation|.......integrator.Integrator|"
            + "........LEOIntegrator|........GEOIntegrator|........GTOIntegrator|.......simulation.LOSCriteria1|"
            + "........LOSCriteria2|........LOSCriteria3|........LOSCriteria4|....stat.business.implementation"
            + ".simulation.AbstractMonteCarlo|........GTOMonteCarlo|........output.MonteCarloResults|"
            + ".......criteria.FirstCriterionResults|........CriterionResults|.......simulation.input."
            + "AbstractInputParameters|.........GTOInputParameters|.......distribution.CovarianceMatrixParameters|"
            + "........FixedParameters|........GaussianParameters|"
            + "........MeanDeviationGaussianParameters|........MeanVarianceGaussianParameters|"
            + "........UniformParameters|........MeanDeltaUniformParameters|"
            + "........MinMaxUniformParameters|........Distribution|"
            + ".......criteria.AbstractStatisticalCriteria|........StatisticalCriteria1|"
            + "........StatisticalCriteria2|........StatisticalCriteria3|........StatisticalCriteria4|.......stop"
            + ".AutomaticStop|........ManualStop|.......mulitproc.AbstractSimulationMonteCarloContainer|.......simulation.GTOMonteCarloContainer|"
            + "....elib.business.implementation.solaractivity.variablemodel.model."
            + "File3StepsSolarActivity|.......dragcoef.cook.CookDragCoef|.........CookDispersedDragCoef",
        "||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_2_4_1SpaceObject_access|"
            + "......ephemeris.JiBX_STELA_commons_binding_2_4_1Bulletin_access||.......JiBX_STELA_commons_binding_2_4_1Type0PosVel_access|.......JiBX_STELA_commons_binding_2_4_1Type1PosVel_access|"
            + ".......JiBX_STELA_commons_binding_2_4_1Type2PosVel_access|.......JiBX_STELA_commons_binding_2_4_1Type3PosVel_access|"
            + ".......JiBX_STELA_commons_binding_2_4_1Type6PosVel_access|.......JiBX_STELA_commons_binding_2_4_1Type8PosVel_access|"
            + "......mathematics.JiBX_STELA_commons_binding_2_4_1StelaInteger_access|.......JiBX_STELA_commons_binding_2_4_1StelaDouble_access|....elib.business."
            + "implementation.solaractivity.constantmodel.model.JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access|........variablemodel.model"
            + ".JiBX_STELA_elib_binding_2_4_1VariableSolarActivity_access|..........JiBX_STELA_elib_binding_2_4_1PastCyclesSolarActivity_access|..........JiBX_STELA_elib_binding_2_4_1VariableDispersedSolarActivity_access|"
            + "........losmodel.JiBX_STELA_elib_binding_2_4_1LosSolarActivity_access|.......dragcoef.constant.model.JiBX_STELA_elib_binding_2_4_1ConstantDragCoef_access|........variable.model.JiBX_STELA_elib_binding_2_4_1VariableDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_4_1VariableDispersedDragCoef_access|......framework.ephemeris.model.JiBX_STELA_elib_binding_2_4_1EphemerisManager_access|.......simulation.JiBX_STELA_elib_binding_2_4_1Simulation_access|"
            + "......implementation.simulation.leosimulation.JiBX_STELA_elib_binding_2_4_1LEOSimulation_access|........gtosimulation.JiBX_STELA_elib_binding_2_4_1GTOSimulation_access|"
            + "........geosimulation.JiBX_STELA_elib_binding_2_4_1GEOSimulation_access|.......integrator.JiBX_STELA_elib_binding_2_4_1Integrator_access|"
            + "........JiBX_STELA_elib_binding_2_4_1LEOIntegrator_access|........JiBX_STELA_elib_binding_2_4_1GEOIntegrator_access|........JiBX_STELA_elib_binding_2_4_1GTOIntegrator_access|.......simulation"
            + ".JiBX_STELA_elib_binding_2_4_1LOSCriteria1_access|........JiBX_STELA_elib_binding_2_4_1LOSCriteria2_access|........JiBX_STELA_elib_binding_2_4_1LOSCriteria3_access|........JiBX_STELA_elib_binding_2_4_1LOSCriteria4_access|"
            + "....stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_4_1GTOMonteCarlo_access|........output.JiBX_STELA_elib_binding_2_4_1MonteCarloResults_access|"
            + ".......criteria.JiBX_STELA_elib_binding_2_4_1FirstCriterionResults_access|........JiBX_STELA_elib_binding_2_4_1CriterionResults_access||"
            + ".......simulation.input.JiBX_STELA_elib_binding_2_4_1GTOInputParameters_access|.......distribution.JiBX_STELA_elib_binding_2_4_1CovarianceMatrixParameters_access|........JiBX_STELA_elib_binding"
            + "_2_4_1FixedParameters_access||........JiBX_STELA_elib_binding_2_4_1MeanDeviationGaussianParameters_access|........JiBX_STELA_elib_binding_2_4_1MeanVarianceGaussianParameters_access||"
            + "........JiBX_STELA_elib_binding_2_4_1MeanDeltaUniformParameters_access|........JiBX_STELA_elib_binding_2_4_1MinMaxUniformParameters_access|........JiBX_STELA_elib_binding_2_4_1Distribution_access||"
            + ".......criteria.JiBX_STELA_elib_binding_2_4_1StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria2_access|........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria3_access|"
            + "........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria4_access|.......stop.JiBX_STELA_elib_binding_2_4_1AutomaticStop_access|........JiBX_STELA_elib_binding_2_4_1ManualStop_access||"
            + ".......simulation.JiBX_STELA_elib_binding_2_4_1GTOMonteCarloContainer_access|||",
        "||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_2_4_1SpaceObject_access|"
            + "......ephemeris.JiBX_STELA_commons_binding_2_4_1Bulletin_access||.......JiBX_STELA_commons_binding_2_4_1Type0PosVel_access|.......JiBX_STELA_commons_binding_2_4_1Type1PosVel_access|"
            + ".......JiBX_STELA_commons_binding_2_4_1Type2PosVel_access|.......JiBX_STELA_commons_binding_2_4_1Type3PosVel_access|"
            + ".......JiBX_STELA_commons_binding_2_4_1Type6PosVel_access|.......JiBX_STELA_commons_binding_2_4_1Type8PosVel_access|"
            + "......mathematics.JiBX_STELA_commons_binding_2_4_1StelaInteger_access|.......JiBX_STELA_commons_binding_2_4_1StelaDouble_access|....elib.business."
            + "implementation.solaractivity.constantmodel.model.JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access|........variablemodel.model"
            + ".JiBX_STELA_elib_binding_2_4_1VariableSolarActivity_access|..........JiBX_STELA_elib_binding_2_4_1PastCyclesSolarActivity_access|..........JiBX_STELA_elib_binding_2_4_1VariableDispersedSolarActivity_access|"
            + "........losmodel.JiBX_STELA_elib_binding_2_4_1LosSolarActivity_access|.......dragcoef.constant.model.JiBX_STELA_elib_binding_2_4_1ConstantDragCoef_access|........variable.model.JiBX_STELA_elib_binding_2_4_1VariableDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_4_1VariableDispersedDragCoef_access|......framework.ephemeris.model.JiBX_STELA_elib_binding_2_4_1EphemerisManager_access|.......simulation.JiBX_STELA_elib_binding_2_4_1Simulation_access|"
            + "......implementation.simulation.leosimulation.JiBX_STELA_elib_binding_2_4_1LEOSimulation_access|........gtosimulation.JiBX_STELA_elib_binding_2_4_1GTOSimulation_access|"
            + "........geosimulation.JiBX_STELA_elib_binding_2_4_1GEOSimulation_access|.......integrator.JiBX_STELA_elib_binding_2_4_1Integrator_access|"
            + "........JiBX_STELA_elib_binding_2_4_1LEOIntegrator_access|........JiBX_STELA_elib_binding_2_4_1GEOIntegrator_access|........JiBX_STELA_elib_binding_2_4_1GTOIntegrator_access|.......simulation"
            + ".JiBX_STELA_elib_binding_2_4_1LOSCriteria1_access|........JiBX_STELA_elib_binding_2_4_1LOSCriteria2_access|........JiBX_STELA_elib_binding_2_4_1LOSCriteria3_access|........JiBX_STELA_elib_binding_2_4_1LOSCriteria4_access|"
            + "....stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_4_1GTOMonteCarlo_access|........output.JiBX_STELA_elib_binding_2_4_1MonteCarloResults_access|"
            + ".......criteria.JiBX_STELA_elib_binding_2_4_1FirstCriterionResults_access|........JiBX_STELA_elib_binding_2_4_1CriterionResults_access||"
            + ".......simulation.input.JiBX_STELA_elib_binding_2_4_1GTOInputParameters_access|.......distribution.JiBX_STELA_elib_binding_2_4_1CovarianceMatrixParameters_access|........JiBX_STELA_elib_binding"
            + "_2_4_1FixedParameters_access||........JiBX_STELA_elib_binding_2_4_1MeanDeviationGaussianParameters_access|........JiBX_STELA_elib_binding_2_4_1MeanVarianceGaussianParameters_access||"
            + "........JiBX_STELA_elib_binding_2_4_1MeanDeltaUniformParameters_access|........JiBX_STELA_elib_binding_2_4_1MinMaxUniformParameters_access|........JiBX_STELA_elib_binding_2_4_1Distribution_access||"
            + ".......criteria.JiBX_STELA_elib_binding_2_4_1StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria2_access|........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria3_access|"
            + "........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria4_access|.......stop.JiBX_STELA_elib_binding_2_4_1AutomaticStop_access|........JiBX_STELA_elib_binding_2_4_1ManualStop_access||"
            + ".......simulation.JiBX_STELA_elib_binding_2_4_1GTOMonteCarloContainer_access|||",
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
        "||SpaceObject|bulletin||Type0PosVel"
            + "|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|Type8PosVel|StelaInteger|StelaDouble"
            + "|ConstantSolarActivity|VariableSolarActivity|PastCyclesSolarActivity|VariableDispersedSolarActivity|ConstantEquivalentSolarActivity"
            + "|ConstantDragCoef|VariableDragCoef|VariableDispersedDragCoef|EphemerisManager||LEOSimulation|GTOSimulation|GEOSimulation"
            + "|Integrator|LEOIntegrator|GEOIntegrator|GTOIntegrator|LOSCriteria1|LOSCriteria2|LOSCriteria3|LOSCriteria4||GTOMonteCarlo"
            + "|MonteCarloResults|FirstCriterionResults|CriterionResults|AbstractInputParameters|GTOInputParameters|CovarianceMatrixParameters|FixedParameters|GaussianParameters"
            + "|MeanDeviationGaussianParameters|MeanVarianceGaussianParameters|UniformParameters|MeanDeltaUniformParameters"
            + "|MinMaxUniformParameters|Distribution|AbstractStatisticalCriteria|StatisticalCriteria1|StatisticalCriteria2|StatisticalCriteria3|StatisticalCriteria4"
            + "|AutomaticStop|ManualStop|AbstractSimulationMonteCarloContainer|GTOMonteCarloContainer|||",
        "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001"
            + "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001"
            + "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001"
            + "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001"
            + "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001"
            + "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001"
            + "\u0001\u0001",
        null, 
        
          "fr.dordemex.los.stela.commons.model.solaractivity.SolarActivity|"
        + ".......|.......SolarActivity.JiBX_STELA_commons_binding_1_3_0_newinstance_1_0||||||"
        + "........JiBX_STELA_commons_binding_1_3_0_test_1_0|"
        + "........JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0|"
        + "........JiBX_STELA_commons_binding_1_3_0_marshal_1_0|"
        + "......dragcoeff.DragCoef|.......|.......DragCoef.JiBX_STELA_commons_binding_1_3_0_newinstance_1_0||||||"
        + "........JiBX_STELA_commons_binding_1_3_0_test_1_0|"
        + "........JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0|"
        + "........JiBX_STELA_commons_binding_1_3_0_marshal_1_0|"
        + "......ephemeris.AbstractPosVel|.......|.......AbstractPosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_1_0||||||"
        + "........JiBX_STELA_commons_binding_1_3_0_test_1_0|"
        + "........JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0|"
        + "........JiBX_STELA_commons_binding_1_3_0_marshal_1_0|"
        + "....elib.business.framework.simulation.Simulation|........|"
        + "........Simulation.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||"
        + ".........JiBX_STELA_elib_binding_2_3_1_test_1_0|"
        + ".........JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0|"
        + ".........JiBX_STELA_elib_binding_2_3_1_marshal_1_0|"
        + "......implementation.integrator.Integrator|"
        + "........|........Integrator.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||"
        + ".........JiBX_STELA_elib_binding_2_3_0_test_1_0|"
        + ".........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|"
        + ".........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|"
        + "....stat.business.implementation.simulation.AbstractMonteCarlo|"
        + "........|........AbstractMonteCarlo.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||"
        + ".........JiBX_STELA_elib_binding_2_4_1_test_1_0|"
        + ".........JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0|"
        + ".........JiBX_STELA_elib_binding_2_4_1_marshal_1_0|"
        + "........input.AbstractInputParameters|.........|"
        + ".........AbstractInputParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||"
        + "..........JiBX_STELA_elib_binding_2_3_0_test_1_0|"
        + "..........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|"
        + "..........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|"
        + ".......distribution.GaussianParameters|"
        + "........|........GaussianParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||"
        + ".........JiBX_STELA_elib_binding_2_3_0_test_1_0|"
        + ".........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|"
        + ".........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|"
        + "........UniformParameters|"
        + "........|........UniformParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||"
        + ".........JiBX_STELA_elib_binding_2_3_0_test_1_0|"
        + ".........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|"
        + ".........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|"
        + ".......criteria.AbstractStatisticalCriteria|"
        + "........|........AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||"
        + ".........JiBX_STELA_elib_binding_2_4_1_test_1_0|"
        + ".........JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0|"
        + ".........JiBX_STELA_elib_binding_2_4_1_marshal_1_0|"
        + ".......mulitproc.AbstractSimulationMonteCarloContainer|"
        + "........|........AbstractSimulationMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||"
        + ".........JiBX_STELA_elib_binding_2_4_1_test_1_0|"
        + ".........JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0|"
        + ".........JiBX_STELA_elib_binding_2_4_1_marshal_1_0",
        "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001",
        // name of the included binding
        "STELA_commons_binding_2_4_1",
        BINDING_INTERFACE_CLASS, "\ufa94\u88d0", new String[1]);
        
    }

    @Override
    public int getCompilerVersion() {
        return 196608;
    }

    @Override
    public String getCompilerDistribution() 
    {
        return "jibx_1_2_5-SNAPSHOT";
    }

    @Override
    public int getTypeIndex(String type) {
        return -1;
    }

    /**
     * Get the global shared instance of the binding factory class.
     * 
     * @return instance
     */
    public static synchronized IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_STELA_elib_binding_2_4_1Factory();
        }
        return m_inst;
    }

    /**
     * Get string describing all the class names for binding factories.
     * 
     * @return compressed list of class names
     */
    private static String getClassList() {
        String temp = "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|"
            + ".....business.framework.ephemeris.model.EphemerisManager|.........JiBX_STELA_elib_bindingEphemerisManager_access|"
            + ".........JiBX_STELA_elib_binding_1_0_0EphemerisManager_access|.........JiBX_STELA_elib_binding_1_3_0EphemerisManager_access|"
            + ".........JiBX_STELA_elib_binding_2_0_0EphemerisManager_access|.........JiBX_STELA_elib_binding_2_2_0EphemerisManager_access|"
            + ".........JiBX_STELA_elib_binding_2_3_0EphemerisManager_access|.........JiBX_STELA_elib_binding_2_3_1EphemerisManager_access|"
            + ".........JiBX_STELA_elib_binding_2_4_0EphemerisManager_access|.........JiBX_STELA_elib_binding_2_4_1EphemerisManager_access|"
            + ".........JiBX_STELA_elib_binding_2_5_0EphemerisManager_access|.........JiBX_STELA_elib_binding_2_6_0EphemerisManager_access|"
            + ".......simulation.JiBX_STELA_elib_bindingSimulation_access|........JiBX_STELA_elib_binding_1_0_0Simulation_access|"
            + "........JiBX_STELA_elib_binding_1_3_0Simulation_access|........JiBX_STELA_elib_binding_2_0_0Simulation_access|"
            + "........JiBX_STELA_elib_binding_2_2_0Simulation_access|........JiBX_STELA_elib_binding_2_3_0Simulation_access|"
            + "........JiBX_STELA_elib_binding_2_3_1Simulation_access|........JiBX_STELA_elib_binding_2_4_0Simulation_access|"
            + "........JiBX_STELA_elib_binding_2_4_1Simulation_access|........JiBX_STELA_elib_binding_2_5_0Simulation_access|"
            + "........JiBX_STELA_elib_binding_2_6_0Simulation_access|........Simulation|......implementation.dragcoef"
            + ".constant.model.ConstantDragCoef|..........JiBX_STELA_elib_bindingConstantDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_1_0_0ConstantDragCoef_access|..........JiBX_STELA_elib_binding_1_3_0ConstantDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_0_0ConstantDragCoef_access|..........JiBX_STELA_elib_binding_2_2_0ConstantDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_3_0ConstantDragCoef_access|..........JiBX_STELA_elib_binding_2_3_1"
            + "ConstantDragCoef_access|..........JiBX_STELA_elib_binding_2_4_0ConstantDragCoef_access|..........JiBX_STELA_elib_binding_2"
            + "_4_1ConstantDragCoef_access|..........JiBX_STELA_elib_binding_2_5_0ConstantDragCoef_access|..........JiBX_STELA_elib_binding"
            + "_2_6_0ConstantDragCoef_access|........cook.CookDispersedDragCoef|.........CookDragCoef|.........JiBX_STELA_elib_binding_2_5"
            + "_0CookDispersedDragCoef_access|.........JiBX_STELA_elib_binding_2_5_0CookDragCoef_access|.........JiBX_STELA_elib_binding_2_6"
            + "_0CookDispersedDragCoef_access|.........JiBX_STELA_elib_binding_2_6_0CookDragCoef_access|........variable.model.JiBX_STELA_el"
            + "ib_bindingVariableDragCoef_access|..........JiBX_STELA_elib_binding_1_0_0VariableDragCoef_access|.........."
            + "JiBX_STELA_elib_binding_1_3_0VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_0_0VariableDragCoef_access|.........."
            + "JiBX_STELA_elib_binding_2_2_0VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_3_0VariableDispersedDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_3_0VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_3_1VariableDispersedDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_3_1VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_4_0VariableDispersedDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_4_0VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_4_1VariableDispersedDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_4_1VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_5_0VariableDispersedDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_5_0VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_6_0VariableDispersedDragCoef_access|"
            + "..........JiBX_STELA_elib_binding_2_6_0VariableDragCoef_access|..........VariableDispersedDragCoef|"
            + "..........VariableDragCoef|.......integrator.GEOIntegrator|........GTOIntegrator|........Integrator|"
            + "........JiBX_STELA_elib_binding_2_2_0GEOIntegrator_access|........JiBX_STELA_elib_binding_2_2_0GTOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_2_0Integrator_access|........JiBX_STELA_elib_binding_2_2_0LEOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_3_0GEOIntegrator_access|........JiBX_STELA_elib_binding_2_3_0GTOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_3_0Integrator_access|........JiBX_STELA_elib_binding_2_3_0LEOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_3_1GEOIntegrator_access|........JiBX_STELA_elib_binding_2_3_1GTOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_3_1Integrator_access|........JiBX_STELA_elib_binding_2_3_1LEOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_4_0GEOIntegrator_access|........JiBX_STELA_elib_binding_2_4_0GTOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_4_0Integrator_access|........JiBX_STELA_elib_binding_2_4_0LEOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_4_1GEOIntegrator_access|........JiBX_STELA_elib_binding_2_4_1GTOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_4_1Integrator_access|........JiBX_STELA_elib_binding_2_4_1LEOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_5_0GEOIntegrator_access|........JiBX_STELA_elib_binding_2_5_0GTOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_5_0Integrator_access|........JiBX_STELA_elib_binding_2_5_0LEOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_6_0GEOIntegrator_access|........JiBX_STELA_elib_binding_2_6_0GTOIntegrator_access|"
            + "........JiBX_STELA_elib_binding_2_6_0Integrator_access|........JiBX_STELA_elib_binding_2_6_0LEOIntegrator_access|"
            + "........LEOIntegrator|.......simulation.JiBX_STELA_elib_binding_2_2_0LOSCriteria1_access|........JiBX_STELA_elib_binding_2_2_0LOSCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_2_0LOSCriteria3_access|........JiBX_STELA_elib_binding_2_2_0LOSCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_3_0LOSCriteria1_access|........JiBX_STELA_elib_binding_2_3_0LOSCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_3_0LOSCriteria3_access|........JiBX_STELA_elib_binding_2_3_0LOSCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_3_1LOSCriteria1_access|........JiBX_STELA_elib_binding_2_3_1LOSCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_3_1LOSCriteria3_access|........JiBX_STELA_elib_binding_2_3_1LOSCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_4_0LOSCriteria1_access|........JiBX_STELA_elib_binding_2_4_0LOSCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_4_0LOSCriteria3_access|........JiBX_STELA_elib_binding_2_4_0LOSCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_4_1LOSCriteria1_access|........JiBX_STELA_elib_binding_2_4_1LOSCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_4_1LOSCriteria3_access|........JiBX_STELA_elib_binding_2_4_1LOSCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access|........JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_5_0LOSCriteria3_access|........JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_6_0LOSCriteria1_access|........JiBX_STELA_elib_binding_2_6_0LOSCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_6_0LOSCriteria3_access|........JiBX_STELA_elib_binding_2_6_0LOSCriteria4_access|"
            + "........LOSCriteria1|........LOSCriteria2|........LOSCriteria3|........LOSCriteria4|........geosimulation.GEOSimulation|"
            + ".........JiBX_STELA_elib_binding_1_0_0Factory|.........JiBX_STELA_elib_binding_1_0_0GEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_1_3_0Factory|.........JiBX_STELA_elib_binding_1_3_0GEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_0_0Factory|.........JiBX_STELA_elib_binding_2_0_0GEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_2_0GEOSimulation_access|.........JiBX_STELA_elib_binding_2_3_0GEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_3_1GEOSimulation_access|.........JiBX_STELA_elib_binding_2_4_0GEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_4_1GEOSimulation_access|.........JiBX_STELA_elib_binding_2_5_0GEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_6_0GEOSimulation_access|........gtosimulation.GTOSimulation|"
            + ".........JiBX_STELA_elib_binding_2_0_0GTOSimulation_access|.........JiBX_STELA_elib_binding_2_2_0GTOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_3_0GTOSimulation_access|.........JiBX_STELA_elib_binding_2_3_1GTOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_4_0GTOSimulation_access|.........JiBX_STELA_elib_binding_2_4_1GTOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_5_0GTOSimulation_access|.........JiBX_STELA_elib_binding_2_6_0GTOSimulation_access|"
            + "........leosimulation.JiBX_STELA_elib_bindingFactory|.........JiBX_STELA_elib_bindingLEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_1_0_0LEOSimulation_access|.........JiBX_STELA_elib_binding_1_3_0LEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_0_0LEOSimulation_access|.........JiBX_STELA_elib_binding_2_2_0LEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_3_0LEOSimulation_access|.........JiBX_STELA_elib_binding_2_3_1LEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_4_0LEOSimulation_access|.........JiBX_STELA_elib_binding_2_4_1LEOSimulation_access|"
            + ".........JiBX_STELA_elib_binding_2_5_0LEOSimulation_access|.........JiBX_STELA_elib_binding_2_6_0LEOSimulation_access|"
            + ".........LEOSimulation|.......solaractivity.constantmodel.model.ConstantSolarActivity|"
            + "..........JiBX_STELA_elib_bindingConstantSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_1_0_0ConstantSolarActivity_access|..........JiBX_STELA_elib_binding_1_3_0ConstantSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_0_0ConstantSolarActivity_access|..........JiBX_STELA_elib_binding_2_2_0ConstantSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_3_0ConstantSolarActivity_access|..........JiBX_STELA_elib_binding_2_3_1ConstantSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_4_0ConstantSolarActivity_access|..........JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_5_0ConstantSolarActivity_access|..........JiBX_STELA_elib_binding_2_6_0ConstantSolarActivity_access|"
            + "........losmodel.JiBX_STELA_elib_binding_1_0_0LosSolarActivity_access|.........JiBX_STELA_elib_binding_1_3_0LosSolarActivity_access|"
            + ".........JiBX_STELA_elib_binding_2_0_0LosSolarActivity_access|.........JiBX_STELA_elib_binding_2_2_0LosSolarActivity_access|"
            + ".........JiBX_STELA_elib_binding_2_3_0LosSolarActivity_access|.........JiBX_STELA_elib_binding_2_3_1LosSolarActivity_access|"
            + ".........JiBX_STELA_elib_binding_2_4_0LosSolarActivity_access|.........JiBX_STELA_elib_binding_2_4_1LosSolarActivity_access|"
            + ".........JiBX_STELA_elib_binding_2_5_0LosSolarActivity_access|.........JiBX_STELA_elib_binding_2_6_0LosSolarActivity_access|"
            + ".........LosSolarActivity|........variablemodel.model.File3StepsSolarActivity|..........JiBX_STELA_elib_bindingVariableSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_1_0_0VariableSolarActivity_access|..........JiBX_STELA_elib_binding_1_3_0VariableSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_0_0VariableSolarActivity_access|..........JiBX_STELA_elib_binding_2_2_0VariableSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_3_0PastCyclesSolarActivity_access|..........JiBX_STELA_elib_binding_2_3_0VariableDispersedSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_3_0VariableSolarActivity_access|..........JiBX_STELA_elib_binding_2_3_1PastCyclesSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_3_1VariableDispersedSolarActivity_access|..........JiBX_STELA_elib_binding_2_3_1VariableSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_4_0PastCyclesSolarActivity_access|..........JiBX_STELA_elib_binding_2_4_0VariableDispersedSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_4_0VariableSolarActivity_access|..........JiBX_STELA_elib_binding_2_4_1PastCyclesSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_4_1VariableDispersedSolarActivity_access|..........JiBX_STELA_elib_binding_2_4_1VariableSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_5_0File3StepsSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_5_0PastCyclesSolarActivity_access|..........JiBX_STELA_elib_binding_2_5_0VariableDispersedSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_5_0VariableSolarActivity_access|..........JiBX_STELA_elib_binding_2_6_0File3StepsSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_6_0PastCyclesSolarActivity_access|..........JiBX_STELA_elib_binding_2_6_0VariableDispersedSolarActivity_access|"
            + "..........JiBX_STELA_elib_binding_2_6_0VariableSolarActivity_access|..........PastCyclesSolarActivity|..........VariableDispersedSolarActivity|"
            + "..........VariableSolarActivity|....stat.business.implementation.criteria.AbstractStatisticalCriteria|........CriterionResults|"
            + "........FirstCriterionResults|........JiBX_STELA_elib_binding_2_3_0CriterionResults_access|........JiBX_STELA_elib_binding_2_3_0FirstCriterionResults_access|"
            + "........JiBX_STELA_elib_binding_2_3_0StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_3_0StatisticalCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_3_0StatisticalCriteria3_access|........JiBX_STELA_elib_binding_2_3_0StatisticalCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_3_1CriterionResults_access|........JiBX_STELA_elib_binding_2_3_1FirstCriterionResults_access|"
            + "........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria3_access|........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_4_0CriterionResults_access|........JiBX_STELA_elib_binding_2_4_0FirstCriterionResults_access|"
            + "........JiBX_STELA_elib_binding_2_4_0StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_4_0StatisticalCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_4_0StatisticalCriteria3_access|........JiBX_STELA_elib_binding_2_4_0StatisticalCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_4_1CriterionResults_access|........JiBX_STELA_elib_binding_2_4_1FirstCriterionResults_access|"
            + "........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria3_access|........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_5_0CriterionResults_access|........JiBX_STELA_elib_binding_2_5_0FirstCriterionResults_access|"
            + "........JiBX_STELA_elib_binding_2_5_0StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_5_0StatisticalCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_5_0StatisticalCriteria3_access|........JiBX_STELA_elib_binding_2_5_0StatisticalCriteria4_access|"
            + "........JiBX_STELA_elib_binding_2_6_0CriterionResults_access|........JiBX_STELA_elib_binding_2_6_0FirstCriterionResults_access|"
            + "........JiBX_STELA_elib_binding_2_6_0StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_6_0StatisticalCriteria2_access|"
            + "........JiBX_STELA_elib_binding_2_6_0StatisticalCriteria3_access|........JiBX_STELA_elib_binding_2_6_0StatisticalCriteria4_access|"
            + "........StatisticalCriteria1|........StatisticalCriteria2|........StatisticalCriteria3|........StatisticalCriteria4|.......distribution.CovarianceMatrixParameters|"
            + "........Distribution|........FixedParameters|........GaussianParameters|........JiBX_STELA_elib_binding_2_3_0CovarianceMatrixParameters_access|"
            + "........JiBX_STELA_elib_binding_2_3_0Distribution_access|........JiBX_STELA_elib_binding_2_3_0FixedParameters_access|"
            + "........JiBX_STELA_elib_binding_2_3_0MeanDeltaUniformParameters_access|........JiBX_STELA_elib_binding_2_3_0MeanDeviationGaussianParameters_access|"
            + "........JiBX_STELA_elib_binding_2_3_0MeanVarianceGaussianParameters_access|........JiBX_STELA_elib_binding_2_3_0MinMaxUniformParameters_access|"
            + "........JiBX_STELA_elib_binding_2_3_1CovarianceMatrixParameters_access|........JiBX_STELA_elib_binding_2_3_1Distribution_access|"
            + "........JiBX_STELA_elib_binding_2_3_1FixedParameters_access|........JiBX_STELA_elib_binding_2_3_1MeanDeltaUniformParameters_access|"
            + "........JiBX_STELA_elib_binding_2_3_1MeanDeviationGaussianParameters_access|........JiBX_STELA_elib_binding_2_3_1MeanVarianceGaussianParameters_access|"
            + "........JiBX_STELA_elib_binding_2_3_1MinMaxUniformParameters_access|........JiBX_STELA_elib_binding_2_4_0CovarianceMatrixParameters_access|"
            + "........JiBX_STELA_elib_binding_2_4_0Distribution_access|........JiBX_STELA_elib_binding_2_4_0FixedParameters_access|"
            + "........JiBX_STELA_elib_binding_2_4_0MeanDeltaUniformParameters_access|........JiBX_STELA_elib_binding_2_4_0MeanDeviationGaussianParameters_access|"
            + "........JiBX_STELA_elib_binding_2_4_0MeanVarianceGaussianParameters_access|........JiBX_STELA_elib_binding_2_4_0MinMaxUniformParameters_access|"
            + "........JiBX_STELA_elib_binding_2_4_1CovarianceMatrixParameters_access|........JiBX_STELA_elib_binding_2_4_1Distribution_access|"
            + "........JiBX_STELA_elib_binding_2_4_1FixedParameters_access|........JiBX_STELA_elib_binding_2_4_1MeanDeltaUniformParameters_access|"
            + "........JiBX_STELA_elib_binding_2_4_1MeanDeviationGaussianParameters_access|........JiBX_STELA_elib_binding_2_4_1MeanVarianceGaussianParameters_access|"
            + "........JiBX_STELA_elib_binding_2_4_1MinMaxUniformParameters_access|........JiBX_STELA_elib_binding_2_5_0CovarianceMatrixParameters_access|"
            + "........JiBX_STELA_elib_binding_2_5_0Distribution_access|........JiBX_STELA_elib_binding_2_5_0FixedParameters_access|"
            + "........JiBX_STELA_elib_binding_2_5_0MeanDeltaUniformParameters_access|........JiBX_STELA_elib_binding_2_5_0MeanDeviationGaussianParameters_access|"
            + "........JiBX_STELA_elib_binding_2_5_0MeanVarianceGaussianParameters_access|........JiBX_STELA_elib_binding_2_5_0MinMaxUniformParameters_access|"
            + "........JiBX_STELA_elib_binding_2_6_0CovarianceMatrixParameters_access|........JiBX_STELA_elib_binding_2_6_0Distribution_access|"
            + "........JiBX_STELA_elib_binding_2_6_0FixedParameters_access|........JiBX_STELA_elib_binding_2_6_0MeanDeltaUniformParameters_access|"
            + "........JiBX_STELA_elib_binding_2_6_0MeanDeviationGaussianParameters_access|........JiBX_STELA_elib_binding_2_6_0MeanVarianceGaussianParameters_access|"
            + "........JiBX_STELA_elib_binding_2_6_0MinMaxUniformParameters_access|........MeanDeltaUniformParameters|........MeanDeviationGaussianParameters|"
            + "........MeanVarianceGaussianParameters|........MinMaxUniformParameters|........UniformParameters|.......mulitproc.AbstractSimulationMonteCarloContainer|.......simulation.AbstractMonteCarlo|"
            + "........GTOMonteCarlo|........GTOMonteCarloContainer|........JiBX_STELA_elib_binding_2_3_0AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_3_0Factory|"
            + "........JiBX_STELA_elib_binding_2_3_0GTOMonteCarloContainer_access|........JiBX_STELA_elib_binding_2_3_0GTOMonteCarlo_access|........JiBX_STELA_elib_binding_2_3_0MungeAdapter|"
            + "........JiBX_STELA_elib_binding_2_3_1AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_3_1Factory|........JiBX_STELA_elib_binding_2_3_1GTOMonteCarloContainer_access|"
            + "........JiBX_STELA_elib_binding_2_3_1GTOMonteCarlo_access|........JiBX_STELA_elib_binding_2_4_0AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_4_0Factory|"
            + "........JiBX_STELA_elib_binding_2_4_0GTOMonteCarloContainer_access|........JiBX_STELA_elib_binding_2_4_0GTOMonteCarlo_access|........JiBX_STELA_elib_binding_2_4_1AbstractMonteCarlo_access|"
            + "........JiBX_STELA_elib_binding_2_4_1Factory|........JiBX_STELA_elib_binding_2_4_1GTOMonteCarloContainer_access|........JiBX_STELA_elib_binding_2_4_1GTOMonteCarlo_access|"
            + "........JiBX_STELA_elib_binding_2_5_0AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_5_0Factory|........JiBX_STELA_elib_binding_2_5_0GTOMonteCarloContainer_access|"
            + "........JiBX_STELA_elib_binding_2_5_0GTOMonteCarlo_access|........JiBX_STELA_elib_binding_2_6_0AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_6_0Factory|"
            + "........JiBX_STELA_elib_binding_2_6_0GTOMonteCarloContainer_access|........JiBX_STELA_elib_binding_2_6_0GTOMonteCarlo_access|........input.AbstractInputParameters|"
            + ".........GTOInputParameters|.........JiBX_STELA_elib_binding_2_3_0GTOInputParameters_access|.........JiBX_STELA_elib_binding_2_3_1GTOInputParameters_access|"
            + ".........JiBX_STELA_elib_binding_2_4_0GTOInputParameters_access|.........JiBX_STELA_elib_binding_2_4_1GTOInputParameters_access|"
            + ".........JiBX_STELA_elib_binding_2_5_0GTOInputParameters_access|.........JiBX_STELA_elib_binding_2_6_0GTOInputParameters_access|"
            + "........output.JiBX_STELA_elib_binding_2_3_0MonteCarloResults_access|.........JiBX_STELA_elib_binding_2_3_1MonteCarloResults_access|"
            + ".........JiBX_STELA_elib_binding_2_4_0MonteCarloResults_access|.........JiBX_STELA_elib_binding_2_4_1MonteCarloResults_access|"
            + ".........JiBX_STELA_elib_binding_2_5_0MonteCarloResults_access|.........JiBX_STELA_elib_binding_2_6_0MonteCarloResults_access|.........MonteCarloResults|"
            + ".......stop.AutomaticStop|........JiBX_STELA_elib_binding_2_3_0AutomaticStop_access|........JiBX_STELA_elib_binding_2_3_0ManualStop_access|"
            + "........JiBX_STELA_elib_binding_2_3_1AutomaticStop_access|........JiBX_STELA_elib_binding_2_3_1ManualStop_access|"
            + "........JiBX_STELA_elib_binding_2_4_0AutomaticStop_access|........JiBX_STELA_elib_binding_2_4_0ManualStop_access|"
            + "........JiBX_STELA_elib_binding_2_4_1AutomaticStop_access|........JiBX_STELA_elib_binding_2_4_1ManualStop_access|"
            + "........JiBX_STELA_elib_binding_2_5_0AutomaticStop_access|........JiBX_STELA_elib_binding_2_5_0ManualStop_access|"
            + "........JiBX_STELA_elib_binding_2_6_0AutomaticStop_access|........JiBX_STELA_elib_binding_2_6_0ManualStop_access|........ManualStop";
        return temp;
    }

}
