/*
 * Converts the six partial derivatives of a perturbing potential into time rates of orbital
 * elements, using the element values read from a Type8PosVel. getType8PlanEq produces six rates in
 * the order a, xi, ex, ey, ix, iy. getType7PlanEq calls it first and turns those rates into six
 * other rates through the chain rule. Neither method keeps state.
 */
package fr.dordemex.los.stela.processing.mathematics.diffequation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

public class LagrangeEq {


		public static double[] getType7PlanEq(Type8PosVel pvT8,double[] type8PartialDerivatives) throws CommonException{
			double a  = pvT8.getSMA();
			double ex = pvT8.getEX();
			double ey = pvT8.getEY();
			double ix = pvT8.getIX();
			double iy = pvT8.getIY();

			double[] type8PlanEq=getType8PlanEq(pvT8, type8PartialDerivatives);

			// eta2 is 1-e²; with ex=0.6 and ey=0 it is 0.64, so eta is 0.8.
			double eta2 = 1-(ex*ex+ey*ey);
			double eta = JavaMathAdapter.sqrtE(eta2);
			double oneOverSqrtEtaUp = 1 / JavaMathAdapter.sqrtE(1+eta);
			double coef0 = JavaMathAdapter.pow(PhysicalConstants.MU * a, 0.25);
			double coef1 = JavaMathAdapter.sqrt(2) * coef0;
			double coef2 = type8PlanEq[0] / (4*a);
			double coef3 = coef2 * oneOverSqrtEtaUp;
			// coef4 and the later divisions by eta2 need e below 1, because eta is 0 at e=1.
			double coef4 = 1 / (2 * eta * JavaMathAdapter.pow(1 + eta, 1.5));
			double coef5=ex*type8PlanEq[2]+ey*type8PlanEq[3];
			double coef6 = 2 * JavaMathAdapter.sqrtE(eta) * coef0;
			double coef7 = ex * ey * coef4;

			// type8PlanEq indices follow getType8PlanEq's output: 0 is da/dt, 2 and 3 the ex and
			// ey rates, 4 and 5 the ix and iy rates.
			double dx1Dt = -coef1*(coef3 * ey + coef7*type8PlanEq[2] + (ey * ey * coef4 +oneOverSqrtEtaUp)*type8PlanEq[3]);
			double dy1Dt = coef1*(coef3 * ex + coef7*type8PlanEq[3] + (ex * ex * coef4 +oneOverSqrtEtaUp)*type8PlanEq[2] );
			double dx2Dt = coef6*(-coef2 * iy+2*iy*coef5/eta2 - type8PlanEq[5]);
			double dy2Dt = coef6*(coef2 * ix-2*ix*coef5/eta2 + type8PlanEq[4]);
			// This is the derivative of sqrt(MU*a), which is sqrt(MU/a)/2 times da/dt.
			double dLDt  = JavaMathAdapter.sqrtE(PhysicalConstants.MU/a)*type8PlanEq[0]/2;
			// The longitude rate passes straight through from the type-8 xi rate.
			double dLamEqDt = type8PlanEq[1];

			return new double[] {dx1Dt,dy1Dt,dx2Dt,dy2Dt,dLDt,dLamEqDt};
		}





		public static double[] getType8PlanEq(Type8PosVel pvT8,double[] type8PartialDerivatives) throws CommonException{
			double a  = pvT8.getSMA();
			double ex = pvT8.getEX();
			double ey = pvT8.getEY();
			double ix = pvT8.getIX();
			double iy = pvT8.getIY();

			double eta = JavaMathAdapter.sqrtE(1-(ex*ex+ey*ey));
			double etaOverEtaUp = eta / (eta + 1);
			double oneOver2Eta = 1 / (2 * eta);
			// Since n = sqrt(MU/a³), sqrt(a/MU) equals 1/(n·a); dividing it by a gives 1/(n·a²).
			double oneOverNa = JavaMathAdapter.sqrtE(a/PhysicalConstants.MU);
			double oneOverNaSq = oneOverNa/a;
			double coefI = ix*type8PartialDerivatives[4]+ iy*type8PartialDerivatives[5];
			double coefE = ey*type8PartialDerivatives[2]-ex*type8PartialDerivatives[3];

			// The semi-major axis rate depends only on partial derivative index 1.
			double daDt = 2*type8PartialDerivatives[1]*oneOverNa;
			double dxiDt  = -2*oneOverNa*type8PartialDerivatives[0]
					+ oneOverNaSq * etaOverEtaUp * (ex*type8PartialDerivatives[2] + ey*type8PartialDerivatives[3])
					+ oneOverNaSq * coefI * oneOver2Eta;
			double dexDt = oneOverNaSq*(- etaOverEtaUp * ex*type8PartialDerivatives[1] - eta*type8PartialDerivatives[3]
					-ey*oneOver2Eta * coefI);
			double deyDt = oneOverNaSq*(- etaOverEtaUp * ey*type8PartialDerivatives[1] + eta*type8PartialDerivatives[2]
					+ex*oneOver2Eta * coefI);
			// Each inclination-vector rate takes its own component times coefE, plus half of the
			// other component's partial derivative.
			double dixDt = oneOverNaSq*oneOver2Eta*(- ix*type8PartialDerivatives[1] + ix*coefE
					-type8PartialDerivatives[5]/2);
			double diyDt = oneOverNaSq*oneOver2Eta*(- iy*type8PartialDerivatives[1] + iy*coefE
					+type8PartialDerivatives[4]/2);

			return new double[] {daDt,dxiDt,dexDt,deyDt,dixDt,diyDt};
		}

}
