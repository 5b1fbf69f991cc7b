/*
 * Builds the one binding factory object that the JiBX runtime uses to marshal and unmarshal the
 * listed model classes, by passing a set of position-aligned name tables up to BindingFactoryBase
 * in the constructor. getInstance creates that object lazily and hands the same instance to every
 * later caller. getClassList supplies the full list of bindable classes as one string. It is
 * static because it has to run inside the super call, before the object exists. The overridden
 * getters return fixed values that do not depend on the tables, including the answer that no named
 * type is indexed.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Implementation of org.jibx.runtime.IBindingFactory interface.
 */
public class JiBX_STELA_elib_binding_2_3_1Factory extends BindingFactoryBase implements IBindingFactory
{
    /**
     * Private, so getInstance is the only way code outside this class can obtain the factory, and
     * the tables below are loaded at most once per successful construction. All work happens in
     * the single super call. The tables are built there from literals and from the static
     * getClassList, because Java forbids instance members in arguments to super. Editing any one
     * table means keeping it aligned with the others, since they are matched entry by entry rather
     * than by name.
     */
    private JiBX_STELA_elib_binding_2_3_1Factory()
    {
        // The class, access-class and element-name strings are lists split on bars, and entries
        // line up by position. The class list holds 62 names. Its third entry, SpaceObject, pairs
        // with the third access entry and the element name SpaceObject. The first, second and
        // fifth entries have empty access and element slots. Element names need not match the
        // class name: Bulletin maps to bulletin. The four one-character pieces of 16, 16, 16 and
        // 14 also total 62. The later eleven-character string matches the eleven groups in the
        // abstract-mapping list, where each class is followed by ten fields.
        super( "STELA_elib_binding_2_3_1",
               0, 0, getClassList(),

               "fr.dordemex.los.stela.commons.model.solaractivity.SolarActivity|......dragcoeff.DragCoef|......spaceobject.SpaceObject|......ephemeris.Bulletin|.......AbstractPosVel|.......Type0PosVel|.......Type1PosVel|.......Type2PosVel|.......Type3PosVel|.......Type6PosVel|.......Type8PosVel|......mathematics.StelaInteger|.......StelaDouble|....elib.business.implementation.solaractivity.constantmodel.model."
                   +
                   "ConstantSolarActivity|........variablemodel.model.VariableSolarActivity|..........PastCyclesSolarActivity|..........VariableDispersedSolarActivity|........losmodel.LosSolarActivity|.......dragcoef.constant.model.ConstantDragCoef|........variable.model.VariableDragCoef|..........VariableDispersedDragCoef|......framework.ephemeris.model.EphemerisManager|.......simulation.Simulation|......implementation.simulation.leosimulation.LEOSimulation|........gtosimulation.GTOSimulation|........geosimulation.GEOSimulation|.......integrator.Integrator|........LEOIntegrator|........GEOIntegrator|........GTOIntegrator|.......simulation.LOSCriteria1|........LOSCriteria2|........LOSCriteria3|........LOSCriteria4|....stat.business.implementation.simulation.AbstractMonteCarlo|........GTOMonteCarlo|........output.MonteCarloResults|.......criteria.FirstCriterionResults|........CriterionResults|.......simulation.input.AbstractInputParameters|.........GTOInputParameters|.......distribution.CovarianceMatrixParameters|........FixedParameters|........GaussianParameters|........MeanDeviationGaussianParameters|........MeanVarianceGaussianParameters|........UniformParameters|........MeanDeltaUniformParameters|........MinMaxUniformParameters|........Distribution|.......criteria.AbstractStatisticalCriteria|........StatisticalCriteria1|........StatisticalCriteria2|........StatisticalCriteria3|........StatisticalCriteria4|.......stop.AutomaticStop|........ManualStop|.......mulitproc.AbstractSimulationMonteCarloContainer|.......simulation.GTOMonteCarloContainer|....elib.business.implementation.solaractivity.variablemodel.model.File3StepsSolarActivity|.......dragcoef.cook.CookDragCoef|.........CookDispersedDragCoef",

               "||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_2_3_0SpaceObject_access|......ephemeris.JiBX_STELA_commons_binding_2_3_0Bulletin_access||.......JiBX_STELA_commons_binding_2_3_0Type0PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type1PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type2PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type3PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type6PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type8PosVel_access|......mathematics.JiBX_STELA_commons_binding_2_3_0StelaInteger_access|.......JiBX_STELA_commons_binding_2_3_0StelaDouble_access|....elib.business.implementation.solaractivity.constantmodel.model."
                   +
                   "JiBX_STELA_elib_binding_2_3_1ConstantSolarActivity_access|........variablemodel.model.JiBX_STELA_elib_binding_2_3_1VariableSolarActivity_access|..........JiBX_STELA_elib_binding_2_3_1PastCyclesSolarActivity_access|..........JiBX_STELA_elib_binding_2_3_1VariableDispersedSolarActivity_access|........losmodel.JiBX_STELA_elib_binding_2_3_1LosSolarActivity_access|.......dragcoef.constant.model.JiBX_STELA_elib_binding_2_3_1ConstantDragCoef_access|........variable.model.JiBX_STELA_elib_binding_2_3_1VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_3_1VariableDispersedDragCoef_access|......framework.ephemeris.model.JiBX_STELA_elib_binding_2_3_1EphemerisManager_access|.......simulation.JiBX_STELA_elib_binding_2_3_1Simulation_access|......implementation.simulation.leosimulation.JiBX_STELA_elib_binding_2_3_1LEOSimulation_access|........gtosimulation.JiBX_STELA_elib_binding_2_3_1GTOSimulation_access|........geosimulation.JiBX_STELA_elib_binding_2_3_1GEOSimulation_access|.......integrator.JiBX_STELA_elib_binding_2_3_1Integrator_access|........JiBX_STELA_elib_binding_2_3_1LEOIntegrator_access|........JiBX_STELA_elib_binding_2_3_1GEOIntegrator_access|........JiBX_STELA_elib_binding_2_3_1GTOIntegrator_access|.......simulation.JiBX_STELA_elib_binding_2_3_1LOSCriteria1_access|........JiBX_STELA_elib_binding_2_3_1LOSCriteria2_access|........JiBX_STELA_elib_binding_2_3_1LOSCriteria3_access|........JiBX_STELA_elib_binding_2_3_1LOSCriteria4_access|....stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_3_1GTOMonteCarlo_access|........output.JiBX_STELA_elib_binding_2_3_1MonteCarloResults_access|.......criteria.JiBX_STELA_elib_binding_2_3_1FirstCriterionResults_access|........JiBX_STELA_elib_binding_2_3_1CriterionResults_access||.......simulation.input.JiBX_STELA_elib_binding_2_3_1GTOInputParameters_access|.......distribution.JiBX_STELA_elib_binding_2_3_1CovarianceMatrixParameters_access|........JiBX_STELA_elib_binding_2_3_1FixedParameters_access||........JiBX_STELA_elib_binding_2_3_1MeanDeviationGaussianParameters_access|........JiBX_STELA_elib_binding_2_3_1MeanVarianceGaussianParameters_access||........JiBX_STELA_elib_binding_2_3_1MeanDeltaUniformParameters_access|........JiBX_STELA_elib_binding_2_3_1MinMaxUniformParameters_access|........JiBX_STELA_elib_binding_2_3_1Distribution_access||.......criteria.JiBX_STELA_elib_binding_2_3_1StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria2_access|........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria3_access|........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria4_access|.......stop.JiBX_STELA_elib_binding_2_3_1AutomaticStop_access|........JiBX_STELA_elib_binding_2_3_1ManualStop_access||.......simulation.JiBX_STELA_elib_binding_2_3_1GTOMonteCarloContainer_access|||",

               "||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_2_3_0SpaceObject_access|......ephemeris.JiBX_STELA_commons_binding_2_3_0Bulletin_access||.......JiBX_STELA_commons_binding_2_3_0Type0PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type1PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type2PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type3PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type6PosVel_access|.......JiBX_STELA_commons_binding_2_3_0Type8PosVel_access|......mathematics.JiBX_STELA_commons_binding_2_3_0StelaInteger_access|.......JiBX_STELA_commons_binding_2_3_0StelaDouble_access|....elib.business.implementation.solaractivity.constantmodel.model."
                   +
                   "JiBX_STELA_elib_binding_2_3_1ConstantSolarActivity_access|........variablemodel.model.JiBX_STELA_elib_binding_2_3_1VariableSolarActivity_access|..........JiBX_STELA_elib_binding_2_3_1PastCyclesSolarActivity_access|..........JiBX_STELA_elib_binding_2_3_1VariableDispersedSolarActivity_access|........losmodel.JiBX_STELA_elib_binding_2_3_1LosSolarActivity_access|.......dragcoef.constant.model.JiBX_STELA_elib_binding_2_3_1ConstantDragCoef_access|........variable.model.JiBX_STELA_elib_binding_2_3_1VariableDragCoef_access|..........JiBX_STELA_elib_binding_2_3_1VariableDispersedDragCoef_access|......framework.ephemeris.model.JiBX_STELA_elib_binding_2_3_1EphemerisManager_access|.......simulation.JiBX_STELA_elib_binding_2_3_1Simulation_access|......implementation.simulation.leosimulation.JiBX_STELA_elib_binding_2_3_1LEOSimulation_access|........gtosimulation.JiBX_STELA_elib_binding_2_3_1GTOSimulation_access|........geosimulation.JiBX_STELA_elib_binding_2_3_1GEOSimulation_access|.......integrator.JiBX_STELA_elib_binding_2_3_1Integrator_access|........JiBX_STELA_elib_binding_2_3_1LEOIntegrator_access|........JiBX_STELA_elib_binding_2_3_1GEOIntegrator_access|........JiBX_STELA_elib_binding_2_3_1GTOIntegrator_access|.......simulation.JiBX_STELA_elib_binding_2_3_1LOSCriteria1_access|........JiBX_STELA_elib_binding_2_3_1LOSCriteria2_access|........JiBX_STELA_elib_binding_2_3_1LOSCriteria3_access|........JiBX_STELA_elib_binding_2_3_1LOSCriteria4_access|....stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1AbstractMonteCarlo_access|........JiBX_STELA_elib_binding_2_3_1GTOMonteCarlo_access|........output.JiBX_STELA_elib_binding_2_3_1MonteCarloResults_access|.......criteria.JiBX_STELA_elib_binding_2_3_1FirstCriterionResults_access|........JiBX_STELA_elib_binding_2_3_1CriterionResults_access||.......simulation.input.JiBX_STELA_elib_binding_2_3_1GTOInputParameters_access|.......distribution.JiBX_STELA_elib_binding_2_3_1CovarianceMatrixParameters_access|........JiBX_STELA_elib_binding_2_3_1FixedParameters_access||........JiBX_STELA_elib_binding_2_3_1MeanDeviationGaussianParameters_access|........JiBX_STELA_elib_binding_2_3_1MeanVarianceGaussianParameters_access||........JiBX_STELA_elib_binding_2_3_1MeanDeltaUniformParameters_access|........JiBX_STELA_elib_binding_2_3_1MinMaxUniformParameters_access|........JiBX_STELA_elib_binding_2_3_1Distribution_access||.......criteria.JiBX_STELA_elib_binding_2_3_1StatisticalCriteria1_access|........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria2_access|........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria3_access|........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria4_access|.......stop.JiBX_STELA_elib_binding_2_3_1AutomaticStop_access|........JiBX_STELA_elib_binding_2_3_1ManualStop_access||.......simulation.JiBX_STELA_elib_binding_2_3_1GTOMonteCarloContainer_access|||",

               new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" },
               new String[] { "", "xml", "xsi" },

               "||SpaceObject|bulletin||Type0PosVel|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|Type8PosVel|StelaInteger|StelaDouble|ConstantSolarActivity|VariableSolarActivity|PastCyclesSolarActivity|VariableDispersedSolarActivity|ConstantEquivalentSolarActivity|ConstantDragCoef|VariableDragCoef|VariableDispersedDragCoef|EphemerisManager||LEOSimulation|GTOSimulation|GEOSimulation|Integrator|LEOIntegrator|GEOIntegrator|GTOIntegrator|LOSCriteria1|LOSCriteria2|LOSCriteria3|LOSCriteria4||GTOMonteCarlo|MonteCarloResults|FirstCriterionResults|CriterionResults|AbstractInputParameters|GTOInputParameters|CovarianceMatrixParameters|FixedParameters|GaussianParameters|MeanDeviationGaussianParameters|MeanVarianceGaussianParameters|UniformParameters|MeanDeltaUniformParameters|MinMaxUniformParameters|Distribution|AbstractStatisticalCriteria|StatisticalCriteria1|StatisticalCriteria2|StatisticalCriteria3|StatisticalCriteria4|AutomaticStop|ManualStop|AbstractSimulationMonteCarloContainer|GTOMonteCarloContainer|||",

               "\1\1\1\1\1\1\1\1\1\1\1\1\1\1\1\1" + "\1\1\1\1\1\1\1\1\1\1\1\1\1\1\1\1" + "\1\1\1\1\1\1\1\1\1\1\1\1\1\1\1\1"
                   + "\1\1\1\1\1\1\1\1\1\1\1\1\1\1",

               null,

               "fr.dordemex.los.stela.commons.model.solaractivity.SolarActivity|.......|.......SolarActivity.JiBX_STELA_commons_binding_1_3_0_newinstance_1_0||||||........JiBX_STELA_commons_binding_1_3_0_test_1_0|........JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0|........JiBX_STELA_commons_binding_1_3_0_marshal_1_0|......dragcoeff.DragCoef|.......|.......DragCoef.JiBX_STELA_commons_binding_1_3_0_newinstance_1_0||||||........JiBX_STELA_commons_binding_1_3_0_test_1_0|........JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0|........JiBX_STELA_commons_binding_1_3_0_marshal_1_0|......ephemeris.AbstractPosVel|.......|.......AbstractPosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_1_0||||||........JiBX_STELA_commons_binding_1_3_0_test_1_0|........JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0|........JiBX_STELA_commons_binding_1_3_0_marshal_1_0|....elib.business.framework.simulation.Simulation|........|........Simulation.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||.........JiBX_STELA_elib_binding_2_3_1_test_1_0|.........JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0|.........JiBX_STELA_elib_binding_2_3_1_marshal_1_0|......implementation.integrator.Integrator|........|........Integrator.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||.........JiBX_STELA_elib_binding_2_3_0_test_1_0|.........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|.........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|....stat.business.implementation.simulation.AbstractMonteCarlo|........|........AbstractMonteCarlo.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||.........JiBX_STELA_elib_binding_2_3_1_test_1_0|.........JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0|.........JiBX_STELA_elib_binding_2_3_1_marshal_1_0|........input.AbstractInputParameters|.........|.........AbstractInputParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||..........JiBX_STELA_elib_binding_2_3_0_test_1_0|..........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|..........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|.......distribution.GaussianParameters|........|........GaussianParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||.........JiBX_STELA_elib_binding_2_3_0_test_1_0|.........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|.........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|........UniformParameters|........|........UniformParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||.........JiBX_STELA_elib_binding_2_3_0_test_1_0|.........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|.........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|.......criteria.AbstractStatisticalCriteria|........|........AbstractStatisticalCriteria.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||.........JiBX_STELA_elib_binding_2_3_0_test_1_0|.........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|.........JiBX_STELA_elib_binding_2_3_0_marshal_1_0|.......mulitproc.AbstractSimulationMonteCarloContainer|........|........AbstractSimulationMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0||||||.........JiBX_STELA_elib_binding_2_3_0_test_1_0|.........JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0|.........JiBX_STELA_elib_binding_2_3_0_marshal_1_0",

               "\1\1\1\1\1\1\1\1\1\1\1",

               "STELA_commons_binding_2_3_0",

               "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory",

               "\uf6e7\u10fa",

               new String[1]);
    }

    //
    // public implementation of overridden methods
    //

    /**
     * Get compiler version assigned to binding.
     * 
     * @return version
     */
    @Override
    public int getCompilerVersion() {
        // A literal constant that does not depend on any of the constructor tables, so editing the
        // tables leaves it unchanged. Written in hex, 0x30000 is 196608 in decimal.
        return 0x30000;
    }

    /**
     * Get unique string identifying compiler distribution used to generate code.
     * 
     * @return distribution ID
     */
    @Override
    public String getCompilerDistribution() {
        // A fixed literal returned on every call. It has no link to the binding name or to the
        // included factory named in the constructor, so changing those strings does not change
        // this result.
        return "jibx_1_2_5-SNAPSHOT";
    }

    /**
     * Get index value for named type. No type is indexed by this binding.
     * 
     * @param type name of the type to be found
     * @return always -1
     */
    @Override
    public int getTypeIndex(String type) {
        // Every input gives -1, including null and any name that appears in the element-name
        // table. Lookups by type name through this method therefore never find an index here,
        // however the tables are changed.
        return -1;
    }
    
    /**
     * Holds the shared factory. It is null until the first successful getInstance call and is
     * never reset afterwards. It is read and written only inside the synchronized getInstance, so
     * every access happens under the class lock.
     */
    private static IBindingFactory instance;

    /**
     * Being static and synchronized, this method locks on the class object. Two threads making the
     * first call at the same time cannot both run the constructor, so only one set of tables is
     * ever built. Every later call still takes the lock, but it only performs the null check and
     * the return.
     */
    public static synchronized IBindingFactory getInstance() {
        // Construction is deferred until the first caller asks. The large constructor call, and
        // the string building in getClassList, cost nothing unless the factory is actually used.
        if (instance == null) {
            // If the constructor throws, the assignment never happens and the field stays null.
            // The next getInstance call then tries the whole construction again instead of
            // returning a half-built object.
            instance = new JiBX_STELA_elib_binding_2_3_1Factory();
        }
        // Each caller receives the same object, so every user of this binding shares one set of
        // name tables.
        return instance;
    }

    /**
     * Get class list from binding class and included bindings. This builds a string listing all the classes that can be
     * bound by this binding factory, from both this binding and all its included factories.
     */
    private static String getClassList() {
        // Builds the list from string pieces, with entries separated by bars and no trailing bar
        // after the last entry. Leading dots count how many dot-separated segments an entry keeps
        // from the entry just before it. The second entry uses five dots, so it keeps the first
        // five segments of the factory entry before it, which end in elib, and then appends
        // business.framework.ephemeris.model.EphemerisManager. The following entry uses nine dots,
        // which keep all of that package before appending its access-class name. Changing one
        // entry can therefore change what the next entry's dots mean.
        return new StringBuilder()
            .append( "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|" )
            .append( ".....business.framework.ephemeris.model.EphemerisManager|" )
            .append( ".........JiBX_STELA_elib_bindingEphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_1_0_0EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_1_3_0EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_0_0EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_2_0EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_0EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_1EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_0EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_1EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0EphemerisManager_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0EphemerisManager_access|" )
            .append( ".......simulation.JiBX_STELA_elib_bindingSimulation_access|" )
            .append( "........JiBX_STELA_elib_binding_1_0_0Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_1_3_0Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_2_0_0Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_2_2_0Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0Simulation_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0Simulation_access|" )
            .append( "........Simulation|" )
            .append( "......implementation.dragcoef.constant.model.ConstantDragCoef|" )
            .append( "..........JiBX_STELA_elib_bindingConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_1_0_0ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_1_3_0ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_0_0ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_2_0ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_0ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_1ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_0ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_1ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_5_0ConstantDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_6_0ConstantDragCoef_access|" )
            .append( "........cook.CookDispersedDragCoef|" )
            .append( ".........CookDragCoef|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0CookDispersedDragCoef_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0CookDragCoef_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0CookDispersedDragCoef_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0CookDragCoef_access|" )
            .append( "........variable.model.JiBX_STELA_elib_bindingVariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_1_0_0VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_1_3_0VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_0_0VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_2_0VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_0VariableDispersedDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_0VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_1VariableDispersedDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_1VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_0VariableDispersedDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_0VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_1VariableDispersedDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_1VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_5_0VariableDispersedDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_5_0VariableDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_6_0VariableDispersedDragCoef_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_6_0VariableDragCoef_access|" )
            .append( "..........VariableDispersedDragCoef|" )
            .append( "..........VariableDragCoef|" )
            .append( ".......integrator.GEOIntegrator|" )
            .append( "........GTOIntegrator|" )
            .append( "........Integrator|" )
            .append( "........JiBX_STELA_elib_binding_2_2_0GEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_2_0GTOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_2_0Integrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_2_0LEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0GEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0GTOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0Integrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0LEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1GEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1GTOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1Integrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1LEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0GEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0GTOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0Integrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0LEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1GEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1GTOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1Integrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1LEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0GEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0GTOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0Integrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0LEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0GEOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0GTOIntegrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0Integrator_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0LEOIntegrator_access|" )
            .append( "........LEOIntegrator|" )
            .append( ".......simulation.JiBX_STELA_elib_binding_2_2_0LOSCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_2_0LOSCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_2_0LOSCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_2_0LOSCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0LOSCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0LOSCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0LOSCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0LOSCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1LOSCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1LOSCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1LOSCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1LOSCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0LOSCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0LOSCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0LOSCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0LOSCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1LOSCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1LOSCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1LOSCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1LOSCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0LOSCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0LOSCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0LOSCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0LOSCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0LOSCriteria4_access|" )
            .append( "........LOSCriteria1|" )
            .append( "........LOSCriteria2|" )
            .append( "........LOSCriteria3|" )
            .append( "........LOSCriteria4|" )
            .append( "........geosimulation.GEOSimulation|" )
            .append( ".........JiBX_STELA_elib_binding_1_0_0Factory|" )
            .append( ".........JiBX_STELA_elib_binding_1_0_0GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_1_3_0Factory|" )
            .append( ".........JiBX_STELA_elib_binding_1_3_0GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_0_0Factory|" )
            .append( ".........JiBX_STELA_elib_binding_2_0_0GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_2_0GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_0GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_1GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_0GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_1GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0GEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0GEOSimulation_access|" )
            .append( "........gtosimulation.GTOSimulation|" )
            .append( ".........JiBX_STELA_elib_binding_2_0_0GTOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_2_0GTOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_0GTOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_1GTOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_0GTOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_1GTOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0GTOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0GTOSimulation_access|" )
            .append( "........leosimulation.JiBX_STELA_elib_bindingFactory|" )
            .append( ".........JiBX_STELA_elib_bindingLEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_1_0_0LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_1_3_0LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_0_0LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_2_0LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_0LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_1LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_0LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_1LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0LEOSimulation_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0LEOSimulation_access|" )
            .append( ".........LEOSimulation|" )
            .append( ".......solaractivity.constantmodel.model.ConstantSolarActivity|" )
            .append( "..........JiBX_STELA_elib_bindingConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_1_0_0ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_1_3_0ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_0_0ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_2_0ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_0ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_1ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_0ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_5_0ConstantSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_6_0ConstantSolarActivity_access|" )
            .append( "........losmodel.JiBX_STELA_elib_binding_1_0_0LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_1_3_0LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_0_0LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_2_0LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_0LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_1LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_0LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_1LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0LosSolarActivity_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0LosSolarActivity_access|" )
            .append( ".........LosSolarActivity|" )
            .append( "........variablemodel.model.File3StepsSolarActivity|" )
            .append( "..........JiBX_STELA_elib_bindingVariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_1_0_0VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_1_3_0VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_0_0VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_2_0VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_0PastCyclesSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_0VariableDispersedSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_0VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_1PastCyclesSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_1VariableDispersedSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_3_1VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_0PastCyclesSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_0VariableDispersedSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_0VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_1PastCyclesSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_1VariableDispersedSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_4_1VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_5_0File3StepsSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_5_0PastCyclesSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_5_0VariableDispersedSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_5_0VariableSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_6_0File3StepsSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_6_0PastCyclesSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_6_0VariableDispersedSolarActivity_access|" )
            .append( "..........JiBX_STELA_elib_binding_2_6_0VariableSolarActivity_access|" )
            .append( "..........PastCyclesSolarActivity|" )
            .append( "..........VariableDispersedSolarActivity|" )
            .append( "..........VariableSolarActivity|" )
            .append( "....stat.business.implementation.criteria.AbstractStatisticalCriteria|" )
            .append( "........CriterionResults|" )
            .append( "........FirstCriterionResults|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0CriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0FirstCriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0StatisticalCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0StatisticalCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0StatisticalCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0StatisticalCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1CriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1FirstCriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1StatisticalCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0CriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0FirstCriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0StatisticalCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0StatisticalCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0StatisticalCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0StatisticalCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1CriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1FirstCriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1StatisticalCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0CriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0FirstCriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0StatisticalCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0StatisticalCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0StatisticalCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0StatisticalCriteria4_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0CriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0FirstCriterionResults_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0StatisticalCriteria1_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0StatisticalCriteria2_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0StatisticalCriteria3_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0StatisticalCriteria4_access|" )
            .append( "........StatisticalCriteria1|" )
            .append( "........StatisticalCriteria2|" )
            .append( "........StatisticalCriteria3|" )
            .append( "........StatisticalCriteria4|" )
            .append( ".......distribution.CovarianceMatrixParameters|" )
            .append( "........Distribution|" )
            .append( "........FixedParameters|" )
            .append( "........GaussianParameters|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0CovarianceMatrixParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0Distribution_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0FixedParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0MeanDeltaUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0MeanDeviationGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0MeanVarianceGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0MinMaxUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1CovarianceMatrixParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1Distribution_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1FixedParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1MeanDeltaUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1MeanDeviationGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1MeanVarianceGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1MinMaxUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0CovarianceMatrixParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0Distribution_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0FixedParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0MeanDeltaUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0MeanDeviationGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0MeanVarianceGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0MinMaxUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1CovarianceMatrixParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1Distribution_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1FixedParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1MeanDeltaUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1MeanDeviationGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1MeanVarianceGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1MinMaxUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0CovarianceMatrixParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0Distribution_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0FixedParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0MeanDeltaUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0MeanDeviationGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0MeanVarianceGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0MinMaxUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0CovarianceMatrixParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0Distribution_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0FixedParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0MeanDeltaUniformParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0MeanDeviationGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0MeanVarianceGaussianParameters_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0MinMaxUniformParameters_access|" )
            .append( "........MeanDeltaUniformParameters|" )
            .append( "........MeanDeviationGaussianParameters|" )
            .append( "........MeanVarianceGaussianParameters|" )
            .append( "........MinMaxUniformParameters|" )
            .append( "........UniformParameters|" )
            .append( ".......mulitproc.AbstractSimulationMonteCarloContainer|" )
            .append( ".......simulation.AbstractMonteCarlo|" )
            .append( "........GTOMonteCarlo|" )
            .append( "........GTOMonteCarloContainer|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0AbstractMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0Factory|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0GTOMonteCarloContainer_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0GTOMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0MungeAdapter|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1AbstractMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1Factory|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1GTOMonteCarloContainer_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1GTOMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0AbstractMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0Factory|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0GTOMonteCarloContainer_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0GTOMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1AbstractMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1Factory|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1GTOMonteCarloContainer_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1GTOMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0AbstractMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0Factory|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0GTOMonteCarloContainer_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0GTOMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0AbstractMonteCarlo_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0Factory|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0GTOMonteCarloContainer_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0GTOMonteCarlo_access|" )
            .append( "........input.AbstractInputParameters|" )
            .append( ".........GTOInputParameters|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_0GTOInputParameters_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_1GTOInputParameters_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_0GTOInputParameters_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_1GTOInputParameters_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0GTOInputParameters_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0GTOInputParameters_access|" )
            .append( "........output.JiBX_STELA_elib_binding_2_3_0MonteCarloResults_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_3_1MonteCarloResults_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_0MonteCarloResults_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_4_1MonteCarloResults_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_5_0MonteCarloResults_access|" )
            .append( ".........JiBX_STELA_elib_binding_2_6_0MonteCarloResults_access|" )
            .append( ".........MonteCarloResults|" )
            .append( ".......stop.AutomaticStop|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0AutomaticStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_0ManualStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1AutomaticStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_3_1ManualStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0AutomaticStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_0ManualStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1AutomaticStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_4_1ManualStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0AutomaticStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_5_0ManualStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0AutomaticStop_access|" )
            .append( "........JiBX_STELA_elib_binding_2_6_0ManualStop_access|" )
            .append( "........ManualStop" )
            .toString();
    }
}
