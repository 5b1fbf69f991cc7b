/*
 * Shared base for the test classes, holding one default scenario as instance fields: parameters,
 * start date, six-element initial state, time offsets in seconds, time-scale offsets and result
 * type. It wraps the area, conversion, derivation and extrapolation runs; each wrapper builds its
 * service object, runs it, turns a nonzero status into an exception through checkInfo and only
 * then reads the results. initStela must be called before any wrapper, and it sets the data root
 * and logging once per JVM.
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

	// Stela ROOT
	protected static final String SYSTEM_SEPARATOR = System.getProperty("file.separator");
	protected static final String STELA_DATA_DIR = "data" + SYSTEM_SEPARATOR + "stela" + SYSTEM_SEPARATOR;
	final String root = STELA_DATA_DIR;

	// INITIAL STATE
	InitParams initParams = new InitParams();
	/**
	 * Both fields hold the same Params object, because getParams returns the single instance built
	 * by the InitParams constructor, so a change made through params_backup is seen through params
	 * and the reverse.
	 */
	Params params = initParams.getParams();
	Params params_backup = initParams.getParams();

	// date initial (CJD):
	double cjd0 = 20000.0;

	// INITIAL STATE VECTOR  :
	double[] x0 = { 24678136.0, 0.7172341, 0.0, 0.0874887, 0.0, 0.0 };

	// pas delta par rapport à cjd0 (en s):
	double[] delta_t = { 0.0, 172800.0, 345600.0, 518400.0, 691200.0, 864000.0 };

	// UT1 - TREF (s)
	double ut1_tref = 10.;

	// TT - TREF (s)
	double tt_tref = 67.184;

	// RESULTS TYPE
	int res = 0 ; // amplitudes périodiques seules

	
	// ------------------------------------------------------------------------------------------
	// ---- WRAPPERS ----
	// ------------------------------------------------------------------------------------------
	
	
	// ------------------------------------------------------------------------------------------
	// ---- area ----
	
	public enum Typ {tumb, spin, fix, fixr}; 

	
	/**
	 * Returns the area values for the chosen case, reading only the arguments that case needs:
	 * tumb uses nbp, spin uses dirs, axes and nbp, fix uses dirs, and fixr uses dirs, ids, axes,
	 * angs and cens. The unused arguments may be null, as the area tests pass them.
	 */
	public double[] CLx_stela_area(AreaScene desc
								,Typ typ
								,double[][] dirs
								,int nbp
								,String[] ids
								,double[][] axes
								,double[] angs
								,double[][] cens) throws Exception {

		// AreaClass objet
		final Area area = new Area();

		// Shape definition
		area.setScene(desc);

		// Output Initialisation
		double[] result = null;

		// Switch regarding to cas	
		switch (typ) {
		// A null typ throws NullPointerException at the switch, before any case runs.
		case tumb:
			final Information infoTumb = area.computeTumbling(nbp);
			checkInfo( infoTumb );
			result = area.getValue();
			break;

		case spin:
			final Information infoSpin = area.computeSpinning(dirs, axes, nbp);
			checkInfo( infoSpin );
			result = area.getValue();
			break;

		case fix:
			final Information infoFix = area.computeFixedDir(dirs);
			checkInfo( infoFix );
			result = area.getValue();
			break;

		case fixr:
			final Information infoFixRot = area.computeFixedDirRot(dirs, ids, axes, angs, cens)  ;
			checkInfo( infoFixRot );
			result = area.getValue();
			break;

		default:
			break;
		}// fin switch
		return result;
	}

	
	// ------------------------------------------------------------------------------------------

	
	public double[][] CLx_stela_convert(String cmd
			,double[] cjd
			,double[][] x
			,Params params
			,double ut1_tref
			,double tt_tref) throws Exception {

		final Conversion conv = new Conversion();
		// checkInfo runs before getResults, so on a failed conversion the caller gets an exception
		// carrying the service message and no result matrix.
		final Information infoConv = conv.run(cmd, cjd, x, params, ut1_tref, tt_tref);
		checkInfo(infoConv);
		final double[][] convVal = conv.getResults();
		return convVal;
	}

	
	// ------------------------------------------------------------------------------------------

	
	public double[][] CLx_stela_deriv(double[] cjd
			,double[][] x
			,Params params
			,int res
			,double ut1_tref
			,double tt_tref) throws Exception {
		
		final Derivation derivation = new Derivation();
		final Information infoDev = derivation.run(cjd, x, params, res, ut1_tref, tt_tref);
		checkInfo(infoDev);
		// Récuperation results
		double[][] xdot = derivation.getDerivativeMatrix();
		return xdot;
	}
	
	
	// ------------------------------------------------------------------------------------------

	
	public ExtrapolationResults CLx_stela_extrap(double cjd0
			,double[] x0
			,double[] delta_t
			,Params params
			,int res
			,double ut1_tref
			,double tt_tref) throws Exception {

		// Extrapolation
		final Extrapolation extrapolation = new Extrapolation();
		// res is passed through unchanged. The base default of 0 is marked as periodic amplitudes
		// only, and Test04 passes 1 and then reads a transition matrix from the results.
		final Information info = extrapolation.run(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
		checkInfo( info );

		// Récuperation results
		ExtrapolationResults results = extrapolation.getExtrapolationResults();

		return results;
	}

	
	// ------------------------------------------------------------------------------------------------------------
	// ---- HELPERS ----
	// ------------------------------------------------------------------------------------------------------------

	
	static boolean init_ok = false;

	public void initStela() 
	{
		// init_ok is static, so the data root and logging are set up once per JVM and shared by
		// every test class; later calls do nothing.
		if (! init_ok) {
			// set the property stela data
			Prop.defineROOT(root);
			// set the property logger
			DOMConfigurator.configure(ClassLoader.getSystemResource("stela_console_log4j.xml"));
			final String namefile = "stela_service_log_config.xml";
			try {
				LoggerAgentFactory.getLoggerAgent().init(namefile);
				LoggerAgentFactory.getLoggerAgent().newLogger("StelaMainLog");
			} catch (LoggerException e) {
				System.err.println("Error during initialize logger");
				// A logger setup failure ends the whole JVM with status 2 instead of failing one
				// test.
				System.exit(2);
			}
			Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
			logger.log(CommonMessage.initialization());
		}
		// Reached only when setup completed without exiting, so a later call skips the block.
		init_ok = true;
	}

	// Informations treatments / logs
	public void checkInfo(Information info) throws Exception {

		// Any nonzero status counts as failure, and the service message becomes the exception
		// text, which the expected-exception tests rely on.
		if (info.getStatus() != 0) {
			throw new Exception(info.getMessage());
		}

	}



} // fin classe
