/*
 * Reads a set of named simulation settings, validates them and stores the resolved values in
 * package-visible fields for the propagation code to read. initialize must run first: it fills the
 * fields in a fixed order, uses library defaults when optional keys are absent, and throws
 * ParamException on the first value it rejects. Private helpers turn setting strings into
 * atmosphere, drag, solar-activity and frame models or enums, and check input files for
 * readability. When drag uses a variable solar activity file ending in ".act", a temporary copy
 * without comment lines replaces it, and clean must be called after the simulation to delete that
 * copy.
 */
package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.ParamException;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefType;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * Each field is set by initialize; until then they hold Java defaults, except the three file paths
 * and the copy flag, which have explicit initial values that initialize only replaces when the
 * matching key is present and applies.
 */
class SimulationData {

    private final static Logger logger = Logger.getLogger(SimulationData.class);

    /**
     * The two reference times come from the initialize arguments, not from the settings.
     */
    double ut1_tref;
    double tt_tref;
    double mass;

    double drag_area;
    /**
     * Built from drag_coefType before drag_enabled is read, so that key is needed even when drag
     * is off.
     */
    IDragCoef drag_coef;
    double srp_area;
    double srp_coef;

    AtmosphericModelType atmosModelType;
    ISolarActivity solarActivity;
    /**
     * Forced to CIRF whenever appAcc_enabled ends up false, and CIRF in turn forces appAcc_enabled
     * to false.
     */
    FrameTypes ref_frame;

    boolean central_enabled;
    boolean drag_enabled;
    boolean srp_enabled;
    boolean thirdBodyMoon_enabled;
    boolean thirdBodySun_enabled;
    boolean zonal_enabled;
    boolean tesseral_enabled;
    boolean appAcc_enabled;

    /**
     * initialize accepts only both tide bodies or neither, so these two flags are always equal
     * after it returns.
     */
    boolean solidTidesMoon_enabled;
    boolean solidTidesSun_enabled;

    int zonal_maxDeg;
    int tesseral_maxDeg;
    double tesseral_minPeriod;
    double integrator_step;

    int drag_nbQuadPoints;
    int drag_nbComputeSteps;
    int srp_nbQuadPoints;
    boolean srp_eclipses;
    int appAcc_nbQuadPoints;
    double reentryAltitude;
    double drag_cookWallTemp;
    double drag_cookAccomodCoef;
    String physicalConstantsFile  = "";
    String solarActivityFile = "";
    String aeroCoefFile = "";
    /**
     * True only after solarActivityFile has been replaced by a temporary copy; clean deletes the
     * file only in that case.
     */
    boolean solarActivityFileDup = false;

    boolean zonal_recurrenceFormulation;

    /**
     * Always false when the matching force (drag or SRP) is disabled, whatever the settings say.
     */
    boolean drag_sp_enabled;
    boolean srp_sp_enabled;
    int drag_sp_degree;
    int srp_sp_degree;

    /**
     * Resolved per body: a body-specific key wins over the shared thirdBody_degree key, which wins
     * over the library default.
     */
    int thirdBody_degree_sun;
    int thirdBody_degree_moon;

    /**
     * Not read from the settings; initialize ends by setting these to fixed values.
     */
    SpacecraftType spacecraft_type;
    double mission_duration;

    /**
     * Keys read without an exists check, such as integrator_step, mass, drag_coefType, the force
     * switches, appAcc_refFrame and the zonal and tesseral degrees, are required. The order
     * matters: drag_coef, solarActivity and drag_enabled must be set before the file checks that
     * consult them. On an exception the fields are left partly filled.
     */
    void initialize(Params params, double param_ut1_tref, double param_tt_tref) throws Exception {
        integrator_step = params.getDouble("integrator_step");
        logger.debug(String.format("%s = %s","integrator_step", Double.toString(integrator_step)));
        ut1_tref = param_ut1_tref;
        tt_tref = param_tt_tref;
        logger.debug(String.format("%s = %s","ut1_tref", Double.toString(ut1_tref)));
        logger.debug(String.format("%s = %s","tt_tref", Double.toString(tt_tref)));
        
        // Spacecraft characteristics
        mass = params.getDouble("mass");
        // Zero and negative masses are rejected; no other spacecraft value gets a range check
        // here.
        if (mass <= 0.) {
            throw new ParamException("mass", "Must be positive");
        }
        drag_area = params.getDouble("drag_area");
        drag_coef = paramsDragCoef(params);
        srp_area  = params.getDouble("srp_area");
        srp_coef  = params.getDouble("srp_coef");
        logger.debug(String.format("%s = %s","mass", Double.toString(mass)));
        logger.debug(String.format("%s = %s","drag_area", Double.toString(drag_area)));
        logger.debug(String.format("%s = %s","srp_area", Double.toString(srp_area)));
        logger.debug(String.format("%s = %s","srp_coef", Double.toString(srp_coef)));

        // Solar activity
        solarActivity = paramsSolarActivity(params);

        // Force models
        central_enabled    = params.getBoolean("central_enabled");
        drag_enabled       = params.getBoolean("drag_enabled");
        srp_enabled        = params.getBoolean("srp_enabled");
        logger.debug(String.format("%s = %s","central_enabled", Boolean.toString(central_enabled)));
        logger.debug(String.format("%s = %s","drag_enabled", Boolean.toString(drag_enabled)));
        logger.debug(String.format("%s = %s","srp_enabled", Boolean.toString(srp_enabled)));

        // Parse enabled bodies for THIRD BODY
        thirdBodySun_enabled = false;
        thirdBodyMoon_enabled = false;
        // thirdBody_bodies is read only when thirdBody_enabled is true. For example ["Moon"] gives
        // Sun false and Moon true, and an empty array leaves both false.
        if (params.getBoolean("thirdBody_enabled")) {
            String[] bodies = paramsBodies(params, "thirdBody_bodies");
            thirdBodySun_enabled  = Arrays.asList(bodies).contains("Sun");
            thirdBodyMoon_enabled = Arrays.asList(bodies).contains("Moon");
        }
        logger.debug(String.format("%s = %s","thirdBodySun_enabled", Boolean.toString(thirdBodySun_enabled)));
        logger.debug(String.format("%s = %s","thirdBodyMoon_enabled", Boolean.toString(thirdBodyMoon_enabled)));

        zonal_enabled      = params.getBoolean("zonal_enabled");
        tesseral_enabled   = params.getBoolean("tesseral_enabled");
        logger.debug(String.format("%s = %s","zonal_enabled", Boolean.toString(zonal_enabled)));
        logger.debug(String.format("%s = %s","tesseral_enabled", Boolean.toString(tesseral_enabled)));

        // Parse enabled bodies for SOLID TIDES
        solidTidesSun_enabled = false;
        solidTidesMoon_enabled = false;
        // The whole solid-tides block is optional; if it is enabled but no body list is given,
        // both bodies are used.
        if (params.exists("solidTides_enabled") && params.getBoolean("solidTides_enabled")) {
            String[] bodies = { "Sun", "Moon" }; // default
            if (params.exists("solidTides_bodies")) {
                bodies = paramsBodies(params,"solidTides_bodies");
            }
            solidTidesSun_enabled  = Arrays.asList(bodies).contains("Sun");
            solidTidesMoon_enabled = Arrays.asList(bodies).contains("Moon");
            // either both bodies or none
            if ((solidTidesSun_enabled || solidTidesMoon_enabled) && (!solidTidesSun_enabled || !solidTidesMoon_enabled)) {
                throw new ParamException("solidTides_bodies", "Only Sun AND Moon accepted");
            }
        }
        logger.debug(String.format("%s = %s","solidTidesSun_enabled",  Boolean.toString(solidTidesSun_enabled)));
        logger.debug(String.format("%s = %s","solidTidesMoon_enabled", Boolean.toString(solidTidesMoon_enabled)));

        // reference frame
        appAcc_enabled = true;
        // Apparent acceleration defaults to on when the key is absent.
        if (params.exists("appAcc_enabled")) {
            appAcc_enabled = params.getBoolean("appAcc_enabled");
        }
        // appAcc_refFrame is read, and so required, even when appAcc_enabled is false.
        ref_frame = paramsRefFrame(params);
        if (ref_frame == FrameTypes.CIRF) {
            appAcc_enabled = false; // not necessary to compute acc if frame is the output frame directly
        }
        // if no acc, then ref_frame is CIRF
        if (!appAcc_enabled) {
            // Example: appAcc_enabled false with MOD requested gives ref_frame CIRF. Requesting
            // CIRF gives appAcc_enabled false even if the settings said true.
            ref_frame = FrameTypes.CIRF;
        }
        logger.debug(String.format("%s = %s","appAcc_enabled", Boolean.toString(appAcc_enabled)));
        logger.debug(String.format("%s = %s","ref_frame", ref_frame));

        // Degrees
        zonal_maxDeg        = params.getInteger("zonal_maxDeg");
        tesseral_maxDeg     = params.getInteger("tesseral_maxDeg");
        tesseral_minPeriod  = params.getDouble("tesseral_minPeriod");
        logger.debug(String.format("%s = %s","zonal_maxDeg", Integer.toString(zonal_maxDeg)));
        logger.debug(String.format("%s = %s","tesseral_maxDeg", Integer.toString(tesseral_maxDeg)));
        logger.debug(String.format("%s = %s","tesseral_minPeriod", Double.toString(tesseral_minPeriod)));

        // Drag parameters (advanced)
        if (params.exists("drag_atmosphericModel")) {
            atmosModelType = paramsDragAtmosphericModel(params);
        }
        else {
            atmosModelType = AtmosphericModelType.MSIS00;
        }

        // The optional counts and flags below use the value from the settings when its key exists,
        // otherwise a library constant; the values are not range-checked.
        if (params.exists("drag_nbQuadPoints"))       {   drag_nbQuadPoints    =  params.getInteger("drag_nbQuadPoints");     }
        else                                          {   drag_nbQuadPoints    =  DefaultValues.GTO_QUADRATURE_POINTS;        }
        logger.debug(String.format("%s = %s","drag_nbQuadPoints", Integer.toString(drag_nbQuadPoints)));
        if (params.exists("srp_nbQuadPoints"))        {   srp_nbQuadPoints     =  params.getInteger("srp_nbQuadPoints");      }
        else                                          {   srp_nbQuadPoints     =  DefaultValues.GTO_SRP_QUADRATURE_POINTS;    }
        logger.debug(String.format("%s = %s","srp_nbQuadPoints", Integer.toString(srp_nbQuadPoints)));
        if (params.exists("srp_eclipses"))            {   srp_eclipses         =  params.getBoolean("srp_eclipses");          }
        else                                          {   srp_eclipses         =  true;                                       }
        logger.debug(String.format("%s = %s","srp_eclipses", Boolean.toString(srp_eclipses)));
        if (params.exists("appAcc_nbQuadPoints"))     {   appAcc_nbQuadPoints  =  params.getInteger("appAcc_nbQuadPoints");  }
        else                                          {   appAcc_nbQuadPoints  =  AdvancedParameters.COMPL_ACC_QUADRATURE_POINTS; }
        logger.debug(String.format("%s = %s","appAcc_nbQuadPoints", Integer.toString(appAcc_nbQuadPoints)));
        if (params.exists("drag_nbComputeSteps"))     {   drag_nbComputeSteps =  params.getInteger("drag_nbComputeSteps");   }
        else                                          {   drag_nbComputeSteps =  DefaultValues.GTO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS; }
        logger.debug(String.format("%s = %s","drag_nbComputeSteps", Integer.toString(drag_nbComputeSteps)));
        // Set third_body degree
        if (params.exists("thirdBody_degree_sun")) {
            thirdBody_degree_sun = params.getInteger("thirdBody_degree_sun");
            if (params.exists("thirdBody_degree")) {
                // thirdBody_degree_sun overwrites thirdBody_degree
                logger.warn("Params fields thirdBody_degree_sun and thirdBody_degree are both present, " +
                    "thirdBody_degree_sun is considered");
            }
        } else if (params.exists("thirdBody_degree")) {
            // Use thirdBody_degree if thirdBody_degree_sun does not exist
            thirdBody_degree_sun = params.getInteger("thirdBody_degree");
        } else {
            // Set default value if no params present
            thirdBody_degree_sun = AdvancedParameters.THIRD_BODY_POT_DEGREE_SUN;
        }
        logger.debug(String.format("%s = %s","thirdBody_degree_sun", Integer.toString(thirdBody_degree_sun)));
        if (params.exists("thirdBody_degree_moon")) {
            thirdBody_degree_moon = params.getInteger("thirdBody_degree_moon");
            if (params.exists("thirdBody_degree")) {
                // thirdBody_degree_moon overwrites thirdBody_degree
                logger.warn("Params fields thirdBody_degree_moon and thirdBody_degree are both present, " +
                    "thirdBody_degree_moon is considered");
            }
        } else if (params.exists("thirdBody_degree")) {
            // Use thirdBody_degree if thirdBody_degree_moon does not exist
            thirdBody_degree_moon = params.getInteger("thirdBody_degree");
        } else {
            // Set default value if no params present
            thirdBody_degree_moon = AdvancedParameters.THIRD_BODY_POT_DEGREE_MOON;
        }
        logger.debug(String.format("%s = %s","thirdBody_degree_moon", Integer.toString(thirdBody_degree_moon)));
        if (params.exists("reentryAltitude"))         {   reentryAltitude      =  params.getDouble("reentryAltitude");          }
        else                                          {   reentryAltitude      =  DefaultValues.REENTRY_ALTITUDE_GTO;           }
        logger.debug(String.format("%s = %s","reentryAltitude", Double.toString(reentryAltitude)));
        if (params.exists("drag_cookWallTemp"))       {   drag_cookWallTemp       =  params.getDouble("drag_cookWallTemp");        }
        else                                          {   drag_cookWallTemp       =	 AdvancedParameters.COOK_WALL_TEMPERATURE;           }
        logger.debug(String.format("%s = %s","drag_cookWallTemp", Double.toString(drag_cookWallTemp)));
        if (params.exists("drag_cookAccomodCoef"))    {   drag_cookAccomodCoef =  params.getDouble("drag_cookAccomodCoef");     }
        else                                          {   drag_cookAccomodCoef = AdvancedParameters.COOK_ACCOMODATION;         }
        logger.debug(String.format("%s = %s","drag_cookAccomodCoef", Double.toString(drag_cookAccomodCoef)));        

        // Zonal harmonic formulation computation method
        if (params.exists("zonal_computationMeth"))    {
            String meth = params.getString("zonal_computationMeth"); // "recurrence" or "precomputed"
            if (meth.equals("recurrence")) {
                zonal_recurrenceFormulation = true;
            } else if (meth.equals("precomputed")) {
                zonal_recurrenceFormulation = false;
            } else {
                throw new ParamException("zonal_computationMeth", String.format("Unknown value '%s'", meth));
            }
        } else {
            zonal_recurrenceFormulation = true;
        }
        logger.debug(String.format("%s = %s","zonal_computationMeth",
            (zonal_recurrenceFormulation? "recurrence" : "precomputed")));

        // Input files
        if (params.exists("physicalConstantsFile"))  {
            physicalConstantsFile  =  params.getString("physicalConstantsFile");
            logger.debug(String.format("%s = %s","physicalConstantsFile", physicalConstantsFile));
            File f = new File(physicalConstantsFile);
            if (!f.canRead())  {
                throw new ParamException("physicalConstantsFile", "File not found");
            }
        }
        // The path is stored whenever it is given, but it is checked or copied only when drag is
        // on with a variable solar activity; otherwise it is kept unchecked.
        if (params.exists("solarActivityFile"))       {
            solarActivityFile =	params.getString("solarActivityFile");
            logger.debug(String.format("%s = %s","solarActivityFile", solarActivityFile));
            if (drag_enabled && solarActivity.getSolActType() == SolarActType.VARIABLE) {
                // Note: a copy of the file is performed if it has the ".act" extension in order to ignore the comment lines. 
                // In such a case, solarActivityFileDup is set to true and the file is deleted at the end of the simulation
                // if it exists.
                if (extension(solarActivityFile).equals(".act")) {
                    // A null result means the copy failed and any partial temporary file was
                    // already removed.
                    String tmp = copySolarActivityFile(solarActivityFile);
                    if (tmp == null) {
                        throw new ParamException("solarActivityFile", "File copy failed");
                    } else {
                        // From here on the field names the temporary copy, and the original path
                        // is no longer held.
                        solarActivityFile = tmp;
                        solarActivityFileDup = true;
                        logger.debug(String.format("%s = %s","solarActivityFile  (effective)", solarActivityFile));
                    }
                }
                // Checks whichever path is now in effect, either the original or the copy.
                File f = new File(solarActivityFile);
                if (!f.canRead())  {
                    throw new ParamException("solarActivityFile", "File not found");
                }
            }
        }
        if (params.exists("aeroCoefFile"))       {
            // The path is stored only for enabled drag with a constant coefficient. In any other
            // case the key is ignored and the field keeps its initial value.
            if (drag_enabled && drag_coef.getDragCoefType() == DragCoefType.CONSTANT) {
                aeroCoefFile =  params.getString("aeroCoefFile");
                File f = new File(aeroCoefFile);
                if (!f.canRead())  {
                    throw new ParamException("aeroCoefFile", "File not found");
                }
            }
        }

        // Spherical Polynomials
        if (params.exists("drag_sp_degree")) {
            drag_sp_degree = params.getInteger("drag_sp_degree");
        } else {
            drag_sp_degree = AdvancedParameters.SP_DRAG_ORDER_FS;
        }
        logger.debug(String.format("%s = %s","drag_sp_degree", Integer.toString(drag_sp_degree)));

        if (params.exists("srp_sp_degree")) {
            srp_sp_degree = params.getInteger("srp_sp_degree");
        } else {
            srp_sp_degree = AdvancedParameters.SP_SRP_ORDER_FS;
        }
        logger.debug(String.format("%s = %s","srp_sp_degree", Integer.toString(srp_sp_degree)));

        // When drag is on, the key defaults to true if absent. When drag is off, the key is
        // ignored and the flag is false.
        if (drag_enabled) {
            if (params.exists("drag_sp_enabled")) {
                drag_sp_enabled = params.getBoolean("drag_sp_enabled");
            } else {
                drag_sp_enabled = true;
            }
        } else {
            drag_sp_enabled = false;
        }
        logger.debug(String.format("%s = %s","drag_sp_enabled", Boolean.toString(drag_sp_enabled)));

        if (srp_enabled) {
            if (params.exists("srp_sp_enabled")) {
                srp_sp_enabled = params.getBoolean("srp_sp_enabled");
            } else {
                srp_sp_enabled = true;
            }
        } else {
            srp_sp_enabled = false;
        }
        logger.debug(String.format("%s = %s","srp_sp_enabled", Boolean.toString(srp_sp_enabled)));

        // Default values (they cannot be defined by the user)
        spacecraft_type = SpacecraftType.LAUNCHER;
        mission_duration = 0.;
    }

    // Clean-up function that needs to be called at the end of the simulation
    // to clean temporary files if any.
    void clean() {
        // delete solar activity file temporary copy if applicable
        if (solarActivityFileDup) {
            // delete returns false rather than throwing when the file is already gone, so calling
            // clean more than once does not fail.
            File file = new File(solarActivityFile);
            file.delete();
        }
    }

    /**
     * Solar Activity
     */
    private ISolarActivity paramsSolarActivity(Params params) throws Exception {

        // The match is exact and case-sensitive. "constant" also requires the Ap and flux keys,
        // "variable" reads nothing more, and any other value reaches the throw at the end.
        String dragSolarActivityType = params.getString("drag_solarActivityType");
        logger.debug(String.format("%s = %s","drag_solarActivityType", dragSolarActivityType));

        if (dragSolarActivityType.equals("constant")) {
            ISolarActivity solarActivity = new ConstantSolarActivity();
            double drag_solarActivityAp = params.getDouble("drag_solarActivityAp");
            double drag_solarActivityFlux = params.getDouble("drag_solarActivityFlux");
            // Both constant values are set on the model through the ISolarActivity interface, so
            // the local variable needs no cast.
            solarActivity.setConstantAP(drag_solarActivityAp);
            solarActivity.setConstantF107(drag_solarActivityFlux);
            logger.debug(String.format("%s = %s","drag_solarActivityAp", Double.toString(drag_solarActivityAp)));
            logger.debug(String.format("%s = %s","drag_solarActivityFlux", Double.toString(drag_solarActivityFlux)));
            return solarActivity;
        }
        else if (dragSolarActivityType.equals("variable")) {
            ISolarActivity solarActivity = new VariableSolarActivity();
            // nothing to set
            return solarActivity;
        }
        throw new ParamException("drag_solarActivityType", String.format("Unknown value '%s'", dragSolarActivityType));
    }

    private AtmosphericModelType paramsDragAtmosphericModel(Params params) throws ParamException {
        String dragAtmosphericModel = params.getString("drag_atmosphericModel");
        logger.debug(String.format("%s = %s","dragAtmosphericModel", dragAtmosphericModel));
        // Three external names are accepted, each mapping to one enum value; any other spelling or
        // case throws.
        if (dragAtmosphericModel.equals("NRLMSISE-00")) {
            return AtmosphericModelType.MSIS00;
        } else if (dragAtmosphericModel.equals("US76")) {
            return AtmosphericModelType.US76;
        }else if (dragAtmosphericModel.equals("JACCHIA77")) {
            return AtmosphericModelType.J77;
        } 
        else {
            throw new ParamException("drag_atmosphericModel", String.format("Unknown value '%s'", dragAtmosphericModel));
        }
    }

    /**
     * Only the constant type reads a further key (drag_coef); the variable and Cook types are
     * built with no settings.
     */
    private IDragCoef paramsDragCoef(Params params) throws ParamException {
        String dragCoefType = params.getString("drag_coefType");
        logger.debug(String.format("%s = %s","dragCoefType", dragCoefType));
        if (dragCoefType.equals("variable")) {
            return new VariableDragCoef();
        }
        else if (dragCoefType.equals("constant")) {
            return new ConstantDragCoef(params.getDouble("drag_coef"));
        }
        else if (dragCoefType.equals("cook")) {
            return new CookDragCoef();
        }
        else {
            throw new ParamException("drag_coefType", String.format("Unknown value: '%s'", dragCoefType));
        }
        
    }

    // Parse bodies
    private String[] paramsBodies(Params params, String name) throws ParamException {
        // Every element must be exactly "Sun" or "Moon". Duplicates and an empty array pass this
        // check, and the callers decide what they mean.
        String[] bodies = params.getStringArray(name);
        // check that the parse succeeded
        for (String body : bodies) {
            if (!body.equals("Sun") && !body.equals("Moon")) {
                throw new ParamException(name, String.format("Unknown value: '%s'", body));
            }
        }  
        // Trace 
        StringBuffer buf = new StringBuffer();
        // Builds the debug trace by joining names with a trailing space; for example
        // ["Sun","Moon"] logs "Sun Moon ".
        for (String body : bodies) {
            buf.append(body);
            buf.append(" ");
        }
        logger.debug(String.format("%s = %s", name, buf));
        return bodies;
    }

    // Parse reference frame
    private FrameTypes paramsRefFrame(Params params) throws ParamException {
        // Several aliases map to each frame: CIRS, CIRF and ECI give CIRF; MOD gives mean of date;
        // ICRS, ICRF, GCRS and GCRF give ICRF.
        String ref_frame = params.getString("appAcc_refFrame");
        // This initial value is never returned as is, since every branch that does not throw
        // assigns the frame again.
        FrameTypes frame_type = FrameTypes.CIRF;
        if (ref_frame.equals("CIRS") || ref_frame.equals("CIRF") || ref_frame.equals("ECI")) {
            frame_type = FrameTypes.CIRF;
        } 
        else if (ref_frame.equals("MOD")) {
            frame_type = FrameTypes.CELESTIAL_MEAN_OF_DATE;
        }
        else if (ref_frame.equals("ICRS") || ref_frame.equals("ICRF") || ref_frame.equals("GCRS") || ref_frame.equals("GCRF")) {
            frame_type = FrameTypes.ICRF;
        } 
        else {
            throw new ParamException("appAcc_refFrame", String.format("Not allowed frame '%s'", ref_frame));
        }
        return frame_type;
    }

    // Return extension (suffix including the '.')
    // Return empty string if not found
    private String extension(String path) {
        // Only '/' is treated as a directory separator. Example: "/data/a.b/file.act" becomes
        // "file.act" and gives ".act", and "/data/a.b/file" gives no suffix rather than ".b/file".
        String name = path; 
        String suffix = "";

        // getting last part of the name (the filename, excluding the directory path)
        int index = name.lastIndexOf("/");
        if (index >= 0) {
            name = path.substring(index + 1);
        }

        // looking for suffix (last dot)
        index = name.lastIndexOf(".");
        // The suffix keeps its case and includes the dot, so a file named "X.ACT" yields ".ACT"
        // and does not match the caller's lowercase test.
        if (index >= 0) {
            suffix = name.substring(index);
        }

        return suffix;
    }

    /**
     * Writes a temporary file, from File.createTempFile in the default temporary directory,
     * holding a fixed header line followed by every input line that does not start with '#'.
     * Returns its path, or null on any IOException.
     */
    private String copySolarActivityFile(String path) {
        // Copy the solar activity file without the comment lines
        BufferedReader input = null;
        BufferedWriter output = null;

        File tmpfile = null;
        try {
            // create a temporary file
            tmpfile = File.createTempFile("solarActivity", ".tmp");
            // input
            input = new BufferedReader(new FileReader(path));
            // output
            output = new BufferedWriter(new FileWriter(tmpfile));
            // header
            output.write("# version 1\n");
            // copy
            String line;
            // readLine strips line endings and newLine writes the platform separator, so line
            // endings in the copy may differ from the source. A line with spaces before its '#' is
            // copied.
            while ((line = input.readLine()) != null) {
                if (line.startsWith("#")) {
                    continue; // skip comment line
                }
                output.write(line);
                output.newLine();
            }
        } catch (IOException e) {
            // tmpfile is still null here if createTempFile itself failed, so there is nothing to
            // delete.
            if (tmpfile != null) {
                tmpfile.delete();
            }
            // Clearing the reference makes the method return null, which the caller treats as a
            // failed copy.
            tmpfile = null;
        } finally {
            // Closing the writer flushes its buffer, so the copy is complete only after this block
            // runs.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) { }
        }
        // A non-null tmpfile at this point means the whole copy finished without an IOException.
        String path_copy = null;
        if (tmpfile != null) {
            path_copy = tmpfile.getPath();
        }
        return path_copy;
    }
}
