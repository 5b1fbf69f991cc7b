package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosOutput;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.GeodPosition;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model.Flags;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model.Input;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model.NRLMSISE00;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model.Output;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

/**
 * NRLMSISE-00 simplified atmospheric density model.
 * 
 */
public class MSIS00Adapter implements IAtmosphericModel {

    /** Flag number of NRLMSISE 00 */
    public static final int FLAG_NUMBER = 24;

    /** Constant on molar mass giving helium form base 4 in g/mol (in kg/mol after conversion) */
    private static final double MOLAR_MASS_HE = 4;

    /** Constant on molar mass giving oxygen form base 16 in g/mol (in kg/mol after conversion) */
    private static final double MOLAR_MASS_0 = 16;

    /** Constant on molar mass giving nitrogen/carbon monoxide form base 28 in g/mol (in kg/mol after conversion) */
    private static final double MOLAR_MASS_N2 = 28;

    /** Constant on molar mass giving dioxygen form base 32 in g/mol (in kg/mol after conversion) */
    private static final double MOLAR_MASS_02 = 32;

    /** Constant on molar mass giving argon form base 40 in g/mol (in kg/mol after conversion) */
    private static final double MOLAR_MASS_AR = 40;

    /** Molar mass applied to the N number density */
    private static final double MOLAR_MASS_H = 14;

    /** Molar mass applied to the anomalous oxygen number density */
    private static final double MOLAR_MASS_N = MOLAR_MASS_0;;

    /** Density model */
    private final NRLMSISE00 atmosModel = new NRLMSISE00();

    /** Model input */
    private final Input input = new Input();

    /** Model output */
    private final Output output = new Output();

    /** Model flags */
    private final Flags flags = new Flags();

    /**
     * Constructor setting the model switches: switch 0 off, daily Ap switch at -1, all others on
     */
    public MSIS00Adapter() {
        super();
        this.flags.setSwitches(0, 0);
        for (int i = 1; i < FLAG_NUMBER; i++) {
            this.flags.setSwitches(i, 1);
        }
        // Must come after the loop, which would otherwise set it to 1. Flags.tselec copies index 9
        // as is, so -1 reaches sw and swc unchanged instead of being mapped to 0 or 1.
        this.flags.setSwitches(9, -1);
    }

    /**
     * The input, output and flags fields are reused on every call. One instance must therefore not
     * serve concurrent calls; use copy() to get another.
     */
    @Override
    public AtmosOutput computeDensity(final ISolarActivity solarActivity, final Bulletin state, final IThirdBody sun)
            throws CommonException {

        final StelaDate date = state.getDate();
        final double jdCNES = date.getCnesJulianDate();

        Type1PosVel type1pv;
        try {
            type1pv = BulletinTypeConverter.toType1(state.getPosVel());
        } catch (final ProcessingException e) {
            // A conversion failure is rethrown with a convergence message, and the original cause
            // is dropped.
            throw new CommonException(CommonMessage.convergenceFail());
        }

        // The static getters below return nothing but what these calls store, so both calls must
        // run before the getters are read.
        GeodPosition.computeGeodeticLatAlt(type1pv);
        GeodPosition.computeLongAndTloc(type1pv, sun, date);

        final double latitude = GeodPosition.getLatitude();
        // Brings longitude into -pi..pi. For example, 4 rad is above pi and becomes 4 - 2pi, about
        // -2.28 rad.
        double longitude = JavaMathAdapter.mod(GeodPosition.getLongitude(), 2.0 * Math.PI);
        if (longitude > Math.PI) {
            longitude -= 2.0 * Math.PI;
        }

        final double altitude = GeodPosition.getGeodeticAltitude();
        final double tLoc = GeodPosition.getTLoc();

        // Set NRLMSISE00 input parameters
        this.input.setDoy(date.getDayOfyear());
        // Seconds elapsed in the day, taken from the fractional part. For example, 25000.25 gives
        // 0.25 day, or 21600 s. The cast truncates toward zero, so dates before the CNES epoch
        // give a negative value.
        this.input.setSec((jdCNES - (int) jdCNES) * InternalConstants.SECONDS_IN_DAY);
        // The model takes altitude in km, while the geodetic altitude here is in metres.
        this.input.setAlt(altitude / InternalConstants.KM_TO_M);
        // The model takes latitude and longitude in degrees, not radians.
        this.input.setgLat(JavaMathAdapter.toDegrees(latitude));
        this.input.setgLong(JavaMathAdapter.toDegrees(longitude));
        this.input.setLst(tLoc);

        // Layout used below: [0] averaged F10.7, [1] daily F10.7, and [2] onward the Ap values.
        final double[] solarActivityData = solarActivity.getSolarActivity(date);

        // Solar Activity Data
        this.input.setF107A(solarActivityData[0]);
        this.input.setF107(solarActivityData[1]);
        // Trick because of the multiples AP data
        final int loopStop = solarActivityData.length;
        // Everything after the two flux values becomes the Ap array. Exactly two entries give an
        // empty array; fewer than two give a negative size and throw.
        final double[] newAp = new double[loopStop - 2];
        for (int i = 2; i < loopStop; i++) {
            newAp[i - 2] = solarActivityData[i];
        }
        this.input.setApA(newAp);
        // -----------------------------------------//
        // Call of the empirical Density model //
        // -----------------------------------------//
        this.atmosModel.gtd7d(this.input, this.flags, this.output);

        // Extract density from output parameters - conversion to kg/m3
        final double density = this.output.getD(5) * InternalConstants.G_PER_CM3_IN_KG_PER_M3;

        // WARNING: The following calculus is a simplified computation of the molar mass from the species number
        // densities

        // Total number density - total mass density d[5] excluded
        final double sumNbDensity = this.output.getD(0) + this.output.getD(1) + this.output.getD(2)
                + this.output.getD(3)
                + this.output.getD(4) + this.output.getD(6) + this.output.getD(7) + this.output.getD(8);

        // Molar mass calculation - conversion to kg/mol
        final double molarMass = (MOLAR_MASS_HE * this.output.getD(0) + MOLAR_MASS_0 * this.output.getD(1)
                + MOLAR_MASS_N2 * this.output.getD(2) + MOLAR_MASS_02 * this.output.getD(3)
                + MOLAR_MASS_AR * this.output.getD(4) + this.output.getD(6) + MOLAR_MASS_H * this.output.getD(7)
                + MOLAR_MASS_N * this.output.getD(8))
                / sumNbDensity
                / InternalConstants.G_PER_CM3_IN_KG_PER_M3;

        // Extract temperature from output parameters
        final double temperature = this.output.getT(1);

        // check error
        if (Double.isNaN(density) || Double.isInfinite(density)) {
            LoggerAgentFactory.getLoggerAgent().getDefaultLogger().log(CommonMessage.densityComputationFail());
            throw new CommonException(CommonMessage.densityComputationFail());
        } else {
            // Only density is checked. A NaN molar mass, for example when all number densities are
            // zero, is still returned.
            return new AtmosOutput(density, molarMass, temperature);
        }

    }

    @Override
    public AtmosphericModelType getAtmosphericModelType() {
        return AtmosphericModelType.MSIS00;
    }

    @Override
    public MSIS00Adapter copy() {
        // Returns a fresh adapter with the default switches; no input or output state is carried
        // over.
        return new MSIS00Adapter();
    }

}
