package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.AbstractSimulationMonteCarloContainer;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloBuilder;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;
import fr.dordemex.los.stela.stat.business.implementation.criteria.IStatisticalCriteria;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.IInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults;
import fr.dordemex.los.stela.stat.business.implementation.stop.IStop;
import fr.dordemex.los.stela.stat.business.logic.StatException;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX binding helpers for the STELA e-too simulation types.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {

   //
   // Unmarshalling for XML type AbstractMonteCarlo.
   //
   
   public static AbstractMonteCarlo JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9
      (AbstractMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Start processing
      ctx.pushTrackedObject(monteCarlo);
      // STELAVersion is optional and reads as null when absent, matching the marshaller, which
      // writes it only when non-null. Elements are read strictly in the order the marshaller
      // writes them.
      String stelaVersion = ctx.parseElementText(null, "STELAVersion", null);
      monteCarlo.setStelaVersion(stelaVersion);
      // The concrete ISimulation class is chosen from the element name found here, so any
      // simulation type bound elsewhere in the binding is accepted.
      ISimulation simulation = (ISimulation)ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_simulation_1_0(simulation);
      int maxRunNumber;
      maxRunNumber = ctx.parseElementInt(null, "maxRunNumber");
      monteCarlo.JiBX_access_store_maxRunNumber_1_0(maxRunNumber);
      long seed;
      seed = ctx.parseElementLong(null, "seed");
      monteCarlo.JiBX_access_store_seed_1_0(seed);
      String natureText = ctx.parseElementText(null, "coMatrixNature");
      // A null text maps to a null nature instead of calling jibxDeserialise.
      monteCarlo.JiBX_access_store_coMatrixNature_1_0(natureText == null ? null : fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes.jibxDeserialise(natureText));
      String typeText = ctx.parseElementText(null, "coMatrixType");
      // The text must be the exact name of a PosVelTypes constant, as written by name() in the
      // marshaller. Any other text makes valueOf throw IllegalArgumentException.
      monteCarlo.JiBX_access_store_coMatrixType_1_0(typeText == null ? null : fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes.valueOf(typeText));
      IInputParameters params = (IInputParameters)ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_params_1_0(params);
      IStop stopCondition = (IStop)ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_stopCondition_1_0(stopCondition);
      ctx.parsePastStartTag(null, "listOfSimulation");
      // The list currently held by the object goes through both helpers. Whatever they return is
      // stored back, so the stored reference may differ from the one loaded.
      ArrayList simulations = monteCarlo.JiBX_access_load_listOfSimulation_1_0();
      simulations = JiBX_STELA_etoo_binding_2_4_0_newinstance_1_7(simulations, ctx);
      simulations = JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_8(simulations, ctx);
      monteCarlo.JiBX_access_store_listOfSimulation_1_0(simulations);
      ctx.parsePastCurrentEndTag(null, "listOfSimulation");
      boolean resultsDisplayed;
      resultsDisplayed = ctx.parseElementBoolean(null, "isResultsDisplayed");
      monteCarlo.JiBX_access_store_isResultsDisplayed_1_0(resultsDisplayed);
      // The current results object is handed to the unmarshaller and its return value is stored,
      // so the field may be replaced.
      MonteCarloResults results = monteCarlo.JiBX_access_load_results_1_0();
      results = (MonteCarloResults)
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").
         unmarshal(results, ctx);
      monteCarlo.JiBX_access_store_results_1_0(results);
      Distribution distribution = monteCarlo.JiBX_access_load_distribution_1_0();
      distribution = (Distribution)
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").
         unmarshal(distribution, ctx);
      monteCarlo.JiBX_access_store_distribution_1_0(distribution);
      StatisticalCriteria1 criteria1 = monteCarlo.JiBX_access_load_sc1_1_0();
      criteria1 = (StatisticalCriteria1)
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").
         unmarshal(criteria1, ctx);
      monteCarlo.JiBX_access_store_sc1_1_0(criteria1);
      IStatisticalCriteria criteria2 = (IStatisticalCriteria)
         ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_sc2_1_0(criteria2);
      IStatisticalCriteria criteria3 = (IStatisticalCriteria)
         ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_sc3_1_0(criteria3);
      IStatisticalCriteria criteria4 = (IStatisticalCriteria)
         ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_sc4_1_0(criteria4);
      boolean stopped;
      stopped = ctx.parseElementBoolean(null, "stopped");
      monteCarlo.JiBX_access_store_stopped_1_0(stopped);
      double meanDuration;
      meanDuration = ctx.parseElementDouble(null, "meanDuration");
      monteCarlo.JiBX_access_store_meanDuration_1_0(meanDuration);
      int currentRunNumber;
      currentRunNumber = ctx.parseElementInt(null, "currentRunNumber");
      monteCarlo.JiBX_access_store_currentRunNumber_1_0(currentRunNumber);
      double confidenceLevel;
      // A missing confidenceLevel reads back as 0.0, because the marshaller omits the element when
      // the value is exactly 0.0. A stored 0.0 therefore round-trips as an absent element.
      confidenceLevel = ctx.parseElementDouble(null, "confidenceLevel", 0.0d);
      monteCarlo.JiBX_access_store_confidenceLevel_1_0(confidenceLevel);
      boolean useMultiproc;
      useMultiproc = ctx.parseElementBoolean(null, "useMultiproc");
      monteCarlo.JiBX_access_store_useMultiproc_1_0(useMultiproc);
      String procsText = ctx.parseElementText(null, "numberOfProcs", null);
      // numberOfProcs is optional and leaves the field null when absent. Non-integer text makes
      // Integer.valueOf throw NumberFormatException.
      monteCarlo.JiBX_access_store_numberOfProcs_1_0(procsText == null ? null : java.lang.Integer.valueOf(procsText));
      double totalDuration;
      totalDuration = ctx.parseElementDouble(null, "totalDuration");
      monteCarlo.JiBX_access_store_totalDuration_1_0(totalDuration);
      double finalMeanDuration;
      // The format carries meanDuration twice, here after totalDuration and earlier after
      // currentRunNumber. This later value overwrites the earlier one, so swapping the two reads
      // changes which value is kept.
      finalMeanDuration = ctx.parseElementDouble(null, "meanDuration");
      monteCarlo.JiBX_access_store_meanDuration_1_0(finalMeanDuration);
      // The object is popped before postSet, so the callback runs only after every field above has
      // been stored.
      ctx.popObject();
      
      // Process any unmarshalling callback
      monteCarlo.postSet();
      
      // Finish processing
      return monteCarlo;
   }
   
   //
   // Marshalling for a list of GTOMonteCarloContainer items.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_9
      (ArrayList list, MarshallingContext ctx)
      throws JiBXException
   {
      
      int index;
      GTOMonteCarloContainer container;
      // Process start of loop
      ctx.pushObject(list);
      // The index starts at -1, so the first test is 0 - size < 0, which is true only for a
      // non-empty list. With 3 items, indices 0, 1 and 2 are written in order. An empty list
      // writes nothing between the listOfSimulation tags.
      if ((index=-1)+1-list.size() < 0) do {
         // Every item must be a GTOMonteCarloContainer, or the cast throws ClassCastException.
         container = (GTOMonteCarloContainer)list.get(++index);
         
         // Marshal the item
         ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer").marshal(container, ctx);
      } while (index+1-list.size() < 0);
      // Process end of loop
      ctx.popObject();
   }
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_10
      (AbstractMonteCarlo monteCarlo, MarshallingContext ctx)
      throws JiBXException
   {
      
      // Begin processing
      ctx.pushObject(monteCarlo);
      IMarshallingContext ictx = (IMarshallingContext)ctx;
      {
         // The element is skipped when the version is null, which the unmarshaller's null default
         // accepts.
         if (monteCarlo.getStelaVersion() != null) {
            ctx = ctx.element(0, "STELAVersion", monteCarlo.getStelaVersion());
         }
      }
      ISimulation simulation = monteCarlo.JiBX_access_load_simulation_1_0();
      ((IMarshallable)simulation).marshal(ictx);
      // Elements are written in exactly the order the unmarshaller reads them. Moving one here
      // without moving its read breaks parsing.
      ctx = ctx.element(0, "maxRunNumber",
          org.jibx.runtime.Utility.serializeInt(
          monteCarlo.JiBX_access_load_maxRunNumber_1_0()));
      ctx = ctx.element(0, "seed",
          org.jibx.runtime.Utility.serializeLong(
          monteCarlo.JiBX_access_load_seed_1_0()));
      ctx = ctx.element(0, "coMatrixNature", fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes.jibxSerialise(monteCarlo.JiBX_access_load_coMatrixNature_1_0()));
      ctx = ctx.element(0, "coMatrixType", monteCarlo.JiBX_access_load_coMatrixType_1_0().name());
      IInputParameters params = monteCarlo.JiBX_access_load_params_1_0();
      ((IMarshallable)params).marshal(ictx);
      IStop stopCondition = monteCarlo.JiBX_access_load_stopCondition_1_0();
      ((IMarshallable)stopCondition).marshal(ictx);
      {
         // The items are wrapped in listOfSimulation, matching parsePastStartTag and
         // parsePastCurrentEndTag in the unmarshaller.
         ctx = ctx.startTag(0, "listOfSimulation");
         ArrayList simulations = monteCarlo.JiBX_access_load_listOfSimulation_1_0();
         JiBX_STELA_etoo_binding_2_4_0_marshal_1_9(simulations, ctx);
         ctx.endTag(0, "listOfSimulation");
      }
      ctx = ctx.element(0, "isResultsDisplayed",
          org.jibx.runtime.Utility.serializeBoolean(
          monteCarlo.JiBX_access_load_isResultsDisplayed_1_0()));
      MonteCarloResults results = monteCarlo.JiBX_access_load_results_1_0();
      ((IMarshallingContext)ctx).
         getMarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").
         marshal(results, ctx);
      Distribution distribution = monteCarlo.JiBX_access_load_distribution_1_0();
      ((IMarshallingContext)ctx).
         getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").
         marshal(distribution, ctx);
      StatisticalCriteria1 criteria1 = monteCarlo.JiBX_access_load_sc1_1_0();
      ((IMarshallingContext)ctx).
         getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").
         marshal(criteria1, ctx);
      IStatisticalCriteria criteria2 = monteCarlo.JiBX_access_load_sc2_1_0();
      ((IMarshallable)criteria2).marshal(ictx);
      IStatisticalCriteria criteria3 = monteCarlo.JiBX_access_load_sc3_1_0();
      ((IMarshallable)criteria3).marshal(ictx);
      IStatisticalCriteria criteria4 = monteCarlo.JiBX_access_load_sc4_1_0();
      ((IMarshallable)criteria4).marshal(ictx);
      ctx = ctx.element(0, "stopped",
          org.jibx.runtime.Utility.serializeBoolean(
          monteCarlo.JiBX_access_load_stopped_1_0()));
      ctx = ctx.element(0, "meanDuration",
          org.jibx.runtime.Utility.serializeDouble(
          monteCarlo.JiBX_access_load_meanDuration_1_0()));
      ctx = ctx.element(0, "currentRunNumber",
          org.jibx.runtime.Utility.serializeInt(
          monteCarlo.JiBX_access_load_currentRunNumber_1_0()));
      {
         double confidenceLevel = monteCarlo.JiBX_access_load_confidenceLevel_1_0();
         // An exact 0.0 is left out. The unmarshaller's 0.0 default restores it.
         if (confidenceLevel != 0.0d) {
            ctx = ctx.element(0, "confidenceLevel",
                org.jibx.runtime.Utility.serializeDouble(confidenceLevel));
         }
      }
      ctx = ctx.element(0, "useMultiproc",
          org.jibx.runtime.Utility.serializeBoolean(
          monteCarlo.JiBX_access_load_useMultiproc_1_0()));
      // A null count is omitted and reads back as null.
      java.lang.Integer numberOfProcs = monteCarlo.JiBX_access_load_numberOfProcs_1_0();
      if (numberOfProcs != null) {
         ctx = ctx.element(0, "numberOfProcs", numberOfProcs.toString());
      }
      ctx = ctx.element(0, "totalDuration",
          org.jibx.runtime.Utility.serializeDouble(
          monteCarlo.JiBX_access_load_totalDuration_1_0()));
      // This second meanDuration is written to match the second read in the unmarshaller. Dropping
      // either copy breaks the sequential parse on the other side.
      ctx = ctx.element(0, "meanDuration",
          org.jibx.runtime.Utility.serializeDouble(
          monteCarlo.JiBX_access_load_meanDuration_1_0()));
      
      // Finish processing
      ctx.popObject();
   }
   
   //
   // Factory for unmarshalling XML type GTOMonteCarlo to an object.
   //
   
   public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10
      (GTOMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException, CommonException, StatException
   {
      
      // A new instance is built only when the caller supplies none. The builder's result must be a
      // GTOMonteCarlo, or the cast throws ClassCastException.
      if (monteCarlo == null) {
         monteCarlo = (GTOMonteCarlo)GTOMonteCarloBuilder.jibxBuildSimulation();
      }
      
      // Return object to caller
      return monteCarlo;
   }
   
   //
   // Attribute unmarshalling for XML type GTOMonteCarlo.
   //
   
   public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_10
      (GTOMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushTrackedObject(monteCarlo);
      String version;
      version = ctx.attributeText(null, "version");
      // Only the exact version "2.4.0" is accepted. Any other value aborts unmarshalling through
      // throwException.
      if (!version.equals("2.4.0")) {
         ctx.throwException("Expected constant value \"2.4.0\", found \"" + version + '"');
      }
      ctx.popObject();
      return monteCarlo;
   }
   
   //
   // Unmarshalling for XML type GTOMonteCarlo.
   //
   
   public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_10
      (GTOMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Start processing
      ctx.pushObject(monteCarlo);
      // GTOMonteCarlo content is the AbstractMonteCarlo content with no extra wrapper. postSet
      // runs inside that call, before copyFromSimulation below.
      JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9(monteCarlo, ctx);
      // Finish processing
      ctx.popObject();
      
      // Process any unmarshalling callback
      monteCarlo.copyFromSimulation();
      
      // Finish processing
      return monteCarlo;
   }
   
   //
   // Attribute marshalling for XML type GTOMonteCarlo.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_10
      (GTOMonteCarlo monteCarlo, MarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushObject(monteCarlo);
      // This writes the same constant the attribute unmarshaller insists on, so documents produced
      // here pass that check.
      ctx.attribute(0, "version", "2.4.0");
      ctx.popObject();
   }
   
   //
   // Marshalling for XML type GTOMonteCarlo.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_11
      (GTOMonteCarlo monteCarlo, MarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushObject(monteCarlo);
      // The abstract content is written directly inside the GTOMonteCarlo element, mirroring the
      // unmarshaller.
      JiBX_STELA_etoo_binding_2_4_0_marshal_1_10(monteCarlo, ctx);
      ctx.popObject();
   }
   
   //
   // Factory for unmarshalling XML type GTOMonteCarloContainer to an object.
   //
   
   public static GTOMonteCarloContainer JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11
      (GTOMonteCarloContainer container, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // The factory is used only when no container is supplied.
      if (container == null) {
         container = GTOMonteCarloContainer.jibxFactory();
      }
      
      // Return object to caller
      return container;
   }
   
   //
   // Unmarshalling for XML type AbstractSimulationMonteCarloContainer.
   //
   
   public static AbstractSimulationMonteCarloContainer JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_11
      (AbstractSimulationMonteCarloContainer container, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Start processing
      ctx.pushTrackedObject(container);
      // The container holds a single simulation, whose class is chosen by element name as in the
      // Monte Carlo content.
      ISimulation simulation = (ISimulation)ctx.unmarshalElement();
      container.JiBX_access_store_simulation_1_0(simulation);
      // Finish processing
      ctx.popObject();
      
      // Finish processing
      return container;
   }
   
   //
   // Unmarshalling for XML type GTOMonteCarloContainer.
   //
   
   public static GTOMonteCarloContainer JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_12
      (GTOMonteCarloContainer container, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Start processing
      ctx.pushTrackedObject(container);
      // The container content is wrapped in an AbstractSimulationMonteCarloContainer element,
      // which the marshaller writes with the same name.
      ctx.parsePastStartTag(null, "AbstractSimulationMonteCarloContainer");
      JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_11(container, ctx);
      ctx.parsePastCurrentEndTag(null, "AbstractSimulationMonteCarloContainer");
      ctx.popObject();
      
      // Finish processing
      return container;
   }
   
   //
   // Marshalling for XML type AbstractSimulationMonteCarloContainer.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_12
      (AbstractSimulationMonteCarloContainer container, MarshallingContext ctx)
      throws JiBXException
   {
      
      // Begin processing
      ctx.pushObject(container);
      ISimulation simulation = container.JiBX_access_load_simulation_1_0();
      ((IMarshallable)simulation).marshal(ctx);
      
      // Finish processing
      ctx.popObject();
   }
   
   //
   // Marshalling for XML type GTOMonteCarloContainer.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_13
      (GTOMonteCarloContainer container, MarshallingContext ctx)
      throws JiBXException
   {
      
      // Begin processing
      ctx.pushObject(container);
      // This must stay the same tag name the unmarshaller passes over, or reading the list back
      // fails.
      ctx = ctx.startTag(0, "AbstractSimulationMonteCarloContainer");
      JiBX_STELA_etoo_binding_2_4_0_marshal_1_12(container, ctx);
      ctx.endTag(0, "AbstractSimulationMonteCarloContainer");
      
      // Finish processing
      ctx.popObject();
   }
   
   //
   // Test method for detecting presence of simulation element content.
   //
   
   public static boolean JiBX_STELA_etoo_binding_2_4_0_test_1_13
      (UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Because !ctx.isEnd() holds at any start tag, this returns true whenever another child
      // element follows, whatever its name. At an end tag every isAt and isPresent check is false
      // as well.
      return
         ctx.isAt(null, "STELAVersion") ||
         !ctx.isEnd() ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").
         isPresent(ctx) ||
         ctx.isAt(null, "author") ||
         ctx.isAt(null, "comment") ||
         ((IUnmarshallingContext)ctx).isAt(null, "simulationDuration") ||
         ((IUnmarshallingContext)ctx).isAt(null, "ephemerisStep") ||
         ((IUnmarshallingContext)ctx).isAt(null, "ttMinusUT1") ||
         ctx.isAt(null, "srpSwitch") ||
         ctx.isAt(null, "sunSwitch") ||
         ctx.isAt(null, "moonSwitch") ||
         ctx.isAt(null, "extrapolationDuration") ||
         ctx.isAt(null, "warningFlag") ||
         ctx.isAt(null, "iterativeMode") ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").
         isPresent(ctx);
   }
   
   //
   // Factory for unmarshalling XML type AbstractMonteCarlo to an object.
   //
   
   public static AbstractMonteCarlo JiBX_STELA_etoo_binding_2_4_0_newinstance_1_13
      (AbstractMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // An abstract type cannot be created here, so an instance must already be supplied. A null
      // one aborts with this exception.
      if (monteCarlo == null) {
         throw new JiBXException(
            "Cannot create instance of interface or abstract class fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
      }
      
      // Return object to caller
      return monteCarlo;
   }
   
   //
   // Test method for detecting presence of XML type AbstractMonteCarlo.
   //
   
   public static boolean JiBX_STELA_etoo_binding_2_4_0_test_1_14
      (UnmarshallingContext ctx)
      throws JiBXException
   {
      
      boolean tst;
      
      // As in the simulation test, !ctx.isEnd() makes this true at any following start tag. The
      // named checks cannot turn a closed element into a match.
      tst = ctx.isAt(null, "STELAVersion") ||
         !ctx.isEnd() ||
         ctx.isAt(null, "maxRunNumber") ||
         ctx.isAt(null, "seed") ||
         ctx.isAt(null, "coMatrixNature") ||
         ctx.isAt(null, "coMatrixType") ||
         !ctx.isEnd() ||
         !ctx.isEnd() ||
         ((IUnmarshallingContext)ctx).isAt(null, "listOfSimulation") ||
         ctx.isAt(null, "isResultsDisplayed") ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").
         isPresent(ctx) ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").
         isPresent(ctx) ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").
         isPresent(ctx) ||
         !ctx.isEnd() ||
         !ctx.isEnd() ||
         !ctx.isEnd() ||
         ctx.isAt(null, "stopped") ||
         ctx.isAt(null, "meanDuration") ||
         ctx.isAt(null, "currentRunNumber") ||
         ctx.isAt(null, "confidenceLevel") ||
         ctx.isAt(null, "useMultiproc") ||
         ctx.isAt(null, "numberOfProcs") ||
         ctx.isAt(null, "totalDuration") ||
         ctx.isAt(null, "meanDuration");
      return tst;
   }
   
   //
   // Factory for unmarshalling XML type AbstractSimulationMonteCarloContainer to an object.
   //
   
   public static AbstractSimulationMonteCarloContainer JiBX_STELA_etoo_binding_2_4_0_newinstance_1_14
      (AbstractSimulationMonteCarloContainer container, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // As with AbstractMonteCarlo, the caller must supply the container instance.
      if (container == null) {
         throw new JiBXException(
            "Cannot create instance of interface or abstract class fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.AbstractSimulationMonteCarloContainer");
      }
      
      // Return object to caller
      return container;
   }
   
   //
   // Test method for detecting presence of any element content.
   //
   
   public static boolean JiBX_STELA_etoo_binding_2_4_0_test_1_15
      (UnmarshallingContext ctx)
      throws JiBXException
   {
      
      boolean tst;
      
      // This is true whenever any child element remains before the enclosing end tag.
      tst = !ctx.isEnd();
      return tst;
   }
   
   //
   // Attribute unmarshalling for XML type LEOSimulation.
   //
   
   public static LEOSimulation JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_15
      (LEOSimulation simulation, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushTrackedObject(simulation);
      String version;
      version = ctx.attributeText(null, "version");
      // LEOSimulation accepts only version "2.3.1", and the marshaller writes the same constant.
      if (!version.equals("2.3.1")) {
         ctx.throwException("Expected constant value \"2.3.1\", found \"" + version + '"');
      }
      ctx.popObject();
      return simulation;
   }
   
   //
   // Attribute marshalling for XML type LEOSimulation.
   //
   
   public static void JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_15
      (LEOSimulation simulation, MarshallingContext ctx)
      throws JiBXException
   {
      
      // preget runs before the version attribute is written, so it fires before anything of this
      // simulation is output.
      simulation.preget();
      ctx.pushObject(simulation);
      ctx.attribute(0, "version", "2.3.1");
      ctx.popObject();
   }
   
   //
   // Attribute unmarshalling for XML type GTOSimulation.
   //
   
   public static GTOSimulation JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_16
      (GTOSimulation simulation, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushTrackedObject(simulation);
      String version;
      version = ctx.attributeText(null, "version");
      // GTOSimulation uses the same "2.3.1" constant as its marshaller.
      if (!version.equals("2.3.1")) {
         ctx.throwException("Expected constant value \"2.3.1\", found \"" + version + '"');
      }
      ctx.popObject();
      return simulation;
   }
   
   //
   // Attribute marshalling for XML type GTOSimulation.
   //
   
   public static void JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_16
      (GTOSimulation simulation, MarshallingContext ctx)
      throws JiBXException
   {
      
      // preget runs before any output for this simulation, as for LEOSimulation.
      simulation.preget();
      ctx.pushObject(simulation);
      ctx.attribute(0, "version", "2.3.1");
      ctx.popObject();
   }
   
   //
   // Attribute unmarshalling for XML type GEOSimulation.
   //
   
   public static GEOSimulation JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_17
      (GEOSimulation simulation, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushTrackedObject(simulation);
      String version;
      version = ctx.attributeText(null, "version");
      // GEOSimulation accepts only "2.3.1", the value its marshaller writes.
      if (!version.equals("2.3.1")) {
         ctx.throwException("Expected constant value \"2.3.1\", found \"" + version + '"');
      }
      ctx.popObject();
      return simulation;
   }
   
   //
   // Attribute marshalling for XML type GEOSimulation.
   //
   
   public static void JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_17
      (GEOSimulation simulation, MarshallingContext ctx)
      throws JiBXException
   {
      
      // preget runs before the version attribute, ahead of any output for this simulation.
      simulation.preget();
      ctx.pushObject(simulation);
      ctx.attribute(0, "version", "2.3.1");
      ctx.popObject();
   }
}
