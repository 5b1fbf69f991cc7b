/*
 * Propagates a two-line element record with the near-Earth model and returns position and
 * velocity, scaled by constant factors and tagged as osculating TEME values. sgp4DataProvider
 * drives the whole path. It first runs sgp4init, which runs commonInit, which runs initl; these
 * store derived coefficients in the record's NearEarthType block and in this object's fields. Then
 * come the secular drag and gravity terms, the copy of elements into the record, a Kepler solve
 * and computeRV, in that order. Mean elements pass between these steps through the protected
 * fields, so an instance holds the state of one propagation at a time. The four ds hooks change
 * nothing here and are the points a subclass can override.
 */
package fr.dordemex.los.stela.tle.business.implementation;

import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.tle.business.logic.TleException;

public class SGP4 {

	// Other constant
	protected static final double J3OJ2 = -0.002345069720011528;

	// Common variables
	protected double emsq;
	protected double nm;
	protected double em;
	protected double snodm;
	protected double cnodm;
	protected double sinomm;
	protected double cosomm;
	protected double day;
	protected double gam;
	protected double rtemsq;
	protected double dndt;
	protected double argpm;
	protected double eccsq;
	protected double inclm;
	protected double mm;
	protected double omegam;
	protected double omeosq;
	protected double cosim;
	protected double sinim;

	// Specific variables
	private double cosio;
	private double cosio2;
	/**
	 * Recomputed in initl from the corrected no with the same 2/3 power as ak; commonInit divides
	 * by ao - sfour to form tsi.
	 */
	private double ao;
	private double con42;
	private double posq;
	/**
	 * Set to ao*(1-ecco); initl rejects values below 1, and commonInit uses it for the isimp
	 * switch and the perigee height.
	 */
	private double rp;
	private double rteosq;
	private double sinio;

	/**
	 * Package-private, so instances are made inside this package, as SGP4Factory does; every field
	 * starts at zero, the same as Java's defaults.
	 */
	SGP4() {

		emsq = 0.0;
		nm = 0.0;
		em = 0.0;
		snodm = 0.0;
		cnodm = 0.0;
		sinomm = 0.0;
		cosomm = 0.0;
		day = 0.0;
		gam = 0.0;
		rtemsq = 0.0;
		dndt = 0.0;
		argpm = 0.0;
		eccsq = 0.0;
		inclm = 0.0;
		mm = 0.0;
		omegam = 0.0;
		omeosq = 0.0;
		cosim = 0.0;
		sinim = 0.0;
		cosio = 0.0;
		cosio2 = 0.0;
		ao = 0.0;
		con42 = 0.0;
		posq = 0.0;
		rp = 0.0;
		rteosq = 0.0;
		sinio = 0.0;

	}

	/**
	 * Finishes the coefficient set after commonInit, reading tsi and sfour from indexes 0 and 1 of
	 * its result. With isimp 1, d2, d3, d4 and t3cof to t5cof are not written here, and
	 * secularDragGravity does not read them.
	 */
	protected void sgp4init(TwoLineRecord tleRecord) throws TleException {

		double[] tmp = commonInit(tleRecord);
		double tsi = tmp[0];
		double sfour = tmp[1];
		NearEarthType nevalues = tleRecord.getNevalues();

		// This is the same guard as in commonInit; when it fails, commonInit returned zeros, so
		// tsi and sfour above are 0.
		if ((omeosq >= 0) || (tleRecord.getNo() >= 0)) {

			if (nevalues.getIsimp() != 1) {

				double cc1sq = nevalues.getCc1() * nevalues.getCc1();
				nevalues.setD2(4 * ao * tsi * cc1sq);
				double temp = nevalues.getD2() * tsi * nevalues.getCc1() / 3;
				nevalues.setD3((17 * ao + sfour) * temp);
				nevalues.setD4(0.5 * temp * ao * tsi * (221 * ao + 31 * sfour) * nevalues.getCc1());
				nevalues.setT3cof(nevalues.getD2() + 2 * cc1sq);
				nevalues.setT4cof(0.25 * (3 * nevalues.getD3() + nevalues.getCc1()
						* (12 * nevalues.getD2() + 10 * cc1sq)));
				nevalues.setT5cof(0.2 * (3 * nevalues.getD4() + 12 * nevalues.getCc1() * nevalues.getD3()
						+ 6 * nevalues.getD2() * nevalues.getD2() + 15 * cc1sq * (2 * nevalues.getD2() + cc1sq)));
			}
		}

	}

	/**
	 * Initialization.
	 * <p>
	 * Calculates the common parameters to sgp4 and sdp4.
	 *
	 * @param tleRecord
	 *        the computation data block we are working on.
	 * @return initial values for tsi, sfour and xpidot for specific parts.
	 * @throws TleException
	 *         if computed values are out of range [SGP4 class]
	 */
	protected double[] commonInit(TwoLineRecord tleRecord) throws TleException {

		// Stays a zero-filled array when the guard below fails, so callers get three entries
		// either way.
		double[] res = new double[3];

		/* Sub variables */
		double temp;

		/* Initialization */
		double epoch = tleRecord.getMjdsatepoch() - 33281.0;

		// Initialization of subparameters depending on inclination
		initl(tleRecord, epoch);

		double ss = 1.0122292801892716;
		double qzms2t = JavaMathAdapter.pow(0.006584997024992416, 4);
		NearEarthType nevalues = tleRecord.getNevalues();

		if ((omeosq >= 0) || (tleRecord.getNo() >= 0)) {

			nevalues.setIsimp(0);

			// isimp 1 selects the shorter drag series: sgp4init then skips d2 to t5cof, and
			// secularDragGravity skips its higher-order terms.
			if (rp < 1.034492841559484) {
				nevalues.setIsimp(1);
			}

			// For perigee below 156 km: s and qoms2t are altered
			double sfour = ss;
			double qzms24 = qzms2t;
			// Height in km, as rp counts units of 6378.135 km; e.g. rp 1.02 gives about 127.56.
			double perige = (rp - 1) * 6378.135;

			// Worked case: perige 127.56 gives sfour 49.56, then qzms24 ((120-49.56)/6378.135)^4,
			// and finally sfour 49.56/6378.135+1, about 1.00777. Any perige under 98 pins sfour at
			// 20 first.
			if (perige < 156) {
				sfour = perige - 78;
				if (perige < 98) {
					sfour = 20;
				}

				qzms24 = JavaMathAdapter.pow((120 - sfour) / 6378.135, 4.0);
				sfour = sfour / 6378.135 + 1;
			}

			double pinvsq = 1 / posq;
			double tsi = 1 / (ao - sfour);
			nevalues.setEta(ao * tleRecord.getEcco() * tsi);
			double etasq = nevalues.getEta() * nevalues.getEta();
			double eeta = tleRecord.getEcco() * nevalues.getEta();
			// abs keeps psisq non-negative for the fractional 3.5 power below.
			double psisq = JavaMathAdapter.abs(1 - etasq);
			double coef = qzms24 * JavaMathAdapter.pow(tsi, 4.0);
			double coef1 = coef / JavaMathAdapter.pow(psisq, 3.5);
			double cc2 = coef1 * tleRecord.getNo() * (ao * (1 + 1.5 * etasq + eeta * (4 + etasq))
					+ 0.00040598100000000003 * tsi / psisq * nevalues.getCon41() * (8 + 3 * etasq * (8 + etasq)));
			nevalues.setCc1(tleRecord.getBstar() * cc2);
			double cc3 = 0.0;

			// With ecco at or below 1e-4, cc3 stays 0, which avoids dividing by a near-zero
			// eccentricity and also makes omgcof 0.
			if (tleRecord.getEcco() > 1e-4) {
				cc3 = -2 * coef * tsi * J3OJ2 * tleRecord.getNo() * sinio / tleRecord.getEcco();
			}

			nevalues.setX1mth2(1 - cosio2);
			nevalues.setCc4(2 * tleRecord.getNo() * coef1 * ao * omeosq * (nevalues.getEta() * (2 + 0.5 * etasq)
					+ tleRecord.getEcco() * (0.5 + 2 * etasq) - 0.001082616 * tsi / (ao * psisq) * (-3 * nevalues.getCon41()
					* (1 - 2 * eeta + etasq * (1.5 - 0.5 * eeta)) + 0.75 * nevalues.getX1mth2() * (2 * etasq - eeta
					* (1 + etasq)) * JavaMathAdapter.cos(2 * tleRecord.getArgpo()))));
			nevalues.setCc5(2 * coef1 * ao * omeosq * (1 + 2.75 * (etasq + eeta) + eeta * etasq));
			double cosio4 = cosio2 * cosio2;
			temp = 0.0016239240000000001 * pinvsq * tleRecord.getNo();
			double temp2 = 0.5 * temp * 0.001082616 * pinvsq;
			double temp3 = 7.762359375e-07 * pinvsq * pinvsq * tleRecord.getNo();
			nevalues.setMdot(tleRecord.getNo() + 0.5 * temp * rteosq * nevalues.getCon41() + 0.0625 * temp2 * rteosq
					* (13 - 78 * cosio2 + 137 * cosio4));
			nevalues.setArgpdot(-0.5 * temp * con42 + 0.0625 * temp2 * (7 - 114 * cosio2 + 395 * cosio4) + temp3
					* (3 - 36 * cosio2 + 49 * cosio4));
			final double xhdot1 = -temp * cosio;
			nevalues.setOmegadot(xhdot1 + (0.5 * temp2 * (4 - 19 * cosio2) + 2 * temp3 * (3 - 7 * cosio2)) * cosio);
			// Returned in res[2]; sgp4init itself uses only the first two entries.
			double xpidot = nevalues.getArgpdot() + nevalues.getOmegadot();
			nevalues.setOmgcof(tleRecord.getBstar() * cc3 * JavaMathAdapter.cos(tleRecord.getArgpo()));
			nevalues.setXmcof(0.0);

			// Same threshold as cc3: eeta is ecco*eta, so it is kept away from zero before the
			// division; otherwise xmcof stays 0 and delm in secularDragGravity vanishes.
			if (tleRecord.getEcco() > 1e-4) {
				nevalues.setXmcof(-(2.0 / 3) * coef * tleRecord.getBstar() / eeta);
			}

			nevalues.setOmegacf(3.5 * omeosq * xhdot1 * nevalues.getCc1());
			nevalues.setT2cof(1.5 * nevalues.getCc1());

			// Avoid a divide by zero for an inclination of 180 deg

			if (JavaMathAdapter.abs(cosio + 1) > 1.5e-12) {
				temp = cosio + 1;
			} else {
				temp = 1.5e-12;
			}

			nevalues.setXlcof(0.000586267430002882 * sinio * (3 + 5 * cosio) / temp);
			nevalues.setAycof(0.001172534860005764 * sinio);
			// delmo and sinmao hold epoch values that secularDragGravity subtracts, so those terms
			// are zero when getT() is 0.
			nevalues.setDelmo(JavaMathAdapter.pow((1 + nevalues.getEta() * JavaMathAdapter.cos(tleRecord.getMo())), 3));
			nevalues.setSinmao(JavaMathAdapter.sin(tleRecord.getMo()));
			nevalues.setX7thm1(7 * cosio2 - 1);

			res = new double[]{tsi, sfour, xpidot};

		}

		return res;

	}

	/**
	 * Fills the eccentricity and inclination fields, then replaces the record's no with
	 * no/(1+del). del comes from two passes, first against ak and then against the refined adel.
	 * Because the corrected value is written back, every later step reads the corrected no. Throws
	 * when rp is below 1, before the sidereal time is stored.
	 */
	private void initl(TwoLineRecord tleRecord, double epoch) throws TleException {

		// Sub variables
		double ak;
		double d1;
		double del;
		double adel;
		double po;

		double ecco = tleRecord.getEcco();
		double inclo = tleRecord.getInclo();

		eccsq = ecco * ecco;
		omeosq = 1 - eccsq;
		rteosq = JavaMathAdapter.sqrt(omeosq);
		cosio = JavaMathAdapter.cos(inclo);
		cosio2 = cosio * cosio;

		ak = JavaMathAdapter.pow(0.07436691613317341 / tleRecord.getNo(), 2.0 / 3);
		d1 = 0.0008119620000000001 * (3 * cosio2 - 1) / (rteosq * omeosq);
		del = d1 / (ak * ak);
		adel = ak * (1 - del * del - del * (1.0 / 3 + 134 * del * del / 81));
		del = d1 / (adel * adel);

		tleRecord.setNo(tleRecord.getNo() / (1 + del));
		ao = JavaMathAdapter.pow(0.07436691613317341 / tleRecord.getNo(), 2.0 / 3);
		sinio = JavaMathAdapter.sin(inclo);
		po = ao * omeosq;
		con42 = 1 - 5 * cosio2;
		// This equals 3*cosio2 - 1, since -(1 - 5*cosio2) - 2*cosio2 = 3*cosio2 - 1.
		tleRecord.getNevalues().setCon41(-con42 - cosio2 - cosio2);
		posq = po * po;
		rp = ao * (1 - ecco);

		// sub-orbital elements
		if (rp < 1) {
			throw new TleException("Sgp4Unit.initl Fatal SGP4 error [epoch elts sub-orbital]");
		}

		// Greenwich sidereal time at epoch
		tleRecord.getDsvalues().setGsto(gstime(epoch + 2433281.5));

	}

	/**
	 * Evaluates a cubic in tut1, converts it to radians, divides by 240 and reduces by 2π; a
	 * negative remainder is lifted by one full turn.
	 */
	private double gstime(double jdut1) {

		final double twopi = JavaMathAdapter.TWO_PI;
		double temp, tut1;

		tut1 = (jdut1 - 2451545.0) / 36525.0;
		temp = -6.2e-6 * tut1 * tut1 * tut1 + 9.3104e-2 * tut1 * tut1 + 3.164400184812866E09 * tut1 + 67310.54841;
		temp = JavaMathAdapter.mod(JavaMathAdapter.toRadians(temp) / 240.0, twopi);

		if (temp < 0) {
			temp += twopi;
		}

		return temp;

	}

	/**
	 * sgp4Provider.
	 * <p>
	 * Computes the osculating position and velocity in TEME frame
	 * from the given TLE record with the sgp4 model.
	 *
	 * @param tleRecord
	 *        the computation data block we are working on.
	 * @return a Type1 structure
	 * @throws TleException
	 *         if algorithm reaches error
	 */
	public Type1PosVel sgp4DataProvider(TwoLineRecord tleRecord) throws TleException {

		// sgp4init must be called before calling sgp4 once per tle record
		sgp4init(tleRecord);

		// Reads the cc, d and cof coefficients filled by sgp4init, and sets the mm, argpm and
		// omegam fields as a side effect.
		double[] sdg = secularDragGravity(tleRecord);
		NearEarthType nevalues = tleRecord.getNevalues();

		// update for secular gravity and atmospheric drag
		final double tempa = sdg[0];
		final double tempe = sdg[1];
		final double templ = sdg[2];

		// nm starts from the corrected no written by initl.
		nm = tleRecord.getNo();
		em = tleRecord.getEcco();
		inclm = tleRecord.getInclo();

		// update for deep-space secular effects
		ds1(tleRecord);

		// error on mean motion

		if (nm <= 0.0) {
			throw new TleException("Sgp4Unit.sgp4 ERROR mean motion is less than zero [nm: " + nm + "]");
		}

		// am is scaled by tempa squared, then nm is recomputed from am so the two stay consistent
		// through the 1.5 power.
		double am = JavaMathAdapter.pow((0.07436691613317341 / nm), (2.0d / 3)) * tempa * tempa;
		nm = 0.07436691613317341 / JavaMathAdapter.pow(am, 1.5);
		em = em - tempe;

		// error on eccentricity or semi-major axis

		if ((em >= 1.0d) || (em < -0.001) || (am < 0.95d)) {
			throw new TleException("Sgp4Unit.sgp4 ERROR eccentricity out of bounds [em: " + em + "] [am: " + am + "]");
		}

		// Values between -0.001 and 0 pass the bounds check above; e.g. -0.0005 becomes 1e-6.
		if (em < 0.0) {
			em = 1.0e-6;
		}

		// Uses the record's no, not the updated nm.
		mm += tleRecord.getNo() * templ;
		// xlm is formed before omegam and argpm are reduced, and mm is then recovered from it, so
		// mm+argpm+omegam keeps the same angle modulo 2π.
		double xlm = JavaMathAdapter.mod(mm + argpm + omegam, JavaMathAdapter.TWO_PI);
		emsq = em * em;
		omegam = JavaMathAdapter.mod(omegam, JavaMathAdapter.TWO_PI);
		argpm = JavaMathAdapter.mod(argpm, JavaMathAdapter.TWO_PI);
		mm = JavaMathAdapter.mod(xlm - argpm - omegam, JavaMathAdapter.TWO_PI);

		// compute extra mean quantities
		sinim = JavaMathAdapter.sin(inclm);
		cosim = JavaMathAdapter.cos(inclm);

		// add lunar-solar periodicities
		tleUpdateLuniSolar(tleRecord);

		// Taken from the mean inclination before ds2 and ds3, which a subclass may use to replace
		// them.
		double sinip = sinim;
		double cosip = cosim;

		ds2(tleRecord);

		double[] cosSinIp = ds3(tleRecord, cosip, sinip);
		cosip = cosSinIp[0];
		sinip = cosSinIp[1];

		// Reads the elements stored by tleUpdateLuniSolar, possibly changed by ds2, so the call
		// order above matters.
		final double axnl = tleRecord.getEp() * JavaMathAdapter.cos(tleRecord.getArgpp());
		final double temp = 1.0 / (am * (1.0 - tleRecord.getEp() * tleRecord.getEp()));
		final double aynl = tleRecord.getEp() * JavaMathAdapter.sin(tleRecord.getArgpp()) + temp * nevalues.getAycof();
		final double xl = tleRecord.getMp() + tleRecord.getArgpp() + tleRecord.getOmegap() + temp * nevalues.getXlcof()
				* axnl;

		// solve keplers equation
		double u = JavaMathAdapter.mod(xl - tleRecord.getOmegap(), JavaMathAdapter.TWO_PI);

		// kepEq returns the cosine first and the sine second.
		double[] cs1 = kepEq(u, axnl, aynl);
		final double sineo1 = cs1[1];
		final double coseo1 = cs1[0];

		// short period preliminary quantities
		final double ecose = axnl * coseo1 + aynl * sineo1;
		final double esine = axnl * sineo1 - aynl * coseo1;
		final double el2 = axnl * axnl + aynl * aynl;
		final double pl = am * (1 - el2);

		// pl = am*(1-el2) turns negative once el2 exceeds 1.
		if (pl < 0.0) {
			throw new TleException("Sgp4Unit.sgp4 ERROR [pl: " + pl + "]");
		}

		// The order must match the index reads at the top of computeRV.
		double[] inputs = new double[]{am, ecose, esine, pl, el2, sineo1, coseo1, aynl, axnl, cosip, sinip};
		computeRV(tleRecord, inputs);

		double[] r = tleRecord.getR();
		double[] v = tleRecord.getV();

		// scale factors from earth radii and earth radii per unit time
		final double r0 = 6.378135E06;
		final double v0 = 7905.370510517633;

		return new Type1PosVel(r0 * r[0],
				r0 * r[1],
				r0 * r[2],
				v0 * v[0],
				v0 * v[1],
				v0 * v[2],
				NatureTypes.OSCULATING,
				FrameTypes.TEME);

	}

	/*
	 * deep space hook, empty in sgp4
	 */
	protected void ds1(TwoLineRecord tleRecord) {}

	/*
	 * deep space hook, empty in sgp4
	 */
	protected void ds2(TwoLineRecord tleRecord) throws TleException {}

	/*
	 * deep space hook, returns cosip and sinip unchanged in sgp4
	 */
	protected double[] ds3(TwoLineRecord tleRecord, double cosip, double sinip) {
		return new double[]{cosip, sinip};
	}

	/*
	 * deep space hook, empty in sgp4
	 */
	protected void ds4(TwoLineRecord tleRecord, double cosip) {}

	// update for secular gravity and atmospheric drag
	private double[] secularDragGravity(TwoLineRecord tleRecord) {

		NearEarthType nevalues = tleRecord.getNevalues();
		// Each angle drifts linearly by its rate times getT(); omegam also gets the omegacf term
		// times t2.
		double xmdf = tleRecord.getMo() + nevalues.getMdot() * nevalues.getT();
		double argpdf = tleRecord.getArgpo() + nevalues.getArgpdot() * nevalues.getT();
		double omegadf = tleRecord.getOmegao() + nevalues.getOmegadot() * nevalues.getT();
		argpm = argpdf;
		mm = xmdf;
		double t2 = nevalues.getT() * nevalues.getT();
		omegam = omegadf + nevalues.getOmegacf() * t2;
		// Returned as the triple tempa, tempe, templ, in that order, for sgp4DataProvider to
		// apply.
		double tempa = 1 - nevalues.getCc1() * nevalues.getT();
		double tempe = tleRecord.getBstar() * nevalues.getCc4() * nevalues.getT();
		double templ = nevalues.getT2cof() * t2;

		if (nevalues.getIsimp() != 1) {

			double delomg = nevalues.getOmgcof() * nevalues.getT();
			double delm = nevalues.getXmcof()
					* (JavaMathAdapter.pow((1 + nevalues.getEta() * JavaMathAdapter.cos(xmdf)), 3) - nevalues.getDelmo());
			double temp = delomg + delm;
			// temp is added to mm and taken from argpm, so their sum is unchanged by this
			// correction.
			mm = xmdf + temp;
			argpm = argpdf - temp;
			double t3 = t2 * nevalues.getT();
			double t4 = t3 * nevalues.getT();
			tempa -= nevalues.getD2() * t2 + nevalues.getD3() * t3 + nevalues.getD4() * t4;
			tempe += tleRecord.getBstar() * nevalues.getCc5() * (JavaMathAdapter.sin(mm) - nevalues.getSinmao());
			templ += nevalues.getT3cof() * t3 + t4 * (nevalues.getT4cof() + nevalues.getT()
					* nevalues.getT5cof());

		}

		return new double[]{tempa, tempe, templ};

	}

	// update the elements for lunar-solar periodics
	private void tleUpdateLuniSolar(TwoLineRecord tleRecord) {

		// sgp4DataProvider and computeRV read these elements back from the record, not from the
		// fields.
		tleRecord.setEp(em);
		tleRecord.setXincp(inclm);
		tleRecord.setArgpp(argpm);
		tleRecord.setOmegap(omegam);
		tleRecord.setMp(mm);

	}

	// Newton iterations on kepler's equation, at most 10
	private double[] kepEq(double u, double axnl, double aynl) {

		// Starting above the tolerance forces at least one pass; ktr runs from 1 to 10, so at most
		// ten steps run.
		double tem5 = 9999.9;
		double sineo1 = 0.0;
		double coseo1 = 0.0;
		double eo1 = u;
		int ktr = 1;

		while ((JavaMathAdapter.abs(tem5) >= 1.0e-12) && (ktr <= 10)) {

			sineo1 = JavaMathAdapter.sin(eo1);
			coseo1 = JavaMathAdapter.cos(eo1);
			tem5 = 1.0 - coseo1 * axnl - sineo1 * aynl;
			// Newton step for E - axnl*sin E + aynl*cos E = u, where the line above is the negated
			// derivative.
			tem5 = (u - aynl * coseo1 + axnl * sineo1 - eo1) / tem5;

			// Clamps each step to ±0.95 so a small denominator cannot throw the iterate far; e.g.
			// a raw step of 2.3 becomes 0.95.
			if (JavaMathAdapter.abs(tem5) >= 0.95) {

				if (tem5 > 0.0) {
					tem5 = 0.95;
				}
				else {
					tem5 = -0.95;
				}
			}

			eo1 = eo1 + tem5;
			++ktr;

		}

		// These come from the iterate before its final step, so they lag eo1 by one correction.
		return new double[]{coseo1, sineo1};

	}

	// compute the position and velocity vectors
	private void computeRV(TwoLineRecord tleRecord, double[] inputs) {

		NearEarthType nevalues = tleRecord.getNevalues();

		double am = inputs[0];
		double ecose = inputs[1];
		double esine = inputs[2];
		double pl = inputs[3];
		double el2 = inputs[4];
		double sineo1 = inputs[5];
		double coseo1 = inputs[6];
		double aynl = inputs[7];
		double axnl = inputs[8];
		double cosip = inputs[9];
		double sinip = inputs[10];

		final double rl = am * (1.0 - ecose);
		final double rdotl = JavaMathAdapter.sqrt(am) * esine / rl;
		final double rvdotl = JavaMathAdapter.sqrt(pl) / rl;
		final double betal = JavaMathAdapter.sqrt(1.0 - el2);
		final double temp = esine / (1.0 + betal);
		final double sinu = am / rl * (sineo1 - aynl - axnl * temp);
		final double cosu = am / rl * (coseo1 - axnl + aynl * temp);
		double su = JavaMathAdapter.atan2(sinu, cosu);
		// Double-angle identities give sin2u and cos2u from sinu and cosu without further trig
		// calls.
		final double sin2u = (cosu + cosu) * sinu;
		final double cos2u = 1.0 - 2.0 * sinu * sinu;
		double temp2 = 1.0 / pl;
		final double temp1 = 0.000541308 * temp2;
		temp2 = temp1 * temp2;

		// update for short periodics

		ds4(tleRecord, cosip);

		// The short-period corrections use the con41, x1mth2 and x7thm1 values stored by
		// commonInit.
		double mrt = rl * (1.0 - 1.5 * temp2 * betal * nevalues.getCon41()) + 0.5 * temp1 * nevalues.getX1mth2()
				* cos2u;
		su = su - 0.25 * temp2 * nevalues.getX7thm1() * sin2u;
		double xnode = tleRecord.getOmegap() + 1.5 * temp2 * cosip * sin2u;
		double xinc = tleRecord.getXincp() + 1.5 * temp2 * cosip * sinip * cos2u;
		double mvt = rdotl - nm * temp1 * nevalues.getX1mth2() * sin2u / 0.07436691613317341;
		double rvdot = rvdotl + nm * temp1 * (nevalues.getX1mth2() * cos2u + 1.5 * nevalues.getCon41()) / 0.07436691613317341;

		// orientation vectors
		final double sinsu = JavaMathAdapter.sin(su);
		final double cossu = JavaMathAdapter.cos(su);
		final double snod = JavaMathAdapter.sin(xnode);
		final double cnod = JavaMathAdapter.cos(xnode);
		final double sini = JavaMathAdapter.sin(xinc);
		final double cosi = JavaMathAdapter.cos(xinc);
		// u is the unit vector at the corrected angle su in the plane set by xnode and xinc, and v
		// is perpendicular to it in that plane. The first vector is mrt times u; the second
		// combines mvt along u with rvdot along v.
		final double xmx = -snod * cosi;
		final double xmy = cnod * cosi;
		final double ux = xmx * sinsu + cnod * cossu;
		final double uy = xmy * sinsu + snod * cossu;
		final double uz = sini * sinsu;
		final double vx = xmx * cossu - cnod * sinsu;
		final double vy = xmy * cossu - snod * sinsu;
		final double vz = sini * cossu;

		// Replaces the record's arrays with new ones, which sgp4DataProvider reads back right
		// after.
		tleRecord.setR(new double[]{mrt * ux, mrt * uy, mrt * uz});
		tleRecord.setV(new double[]{mvt * ux + rvdot * vx, mvt * uy + rvdot * vy, mvt * uz + rvdot * vz});

	}

}
