package fr.dordemex.los.stela.elib.business.framework.ephemeris.model;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type7PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinFrameConverter;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEqData;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * Holds the initial state, the final state and the ephemerides of a propagation.
 *
 */
public class EphemerisManager implements IUnmarshallable, IMarshallable {

    /**
     * Logger.
     */
    protected static final Logger LOGGER = Logger.getLogger(EphemerisManager.class);

    /**
     * It services access to the Stela default logger instance.
     */
    protected fr.dordemex.los.stela.commons.logic.log.service.Logger logger = LoggerAgentFactory.getLoggerAgent()
            .getDefaultLogger();

    /**
     * List of ephemeris bulletins
     */
    private ArrayList<Bulletin> ephemerisList = new ArrayList<>();

    /**
     * List of {@link DiffEqData} describing {@link Bulletin} instances.
     */
    private ArrayList<DiffEqData> diffEqDataList;

    /**
     * List of {@link TransitionMatrixEphemeris}.
     */
    private ArrayList<TransitionMatrixEphemeris> transitionMatrixDataList;

    /**
     * Initial conditions
     */
    private Bulletin initialState;

    /**
     * Final state calculated at the end of the simulation
     */
    private Bulletin finalState;

    /**
     * <p>
     * Constructor.
     * </p>
     */
    public EphemerisManager() {
        // The default initial state is a Type0PosVel bulletin with a new StelaDate. The
        // unmarshalling factory uses this constructor.
        this(new Bulletin(new StelaDate(), new Type0PosVel()));
    }

    /**
     * Instantiates a new ephemerides handler.
     * 
     * @param initialBulletin
     *            : the initial state
     */
    public EphemerisManager(Bulletin initialBulletin) {
        initialState = initialBulletin;
        // There is no final state until setFinalState is given a non-null bulletin.
        finalState = null;
    }

    /**
     * Returns the initialState.
     * 
     * @return the initialState
     */
    public Bulletin getInitialState() {
        return initialState;
    }

    /**
     * Returns the finalState.
     * 
     * @return the finalState
     */
    public Bulletin getFinalState() {
        return finalState;
    }

    /**
     * Returns the ephemerisList.
     * 
     * @return the ephemerisList
     */
    public ArrayList<Bulletin> getEphemerisList() {
        return ephemerisList;
    }

    /**
     * Returns the ephemeris list sampled at the ephemeris step: the first bulletin, the bulletins
     * whose time from the first one is a multiple of the ephemeris step (within half an integration
     * step) and the last bulletin.
     * 
     * @param ephemerisStep
     *            ephemeris step (s)
     * @param integratorStep
     *            integration step (s)
     * @return the sampled ephemeris list
     */
    public ArrayList<Bulletin> getEphemerisList(final double ephemerisStep, final double integratorStep) {
        final ArrayList<Bulletin> list = new ArrayList<>();
        if (ephemerisList.isEmpty()) {
            return list;
        }
        final double t0 = ephemerisList.get(0).getDate().getTime() / InternalConstants.SEC_TO_MSEC;
        final int last = ephemerisList.size() - 1;
        for (int i = 0; i <= last; i++) {
            final Bulletin bulletin = ephemerisList.get(i);
            final double dt = bulletin.getDate().getTime() / InternalConstants.SEC_TO_MSEC - t0;
            final double gap = dt - ephemerisStep * Math.rint(dt / ephemerisStep);
            if (i == 0 || i == last || Math.abs(gap) <= integratorStep / 2.) {
                list.add(bulletin);
            }
        }
        return list;
    }

    /**
     * Return the differential equations data list.
     * 
     * @return the derivatives list
     */
    public ArrayList<DiffEqData> getDiffEqDataList() {
        return diffEqDataList;
    }

    /**
     * Returns the {@link TransitionMatrixEphemeris} list.
     * 
     * @return the transitionMatrixDataList ArrayList<{@link TransitionMatrixEphemeris}>
     */
    public ArrayList<TransitionMatrixEphemeris> getTransitionMatrixDataList() {
        return transitionMatrixDataList;
    }

    /**
     * Returns the initial state date
     * 
     * @return the initialDate
     */
    public StelaDate getInitialStateDate() {
        // This throws NullPointerException if initialState has been set to null.
        return initialState.getDate();
    }

    /**
     * Adds a bulletin to the ephemeris list
     * 
     * @param bulletin
     *            a bulletin
     */
    public void addToEphemerisList(Bulletin bulletin) {
        // There is no null or duplicate check, and bulletins are kept in insertion order.
        ephemerisList.add(bulletin);
    }

    /**
     * Adds a {@link DiffEqData} to the diffEq list.
     * 
     * @param diffEqData
     */
    public void addToDiffEqDataList(DiffEqData diffEqData) {
        // The list is created on the first add, so getDiffEqDataList returns null until then.
        if (diffEqDataList == null) {
            diffEqDataList = new ArrayList<>();
        }
        diffEqDataList.add(diffEqData);
    }

    /**
     * Adds a {@link TransitionMatrixEphemeris} to the transitionMatrixData list. An additional copy of the initial Bulletin instance
     * is made.
     * 
     * @param transitionMatrix
     */
    public void addToTransitionMatrixDataList(Bulletin bulletin, double[][] transitionMatrix) {
        // The list is created on the first add, so getTransitionMatrixDataList returns null until
        // then.
        if (transitionMatrixDataList == null) {
            transitionMatrixDataList = new ArrayList<>();
        }
        // Each entry stores a clone of the initial state taken at this call, so a later
        // setInitialState does not change entries already added. initialState must not be null
        // here.
        transitionMatrixDataList.add(
                new TransitionMatrixEphemeris(bulletin, transitionMatrix, initialState.clone()));
    }

    /**
     * Sets the new initial state date
     * 
     * @param newInitialDate
     *            new initial state date
     */
    public void setInitialStateDate(StelaDate newInitialDate) {
        initialState.setDate(newInitialDate);
    }

    /**
     * Sets the new initial state
     * 
     * @param newInitialState
     *            the initial state
     */
    public void setInitialState(Bulletin newInitialState) {
        // Null is accepted here. setFinalState then stores its copy unconverted, while
        // getInitialStateDate and the convert methods fail.
        initialState = newInitialState;
    }

    /**
     * Sets the final state bulletin
     * 
     * The final state is copied and, where needed, converted to the frame, nature and type of the initial state.
     * 
     * @param aFinalState
     *            : the final state to set
     * @param moonTB
     *            : the Moon body
     * @param sunTB
     *            : the Sun body
     * @param atmosphericDrag
     *            : the atmospheric drag model (may be null)
     * @param srp
     *            : the solar radiation pressure model (may be null)
     * @param shortPeriodsSettings
     *            : the short periods settings
     */
    public void setFinalState(Bulletin aFinalState, IThirdBody moonTB, IThirdBody sunTB,
            AtmosphericDragAcc atmosphericDrag, SRPAcc srp, ShortPeriodsSettings shortPeriodsSettings) {

        if (aFinalState == null) {
            finalState = null;
        } else {

            // Conversions below act on this clone, and the clone is what gets stored as
            // finalState; aFinalState itself is never passed to a converter.
            Bulletin fStateCpy = aFinalState.clone();
            // With no initial state there is nothing to align to, so the clone is stored
            // unconverted.
            if (getInitialState() != null) {

                // The target frame, nature and type are read from the initial state before any
                // conversion. The TFE epoch and longitude are copied onto the copy before the
                // frame conversion runs.
                FrameTypes iniFrame = getInitialState().getPosVel().getFrameType();
                NatureTypes iniNature = getInitialState().getPosVel().getNatureType();
                PosVelTypes iniPosVel = getInitialState().getPosVel().getPosVelType();
                ((AbstractPosVel) fStateCpy.getPosVel())
                        .setEpochTFE(((AbstractPosVel) getInitialState().getPosVel()).getEpochTFE());
                ((AbstractPosVel) fStateCpy.getPosVel())
                        .setLongitudeTFE(((AbstractPosVel) getInitialState().getPosVel()).getLongitudeTFE());
                // The order is frame, then nature, then type. Each test reads the copy again, so
                // it sees the result of the step before it.
                if (!fStateCpy.getPosVel().getFrameType().equals(iniFrame)) {
                    try {
                        BulletinFrameConverter.toFrame(iniFrame, fStateCpy);
                    } catch (ProcessingException e) {
                        // A failed conversion is logged and not rethrown. The remaining steps
                        // still run, and the copy is stored as the final state in any case.
                        logger.log(ProcessingMessage.conversionError(), e);
                    } catch (CommonException e) {
                        logger.log(ProcessingMessage.conversionError(), e);
                    }
                }
                if (!fStateCpy.getPosVel().getNatureType().equals(iniNature)) {
                    try {
                        BulletinNatureConverter.toNature(fStateCpy, iniNature, moonTB, sunTB, atmosphericDrag, srp,
                                shortPeriodsSettings);
                    } catch (ProcessingException e) {
                        logger.log(ProcessingMessage.conversionError(), e);
                    } catch (CommonException e) {
                        logger.log(ProcessingMessage.conversionError(), e);
                    } catch (ElibException e) {
                        logger.log(ProcessingMessage.conversionError(), e);
                    }

                }
                if (!fStateCpy.getPosVel().getPosVelType().equals(iniPosVel)) {
                    try {
                        BulletinTypeConverter.toType(fStateCpy, iniPosVel);
                    } catch (ProcessingException e) {
                        logger.log(ProcessingMessage.conversionError(), e);
                    } catch (CommonException e) {
                        logger.log(ProcessingMessage.conversionError(), e);
                    }

                }
            }
            finalState = fStateCpy;
        }
    }

    /**
     * Converts the bulletin type
     * 
     * @param pvTypes
     *            PosVelTypes
     * @exception ProcessingException
     * @exception CommonException
     * @throws CommonException
     * @throws ProcessingException
     */
    public void convertInitialStateType(PosVelTypes pvTypes) throws ProcessingException, CommonException {
        // making a local copy of initial bulletin for later restoration
        // in case of
        // failure in BulletinTypeConverter.toType
        Bulletin tmpCopyInitState = initialState.clone();
        try {
            // Nothing happens when the type already matches.
            if (!initialState.getPosVel().getPosVelType().equals(pvTypes)) {
                // An all-zero state is not passed to the converter. Its posVel is replaced by a
                // new instance of the requested type instead.
                if (!initialState.getPosVel().allPosVelParamsAreZero()) {
                    BulletinTypeConverter.toType(initialState, pvTypes);
                } else {
                    pvTypeUpdater(pvTypes, initialState);
                }
            }
        } catch (ProcessingException e) {
            // The clone taken before the attempt replaces initialState, and the exception is
            // rethrown. References obtained earlier through getInitialState still point at the
            // replaced object, not at the restored clone.
            initialState = tmpCopyInitState;
            throw e;
        } catch (CommonException e) {
            initialState = tmpCopyInitState;
            throw e;
        }
    }

    /**
     * Convert a certain initial state posVel to a new posVel Fill data of the posVel if necessary
     * 
     * @param pvTypes
     *            the posVel type to set
     * @param state
     *            the bulletin which contains the posVel
     */
    private void pvTypeUpdater(PosVelTypes pvTypes, Bulletin state) {
        IPosVel newPosVel = null;
        FrameTypes frameType = state.getPosVel().getFrameType();
        NatureTypes natureType = state.getPosVel().getNatureType();
        // Frame and nature were read before the switch and are set on the new instance, so only
        // the posVel type changes.
        switch (pvTypes) {
        case Type0PosVel:
            newPosVel = new Type0PosVel();
            break;
        case Type1PosVel:
            newPosVel = new Type1PosVel();
            break;
        case Type2PosVel:
            newPosVel = new Type2PosVel();
            break;
        case Type3PosVel:
            newPosVel = new Type3PosVel();
            break;
        case Type6PosVel:
            newPosVel = new Type6PosVel();
            break;
        case Type7PosVel:
            newPosVel = new Type7PosVel();
            break;
        case Type8PosVel:
            newPosVel = new Type8PosVel();
            break;
        default:
            // A PosVelTypes value without a case here is treated as a coding error and thrown
            // unchecked.
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
        newPosVel.setFrameType(frameType);
        newPosVel.setNatureType(natureType);
        ((AbstractPosVel) newPosVel).setEpochTFE(((AbstractPosVel) state.getPosVel()).getOldEpochTFE());
        ((AbstractPosVel) newPosVel).setEpochTFE(((AbstractPosVel) state.getPosVel()).getEpochTFE());
        ((AbstractPosVel) newPosVel).setLongitudeTFE(((AbstractPosVel) state.getPosVel()).getOldLongitudeTFE());
        ((AbstractPosVel) newPosVel).setLongitudeTFE(((AbstractPosVel) state.getPosVel()).getLongitudeTFE());
        // The bulletin now holds the new posVel instance, and the previous one is dropped.
        state.setPosVel(newPosVel);
    }

    /**
     * Converts the bulletin coordinate system
     * 
     * @param newFrame
     *            the new frame
     * @exception ProcessingException
     * @exception CommonException
     */
    public void convertInitialStateFrame(FrameTypes newFrame)
            throws ProcessingException, CommonException {
        FrameTypes frameType = initialState.getPosVel().getFrameType();
        // A TFE initial state always goes through the frame conversion, even when newFrame is also
        // TFE. Any other frame is converted only when it differs from newFrame.
        if (!frameType.equals(newFrame) || frameType.equals(FrameTypes.TFE)) {
            // An all-zero state is only relabelled with the new frame, and BulletinFrameConverter
            // runs only when some parameter is non-zero. Unlike the type and nature conversions,
            // no copy is kept here, so an exception from toFrame reaches the caller with
            // initialState as the converter left it.
            if (!initialState.getPosVel().allPosVelParamsAreZero()) {
                BulletinFrameConverter.toFrame(newFrame, initialState);
            } else {
                initialState.getPosVel().setFrameType(newFrame);
            }
        }
    }

    /**
     * Converts the bulletin nature
     * 
     * @param newNature
     *            the new Nature
     * @param moon
     *            the Moon tiers corps
     * @param sun
     *            the Sun tiers corps
     * @param atmosphericDrag
     *            the atmospheric drag model (may be null)
     * @param srp
     *            the solar radiation pressure model (may be null)
     * @param shortPeriodsSettings
     *            the short periods settings
     */
    public void convertInitialStateNature(NatureTypes newNature, IThirdBody moon, IThirdBody sun,
            AtmosphericDragAcc atmosphericDrag, SRPAcc srp, ShortPeriodsSettings shortPeriodsSettings) {
        // making a local copy of initial bulletin for later restoration in case of
        // failure in BulletinNatureConverter.toNature
        Bulletin tmpCopyInitState = initialState.clone();

        // Unlike convertInitialStateType, failures here are logged and not rethrown, so the caller
        // is not told. initialState is put back to the clone taken before the attempt.
        if (!initialState.getPosVel().getNatureType().equals(newNature)) {
            try {
                if (!initialState.getPosVel().allPosVelParamsAreZero()) {
                    BulletinNatureConverter.toNature(initialState, newNature, moon, sun, atmosphericDrag, srp,
                            shortPeriodsSettings);
                } else {
                    // An all-zero state only gets its nature label changed, and
                    // BulletinNatureConverter is not called.
                    initialState.getPosVel().setNatureType(newNature);
                }
            } catch (ProcessingException e) {
                logger.log(ProcessingMessage.conversionError(), e);
                initialState = tmpCopyInitState;
            } catch (CommonException e) {
                logger.log(ProcessingMessage.conversionError(), e);
                initialState = tmpCopyInitState;
            } catch (ElibException e) {
                logger.log(ProcessingMessage.conversionError(), e);
                initialState = tmpCopyInitState;
            }
        }
    }

    /**
     * Empties the ephemeris list to start a new propagation
     */
    public void emptyEphemerisList() {
        // The lists are replaced, not cleared, so lists already handed out by the getters keep
        // their contents. Lists that are still null stay null, which keeps the lazy creation in
        // the add methods.
        ephemerisList = new ArrayList<>();
        if (diffEqDataList != null) {
            diffEqDataList = new ArrayList<>();
        }
        if (transitionMatrixDataList != null) {
            transitionMatrixDataList = new ArrayList<>();
        }
        // This is only a request to the JVM, and a collection is not guaranteed.
        System.gc();
    }

    /**
     * Copies the current object
     * 
     * @return a copy
     */
    public EphemerisManager copy() {
        // Only the initial state is carried over. The copy has no final state, ephemerides,
        // derivative data or transition matrix data.
        return new EphemerisManager(initialState.clone());
    }

    /**
     * <p>
     * New instance of {@link EphemerisManager}.
     * </p>
     *
     * @param extension EphemerisManager
     * @param unmarshal {@link IUnmarshallingContext}
     * @return EphemerisManager
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(EphemerisManager extension,
            UnmarshallingContext unmarshal) throws JiBXException {
        // Allocating if necessary.
        if (extension == null) {
            // An existing instance may be passed in to be filled. A new one, with the default
            // initial state, is made only when none is given.
            extension = new EphemerisManager();
        }
        return extension;
    }

    /**
     * <p>
     * Unmarshall {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        // The version attribute must equal 2.3.0 exactly; any other value makes unmarshalling fail
        // with a message naming both values. Each versioned method below accepts only its own
        // version.
        if (!value.equals(actual = "2.3.0")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }

    /**
     * <p>
     * Unmarshall {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return {@link EphemerisManager}
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushObject(ephemerisManager);
        // The initState element is required. The finalState element is optional, and when it is
        // absent finalState keeps its current value.
        unmarshal.parsePastStartTag(null, "initState");

        // getting definitions to perform nested instances unmarshalling.
        Bulletin bulletin = ephemerisManager.initialState;
        // The current initial state is handed to the Bulletin unmarshaller so that it can be
        // reused.
        ephemerisManager.initialState = (Bulletin) unmarshal.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin")
                .unmarshal(bulletin, unmarshal);

        // skipping to end tag
        unmarshal.parsePastCurrentEndTag(null, "initState");

        if (unmarshal.isAt(null, "finalState")) {
            unmarshal.parsePastStartTag(null, "finalState");

            // getting definitions to perform nested instances unmarshalling.
            if (!unmarshal.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").isPresent(unmarshal)) {
                // An empty finalState element yields a null final state, which matches what the
                // marshaller writes for a null final state.
                bulletin = null;
            } else {
                bulletin = ephemerisManager.finalState;
                bulletin = (Bulletin) unmarshal.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").unmarshal(bulletin,
                        unmarshal);
            }

            ephemerisManager.finalState = bulletin;
            // skipping to end tag
            unmarshal.parsePastCurrentEndTag(null, "finalState");
        }

        // This pops the object pushed at the start; every push must stay paired with a pop.
        unmarshal.popObject();
        return ephemerisManager;
    }

    /**
     * Unmarshales the {@link EphemerisManager}.
     *
     * @param unmarshal
     *            unmarshalling context.
     * @throws JiBXException
     *             error when unmarshalling the instance.
     */
    @Override
    public void unmarshal(IUnmarshallingContext unmarshal) throws JiBXException {
        // The class name string must match the one returned by JiBX_getName, and renaming the
        // class without changing both strings breaks the marshaller and unmarshaller lookup.
        unmarshal.getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
                .unmarshal(this, unmarshal);
    }

    /**
     * <p>
     * Returns the name of the class used by the JiBX bindings.
     * </p>
     *
     * @see org.jibx.runtime.IMarshallable#JiBX_getName()
     */
    @Override
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager";
    }

    /**
     * <p>
     * List of the JiBX binding factories.
     * </p>
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory"
            + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory"
            + "|fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory"
            + "|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"
            + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory"
            + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        // This writes the fixed version that the matching unmarshaller checks when reading back.
        marshal.attribute(0, "version", "2.3.0");
        marshal.popObject();
    }

    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        // Only initState and finalState are written. The ephemeris, derivative and transition
        // matrix lists are not serialized, so they are empty or null after reading back.
        MarshallingContext mApplied = marshal.startTag(0, "initState");

        // marshalling nested objects
        Bulletin bulletin = ephemerisManager.initialState;
        marshal.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").marshal(bulletin, marshal);

        // closing tag
        mApplied.endTag(0, "initState");
        // The finalState element is always written and is left empty when there is no final state.
        mApplied = marshal.startTag(0, "finalState");

        // marshalling nested objects
        if (ephemerisManager.finalState != null) {
            bulletin = ephemerisManager.finalState;
            marshal.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").marshal(bulletin, marshal);
        }

        // closing tag
        mApplied.endTag(0, "finalState");
        marshal.popObject();
    }

    /**
     * <p>
     * Marshall {@link EphemerisManager} instance.
     * </p>
     *
     * @param marshal
     * @throws JiBXException
     *             .
     */
    @Override
    public void marshal(IMarshallingContext marshal) throws JiBXException {
        marshal.getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").marshal(this,
                marshal);
    }

    /**
     * <p>
     * Unmarshall {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "2.2.0")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }
    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "2.2.0");
        marshal.popObject();
    }

    /**
     * <p>
     * Unmarshalls {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "2.3.1")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }

    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "2.3.1");
        marshal.popObject();
    }
    /**
     * <p>
     * Unmarshalls {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_0_0_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "2.0.0")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }
    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_0_0_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "2.0.0");
        marshal.popObject();
    }
    /**
     * <p>
     * Unmarshalls {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_unmarshal_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        // This uses the same element layout as the 2.3.0 unmarshaller, with the object pushed as
        // tracked.
        unmarshal.pushTrackedObject(ephemerisManager);
        unmarshal.parsePastStartTag(null, "initState");

        // getting definitions to perform nested instances unmarshalling.
        Bulletin bulletin = ephemerisManager.initialState;
        ephemerisManager.initialState = (Bulletin) unmarshal.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin")
                .unmarshal(bulletin, unmarshal);

        // skipping to end tag
        unmarshal.parsePastCurrentEndTag(null, "initState");

        if (unmarshal.isAt(null, "finalState")) {
            unmarshal.parsePastStartTag(null, "finalState");

            // getting definitions to perform nested instances unmarshalling.
            if (!unmarshal.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").isPresent(unmarshal)) {
                bulletin = null;
            } else {
                bulletin = ephemerisManager.finalState;
                bulletin = (Bulletin) unmarshal.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").unmarshal(bulletin,
                        unmarshal);
            }

            ephemerisManager.finalState = bulletin;
            // skipping to end tag
            unmarshal.parsePastCurrentEndTag(null, "finalState");
        }

        unmarshal.popObject();
        return ephemerisManager;
    }
    /**
     * <p>
     * Unmarshalls {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "2.4.1")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }
    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "2.4.1");
        marshal.popObject();
    }
    /**
     * <p>
     * Unmarshall {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_1_3_0_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "1.3.0")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }
    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_1_3_0_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "1.3.0");
        marshal.popObject();
    }
    /**
     * <p>
     * Unmarshall {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "2.6.0")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }
    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "2.6.0");
        marshal.popObject();
    }
    /**
     * <p>
     * Unmarshall {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "2.5.0")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }
    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "2.5.0");
        marshal.popObject();
    }
    /**
     * <p>
     * Unmarshall {@link EphemerisManager} instance.
     * </p>
     *
     * @param ephemerisManager
     * @param unmarshal
     * @return
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "2.4.0")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }
    /**
     * <p>
     * Marshalling {@link EphemerisManager} instances.
     * </p>
     *
     * @param ephemerisManager
     *            {@link EphemerisManager} to marshall.
     * @param marshal
     *            marshalling context.
     * @throws JiBXException
     *             Error when marshalling the instance.
     */
    public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "2.4.0");
        marshal.popObject();
    }


    /**
     * {@inheritDoc}
     * 
     * @see org.jibx.runtime.IUnmarshallable#JiBX_className()
     */
    @Override
    public String JiBX_className() {
        return JiBX_getName();
    }

    /**
     * New instance of {@link EphemerisManager} (binding 2.3.1, same as 2.3.0).
     * 
     * @param extension EphemerisManager
     * @param unmarshal {@link UnmarshallingContext}
     * @return EphemerisManager
     * @throws JiBXException JiBX error
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_3_1_newinstance_1_0(EphemerisManager extension,
            UnmarshallingContext unmarshal) throws JiBXException {
        return JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(extension, unmarshal);
    }

    /**
     * Unmarshall {@link EphemerisManager} content (binding 2.3.1, same as 2.3.0).
     * 
     * @param ephemerisManager EphemerisManager
     * @param unmarshal {@link UnmarshallingContext}
     * @return EphemerisManager
     * @throws JiBXException JiBX error
     */
    public static EphemerisManager JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        return JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(ephemerisManager, unmarshal);
    }

    /**
     * Marshall {@link EphemerisManager} content (binding 2.3.1, same as 2.3.0).
     * 
     * @param ephemerisManager EphemerisManager
     * @param marshal {@link MarshallingContext}
     * @throws JiBXException JiBX error
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        JiBX_STELA_elib_binding_2_3_0_marshal_1_0(ephemerisManager, marshal);
    }

    /**
     * Unmarshall the {@link EphemerisManager} version attribute (binding 3.0.0).
     * 
     * @param ephemerisManager EphemerisManager
     * @param unmarshal {@link UnmarshallingContext}
     * @return EphemerisManager
     * @throws JiBXException JiBX error
     */
    public static EphemerisManager JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_1_0(EphemerisManager ephemerisManager,
            UnmarshallingContext unmarshal) throws JiBXException {
        unmarshal.pushTrackedObject(ephemerisManager);
        String value;
        String actual;

        value = unmarshal.attributeText(null, "version");
        if (!value.equals(actual = "3.0.0")) {
            unmarshal.throwException(
                    (new StringBuilder()).append((new StringBuilder()).append("Expected constant value \"").append(actual)
                            .append("\", found \"").toString()).append(value).append("\"").toString());
        }

        unmarshal.popObject();
        return ephemerisManager;
    }

    /**
     * Marshall the {@link EphemerisManager} version attribute (binding 3.0.0).
     * 
     * @param ephemerisManager EphemerisManager
     * @param marshal {@link MarshallingContext}
     * @throws JiBXException JiBX error
     */
    public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_1_0(EphemerisManager ephemerisManager,
            MarshallingContext marshal) throws JiBXException {
        marshal.pushObject(ephemerisManager);
        marshal.attribute(0, "version", "3.0.0");
        marshal.popObject();
    }
}
