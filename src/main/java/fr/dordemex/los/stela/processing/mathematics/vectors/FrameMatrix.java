package fr.dordemex.los.stela.processing.mathematics.vectors;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;

/**
 * Frame transformation matrix.
 * 
 * basic units : radians, seconds, CJD.
 */
public final class FrameMatrix {

    /**
     * flag indicating that the integration has started
     */
    private static boolean integrationStarted;

    /**
     * current matrix for transformation between MOD and CIRF used during integration
     */
    private static double[][] currentMODToCIRFMatrix;

    /**
     * Compute transformation matrix from EME2000 to ICRF<br>
     * 
     * @return matrix
     */
    public static double[][] computeMatrixEME2000ToICRF() {
        // conversion factor Radian->Arcsecond
        final double degToArcsec = JavaMathAdapter.toDegrees(InternalConstants.DEG_TO_ARCSEC);

        // Arcsecond constants become radians. They are passed as (-gamma, -phib, psib, epsa), and
        // in the 3-1-3-1 product epsa acts first.
        final double gamma = InternalConstants.GAMMA / degToArcsec;
        final double phib = InternalConstants.PHIB / degToArcsec;
        final double psib = InternalConstants.PSIB / degToArcsec;
        final double epsa = InternalConstants.EPSA / degToArcsec;
        // Computation matrix EME2000 to ICRF
        return Euler.computeRotationMatrix3131(- gamma, - phib, psib, epsa);
    }

    /**
     * Compute transformation matrix from ICRF to CIRF
     * 
     * @param date current date
     * @param ttMinusUt1 delta between TT and UT1 times
     * @return ICRF to CIRF matrix
     */
    public static double[][] computeMatrixICRFToCIRF(final StelaDate date, final double ttMinusUt1) {
        // X,Y and s coefficients from a subroutine (see PrecessionNutationModel)
        final double[] coefs = PrecessionNutationModel.computeCoefficientsICRFToCIRFSimplified(date, ttMinusUt1);
        // x coef
        final double x = coefs[0];
        // y coef
        final double y = coefs[1];
        // s coef
        final double s = coefs[2];
        // u coef
        final double u = x * x + y * y;
        // Big E
        final double E = JavaMathAdapter.atan2(y, x);
        // Big d
        final double d = JavaMathAdapter.asin(JavaMathAdapter.sqrt(u));
        // Euler angles at current date
        final double[] theta = { E, d, -(E + s) };
        // asin needs u <= 1, otherwise d is NaN. The third angle -(E + s) reverses the first
        // rotation E and adds -s.
        return Euler.computeRotationMatrix323(theta[0], theta[1], theta[2]);
    }

    /**
     * Compute transformation matrix from MOD to ICRF
     * 
     * @param date current date
     * @param ttMinusUt1 delta between TT and UT1 times
     * @return MOD to ICRF matrix
     */
    public static double[][] computeMatrixMODToICRF(final StelaDate date, final double ttMinusUt1) {
        // angles
        final double[] angles = Euler.computeAngles323MODToEME2000(date, ttMinusUt1);
        // computation matrix MOD to EME2000
        final double[][] matMODToEME2000 = Euler.computeRotationMatrix323(angles[2], - angles[1], angles[0]);

        // computation matrix EME2000 to ICRF
        final double[][] matEME2000ToICRF = computeMatrixEME2000ToICRF();

        // Computation matrix MOD to ICRF
        try {
            // The left matrix is applied last: MOD to EME2000 first, then EME2000 to ICRF. Both
            // operands are 3x3, so a CommonException is treated as a coding error and rethrown
            // unchecked.
            return MathAdapter.matrixMultiply(matEME2000ToICRF, matMODToEME2000);
        } catch (final CommonException e) {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * Compute transformation matrix from MOD to CIRF
     * 
     * @param date current date
     * @param ttMinusUt1 delta between TT and UT1 times
     * @return MOD to CIRF matrix
     */
    public static double[][] computeMatrixMODToCIRF(final StelaDate date, final double ttMinusUt1) {
        try {
            // Computation matrix MOD to CIRF
            final double[][] matICRFToCIRF = computeMatrixICRFToCIRF(date, ttMinusUt1);
            final double[][] matModsToICRF = computeMatrixMODToICRF(date, ttMinusUt1);
            // ICRF to CIRF is applied after MOD to ICRF; swapping the operands gives a different
            // matrix.
            return MathAdapter.matrixMultiply(matICRFToCIRF, matModsToICRF);
        } catch (final CommonException e) {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * Update the current transformation matrix from <i>MOD</i> to <i>CIRF</i> for a given date
     * 
     * @param t date (seconds)
     * @param ttMinusUt1 differential between TT and UT1
     */
    public static void updateCurrentMODToCIRFMatrix(final double t, final double ttMinusUt1) {
        final StelaDate date = new StelaDate();
        // t is in seconds and is rounded to whole milliseconds before setTime.
        date.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));

        // This is static state shared by every caller. It is overwritten even when integration has
        // not started, and getCurrentMatrixMODToCIRF then ignores it and recomputes.
        FrameMatrix.currentMODToCIRFMatrix = FrameMatrix.computeMatrixMODToCIRF(date, ttMinusUt1);
    }

    /**
     * Get the matrix for transformation between <i>MOD</i> to <i>CIRF</i><br>
     * If the integration has started the current matrix is returned (computed and stored if missing),
     * otherwise the matrix is computed
     * 
     * @param date to compute transformation matrix
     * @param ttMinusUt1 differential between TT and UT1
     * @return matrix for transformation between <i>MOD</i> to <i>CIRF</i>
     */
    public static double[][] getCurrentMatrixMODToCIRF(final StelaDate date, final double ttMinusUt1) {
        final double[][] output;

        // While integration runs, a cached matrix is returned regardless of date and ttMinusUt1,
        // so it reflects the last update, not the requested date. Outside integration the cache is
        // never read.
        if (FrameMatrix.currentMODToCIRFMatrix == null) {
            output = FrameMatrix.computeMatrixMODToCIRF(date, ttMinusUt1);
            if (FrameMatrix.integrationStarted) {
                FrameMatrix.currentMODToCIRFMatrix = output;
            }
        } else if (FrameMatrix.integrationStarted) {
            output = FrameMatrix.currentMODToCIRFMatrix;
        } else {
            output = FrameMatrix.computeMatrixMODToCIRF(date, ttMinusUt1);
        }
        return output;
    }

    /**
     * Set true if the integration has started
     * 
     * @param input flag
     * @param date to compute transformation matrix
     * @param ttMinusUt1 differential between TT and UT1
     */
    public static void setIntegrationStarted(final boolean input, final StelaDate date, final double ttMinusUt1) {
        // Starting fixes the matrix at the given date. Stopping clears it, and date and ttMinusUt1
        // are then unused.
        FrameMatrix.integrationStarted = input;
        if (input) {
            FrameMatrix.currentMODToCIRFMatrix = FrameMatrix.computeMatrixMODToCIRF(date, ttMinusUt1);
        } else {
            FrameMatrix.currentMODToCIRFMatrix = null;
        }
    }
}
