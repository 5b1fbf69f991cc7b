/*
 * Computes the rotation vector omega between reference frames, supporting only CIRF as the target
 * frame, with CIRF, ICRF or mean-of-date as the source. The public computeOmega dispatches on the
 * frame pair and composes private helpers. Each helper reduces a frame change to three angles and
 * their rates, then passes them to the shared private computeOmega(theta, dTheta).
 * computeOmegaDerivative calls the public method at two nearby dates and takes their difference.
 */
package fr.dordemex.los.stela.processing.mathematics.vectors;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

/**
 *
 * Computation of the rotation vector omega between frames.
 * 
 */
public final class FrameOmega {

	/** Get omega from a frame to another frame (only CIRF as target frame). */
	public static double[] computeOmega(final StelaDate date, final double dt, final FrameTypes fromFrame,
			final FrameTypes toFrame) throws ProcessingException {
		// Starts as a zero vector, so CIRF to CIRF returns zero rotation unchanged.
		double[] res = new double[3];

		switch (toFrame) {
		case CIRF:
			switch (fromFrame) {
			case CIRF:
				break;
			case ICRF:
				res = computeOmegaICRFToCIRF(date, dt);
				break;
			case CELESTIAL_MEAN_OF_DATE:
				// Compose MOD to ICRF (rotated into CIRF) with ICRF to CIRF
				final double[][] matICRFToCirf = FrameMatrix.computeMatrixICRFToCIRF(date, dt);
				final double[] omega1 = computeOmegaMODToICRF(date, dt);
				final double[] omega2 = computeOmegaICRFToCIRF(date, dt);
				try {
					// omega1 is expressed in ICRF axes and must be rotated into CIRF axes by the
					// ICRF-to-CIRF matrix before it can be added to omega2. An adapter exception
					// is reported as a dimension mismatch.
					res = MathAdapter.vectorAdd(MathAdapter.matrixVectorMultiply(matICRFToCirf, omega1), omega2);
				} catch (final CommonException e) {
					throw new ProcessingException(CommonMessage.dimensionMismatchError());
				}
				break;
			default:
				// Any source frame other than CIRF, ICRF or mean-of-date is rejected.
				throw new ProcessingException(CommonMessage.switchDefault());
			}
			break;
		default:
			// Any target frame other than CIRF is rejected.
			throw new ProcessingException(CommonMessage.switchDefault());
		}

		return res;
	}

	/**
	 * Maps three angles and their rates to omega. The first rate is projected through the sines
	 * and cosines of angles 2 and 3, the second rate through angle 3, and the third rate adds only
	 * to the last component.
	 */
	private static double[] computeOmega(final double[] theta, final double[] dTheta) {
		final double sinAngle2 = JavaMathAdapter.sin(theta[1]);
		final double cosAngle2 = JavaMathAdapter.cos(theta[1]);
		final double sinAngle3 = JavaMathAdapter.sin(theta[2]);
		final double cosAngle3 = JavaMathAdapter.cos(theta[2]);

		return new double[] {
			-cosAngle3 * sinAngle2 * dTheta[0] + sinAngle3 * dTheta[1],
			sinAngle3 * sinAngle2 * dTheta[0] + cosAngle3 * dTheta[1], cosAngle2 * dTheta[0] + dTheta[2] };
	}

	/** Derivative of omega by finite difference over DT_OMEGA seconds. */
	public static double[] computeOmegaDerivative(final StelaDate date, final double dt, final FrameTypes fromFrame,
			final FrameTypes toFrame) throws ProcessingException {
		final double deltaT = InternalConstants.DT_OMEGA;
		final double[] omega1 = computeOmega(date, dt, fromFrame, toFrame);
		// Shifts the date by deltaT seconds converted to days; for example, 60 s adds 60 /
		// SECONDS_IN_DAY days.
		final StelaDate date2 = new StelaDate(date.getCnesJulianDate() + deltaT / InternalConstants.SECONDS_IN_DAY);
		final double[] omega2 = computeOmega(date2, dt, fromFrame, toFrame);
		try {
			// Forward difference (omega(t + deltaT) - omega(t)) / deltaT.
			return MathAdapter.scalarMultiply(1.0 / deltaT, MathAdapter.vectorSubtract(omega2, omega1));
		} catch (final CommonException e) {
			throw new SuperRuntimeException(CommonMessage.codingError());
		}
	}

	/** Get omega from ICRF (I) to CIRF (C). */
	private static double[] computeOmegaICRFToCIRF(final StelaDate date, final double dt) {
		final double[] coefficients = PrecessionNutationModel.computeCoefficientsICRFToCIRFSimplified(date, dt);
		final double xcp = coefficients[0];
		final double ycp = coefficients[1];
		final double S = coefficients[2];
		final double dx = coefficients[3];
		final double dy = coefficients[4];
		final double dS = coefficients[5];

		// u is the squared sine of d. It must be strictly between 0 and 1, because dE divides by u
		// and dD divides by sqrt(u(1 - u)).
		final double u = xcp * xcp + ycp * ycp;

		final double E = JavaMathAdapter.atan2(ycp, xcp);
		final double d = JavaMathAdapter.asin(JavaMathAdapter.sqrt(u));

		// dE is the time derivative of atan2(y, x). dD is the derivative of asin(sqrt(u)), with r'
		// = (x dx + y dy) / sqrt(u).
		final double dE = (xcp * dy - ycp * dx) / u;
		final double dD = (xcp * dx + ycp * dy) / JavaMathAdapter.sqrt(u * (1 - u));

		// The third angle -(E + S) has rate -(dE + dS), keeping the angles and rates paired index
		// by index.
		final double[] angles = new double[] { E, d, -(E + S) };
		final double[] dangles = new double[] { dE, dD, -(dE + dS) };

		return computeOmega(angles, dangles);
	}

	/** Get omega from MOD (M) to EME2000 (2000). */
	private static double[] computeOmegaMODToEME2000(final StelaDate date, final double dt) {
		// Angles
		double[] angles = Euler.computeAngles323MODToEME2000(date, dt);
		// Derivatives of angles from MOD to EME2000
		double[] dangles = Euler.computeAnglesDerivatives323fromMODToEME2000(date, dt);

		// Reverse the angle order and negate the second angle
		angles = new double[] { angles[2], -angles[1], angles[0] };
		// Rates are reordered and negated exactly as the angles are, so each rate still matches
		// its angle.
		dangles = new double[] { dangles[2], -dangles[1], dangles[0] };

		return computeOmega(angles, dangles);
	}

	/** Get omega from MOD (M) to ICRF (I). */
	private static double[] computeOmegaMODToICRF(final StelaDate date, final double dt) {
		try {
			// Rotates the MOD-to-EME2000 omega into ICRF axes with the EME2000-to-ICRF matrix. An
			// adapter exception becomes a runtime coding error.
			return MathAdapter.matrixVectorMultiply(FrameMatrix.computeMatrixEME2000ToICRF(),
					computeOmegaMODToEME2000(date, dt));
		} catch (final CommonException e) {
			throw new SuperRuntimeException(CommonMessage.codingError());
		}
	}
}
