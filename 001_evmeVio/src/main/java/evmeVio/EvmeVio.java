/*
 * Wraps the STELA engines of CelestLab (area, mean/osculating conversion, derivation,
 * extrapolation) behind one method each, and holds the shared input fixtures used by subclasses.
 * Each wrapper builds a fresh engine object, runs it, and passes the returned Information to
 * checkInfo before reading results. So a result comes back only when the status is 0; any other
 * status becomes an Exception. initStela must run before the engines: it sets the data root and
 * the loggers once per JVM, guarded by a static flag.
 */
package evmeVio;

import fr.dordemex.celestlab.celestlabx.area.Area;
import fr.dordemex.celestlab.celestlabx.area.AreaScene;
import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.celestlab.celestlabx.stela.Conversion;
import fr.dordemex.celestlab.celestlabx.stela.Derivation;
import fr.dordemex.celestlab.celestlabx.stela.Extrapolation;
import fr.dordemex.celestlab.celestlabx.stela.ExtrapolationResults;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.Prop;

import org.apache.log4j.xml.DOMConfigurator;

public class EvmeVio {

	/** System separator */
	protected static final String SYSTEM_SEPARATOR = System.getProperty("file.separator");
	/** The data directory used. */
	protected static final String STELA_DATA_DIR = "data" + SYSTEM_SEPARATOR + "stela" + SYSTEM_SEPARATOR;

	/**
	 * Relative data root passed to Prop.defineROOT, so it resolves against the working directory,
	 * e.g. "data/stela/" on a '/' separator system.
	 */
	final String root = STELA_DATA_DIR;

	// Input data ------------------------
	InitParams initParams = new InitParams();
	/**
	 * Subclasses reassign params from params_backup before adding test-specific entries.
	 */
	Params params = initParams.getParams();
	Params params_backup = initParams.getParams();

	double cjd0 = 20000.0;
	double[] x0 = {
			2.467813600000000e+07,
			7.172341000000000e-01,
			0.000000000000000e+00,
			8.748870000000000e-02,
			0.000000000000000e+00,
			0.000000000000000e+00};
	/**
	 * Offsets in seconds from cjd0, six evenly spaced 172800 s (2-day) steps up to 864000 s;
	 * subclasses divide by 86400 to get day dates, e.g. 864000/86400 gives cjd0 + 10.
	 */
	double[] delta_t = {
			0.0,
			172800,
			345600,
			518400,
			691200,
			864000
			};
	double ut1_tref = 10.0;
	double tt_tref = 67.184;
	int res = 0;

	/**
	 * Static, so the flag is shared by every instance and subclass; engine setup happens only in
	 * the first initStela call of the JVM.
	 */
	static boolean init_ok = false;
	
	public enum Typ {tumb, spin, fix, fixr};

	// --------------------
	// CelestLab functions
	// --------------------
	
	public double[] CLx_stela_area(AreaScene desc, Typ typ, double[][] dirs, int nbp, String[] ids, double[][] axes,
			double[] angs, double[][] cens) throws Exception {
		
		Area area = new Area();
		area.setScene(desc);
		
		double result[] = null;
		
		// Each case reads only its own inputs: tumb uses nbp; spin uses dirs, axes and nbp; fix
		// uses dirs; fixr uses dirs, ids, axes, angs and cens. Other arguments are ignored. A null
		// typ throws NullPointerException at the switch.
		switch (typ) {
		// TUMB
		case tumb: {
			Information infoTumb = area.computeTumbling(nbp);
			checkInfo(infoTumb);
			result = area.getValue();
			break;
		}
		// SPIN
		case spin: {
			Information infoSpin = area.computeSpinning(dirs, axes, nbp);
			checkInfo(infoSpin);
			result = area.getValue();
			break;
		}
		// FIX
		case fix: {
			Information infoFix = area.computeFixedDir(dirs);
			checkInfo(infoFix);
			result = area.getValue();
			break;
		}
		case fixr: {
			// FIXR
			Information infoFixRot = area.computeFixedDirRot(dirs, ids, axes, angs, cens);
			checkInfo(infoFixRot);
			result = area.getValue();
			break;
		}
		}
		return result;
	}
	
	public double[][] CLx_stela_convert(String cmd, double[] cjd, double[][] x,
			Params params, double ut1_tref, double tt_tref) throws Exception {
		Conversion conv = new Conversion();
		Information infoConv = conv.run(cmd, cjd, x, params, ut1_tref, tt_tref);
		checkInfo(infoConv);
		double[][] convVal = conv.getResults();
		return convVal;
	}

	public double[][] CLx_stela_deriv(double[] cjd, double[][] x, Params params, int res, double ut1_tref, double tt_tref) throws Exception {
		Derivation derivation = new Derivation();
		Information infoDev = derivation.run(cjd, x, params, res, ut1_tref, tt_tref);
		checkInfo(infoDev);
		double[][] xdot = derivation.getDerivativeMatrix();
		return xdot;
	}
	
	public ExtrapolationResults CLx_stela_extrap(double cjd0, double[] x0, double[] delta_t, Params params,
			int res, double ut1_tref, double tt_tref) throws Exception {
		Extrapolation extrapolation = new Extrapolation();
		Information info = extrapolation.run(cjd0, x0, delta_t, params, res,
				ut1_tref, tt_tref);
		checkInfo(info);
		ExtrapolationResults results = extrapolation.getExtrapolationResults();
		return results;
	}
	
	
	// Init STELA -------------------------------------------------------------------
	
	public void initStela() {

		if (!init_ok) {
			Prop.defineROOT(root);

			// Load log4j configuration for the console
			DOMConfigurator.configure(ClassLoader.getSystemResource("stela_console_log4j.xml"));
			
			// Prepare loggers
			try {
				// The service log config must load before newLogger, or getDefaultLogger below has
				// nothing to return.
				LoggerAgentFactory.getLoggerAgent().init("stela_service_log_config.xml");
				LoggerAgentFactory.getLoggerAgent().newLogger("StelaMainLog");
			}
			catch (final LoggerException e) {
				System.err.println("Error during initialize logger");
				// A logger failure ends the whole JVM with exit code 2 rather than throwing, so
				// callers cannot recover.
				System.exit(2);
			}
			final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
			
			logger.log(CommonMessage.initialization());

		}	// if
		// Set outside the if, so it is also reached on repeat calls, which just rewrite true.
		init_ok = true;
	}
	
	// Check info ------------------------------------------
	
	public void checkInfo(Information info) throws Exception {
		// Any nonzero status, positive or negative, is treated as failure, and the engine message
		// becomes the exception text.
		if (info.getStatus() != 0) {
			throw new Exception(info.getMessage());
		}
	}
}
