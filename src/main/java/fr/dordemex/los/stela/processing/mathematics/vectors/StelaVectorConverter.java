package fr.dordemex.los.stela.processing.mathematics.vectors;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.mathematics.EarthRotation;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * This class deals with basic convert methods.
 */
public final class StelaVectorConverter {

    /**
     * This field is static, so one value is shared by every caller of this class, and
     * setTtMinusUt1 replaces it for all of them.
     */
    private static double ttMinusUt1 = DefaultValues.TT_MINUS_UT1;

    /**
     * Converts a vector from mean-of-date to EME2000 frame.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the mean-of-date frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the EME2000 frame)
     * @throws ProcessingException thrown if conversion failed
     */
    public static final StelaVector[] convertMeanCelestialOfDateToEME2000(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        final double[] positionToConvert = posVelToConvert[0].toArray();
        final double[] velocityToConvert = posVelToConvert[1].toArray();
        double[] res;
        StelaVector[] posvelRes = new StelaVector[2];
        if (isReferential) {
            // Every caller in this class passes false here. With true, the method returns null.
            posvelRes = null;
        } else {
            // These are 3-2-3 Euler angles. The matrix is built from them in reverse order with
            // the middle angle negated; changing that order or sign yields a different rotation.
            final double[] angles = Euler.computeAngles323MODToEME2000(date, ttMinusUt1);
            final double mat[][] = Euler.computeRotationMatrix323(angles[2], -angles[1], angles[0]);
            if (!invert) {
                res = MathAdapter.matrixVectorMultiply(mat, positionToConvert);
                posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.EME2000);
                res = MathAdapter.matrixVectorMultiply(mat, velocityToConvert);
                posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.EME2000);
            } else {
                // The transpose of a rotation matrix is its inverse, so this branch maps EME2000
                // back to mean-of-date.
                res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), positionToConvert);
                posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.CELESTIAL_MEAN_OF_DATE);
                res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), velocityToConvert);
                posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.CELESTIAL_MEAN_OF_DATE);
            }
        }
        return posvelRes;
    }

    /**
     * Converts frame vector from ICRF to EME2000.
     *
     * @param posVelToConvert position-velocity vector to convert
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return Converted position-velocity vector
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertICRFToEME2000(StelaVector[] posVelToConvert, boolean isReferential,
            boolean invert) throws ProcessingException {

        // Initializing transform matrix
        double[][] mat = (double[][]) null;

        // Initializing parameters
        final double[] positionToConvert = posVelToConvert[0].toArray();
        final double[] velocityToConvert = posVelToConvert[1].toArray();
        double[] res;
        StelaVector[] posvelRes = new StelaVector[2];

        if (isReferential) {
            // No transform
            posvelRes = null;
        } else {
            // Transform
            mat = FrameMatrix.computeMatrixEME2000ToICRF();
        }

        // FrameMatrix supplies the EME2000-to-ICRF matrix. The EME2000 direction therefore uses
        // its transpose, and the ICRF direction uses it as is.
        if (!invert) {
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.EME2000);
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), velocityToConvert);
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.EME2000);
        } else {
            res = MathAdapter.matrixVectorMultiply(mat, positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.ICRF);
            res = MathAdapter.matrixVectorMultiply(mat, velocityToConvert);
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.ICRF);
        }

        return posvelRes;

    }

    /**
     * Converts a position-velocity vector from EME2000 to TNW
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the EME2000 frame)
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TNW frame)
     * @throws CommonException thrown when extrapolation failed
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertEME2000ToTNW(StelaVector[] posVelToConvert, IPosVel posVel,
            boolean isReferential, boolean invert) throws CommonException, ProcessingException {

        // Initialisation matrice transfo
        double[][] mat = (double[][]) null;

        // Initialisation des variables
        final double[] positionToConvert = posVelToConvert[0].toArray();
        final double[] velocityToConvert = posVelToConvert[1].toArray();
        double[] res;
        StelaVector[] posvelRes = new StelaVector[2];

        if (isReferential) {
            // Pas de transfo
            posvelRes = null;
        } else {
            // Transfo
            final double[] pvT1params = BulletinTypeConverter.toType1(posVel).getOrbParams();

            final StelaVector position = new StelaVector(pvT1params[0], pvT1params[1], pvT1params[2]);
            final StelaVector velocity = new StelaVector(pvT1params[3], pvT1params[4], pvT1params[5]);

            // T is the unit velocity, W the unit orbital angular momentum r × v, and N = W × T
            // completes a right-handed triad. N already has unit length, because W is orthogonal
            // to T and both are unit vectors. Position and velocity must not be parallel;
            // otherwise r × v is zero and W has no direction.
            final StelaVector T = velocity.normalize();
            final StelaVector W = MathAdapter.crossProduct(position, velocity).normalize();
            final StelaVector N = MathAdapter.crossProduct(W, T);

            // The axes are the rows of the matrix, so the product gives the projections of the
            // input on T, N and W. The transpose is the inverse of this orthonormal matrix and
            // maps TNW back to EME2000.
            final double[][] transformEME2000_to_TNW = { T.toArray(), N.toArray(), W.toArray() };

            mat = transformEME2000_to_TNW;
        }

        if (!invert) {
            res = MathAdapter.matrixVectorMultiply(mat, positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.TNW);
            res = MathAdapter.matrixVectorMultiply(mat, velocityToConvert);
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.TNW);
        } else {
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.EME2000);
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), velocityToConvert);
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.EME2000);
        }

        return posvelRes;

    }

    /**
     * Converts a vector from ICRF to CIRF. Uses nutation and precession simplified model.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the ICRF frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the CIRF frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertICRFToCIRF(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        double[][] mat = (double[][]) null;
        final double[] positionToConvert = posVelToConvert[0].toArray();
        final double[] velocityToConvert = posVelToConvert[1].toArray();
        final StelaVector[] posvelRes = new StelaVector[2];
        double x, y, s, z, a, b, c, cs, ss;

        // Computing precession nutation coefficients
        final double[] coeff = PrecessionNutationModel.computationCoefficientsICRFToCIRF(date, ttMinusUt1);
        x = coeff[0];
        y = coeff[1];
        s = coeff[2];
        try {
            // Trigonometric
            cs = JavaMathAdapter.cos(s);
            ss = JavaMathAdapter.sin(s);

            // Precession nutation coefficients
            z = JavaMathAdapter.sqrtE(1 - x * x - y * y);
            // z lies between 0 and 1, so 1 + z is at least 1 and a stays between 0.5 and 1. The
            // division can never be by zero.
            a = 1 / (1 + z);
            b = a * (y * cs + x * ss);
            c = a * (y * ss - x * cs);

            // Computing CIRF to ICRF matrix
            final double[][] transformCIRFtoICRF = { { cs + c * x, ss - b * x, x }, { -ss + c * y, cs - b * y, y },
                    { y * ss - x * cs, -(y * cs + x * ss), z } };
            mat = transformCIRFtoICRF;
        } catch (final CommonException e) {
            throw new ProcessingException(ProcessingMessage.conversionError(), e);
        }
        double[] res;
        // The matrix maps CIRF to ICRF, so the ICRF-to-CIRF direction multiplies by its transpose.
        // The transpose is the exact inverse because the matrix is orthonormal.
        if (!invert) {
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.CIRF);
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), velocityToConvert);
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.CIRF);
        } else {
            res = MathAdapter.matrixVectorMultiply(mat, positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.ICRF);
            res = MathAdapter.matrixVectorMultiply(mat, velocityToConvert);
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.ICRF);
        }
        return posvelRes;
    }

    /**
     * Converts a vector from ICRF to a TFE with a specified longitude.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the ICRF frame)
     * @param epoch the position/velocity's date
     * @param longitude the offset longitude where the ERA is considered to be null
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TFE frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertICRFToTFE(StelaVector[] posVelToConvert, StelaDate epoch, double longitude,
            boolean isReferential, boolean invert) throws ProcessingException {
        double[][] res = (double[][]) null;
        // The angle depends only on epoch and longitude, not on the date of the vector. The
        // rotation is therefore constant, and no rotation-rate term is added to the velocity.
        final double era = EarthRotation.getERA(epoch);
        final double cosERA = JavaMathAdapter.cos(era + longitude);
        // sinERA holds −sin(era + longitude), so the matrix below is the rotation by −(ERA +
        // longitude) about z. Applied directly, it turns CIRF components into TFE ones; its
        // transpose turns TFE back into CIRF. With era + longitude = 0 the matrix is the identity,
        // and TFE coincides with CIRF.
        final double sinERA = -JavaMathAdapter.sin(era + longitude);
        final double[][] transformTFEtoCIRF = { { cosERA, -sinERA, 0.0 }, { sinERA, cosERA, 0.0 }, { 0.0, 0.0, 1.0 } };
        final StelaVector[] pvVector;
        // Every caller in this class passes false here. With true, the method returns null without
        // converting.
        if (isReferential) {
            pvVector = null;
        } else if (!invert) {
            // The forward path goes from ICRF to CIRF first and then rotates. The inverse path
            // below performs the same steps in reverse: it undoes the rotation first, then goes
            // from CIRF back to ICRF.
            pvVector = convertICRFToCIRF(posVelToConvert, epoch, isReferential, invert);
            final double[] positionToConvert = pvVector[0].toArray();
            final double[] velocityToConvert = pvVector[1].toArray();

            // The rows are position and velocity. Transposing gives a 3×2 matrix whose columns are
            // those vectors, so a single multiplication rotates both. In res, column 0 is the
            // position and column 1 the velocity.
            final double[][] resInterm = { positionToConvert, velocityToConvert };
            res = MathAdapter.matrixMultiply(transformTFEtoCIRF, MathAdapter.matrixTranspose(resInterm));

            pvVector[0] = new StelaVector(res[0][0], res[1][0], res[2][0], FrameTypes.TFE);
            pvVector[1] = new StelaVector(res[0][1], res[1][1], res[2][1], FrameTypes.TFE);

        } else {
            final double[] positionToConvert = posVelToConvert[0].toArray();
            final double[] velocityToConvert = posVelToConvert[1].toArray();
            final double[][] resInterm = { positionToConvert, velocityToConvert };

            res = MathAdapter.matrixMultiply(MathAdapter.matrixTranspose(transformTFEtoCIRF),
                    MathAdapter.matrixTranspose(resInterm));

            final StelaVector[] pvInt = { new StelaVector(res[0][0], res[1][0], res[2][0], FrameTypes.CIRF),
                    new StelaVector(res[0][1], res[1][1], res[2][1], FrameTypes.CIRF) };
            pvVector = convertICRFToCIRF(pvInt, epoch, isReferential, invert);
        }

        return pvVector;
    }

    /**
     * Converts a vector from CIRF to a TFE with a specified longitude.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the CIRF frame)
     * @param date the position/velocity's date
     * @param epoch the date of the frame
     * @param longitude the offset longitude where the ERA is considered to be null
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TFE frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertCIRFToTFE(StelaVector[] posVelToConvert, StelaDate date, StelaDate epoch,
            double longitude, boolean isReferential, boolean invert) throws ProcessingException {
        final StelaVector[] res;
        // date is used for the CIRF leg and epoch for the TFE leg, so the two dates may differ.
        if (!invert) {
            // Each composite converter goes through a shared frame. The first call, with invert
            // true, brings the input back to the shared frame; the second, with invert false,
            // leaves it. The inverse path runs the same two steps in reverse order with the flags
            // swapped.
            final StelaVector[] res_ICRF = convertICRFToCIRF(posVelToConvert, date, false, true);
            res = convertICRFToTFE(res_ICRF, epoch, longitude, false, false);
        } else {
            final StelaVector[] res_ICRF = convertICRFToTFE(posVelToConvert, epoch, longitude, false, true);
            res = convertICRFToCIRF(res_ICRF, date, false, false);
        }
        return res;
    }

    /**
     * Converts a vector from TIRF to a TFE with a specified longitude.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the TIRF frame)
     * @param date the position/velocity's date
     * @param epoch the date of the frame
     * @param longitude the offset longitude where the ERA is considered to be null
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TFE frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertTIRFToTFE(StelaVector[] posVelToConvert, StelaDate date, StelaDate epoch,
            double longitude, boolean isReferential, boolean invert) throws ProcessingException {
        final StelaVector[] res;
        if (!invert) {
            // The TIRF leg runs with isReferential true, so convertTIRFToCIRF also applies its
            // Earth-rotation velocity term.
            final StelaVector[] res_ICRF = convertICRFToTIRF(posVelToConvert, date, true, true);
            res = convertICRFToTFE(res_ICRF, epoch, longitude, false, false);
        } else {
            final StelaVector[] res_ICRF = convertICRFToTFE(posVelToConvert, epoch, longitude, false, true);
            res = convertICRFToTIRF(res_ICRF, date, true, false);
        }
        return res;
    }

    /**
     * Converts a vector from EME2000 to a TFE with a specified longitude.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the EME2000 frame)
     * @param epoch the date of the frame
     * @param longitude the offset longitude where the ERA is considered to be null
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TFE frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertEME2000ToTFE(StelaVector[] posVelToConvert, StelaDate epoch,
            double longitude, boolean isReferential, boolean invert) throws ProcessingException {
        final StelaVector[] res;
        if (!invert) {
            // The shared frame is ICRF: EME2000 is first taken to ICRF by the inverted
            // ICRF-to-EME2000 conversion.
            final StelaVector[] res_ICRF = convertICRFToEME2000(posVelToConvert, false, true);
            res = convertICRFToTFE(res_ICRF, epoch, longitude, false, false);
        } else {
            final StelaVector[] res_ICRF = convertICRFToTFE(posVelToConvert, epoch, longitude, false, true);
            res = convertICRFToEME2000(res_ICRF, false, false);
        }
        return res;
    }

    /**
     * Converts a vector from mean-of-date to a TFE frame with a specified longitude.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the mean-of-date frame)
     * @param date the position/velocity's date
     * @param epoch the date of the frame
     * @param longitude the offset longitude where the ERA is considered to be null
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TFE frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertMeanCelestialOfDateToTFE(StelaVector[] posVelToConvert, StelaDate date,
            StelaDate epoch, double longitude, boolean isReferential, boolean invert) throws ProcessingException {
        final StelaVector[] res;
        if (!invert) {
            // The conversion goes through ICRF, with the mean-of-date leg itself going through
            // EME2000.
            final StelaVector[] res_ICRF = convertMeanCelestialOfDateToICRF(posVelToConvert, date, false, false);
            res = convertICRFToTFE(res_ICRF, epoch, longitude, false, false);
        } else {
            final StelaVector[] res_ICRF = convertICRFToTFE(posVelToConvert, epoch, longitude, false, true);
            res = convertMeanCelestialOfDateToICRF(res_ICRF, date, false, true);
        }
        return res;
    }

    /**
     * Converts a vector from TNW to a TFE frame with a specified longitude.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the TNW frame)
     * @param pv the position-velocity vector to extrapolate
     * @param epoch the date of the frame
     * @param longitude the offset longitude where the ERA is considered to be null
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TFE frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertTNWToTFE(StelaVector[] posVelToConvert, IPosVel pv, StelaDate epoch,
            double longitude, boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        final StelaVector[] res;
        if (!invert) {
            // The conversion goes through ICRF; the TNW axes are those built from pv.
            final StelaVector[] res_ICRF = convertTNWToICRF(posVelToConvert, pv, false, false);
            res = convertICRFToTFE(res_ICRF, epoch, longitude, false, false);
        } else {
            final StelaVector[] res_ICRF = convertICRFToTFE(posVelToConvert, epoch, longitude, false, true);
            res = convertTNWToICRF(res_ICRF, pv, false, true);
        }
        return res;
    }

    /**
     * Converts a vector from one TFE frame to another TFE frame each with a specified longitude.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the first TFE frame)
     * @param epoch1 the date of the frame 1
     * @param longitude1 the offset longitude of the frame 1 where the ERA is considered to be null
     * @param epoch2 the date of the frame 2
     * @param longitude2 the offset longitude of the frame 2 where the ERA is considered to be null
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TFE frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertTFE1ToTFE2(StelaVector[] posVelToConvert, StelaDate epoch1,
            double longitude1, StelaDate epoch2, double longitude2, boolean isReferential, boolean invert)
            throws ProcessingException {
        final StelaVector[] res;
        if (!invert) {
            // Frame 1 is undone to ICRF using epoch1, and the result is re-expressed in frame 2
            // using epoch2. invert swaps the roles of the two frames.
            final StelaVector[] res_ICRF = convertICRFToTFE(posVelToConvert, epoch1, longitude1, false, true);
            res = convertICRFToTFE(res_ICRF, epoch2, longitude2, false, false);
        } else {
            final StelaVector[] res_ICRF = convertICRFToTFE(posVelToConvert, epoch2, longitude2, false, true);
            res = convertICRFToTFE(res_ICRF, epoch1, longitude1, false, false);
        }
        return res;
    }

    /**
     * Converts a vector from TIRF to CIRF. Uses earth rotation angle method.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the TIRF frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the CIRF frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertTIRFToCIRF(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        double[][] mat = (double[][]) null;
        final double[] positionToConvert = posVelToConvert[0].toArray();
        final double[] velocityToConvert = posVelToConvert[1].toArray();
        final StelaVector[] posvelRes = new StelaVector[2];

        // Computing Earth rotation angle
        final double era = EarthRotation.getERA(date);
        // Trigonometric
        final double cos = JavaMathAdapter.cos(era);
        final double sin = JavaMathAdapter.sin(era);
        // This is a rotation by the ERA about z; its transpose is its inverse.
        final double transformTIRFtoCIRF[][] = { { cos, -sin, 0.0 }, { sin, cos, 0.0 }, { 0.0, 0.0, 1.0 } };
        mat = transformTIRFtoCIRF;

        // Computing
        double[] res;
        // With isReferential, the velocity is also corrected by the Earth-rotation transport term.
        // Without it, positions and velocities are only rotated.
        if (isReferential) {
            // Referential axis
            final StelaVector rRate = new StelaVector(0.0, 0.0,
                    InternalConstants.ERA_TU_1 * 2.0 * Math.PI / InternalConstants.SECONDS_IN_DAY);
            if (!invert) {
                res = MathAdapter.matrixVectorMultiply(mat, positionToConvert);
                posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.TIRF);
                res = MathAdapter.matrixVectorMultiply(mat, velocityToConvert);
                posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.TIRF);
                // The ω × r term uses the already rotated position, so the position must be
                // converted before the velocity is corrected.
                posvelRes[1] = MathAdapter.stelaVectorSum(posvelRes[1],
                        MathAdapter.crossProduct(rRate, posvelRes[0]));
            } else {
                res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), positionToConvert);
                posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.CIRF);
                res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), velocityToConvert);
                posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.CIRF);
                // r × ω equals −(ω × r), so this branch applies the opposite velocity correction
                // to the one above.
                posvelRes[1] = MathAdapter.stelaVectorSum(posvelRes[1],
                        MathAdapter.crossProduct(posvelRes[0], rRate));
            }
        } else if (!invert) {
            res = MathAdapter.matrixVectorMultiply(mat, positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.CIRF);
            res = MathAdapter.matrixVectorMultiply(mat, velocityToConvert);
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.CIRF);
        } else {
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.TIRF);
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), velocityToConvert);
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.TIRF);
        }

        return posvelRes;
    }

    /**
     * Converts a vector from mean of date frame to TNW.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the mean-of-date frame)
     * @param date the position/velocity's date
     * @param posVel the position-velocity to extrapolate
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TNW frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertMeanCelestialOfDateToTNW(StelaVector[] posVelToConvert, StelaDate date,
            IPosVel posVel, boolean isReferential, boolean invert) throws CommonException, ProcessingException {
        StelaVector[] res = null;
        if (!invert) {
            // The conversion goes through EME2000, the frame in which the TNW axes are built from
            // posVel.
            final StelaVector[] res_EME2000 = convertMeanCelestialOfDateToEME2000(posVelToConvert, date, false, false);
            res = convertEME2000ToTNW(res_EME2000, posVel, false, false);
        } else {
            final StelaVector[] res_EME2000 = convertEME2000ToTNW(posVelToConvert, posVel, false, true);
            res = convertMeanCelestialOfDateToEME2000(res_EME2000, date, false, true);
        }
        return res;
    }

    /**
     * Converts a vector from mean-of-date to ICRF.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the mean-of-date frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return Converted position-velocity vector
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertMeanCelestialOfDateToICRF(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        StelaVector[] res;
        if (!invert) {
            // Mean-of-date is taken to EME2000 first, then EME2000 to ICRF through the inverted
            // ICRF-to-EME2000 conversion.
            final StelaVector[] res_EME2000 = convertMeanCelestialOfDateToEME2000(posVelToConvert, date, false, false);
            res = convertICRFToEME2000(res_EME2000, false, true);
        } else {
            final StelaVector[] res_EME2000 = convertICRFToEME2000(posVelToConvert, false, false);
            res = convertMeanCelestialOfDateToEME2000(res_EME2000, date, false, true);
        }
        return res;
    }

    /**
     * Converts a vector from EME2000 to CIRF.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the EME2000 frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return Converted position-velocity vector
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertEME2000ToCIRF(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        StelaVector[] res;
        if (!invert) {
            // The conversion goes from EME2000 to ICRF, then from ICRF to CIRF. isReferential is
            // passed only to the CIRF leg.
            final StelaVector[] res_ICRF = convertICRFToEME2000(posVelToConvert, false, true);
            res = convertICRFToCIRF(res_ICRF, date, isReferential, false);
        } else {
            final StelaVector[] res_ICRF = convertICRFToCIRF(posVelToConvert, date, isReferential, true);
            res = convertICRFToEME2000(res_ICRF, false, false);
        }
        return res;
    }

    /**
     * Converts a vector from ICRF to TIRF. Passage par CIRF.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the ICRF frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TIRF frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertICRFToTIRF(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        StelaVector[] res;
        if (!invert) {
            // ICRF is taken to CIRF, then convertTIRFToCIRF with invert true reaches TIRF.
            // isReferential is forwarded to both legs and decides whether the Earth-rotation
            // velocity term is applied.
            final StelaVector[] res_CIRF = convertICRFToCIRF(posVelToConvert, date, isReferential, false);
            res = convertTIRFToCIRF(res_CIRF, date, isReferential, true);
        } else {
            final StelaVector[] res_CIRF = convertTIRFToCIRF(posVelToConvert, date, isReferential, false);
            res = convertICRFToCIRF(res_CIRF, date, isReferential, true);
        }
        return res;
    }

    /**
     * Converts a vector from EME2000 to TIRF. Passage par CIRF.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the EME2000 frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return Converted position-velocity vector
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertEME2000ToTIRF(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        StelaVector[] res;
        if (!invert) {
            // This is the same chain as convertICRFToTIRF, preceded by EME2000 to ICRF.
            final StelaVector[] res_ICRF = convertICRFToEME2000(posVelToConvert, false, true);
            final StelaVector[] res_CIRF = convertICRFToCIRF(res_ICRF, date, isReferential, false);
            res = convertTIRFToCIRF(res_CIRF, date, isReferential, true);
        } else {
            final StelaVector[] res_CIRF = convertTIRFToCIRF(posVelToConvert, date, isReferential, false);
            final StelaVector[] res_ICRF = convertICRFToCIRF(res_CIRF, date, isReferential, true);
            res = convertICRFToEME2000(res_ICRF, false, false);
        }
        return res;
    }

    /**
     * Converts a vector from mean-of-date to CIRF.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the mean-of-date frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return Converted position-velocity vector
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertMeanCelestialOfDateToCIRF(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        StelaVector[] res;
        if (!invert) {
            // Mean-of-date is taken to EME2000 first. isReferential is not forwarded; both legs
            // run with false.
            final StelaVector[] res_EME2000 = convertMeanCelestialOfDateToEME2000(posVelToConvert, date, false, false);
            res = convertEME2000ToCIRF(res_EME2000, date, false, false);
        } else {
            final StelaVector[] res_EME2000 = convertEME2000ToCIRF(posVelToConvert, date, false, true);
            res = convertMeanCelestialOfDateToEME2000(res_EME2000, date, false, true);
        }
        return res;
    }

    /**
     * Converts a vector from mean-of-date to TIRF. Passage par CIRF.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the mean-of-date frame)
     * @param date the position/velocity's date
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return Converted position-velocity vector
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertMeanCelestialOfDateToTIRF(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException {
        StelaVector[] res;
        if (!invert) {
            // isReferential is forwarded only to the EME2000-to-TIRF chain; the mean-of-date leg
            // always runs with false.
            final StelaVector[] res_EME2000 = convertMeanCelestialOfDateToEME2000(posVelToConvert, date, false, false);
            res = convertEME2000ToTIRF(res_EME2000, date, isReferential, false);
        } else {
            final StelaVector[] res_EME2000 = convertEME2000ToTIRF(posVelToConvert, date, isReferential, true);
            res = convertMeanCelestialOfDateToEME2000(res_EME2000, date, false, true);
        }
        return res;
    }

    /**
     * Converts a vector from TNW to CIRF.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the TNW frame)
     * @param date the position/velocity's date
     * @param posVel the position-velocity to extrapolate
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the CIRF frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertTNWToCIRF(StelaVector[] posVelToConvert, IPosVel posVel, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        StelaVector[] res;
        if (!invert) {
            // TNW is taken back to EME2000 using the posVel axes, then EME2000 to CIRF.
            final StelaVector[] res_EME2000 = convertEME2000ToTNW(posVelToConvert, posVel, false, true);
            res = convertEME2000ToCIRF(res_EME2000, date, false, false);
        } else {
            final StelaVector[] res_EME2000 = convertEME2000ToCIRF(posVelToConvert, date, false, true);
            res = convertEME2000ToTNW(res_EME2000, posVel, false, false);
        }
        return res;
    }

    /**
     * Converts a vector from TNW to TIRF. Uses earth rotation angle method.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the TNW frame)
     * @param date the position/velocity's date
     * @param posVel the position-velocity to extrapolate
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the TIRF frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertTNWToTIRF(StelaVector[] posVelToConvert, IPosVel posVel, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        StelaVector[] res;
        if (!invert) {
            // TNW is taken back to EME2000 using the posVel axes, then EME2000 to TIRF, with
            // isReferential forwarded to the TIRF chain.
            final StelaVector[] res_EME2000 = convertEME2000ToTNW(posVelToConvert, posVel, false, true);
            res = convertEME2000ToTIRF(res_EME2000, date, isReferential, false);
        } else {
            final StelaVector[] res_EME2000 = convertEME2000ToTIRF(posVelToConvert, date, isReferential, true);
            res = convertEME2000ToTNW(res_EME2000, posVel, false, false);
        }
        return res;
    }

    /**
     * Converts a vector from TNW to ICRF.
     *
     * @param posVelToConvert the position-velocity vector to convert (expressed w.r.t the TNW frame)
     * @param posVel the position-velocity to extrapolate
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return StelaVector, the converted position-velocity vector (expressed w.r.t the ICRF frame)
     * @throws ProcessingException thrown when conversion failed
     */
    public static final StelaVector[] convertTNWToICRF(StelaVector[] posVelToConvert, IPosVel posVel,
            boolean isReferential, boolean invert) throws CommonException, ProcessingException {
        final StelaVector[] res;
        if (!invert) {
            // TNW is taken back to EME2000 using the posVel axes, then EME2000 to ICRF.
            final StelaVector[] res_EME2000 = convertEME2000ToTNW(posVelToConvert, posVel, false, true);
            res = convertICRFToEME2000(res_EME2000, false, true);
        } else {
            final StelaVector[] res_EME2000 = convertICRFToEME2000(posVelToConvert, false, false);
            res = convertEME2000ToTNW(res_EME2000, posVel, false, false);
        }
        return res;
    }

    /**
     * Converts frame vector EME2000 to TEME.
     *
     * @param posVelToConvert position-velocity vector
     * @param date date of conversion
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return converted position-velocity vector
     * @throws ProcessingException thrown on conversion issues
     */
    public static final StelaVector[] convertEME2000ToTEME(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException, CommonException {

        StelaVector[] res = null;
        if (!invert) {
            // Every TEME converter first reaches TIRF with isReferential true, then applies
            // convertTIRFToTEME, which adds its own GMST-rate velocity term.
            final StelaVector[] res_TIRF = convertEME2000ToTIRF(posVelToConvert, date, true, false);
            res = convertTIRFToTEME(res_TIRF, date, isReferential, false);
        } else {
            final StelaVector[] res_TIRF = convertTIRFToTEME(posVelToConvert, date, isReferential, true);
            res = convertEME2000ToTIRF(res_TIRF, date, true, true);
        }
        return res;
    }

    /**
     * Converts frame vector from TNW to TEME.
     *
     * @param posVelToConvert vector to convert
     * @param posVel vector to convert from in TNW frame
     * @param date date of conversion
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return converted pv
     * @throws ProcessingException thrown on conversion issues
     */
    public static final StelaVector[] convertTNWToTEME(StelaVector[] posVelToConvert, IPosVel posVel, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        StelaVector[] res = null;
        if (!invert) {
            // The conversion goes through TIRF, reached from TNW with the Earth-rotation velocity
            // term applied.
            final StelaVector[] res_TIRF = convertTNWToTIRF(posVelToConvert, posVel, date, true, false);
            res = convertTIRFToTEME(res_TIRF, date, isReferential, false);
        } else {
            final StelaVector[] res_TIRF = convertTIRFToTEME(posVelToConvert, date, isReferential, true);
            res = convertTNWToTIRF(res_TIRF, posVel, date, true, true);
        }
        return res;
    }

    /**
     * Converts frame vector from mean-of-date to TEME.
     *
     * @param posVelToConvert vector to convert
     * @param date date of conversion
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return converted pv
     * @throws ProcessingException thrown on conversion issues
     */
    public static final StelaVector[] convertMeanCelestialOfDateToTEME(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        StelaVector[] res = null;
        if (!invert) {
            // The conversion goes through TIRF, reached from mean-of-date with the Earth-rotation
            // velocity term applied.
            final StelaVector[] res_TIRF = convertMeanCelestialOfDateToTIRF(posVelToConvert, date, true, false);
            res = convertTIRFToTEME(res_TIRF, date, isReferential, false);
        } else {
            final StelaVector[] res_TIRF = convertTIRFToTEME(posVelToConvert, date, isReferential, true);
            res = convertMeanCelestialOfDateToTIRF(res_TIRF, date, true, true);
        }
        return res;
    }

    /**
     * Converts frame vector from ICRF to TEME.
     *
     * @param posVelToConvert vector to convert
     * @param date date of conversion
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return converted pv
     * @throws ProcessingException thrown on conversion issues
     */
    public static final StelaVector[] convertICRFToTEME(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        StelaVector[] res = null;
        if (!invert) {
            // The conversion goes through TIRF, reached from ICRF with the Earth-rotation velocity
            // term applied.
            final StelaVector[] res_TIRF = convertICRFToTIRF(posVelToConvert, date, true, false);
            res = convertTIRFToTEME(res_TIRF, date, isReferential, false);
        } else {
            final StelaVector[] res_TIRF = convertTIRFToTEME(posVelToConvert, date, isReferential, true);
            res = convertICRFToTIRF(res_TIRF, date, true, true);
        }
        return res;
    }

    /**
     * Converts frame vector from CIRF to TEME.
     *
     * @param posVelToConvert vector to convert
     * @param date date of conversion
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return converted pv
     * @throws ProcessingException thrown on conversion issues
     */
    public static final StelaVector[] convertCIRFToTEME(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        StelaVector[] res = null;
        if (!invert) {
            // The conversion goes through TIRF; the CIRF-to-TIRF leg runs with isReferential true.
            final StelaVector[] res_TIRF = convertTIRFToCIRF(posVelToConvert, date, true, true);
            res = convertTIRFToTEME(res_TIRF, date, isReferential, false);
        } else {
            final StelaVector[] res_TIRF = convertTIRFToTEME(posVelToConvert, date, isReferential, true);
            res = convertTIRFToCIRF(res_TIRF, date, true, false);
        }
        return res;
    }

    /**
     * Converts frame vector TIRF to TEME.
     *
     * @param posVelToConvert vector to convert
     * @param date date of conversion
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @return converted pv
     * @throws ProcessingException thrown on conversion issues
     */
    public static final StelaVector[] convertTIRFToTEME(StelaVector[] posVelToConvert, StelaDate date,
            boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        double[][] mat;
        final double[] positionToConvert = posVelToConvert[0].toArray();
        final double[] velocityToConvert = posVelToConvert[1].toArray();
        double[] res;
        final StelaVector[] posvelRes = new StelaVector[2];

        // Compute GMST for rotation and its derivative for velocity
        final double gmst = EarthRotation.getGMST(date);
        final double gmstDerivative = EarthRotation.getGMSTDerivative(date);

        // Compute sprime
        final double nSiecles = (date.getJulianDate() - InternalConstants.J2000_JD)
                / InternalConstants.DAYS_IN_CENTURY;
        // s' drifts by −47 microarcseconds per Julian century from J2000_JD. One century after it,
        // nSiecles = 1 and sprime is −47e-6 arcsec, converted to radians.
        final double cst = -47.0e-6 * InternalConstants.ARCSEC_TO_RAD;
        final double sprime = cst * nSiecles;
        // dsprime is the same drift per second: cst divided by the number of seconds in a century.
        final double dsprime = cst
                / (InternalConstants.SECONDS_IN_DAY * InternalConstants.DAYS_IN_CENTURY);

        // Compute passage matrix TIRF to TEME
        final double cosAngle = JavaMathAdapter.cos(-gmst + sprime);
        final double sinAngle = JavaMathAdapter.sin(-gmst + sprime);
        // This is a rotation about z by the angle −gmst + sprime. The inverse branch uses its
        // transpose.
        final double[][] matTemp = { { cosAngle, sinAngle, 0.0 }, { -sinAngle, cosAngle, 0.0 }, { 0.0, 0.0, 1.0 } };
        mat = matTemp;

        // This is the angular velocity of the TIRF axes relative to TEME, along z. Its cross
        // product with the position is the transport velocity that the rotation matrix alone does
        // not account for.
        final StelaVector omega = new StelaVector(0.0, 0.0, dsprime - gmstDerivative);
        // bias is always taken from the input position. Omega lies along the rotation axis, so ω ×
        // (R r) = R (ω × r). For that reason the forward branch, which subtracts bias before
        // rotating, and the inverse branch, which adds it back, undo each other exactly.
        final double[] bias = MathAdapter.crossProduct(omega, posVelToConvert[0]).toArray();

        if (!invert) {
            res = MathAdapter.matrixVectorMultiply(mat, positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.TEME);
            // The transport term is removed from the velocity before rotating. Removing it after
            // rotating would give the same vector, because the term and the rotation commute.
            res = MathAdapter.matrixVectorMultiply(mat, MathAdapter.vectorSubtract(velocityToConvert, bias));
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.TEME);
        } else {
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat), positionToConvert);
            posvelRes[0] = new StelaVector(res[0], res[1], res[2], FrameTypes.TIRF);
            res = MathAdapter.matrixVectorMultiply(MathAdapter.matrixTranspose(mat),
                    MathAdapter.vectorAdd(velocityToConvert, bias));
            posvelRes[1] = new StelaVector(res[0], res[1], res[2], FrameTypes.TIRF);
        }
        return posvelRes;
    }

    /**
     * Converts frame vector TFE to TEME.
     *
     * @param posVelToConvert vector to convert
     * @param date date of conversion
     * @param isReferential whether vector is referential
     * @param invert True to invert frame
     * @param longitude offset longitude / subsatellite position
     * @param epoch epoch of the TFE frame
     * @return converted pv
     * @throws ProcessingException thrown on conversion issues
     */
    public static final StelaVector[] convertTFEToTEME(StelaVector[] posVelToConvert, StelaDate date, StelaDate epoch,
            double longitude, boolean isReferential, boolean invert) throws ProcessingException, CommonException {
        StelaVector[] res = null;
        if (!invert) {
            // Convert TFE to TIRF
            final StelaVector[] res_TIRF = convertTIRFToTFE(posVelToConvert, date, epoch, longitude, true, true);
            res = convertTIRFToTEME(res_TIRF, date, isReferential, false);
        } else {
            final StelaVector[] res_TIRF = convertTIRFToTEME(posVelToConvert, date, isReferential, true);
            res = convertTIRFToTFE(res_TIRF, date, epoch, longitude, true, false);
        }
        return res;
    }

    /**
     * Sets the TT-UT1 value.
     * @param ttMinusUt1 ttMinusUt1
     */
    public static void setTtMinusUt1(double ttMinusUt1) {
        // This changes the value process-wide, not for a single conversion.
        StelaVectorConverter.ttMinusUt1 = ttMinusUt1;
    }

    /**
     * Recover TT-UT1.
     *
     * @return ttMinusUt1
     */
    public static double getTtMinusUt1() {
        return ttMinusUt1;
    }


};
