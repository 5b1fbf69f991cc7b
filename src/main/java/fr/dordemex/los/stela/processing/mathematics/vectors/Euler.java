package fr.dordemex.los.stela.processing.mathematics.vectors;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
* Compute rotation matrix for Euler angles
*/
public final class Euler {

    /**
     * Compute rotation matrix with 3-2-3 rotation sequence<br>
     * <br>
     * Rotation looks like this :<br>
     * <ul>
     * <li>a <code>Z</code> rotation of phi (angle1)</li>
     * <li>a <code>Y</code> rotation of theta (angle2)</li>
     * <li>a <code>Z</code> rotation of zeta (angle3)</li>
     * </ul>
     * <br><br>
     * so the rotation matrix looks like the product of :<br>
     * <code> 
     * <pre>
     *  
     *          [ Cos(phi)   Sin(phi)  0 ]
     *   R3 =   [ -Sin(phi)  Cos(phi)  0 ]
     *          [ 0          0         1 ]
     *          
     *          [ Cos(theta)  0  -Sin(theta)]         
     *   R2 =   [ 0           1   0         ]
     *          [ Sin(theta)  0   Cos(theta)]
     *          
     *           [ Cos(zeta)   Sin(zeta)  0 ]
     *   R3 =    [ -Sin(zeta)  Cos(zeta)  0 ]
     *           [ 0           0          1 ]
     * </pre>
     * </code>
     * <br>
     * <code>
     * [1,1] = CosPhi * CosTheta * CosZeta - SinPhi * SinZeta, [1,2] = SinPhi * CosTheta * CosZeta + CosPhi * SinZeta, [1,3] = -SinTheta * CosZeta<br>
     * [2,1] = -CosPhi * CosTheta * SinZeta - SinPhi * CosZeta, [2,2] = -SinPhi * CosTheta * SinZeta + CosPhi * CosZeta, [2,3] = SinTheta * SinZeta<br>
     * [3,1] = CosPhi * SinTheta, [3,2] = SinPhi * SinTheta, [3,3] = CosTheta 
     * </code>
     * @param angle1 first angle in 3-2-3 rotation sequence
     * @param angle2 second angle in 3-2-3 rotation sequence
     * @param angle3 third angle in 3-2-3 rotation sequence
     * @return rotation matrix for 3-2-3 rotation sequence
     */
    public static final double[][] computeRotationMatrix323(double angle1, double angle2, double angle3) {
        final double[][] rotationMatrix = new double[3][3];
        
        final double C1 = JavaMathAdapter.cos(angle1);
        final double S1 = JavaMathAdapter.sin(angle1);
        final double C2 = JavaMathAdapter.cos(angle2);
        final double S2 = JavaMathAdapter.sin(angle2);
        final double C3 = JavaMathAdapter.cos(angle3);
        final double S3 = JavaMathAdapter.sin(angle3);
        
        // The entries are R3(angle3) · R2(angle2) · R3(angle1), so angle1 acts first on a column
        // vector. Check: with angle2 = 0 the matrix is R3(angle1 + angle3), and [0][0] =
        // cos(angle1 + angle3).
        rotationMatrix[0][0] = C1*C2*C3 - S1*S3;
        rotationMatrix[0][1] = S1*C2*C3 + C1*S3;
        rotationMatrix[0][2] = -S2*C3;
        rotationMatrix[1][0] = -C1*C2*S3 - S1*C3;
        rotationMatrix[1][1] = -S1*C2*S3 + C1*C3;
        rotationMatrix[1][2] = S2*S3;
        rotationMatrix[2][0] = C1*S2;
        rotationMatrix[2][1] = S1*S2;
        rotationMatrix[2][2] = C2;

        return rotationMatrix;
    }
    
    /**
     * Compute the rotation matrix<br>
     * Compute the action of a 3-1-3-1 sequence and return the resulting
     * rotation matrix
     *
     * @param angle1 First angle (rad)
     * @param angle2 Second angle (rad)
     * @param angle3 Third angle (rad)
     * @param angle4 Forth angle (rad)
     * @return Rotation matrix due to 3-1-3-1 sequence
     */
    public static final double[][] computeRotationMatrix3131(double angle1, double angle2, double angle3, double angle4) {
    	
        final double C1 = JavaMathAdapter.cos(angle1);
        final double S1 = JavaMathAdapter.sin(angle1);
        final double C2 = JavaMathAdapter.cos(angle2);
        final double S2 = JavaMathAdapter.sin(angle2);
        final double C3 = JavaMathAdapter.cos(angle3);
        final double S3 = JavaMathAdapter.sin(angle3);
        final double C4 = JavaMathAdapter.cos(angle4);
        final double S4 = JavaMathAdapter.sin(angle4);

    	// rotation matrices of each rotation angle

    	final double[][] rotationMatrixC1 = {{C1,S1,0},{-S1,C1,0},{0,0,1}} ;
    	// C2 and C4 rotate about X with the same sign convention as the Z rotations: +sin above
    	// the diagonal.
    	final double[][] rotationMatrixC2 = {{1,0,0},{0,C2,S2},{0,-S2,C2}} ;
    	final double[][] rotationMatrixC3 = {{C3,S3,0},{-S3,C3,0},{0,0,1}} ;
    	final double[][] rotationMatrixC4 = {{1,0,0},{0,C4,S4},{0,-S4,C4}} ;
        
		// The product is C1·C2·C3·C4, so angle4 acts first on a column vector, unlike the 3-2-3
		// method where angle1 acts first. Changing the multiplication order changes the result.
		double[][] rotationMatrixC1C2 = new double[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				rotationMatrixC1C2[i][j] = 0;
				for (int k = 0; k < 3; k++) {
					rotationMatrixC1C2[i][j] += rotationMatrixC1[i][k]*rotationMatrixC2[k][j];
                }
            }
		}
    	
		double[][] rotationMatrixC1C2C3 = new double[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				rotationMatrixC1C2C3[i][j] = 0;
				for (int k = 0; k < 3; k++) {
					rotationMatrixC1C2C3[i][j] += rotationMatrixC1C2[i][k]*rotationMatrixC3[k][j];
                }
            }
		}
    	
		
		double[][] rotationMatrixC1C2C3C4 = new double[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				rotationMatrixC1C2C3C4[i][j] = 0;
				for (int k = 0; k < 3; k++) {
					rotationMatrixC1C2C3C4[i][j] += rotationMatrixC1C2C3[i][k]*rotationMatrixC4[k][j];
                }
            }
		}
        

        return rotationMatrixC1C2C3C4 ;

	}
    
    /**
     * Compute angles from MOD to EME2000<br>
     * @param date on which angles are computed
     * @param ttMinusUt1 differential between TT and UT1
     * @return array of angles for z-y-z euler sequence
     */
    public static final double[] computeAngles323MODToEME2000(final StelaDate date, final double ttMinusUt1) {
        // time since J2000 in Julian centuries
        final double timeCnesJulianDay = ((date.getCnesJulianDate() - InternalConstants.CNESJD_TO_J2000) + (ttMinusUt1 / InternalConstants.SECONDS_IN_DAY))
                / InternalConstants.DAYS_IN_CENTURY;
        // The terms are T, T², T³ with no constant, so each angle is c1·T + c2·T² + c3·T³ and all
        // three vanish at J2000. ttMinusUt1 is added in days before scaling to centuries.
        final double timeCnesJulianDayPow2 = timeCnesJulianDay * timeCnesJulianDay;
        final double timeCnesJulianDayPow3 = timeCnesJulianDay * timeCnesJulianDay * timeCnesJulianDay;
        final Vector3D T1T2T3 = new Vector3D(timeCnesJulianDay, timeCnesJulianDayPow2, timeCnesJulianDayPow3);
        return eulerSequence(T1T2T3);
    }

    /**
     * Compute angle derivatives from MOD to EME2000<br>
     * @param date on which angle derivatives are computed
     * @param ttMinusUt1 differential between TT and UT1
     * @return array of angle derivatives (rad/s) for z-y-z euler sequence
     */
    public static final double[] computeAnglesDerivatives323fromMODToEME2000(final StelaDate date, final double ttMinusUt1) {
        // time since J2000 in Julian centuries
        final double timeCnesJulianDay = ((date.getCnesJulianDate() - InternalConstants.CNESJD_TO_J2000) + (ttMinusUt1 / InternalConstants.SECONDS_IN_DAY))
                / InternalConstants.DAYS_IN_CENTURY;
        // d/dT of (T, T², T³) is (1, 2T, 3T²), so the same coefficient dot products give rates per
        // Julian century.
        final Vector3D T0T1T2 = new Vector3D(1., 2.*timeCnesJulianDay, 3.*timeCnesJulianDay*timeCnesJulianDay);
        final double[] anglesDot = eulerSequence(T0T1T2);
        
        // Conversion into rad/s
        for (int i=0; i<anglesDot.length; i++) {
            // Per century to per second: divide by seconds per day and by days per century.
            anglesDot[i] = anglesDot[i] / InternalConstants.SECONDS_IN_DAY / InternalConstants.DAYS_IN_CENTURY;
        }
        return anglesDot;
    }

    /**
     * Compute angle from MODtoEME2000 from coefficients
     * @param vector of time
     * @return array of associated angles in radians
     */
    private static final double[] eulerSequence(final Vector3D vector) {    
        // Theory coefficients

        // small dZeta
        final double coeff1SmallDzeta = InternalConstants.COEFF1_SMALL_DZETA;
        final double coeff2SmallDzeta = InternalConstants.COEFF2_SMALL_DZETA;
        final double coeff3SmallDzeta = InternalConstants.COEFF3_SMALL_DZETA;
        // small theta
        final double coeff1SmallTheta = InternalConstants.COEFF1_SMALL_THETA;
        final double coeff2SmallTheta = InternalConstants.COEFF2_SMALL_THETA;
        final double coeff3SmallTheta = InternalConstants.COEFF3_SMALL_THETA;
        // BIG DZETA
        final double coeff1BigDzeta = InternalConstants.COEFF1_BIG_DZETA;
        final double coeff2BigDzeta = InternalConstants.COEFF2_BIG_DZETA;
        final double coeff3BigDzeta = InternalConstants.COEFF3_BIG_DZETA;

        // small dZeta vector
        final Vector3D coeffSmallDzeta = new Vector3D(coeff1SmallDzeta, coeff2SmallDzeta, coeff3SmallDzeta);
        // small theta vector
        final Vector3D coeffSmallTheta = new Vector3D(coeff1SmallTheta, coeff2SmallTheta, coeff3SmallTheta);
        // BIG DZETA vector
        final Vector3D coeffBigDzeta = new Vector3D(coeff1BigDzeta, coeff2BigDzeta, coeff3BigDzeta);

        // Computation

        final double degToArcsec = JavaMathAdapter.toDegrees(InternalConstants.DEG_TO_ARCSEC);

        // small dZeta coeff computation (rad)
        final double smallDzetaCoeff = Vector3D.dotProduct(coeffSmallDzeta, vector) / degToArcsec;
        // small theta coeff computation (rad)
        final double smallThetaCoeff = Vector3D.dotProduct(coeffSmallTheta, vector) / degToArcsec;
        // BIG DZETA coeff computation (rad)
        final double bigDzetaCoeff = Vector3D.dotProduct(coeffBigDzeta, vector) / degToArcsec;

        // The order is small dzeta, small theta, big dzeta. Callers index by position, and the MOD
        // to ICRF matrix feeds them in reverse as (big, -theta, small).
        return new double[] { smallDzetaCoeff, smallThetaCoeff, bigDzetaCoeff };
    }

}
