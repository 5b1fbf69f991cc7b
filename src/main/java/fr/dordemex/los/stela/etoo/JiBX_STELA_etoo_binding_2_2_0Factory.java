/*
 * Supplies the JiBX binding factory for the STELA_etoo_binding_2_2_0 binding, which maps solar
 * activity, drag coefficient, ephemeris, simulation, integrator, criteria and statistics classes
 * to XML. getInstance builds a single instance on first call. The private constructor hands the
 * superclass parallel pipe-separated lists: mapped classes, access classes, element names, the
 * four abstract mappings with their helper methods, and the default, xml and xsi namespaces. It
 * also names the STELA_elib_binding_2_2_0 and STELA_commons_binding_2_2_0 factories. getTypeIndex
 * maps the four abstract base types to their slots in the class list.
 */
package fr.dordemex.los.stela.etoo;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * JiBX factory implementation class.
 */

@SuppressWarnings("all")
public class JiBX_STELA_etoo_binding_2_2_0Factory extends BindingFactoryBase implements IBindingFactory
{
    
    // static reference to factory instance
    private static org.jibx.runtime.IBindingFactory m_inst;
    
    /**
     * Constructor for the factory.
     */
    private JiBX_STELA_etoo_binding_2_2_0Factory() {
        // Every pipe-separated list here is positional. Entry n of each parallel string belongs to
        // the class at entry n of the first list, and an empty entry (two pipes in a row) means
        // that class has nothing in that slot. Inserting, removing or reordering one entry means
        // doing the same in every parallel list and in the indexes returned by getTypeIndex.
        super("STELA_etoo_binding_2_2_0", 0, 0, getClassList(), "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|......dragcoeff.AbstractDragCoef|......spaceobject.SpaceObject|......ephemeris.Bulletin|.......AbstractPosVel|.......type.Type0PosVel|........Type1PosVel|........Type2PosVel|........Type3PosVel|........Type6PosVel|........Type8PosVel|....elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity|........variablemodel.VariableSolarActivity|........losmodel.LosSolarActivity|.......dragcoef.constant.model.ConstantDragCoef|........variable.model.VariableDragCoef|......framework.ephemeris.model.EphemerisManager|....etoo.business.framework.simulation.AbstractSimulation|......implementation.simulation.leosimulation.LEOSimulation|........gtosimulation.GTOSimulation|........geosimulation.GEOSimulation|....commons.model.mathematics.StelaInteger|.......StelaDouble|....elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity|.........VariableDispersedSolarActivity|.......dragcoef.variable.model.VariableDispersedDragCoef|.......integrator.jibx.LEOIntegrator|.........GEOIntegrator|.........GTOIntegrator|........Integrator|.......criteria.LOSCriteria1|........LOSCriteria2|........LOSCriteria3|........LOSCriteria4|....stat.business.implementation.simulation.output.MonteCarloResults|.......criteria.FirstCriterionResults|........CriterionResults|.......simulation.input.AbstractInputParameters|.........GTOInputParameters|.......distribution.CovarianceMatrixParameters|........FixedParameters|........AbstractGaussianParameters|........MeanDeviationGaussianParameters|........MeanVarianceGaussianParameters|........AbstractUniformParameters|........MeanDeltaUniformParameters|........MinMaxUniformParameters|........Distribution|.......criteria.AbstractStatisticalCriteria|........StatisticalCriteria1|........StatisticalCriteria2|........StatisticalCriteria3|........StatisticalCriteria4|.......stop.AutomaticStop|........ManualStop|....etoo.business.implementation.stat.simulation.AbstractMonteCarlo|.........GTOMonteCarlo|........multiproc.AbstractSimulationMonteCarloContainer|........simulation.GTOMonteCarloContainer|....elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity|.......dragcoef.cook.CookDragCoef|.........CookDispersedDragCoef",
        "||fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0SpaceObject_access|.....JiBX_STELA_commons_binding_2_2_0Bulletin_access||.....JiBX_STELA_commons_binding_2_2_0Type0PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type1PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type2PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type3PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type6PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type8PosVel_access|....elib.JiBX_STELA_elib_binding_2_2_0ConstantSolarActivity_access|.....JiBX_STELA_elib_binding_2_2_0VariableSolarActivity_access|.....JiBX_STELA_elib_binding_2_2_0LosSolarActivity_access|.....JiBX_STELA_elib_binding_2_2_0ConstantDragCoef_access|.....JiBX_STELA_elib_binding_2_2_0VariableDragCoef_access|.....JiBX_STELA_elib_binding_2_2_0EphemerisManager_access|....etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_2_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0GEOSimulation_access||||||....elib.JiBX_STELA_elib_binding_2_2_0LEOIntegrator_access|.....JiBX_STELA_elib_binding_2_2_0GEOIntegrator_access|.....JiBX_STELA_elib_binding_2_2_0GTOIntegrator_access|.....JiBX_STELA_elib_binding_2_2_0Integrator_access|.....JiBX_STELA_elib_binding_2_2_0LOSCriteria1_access|.....JiBX_STELA_elib_binding_2_2_0LOSCriteria2_access|.....JiBX_STELA_elib_binding_2_2_0LOSCriteria3_access|.....JiBX_STELA_elib_binding_2_2_0LOSCriteria4_access||||||||||||||||||||||||||||",
        "||fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0SpaceObject_access|.....JiBX_STELA_commons_binding_2_2_0Bulletin_access||.....JiBX_STELA_commons_binding_2_2_0Type0PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type1PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type2PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type3PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type6PosVel_access|.....JiBX_STELA_commons_binding_2_2_0Type8PosVel_access|....elib.JiBX_STELA_elib_binding_2_2_0ConstantSolarActivity_access|.....JiBX_STELA_elib_binding_2_2_0VariableSolarActivity_access|.....JiBX_STELA_elib_binding_2_2_0LosSolarActivity_access|.....JiBX_STELA_elib_binding_2_2_0ConstantDragCoef_access|.....JiBX_STELA_elib_binding_2_2_0VariableDragCoef_access|.....JiBX_STELA_elib_binding_2_2_0EphemerisManager_access|....etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_2_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0GEOSimulation_access||||||....elib.JiBX_STELA_elib_binding_2_2_0LEOIntegrator_access|.....JiBX_STELA_elib_binding_2_2_0GEOIntegrator_access|.....JiBX_STELA_elib_binding_2_2_0GTOIntegrator_access|.....JiBX_STELA_elib_binding_2_2_0Integrator_access|.....JiBX_STELA_elib_binding_2_2_0LOSCriteria1_access|.....JiBX_STELA_elib_binding_2_2_0LOSCriteria2_access|.....JiBX_STELA_elib_binding_2_2_0LOSCriteria3_access|.....JiBX_STELA_elib_binding_2_2_0LOSCriteria4_access||||||||||||||||||||||||||||",
        new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" }, new String[] { "", "xml", "xsi" }, "||SpaceObject|bulletin||Type0PosVel|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|Type8PosVel|ConstantSolarActivity|VariableSolarActivity|ConstantEquivalentSolarActivity|ConstantDragCoef|VariableDragCoef|EphemerisManager||LEOSimulation|GTOSimulation|GEOSimulation||||||LEOIntegrator|GEOIntegrator|GTOIntegrator|Integrator|LOSCriteria1|LOSCriteria2|LOSCriteria3|LOSCriteria4||||||||||||||||||||||||||||",
            "\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001\001",
            null,
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_10||||||......JiBX_STELA_commons_binding_2_0_0_test_1_10|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0|......JiBX_STELA_commons_binding_2_0_0_marshal_1_0|.....model.dragcoeff.AbstractDragCoef|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_11||||||......JiBX_STELA_commons_binding_2_0_0_test_1_11|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_1|......JiBX_STELA_commons_binding_2_0_0_marshal_1_1|.....model.ephemeris.AbstractPosVel|.......|.....JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_newinstance_1_12||||||......JiBX_STELA_commons_binding_2_0_0_test_1_12|......JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4|......JiBX_STELA_commons_binding_2_0_0_marshal_1_4|....etoo.business.framework.simulation.AbstractSimulation|........|......implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_3||||||..........JiBX_STELA_etoo_binding_2_2_0_test_1_40|..........JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_37|..........JiBX_STELA_etoo_binding_2_2_0_marshal_1_37",
            "\001\001\001\001",
            "STELA_elib_binding_2_2_0|STELA_commons_binding_2_2_0", "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|....commons.JiBX_STELA_commons_binding_2_2_0Factory",
            "\uF789\u8369\u2D87\uA34B", new String[2]);
    }
    
    /**
     * Get factory compiler version.
     * @return compiler version
     */
    public int getCompilerVersion() {
        // The value is a fixed hex literal, so every instance and every call return the same int.
        // It is not among the arguments the constructor passes to the superclass, so editing it
        // does not change any of the class, element or namespace lists. Read together with
        // getCompilerDistribution, it is what this factory reports about the tool that produced
        // the binding. Keep the two consistent if either is edited.
        return 0x30000;
    }
    
    /**
     * Get JiBX version used to create factory.
     * @return JiBX version
     */
    public String getCompilerDistribution() {
        // A constant string, like the value above, and separate from the binding name
        // "STELA_etoo_binding_2_2_0" passed to the superclass. Callers that compare this text
        // against an expected distribution see an exact, case-sensitive string. Changing it alters
        // only what this accessor reports, not any mapping or list handled by the constructor.
        return "jibx_1_2_5-SNAPSHOT";
    }
    
    /**
     * Get type mapping list index for class. This is used to locate information for the appropriate mapping for
     * classes handled by the binding using the hierarchy defined by that mapping.
     * @param name
     * @return mapping list index, or <code>-1</code> if no mapping defined
     */
    public int getTypeIndex(java.lang.String name) {
        // Matching is exact and case-sensitive on the fully qualified class name. The name must
        // not be null, or equals throws a NullPointerException.
        if (name.equals("fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity")) {
            // Each returned value is the slot of the class in the constructor's first class list:
            // AbstractSolarActivity is slot 0, AbstractDragCoef slot 1 and AbstractPosVel slot 4,
            // so these numbers change if that list is reordered.
            return 0;
        }
        // The caller must pass the fully expanded class name. The shorthand form written in the
        // constructor's list, "......dragcoeff.AbstractDragCoef", does not match here. Neither
        // does a concrete subclass such as ConstantDragCoef at slot 14 or VariableDragCoef at slot
        // 15: each of those returns -1 even though it has its own access class and element name.
        if (name.equals("fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef")) {
            return 1;
        }
        // Slot 4 holds an empty entry in both access-class lists and in the element-name list,
        // because the entries between "Bulletin" and "Type0PosVel" are blank. The concrete
        // position/velocity types that follow occupy slots 5 to 10: Type0PosVel, Type1PosVel,
        // Type2PosVel, Type3PosVel, Type6PosVel and Type8PosVel. Each of them has an access class
        // and an element name of the same simple name.
        if (name.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            // Slots 2 and 3 (SpaceObject and Bulletin) are skipped, which is why AbstractPosVel
            // sits at 4 rather than 2.
            return 4;
        }
        // The slot is reached by counting on from AbstractPosVel at 4. The six Type*PosVel classes
        // take slots 5 to 10, the three solar activity models 11 to 13, the two drag coefficients
        // 14 and 15, and EphemerisManager 16, which puts AbstractSimulation at 17. Unlike the
        // other three abstract types, slot 17 has an access class in both access lists, but its
        // element name is still empty. LEOSimulation, GTOSimulation and GEOSimulation follow at
        // 18, 19 and 20.
        if (name.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            return 17;
        }
        // Only these four abstract types have an entry here; any other class, including concrete
        // ones such as Type0PosVel or LEOSimulation, gets -1.
        return -1;
    }
    
    /**
     * Get factory instance to use, creating it on first call.
     * @return instance
     */
    public static org.jibx.runtime.IBindingFactory getInstance() {
        // The constructor is private, so this is the only place in this class where an instance is
        // made. Once m_inst is set, later calls return that same object.
        if (m_inst == null)
            m_inst = new fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory();
        // The first call pays for the superclass constructor processing every list and the string
        // from getClassList. Calls after that reuse the stored object without rebuilding anything.
        // The return type is the IBindingFactory interface, so callers reach getTypeIndex,
        // getCompilerVersion and getCompilerDistribution only through that interface and never
        // through this concrete class.
        return m_inst;
    }
    
    /**
     * Static because it is called inside the super(...) argument list of the constructor, where
     * Java allows no instance method to be used.
     */
    private static java.lang.String getClassList() {
        // Uses the same leading-dot shorthand as the lists in the constructor. After
        // ".....business.framework.simulation.AbstractSimulation", which expands to
        // "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation", the entry
        // "......implementation.simulation.geosimulation.GEOSimulation" keeps six segments and
        // reads
        // "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation".
        return "fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory|.....business.framework.simulation.AbstractSimulation|......implementation.simulation.geosimulation.GEOSimulation|.........JiBX_STELA_etoo_bindingAbstractSimulation_access|.........JiBX_STELA_etoo_bindingLEOSimulation_access|.........JiBX_STELA_etoo_binding_1_0_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_1_0_0Factory|.........JiBX_STELA_etoo_binding_1_0_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_1_0_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_1_3_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_1_3_0Factory|.........JiBX_STELA_etoo_binding_1_3_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_1_3_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0Factory|.........JiBX_STELA_etoo_binding_2_0_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_0_0MungeAdapter|.........JiBX_STELA_etoo_binding_2_2_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_2_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_3_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_3_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_3_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_3_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_1AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_3_1AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_3_1GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_1GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_3_1GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_3_1GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_3_1LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_4_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_4_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_4_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_4_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_1AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_4_1AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_4_1GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_1GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_4_1GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_4_1GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_4_1LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_5_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_5_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_5_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_5_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_5_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_5_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_5_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_2_6_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_6_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_2_6_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_2_6_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_2_6_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_2_6_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_2_6_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_3_0_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_3_0_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_3_0_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_3_0_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_3_0_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_3_0_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_3_0_0LEOSimulation_access|.........JiBX_STELA_etoo_binding_3_6_0AbstractMonteCarlo_access|.........JiBX_STELA_etoo_binding_3_6_0AbstractSimulation_access|.........JiBX_STELA_etoo_binding_3_6_0GEOSimulation_access|.........JiBX_STELA_etoo_binding_3_6_0GTOMonteCarloContainer_access|.........JiBX_STELA_etoo_binding_3_6_0GTOMonteCarlo_access|.........JiBX_STELA_etoo_binding_3_6_0GTOSimulation_access|.........JiBX_STELA_etoo_binding_3_6_0LEOSimulation_access|........gtosimulation.GTOSimulation|........leosimulation.JiBX_STELA_etoo_bindingFactory|.........LEOSimulation|.......stat.multiproc.AbstractSimulationMonteCarloContainer|........simulation.AbstractMonteCarlo|.........GTOMonteCarlo|.........GTOMonteCarloContainer|.........JiBX_STELA_etoo_binding_2_3_0Factory|.........JiBX_STELA_etoo_binding_2_3_1Factory|.........JiBX_STELA_etoo_binding_2_4_0Factory|.........JiBX_STELA_etoo_binding_2_4_1Factory|.........JiBX_STELA_etoo_binding_2_5_0Factory|.........JiBX_STELA_etoo_binding_2_6_0Factory|.........JiBX_STELA_etoo_binding_3_0_0Factory|.........JiBX_STELA_etoo_binding_3_6_0Factory";
    }
    
}
