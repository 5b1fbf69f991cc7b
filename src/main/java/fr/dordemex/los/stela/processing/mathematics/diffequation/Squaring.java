package fr.dordemex.los.stela.processing.mathematics.diffequation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SIMPSON<br/>
 * The Simpson formula is used to compute integrals.<br/>
 * To perform the computation, we must divide the range of integration into N = 2n equal intervals, (where N even).<br/>
 */
public class Squaring {

	/**
	 * Dates, in CNES Julian days, of the points from the latest computeSquaringPoints call. Each
	 * successful call replaces the array, and computeSquaringPointsEccentric leaves it unchanged.
	 */
	private static double[] squaringJDCNES;


	/**
	 * Mean value with the Simpson formula.
	 * @param y array of values
	 * @return mean value
	 * @throws ProcessingException if there is an error
	 */
	public static double simpsonMean (final double[] y) throws ProcessingException {

		// Simpson needs an even number of intervals, so y holds an odd count of values. At least
		// three are needed because y[iNum-1] is read.
		final int iNum = y.length-1;

		if (iNum % 2 == 0) {
			double sum1 = 0.;
			// Starts with the last odd-index value because the loop below stops at index iNum-3.
			double sum2 = y[iNum-1];
			for (int i = 1; i <= iNum/2-1; i++) {
				sum1 +=  y[2*i];
			}
			for (int i = 1; i<=iNum/2-1; i++) {
				sum2 += y[2*i-1];
			}
			// With 5 values (iNum = 4) this is (y0 + 2·y2 + 4·(y1 + y3) + y4)/12. That is the
			// Simpson integral h/3·S divided by the span iNum·h.
			return (y[0]+2*sum1+4*sum2+y[iNum])/(iNum*3.);
		} else {
			throw new ProcessingException(ProcessingMessage.simpsonMeanError());
		}
	}


	/**
	 * Computation of simpsonMean method
	 * @param y array of values
	 * @param deltaEi (rad) step between two consecutive values, E(k+1)-E(k)
	 * @return mean over one revolution: the Simpson integral divided by 2π
	 * @throws ProcessingException if there is an error
	 */
	public static double simpsonMean (final double[] y , final double deltaEi) throws ProcessingException {

		final int iNum = y.length-1;

		if (iNum % 2 == 0) {
			double sum1 = 0.;
			double sum2 = y[iNum-1];
			for (int i = 1; i <= iNum/2-1; i++) {
				sum1 +=  y[2*i];
			}
			for (int i = 1; i<=iNum/2-1; i++) {
				sum2 += y[2*i-1];
			}
			// Here the weighted sum is scaled by deltaEi/(6π) instead of being divided by 3·iNum.
			return (y[0]+2*sum1+4*sum2+y[iNum])* (deltaEi / (3. * 2 * Math.PI));
		} else {
			throw new ProcessingException(ProcessingMessage.simpsonMeanError());
		}
	}


	/**
	 * @param numPoints (integer) squaring number points
	 * @param pv position-velocity parameters
	 * @param date date of the position-velocity parameters
	 * @return array of squared position-velocity parameters
	 * @throws CommonException if there is an error
	 * @throws ProcessingException if there is an error
	 * @throws ElibException if the osculating conversion fails
	 */
	public static Type6PosVel[] computeSquaringPoints(final int numPoints, final Type6PosVel pv, final  StelaDate date) throws ProcessingException, CommonException, ElibException {

		Type6PosVel[] squaringPoints = null;
		final int iNum = numPoints - 1;

		if (iNum % 2 == 0) {

			squaringPoints=new Type6PosVel[numPoints];

			final double capC=pv.getC();
			final double capS=pv.getS();
			final double lambda=pv.getLambda();

			final double n=GaussEq.getUnperturbedMotion(pv);
			

			final double e2=capC*capC+capS*capS;
			final double e=JavaMathAdapter.sqrtE(e2);
			final double eta=JavaMathAdapter.sqrtE(1-e2);
			final double pom= JavaMathAdapter.mod(JavaMathAdapter.atan2(capS, capC),2*Math.PI);

			final  double lam = JavaMathAdapter.mod(lambda,2*Math.PI);

			final  double[] m = new double[numPoints];
			
            squaringJDCNES = new double[numPoints];
			
			// Points are equally spaced in true anomaly over one full revolution, starting at
			// perigee.
			final double dNu_LEO = 2*Math.PI/iNum;

			// first point on perigee
			m[0] = 0.;
			// Time of the nearest perigee; radDiff keeps the angle in ]-π,π], so that perigee may
			// fall after date. Dividing radians by n·SECONDS_IN_DAY gives days: π/2 with a 6000 s
			// period is 1500 s.
			squaringJDCNES[0] = date.getCnesJulianDate() - radDiff(lam,pom)/ (n*InternalConstants.SECONDS_IN_DAY);
			
			
			
			squaringPoints[0] = pv.clone();
			squaringPoints[0].setLambda(pom);

			// One bulletin, keeping date, is reused for every point; only its orbit is replaced.
			Bulletin bulletin = new Bulletin(date, squaringPoints[0]);
			// Zonal short periods only, up to the LEO zonal order.
			final ShortPeriodsSettings leoSettings = new ShortPeriodsSettings(true, DefaultValues.LEO_ZONAL_ORDER, false, false);
			BulletinNatureConverter.toOsculating(bulletin, null, null, null, null, leoSettings);
			// Cloned so the stored point is not the object held by the reused bulletin.
			squaringPoints[0]=(Type6PosVel) bulletin.getPosVel().clone();

			for (int k = 1; k <= iNum ; k++) {
				double nu = k*dNu_LEO;
				// Eccentric anomaly from true anomaly. atan2 returns ]-π,π], so past ν = π the
				// result turns negative.
				double u = JavaMathAdapter.atan2(JavaMathAdapter.sin(nu)*eta, e+ JavaMathAdapter.cos(nu));
				m[k] = (u - e* JavaMathAdapter.sin(u));

				// radDiff turns the jump of the mean anomaly across ±π into the small forward
				// step. A step above π would fold to a negative one.
				double dM_LEO = radDiff(m[k], m[(k-1)]);
				squaringPoints[k]=pv.clone();
				squaringPoints[k].setLambda(JavaMathAdapter.mod(pom+m[k],2*Math.PI));

				bulletin.setPosVel(squaringPoints[k]);
				BulletinNatureConverter.toOsculating(bulletin, null, null, null, null, leoSettings);
				squaringPoints[k]=(Type6PosVel) bulletin.getPosVel().clone();
				
				squaringJDCNES[k] = squaringJDCNES[k-1] + dM_LEO/ (n*InternalConstants.SECONDS_IN_DAY);
				
				
			}
		} else {
			throw new ProcessingException(ProcessingMessage.squaringError());
		}
		return squaringPoints;
	}




	/**
	 * @param numPoints (integer) squaring number points
	 * @param pv position-velocity parameters
	 * @param date date of the position-velocity parameters
	 * @param simType SimulationType
	 * @param startPoint (rad) first true anomaly
	 * @param endPoint (rad) last true anomaly
	 * @return array of squared position-velocity parameters
	 * @throws CommonException if there is an error
	 * @throws ProcessingException if there is an error
	 *
	 */
	@Deprecated
	public static Type8PosVel[] computeSquaringPoints(final int numPoints, final Type8PosVel pv, final  StelaDate date, final  SimulationType simType, final double startPoint, final double endPoint) throws ProcessingException, CommonException {

		// Only GTO gets through the overload below; GEO and every other type end in squaringError.
		final ModelType modelType;
		switch (simType) {
			case GTO:
				modelType = ModelType.GTO;
				break;
			case GEO:
				modelType = ModelType.GEO;
				break;
			default:
				modelType = ModelType.LEO;
				break;
		}
		return computeSquaringPoints(numPoints, pv, date, modelType, startPoint, endPoint);
	}

	

	
	/**
	 * @param numPoints (integer) squaring number points
	 * @param pv position-velocity parameters
	 * @param date date of the position-velocity parameters
	 * @param modelType ModelType
	 * @param startPoint (rad) first true anomaly
	 * @param endPoint (rad) last true anomaly
	 * @return pvsquareArray array of squared position-velocity parameters
	 * @throws CommonException if there is an error
	 * @throws ProcessingException if there is an error
	 *
	 */
	public static Type8PosVel[] computeSquaringPoints(final int numPoints, final Type8PosVel pv, final  StelaDate date, final ModelType modelType, final double startPoint, final double endPoint) throws ProcessingException, CommonException {

		if (!modelType.equals(ModelType.GTO)) {
			throw new ProcessingException(ProcessingMessage.squaringError());
		}

		Type8PosVel[] squaringPoints = null;
		final int iNum = numPoints - 1;

		if (iNum % 2 == 0) {

			squaringPoints=new Type8PosVel[numPoints];

			final double ex=pv.getEX();
			final double ey=pv.getEY();
			final double lambdaEq=pv.getLambdaEq();

			final double n=GaussEq.getUnperturbedMotion(pv);
			

			final double e2=ex*ex+ey*ey;
			final double e=JavaMathAdapter.sqrtE(e2);
			final double eta=JavaMathAdapter.sqrtE(1-e2);
			final double pomPlusRaan= JavaMathAdapter.mod(JavaMathAdapter.atan2(ey, ex),2*Math.PI);

			final  double lamEq = JavaMathAdapter.mod(lambdaEq,2*Math.PI);

			final  double[] m = new double[numPoints];

			squaringJDCNES = new double[numPoints];
			
			// True anomaly runs from startPoint to endPoint in iNum equal steps, not necessarily a
			// whole revolution.
			final double dNu_GTO = (endPoint - startPoint)/iNum;

			final double anomPass = radDiff(lamEq, pomPlusRaan);
			final double perigeeTime =  date.getCnesJulianDate() - anomPass/ (n*InternalConstants.SECONDS_IN_DAY);
			
			for (int k = 0; k<=iNum ; k++) {
				double nu = startPoint+k*dNu_GTO;
				double sinNu=JavaMathAdapter.sin(nu);
				double u = JavaMathAdapter.atan2(sinNu*eta, e+ JavaMathAdapter.cos(nu));
				m[k] = (u - e* JavaMathAdapter.sin(u));

				// This branch runs only when endPoint equals 2·Math.PI exactly. It wraps mean
				// anomalies to [0, 2π) and pins the last one to 2π, so the final date is one
				// period after perigee. Otherwise anomalies past π stay negative and their dates
				// fall before perigee.
				if (endPoint == 2 * Math.PI) {
					m[k] = JavaMathAdapter.mod(m[k],2*Math.PI);
					m[iNum] = 2 * Math.PI;
				}
				
				squaringPoints[k]=pv.clone();
				squaringPoints[k].setLambdaEq(JavaMathAdapter.mod(pomPlusRaan+m[k],2*Math.PI));

				// Dates are offsets from a single perigee, not summed steps as in the Type6PosVel
				// overload.
				squaringJDCNES[k] = perigeeTime + m[k]/ (n*InternalConstants.SECONDS_IN_DAY);
				
			}
		} else {
			throw new ProcessingException(ProcessingMessage.squaringError());
		}
		return squaringPoints;
	}
	
	
	/**
	 * GTO squaring points keyed by their dates.
	 * @param numPoints (integer) squaring number points
	 * @param pv position-velocity parameters
	 * @param date date of the position-velocity parameters
	 * @param startPoint (rad) first true anomaly
	 * @param endPoint (rad) last true anomaly
	 * @return squared position-velocity parameters keyed by their dates (CNES Julian days), in point order
	 * @throws CommonException if there is an error
	 * @throws ProcessingException if there is an error
	 */
	public static Map<Double, Type8PosVel> computeSquaringPoints(final int numPoints, final Type8PosVel pv, final StelaDate date, final double startPoint, final double endPoint) throws ProcessingException, CommonException {
		final Type8PosVel[] points = computeSquaringPoints(numPoints, pv, date, ModelType.GTO, startPoint, endPoint);
		// Insertion order is point order: the dates are not monotonic when endPoint is not 2π.
		final Map<Double, Type8PosVel> res = new LinkedHashMap<Double, Type8PosVel>();
		for (int k = 0; k < points.length; k++) {
			res.put(squaringJDCNES[k], points[k]);
		}
		return res;
	}


	/**
	 * @param numPoints (integer) squaring number points
	 * @param pv position-velocity parameters
	 * @param date date of the position-velocity parameters
	 * @return array of squared bulletins, equally spaced in eccentric anomaly
	 * @throws CommonException if there is an error
	 * @throws ProcessingException if there is an error
	 *
	 */
	public static Bulletin[] computeSquaringPointsEccentric(final int numPoints, final Type8PosVel pv, final  StelaDate date) throws ProcessingException, CommonException {
		final int iNum = numPoints - 1;

		if (iNum % 2 == 0) {

			final Bulletin[] squaringPoints=new Bulletin[numPoints];

			final double ex=pv.getEX();
			final double ey=pv.getEY();
			final double lambdaEq=pv.getLambdaEq();

			final double n=GaussEq.getUnperturbedMotion(pv);
			

			final double e2=ex*ex+ey*ey;
			final double e=JavaMathAdapter.sqrtE(e2);
			final double pomPlusRaan= JavaMathAdapter.mod(JavaMathAdapter.atan2(ey, ex),2*Math.PI);

			final  double lamEq = JavaMathAdapter.mod(lambdaEq,2*Math.PI);

			final double anomPass = radDiff(lamEq, pomPlusRaan);
			final double perigeeTime =  date.getCnesJulianDate() - anomPass/ (n*InternalConstants.SECONDS_IN_DAY);
			
			// Points are equally spaced in eccentric anomaly over one revolution. For e below one,
			// M = u − e·sin u rises from 0 to 2π, so the wrap only trims rounding.
			final double du = 2*Math.PI/iNum;
			for (int k = 0; k<=iNum ; k++) {
				double u = k*du;
				double m = u - e* JavaMathAdapter.sin(u);

				m = JavaMathAdapter.mod(m,2*Math.PI);
				// The last point is pinned to 2π so its date is one period after perigee, not back
				// at it.
				if (k == iNum) {
					m = 2*Math.PI;
				}

				// Each bulletin carries its own date; squaringJDCNES is not filled.
				StelaDate datek = new StelaDate(perigeeTime + m/ (n*InternalConstants.SECONDS_IN_DAY));
				
				Type8PosVel pvk=pv.clone();
				pvk.setLambdaEq(JavaMathAdapter.mod(pomPlusRaan+m,2*Math.PI));

				squaringPoints[k]=new Bulletin(datek, pvk);
			}
			return squaringPoints;
		} else {
			throw new ProcessingException(ProcessingMessage.squaringError());
		}
	}
	
	
	/**
	 * Difference of two angles, brought back into ]-PI, PI].
	 */
	private static double radDiff(double a, double b) {
		// For example, radDiff(0.1, 6.2) = 0.1832 and radDiff(6.2, 0.1) = -0.1832.
		double diff = JavaMathAdapter.mod(a-b,2*Math.PI);
		diff = diff >Math.PI ? diff-2*Math.PI: diff;
		return diff;
	}
	
	
	/**
	 * Returns parameter squaringJDCNES
	 * @return squaringJDCNES
	 */
	public static double[] getSquaringJDCNES() {
		return squaringJDCNES;
	}
	
	
}
