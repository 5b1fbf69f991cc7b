package fr.dordemex.los.stela.stat.business.implementation.distribution;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;
import fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0MungeAdapter;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.BlockRealMatrix;
import org.apache.commons.math3.linear.CholeskyDecomposition;
import org.apache.commons.math3.linear.EigenDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.RealVector;
import org.apache.commons.math3.random.RandomData;
import org.apache.commons.math3.stat.StatUtils;
import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 *
 * Class CovarianceMatrixParameters :<br/>
 * <p>
 * Stores the input data needed to compute a CovarianceMatrixDistribution
 *
 *
 */
public class CovarianceMatrixParameters implements IDistributionParameters, IUnmarshallable, IMarshallable {

	/** Logger. */
	private static final Logger LOGGER = Logger.getLogger(CovarianceMatrixParameters.class);

	/** EPS for computation */
	private static final double EPS = 1e-15;

	/** Constant to convert a Gaussian distribution to a uniform distribution of unit variance */
	private static final double GAUSS_TO_UNIFORM = JavaMathAdapter.sqrt(12);

	/** Covariance matrix. */
	private double[][] covarianceMatrix;

	/** Correlation Matrix */
	private double[][] correlationMatrix;

	/** Store the value sigma in each diagonal component of sdMatrix */
	private double[] standardDeviationVector;

	/** covarianceType : can be a Covariance, a Correlation, or a standard deviation (diagonal matrix). */
	private CovarianceType covarianceType;

	/** dispersionType : can be Gaussian, or Uniform distribution. */
	private DispersionType dispersionType;

	// zero parameters are not taken into account
	// selected stores indexes of non zero standard deviation parameters
	private int[] selected;

	/** List of JiBX binding factories. */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

	/**
	 *
	 * Constructor CovarianceMatrixParameters.
	 *
	 */
	public CovarianceMatrixParameters() {
		super();
		LOGGER.debug("Create a new CovarianceMatrixParameters");
		// A zero 6x6 covariance gives an all-zero standard deviation vector, so generate returns a
		// copy of the mean until real data is set.
		this.covarianceMatrix = new double[6][6];
		this.correlationMatrix = null;
		this.standardDeviationVector = null;
		this.dispersionType = DispersionType.GAUSSIAN;
		this.covarianceType = CovarianceType.IDENTITY;
	}

	/**
	 *
	 * Constructor CovarianceMatrixParameters.
	 *
	 * @param covarianceMatrix
	 * @param dispersionType
	 * @throws StatException
	 */
	public CovarianceMatrixParameters(final double[][] covarianceMatrix, final DispersionType dispersionType)
			throws StatException {
		super();

		LOGGER.debug("Create a new CovarianceMatrixParameters");

		if (covarianceMatrix == null) {
			throw new StatException(StatMessage.nullInput());
		}

		this.covarianceMatrix = covarianceMatrix.clone();
		this.correlationMatrix = null;
		this.standardDeviationVector = null;
		this.dispersionType = dispersionType;
		this.covarianceType = CovarianceType.COVARIANCE;
	}

	/**
	 *
	 * Constructor CovarianceMatrixParameters.
	 *
	 * @param correlationMatrix
	 * @param standardDeviation
	 * @param dispersionType
	 * @throws StatException
	 */
	public CovarianceMatrixParameters(final double[][] correlationMatrix, final double[] standardDeviation,
			final DispersionType dispersionType) throws StatException {
		super();

		if (correlationMatrix == null || standardDeviation == null) {
			throw new StatException(StatMessage.nullInput());
		}

		this.covarianceMatrix = null;
		this.correlationMatrix = correlationMatrix.clone();
		this.standardDeviationVector = standardDeviation.clone();
		this.dispersionType = dispersionType;
		this.covarianceType = CovarianceType.CORRELATION;
	}

	/**
	 * Getter for the attribute covarianceMatrix.
	 *
	 * @return the covarianceMatrix
	 * @throws StatException
	 */
	public final double[][] getCovarianceMatrix() throws StatException {
		if (this.covarianceMatrix == null) {
			// Built from the correlation matrix and standard deviations only on first call, then
			// cached. Later changes to dispersionType do not recompute it. It stays null if both
			// sources are null.
			this.covarianceMatrix = convertCorrelationToCovariance(this.correlationMatrix,
					this.standardDeviationVector, this.dispersionType);
		}
		return this.covarianceMatrix;
	}

	/**
	 * Getter for the attribute correlationMatrix.
	 *
	 * @return the correlationMatrix
	 * @throws StatException
	 */
	public final double[][] getCorrelationMatrix() throws StatException {
		if (this.correlationMatrix == null) {
			// Cached after the first conversion. A zero-variance row yields zero off-diagonal
			// correlations and a unit diagonal.
			this.correlationMatrix = convertCovarianceToCorrelation(this.covarianceMatrix);
		}
		return this.correlationMatrix;
	}

	/**
	 * Getter for the attribute standardDeviationVector.
	 *
	 * @return the standardDeviationVector
	 * @throws StatException
	 */
	public final double[] getStandardDeviationVector() throws StatException {
		if (this.standardDeviationVector == null) {
			// For UNIFORM the derived values are half-widths, sqrt(3) times the Gaussian sigma of
			// the covariance diagonal.
			this.standardDeviationVector = getStandardDeviationVector(this.covarianceMatrix, this.dispersionType);
		}
		return this.standardDeviationVector;
	}

	/**
	 * generate
	 *
	 * @param generator
	 * @return always 0
	 *
	 * @see fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters#generate(org.apache.commons.math3.random.RandomData)
	 */
	@Override
	public double generate(final RandomData generator) {
		return 0.;
	}

	/** {@inheritDoc} */
	@Override
	public double[] generate(final RandomData generator, final double[] mean) throws ProcessingException, StatException {

		double[] res = mean.clone();

		// For UNIFORM these are half-widths, not sigmas. They are used here only to test for
		// all-zero and to choose parameters.
		final RealVector stdVector = new ArrayRealVector(this.getStandardDeviationVector());

		// If all norm is different from 0
		if (stdVector.getLInfNorm() != 0.) {

			// The correlation Matrix of reduced size (without line/column of 0 values)
			// is stocked in corMatrix
			final double[][] corMatrix = manageCorrelationMatrix();

			// Compute rootMatrix = cholesky(corMatrix)
			final double[][] rootMatrix = computeRootMatrix(corMatrix);

			// Filling the vector with the generated Gaussian value : significantly member[i]
			// are independents Gaussian random variable
			final double[] randomVector = new double[corMatrix.length];
			final double[] zt = new double[corMatrix.length];
			for (int i = 0; i < randomVector.length; ++i) {
				randomVector[i] = generator.nextGaussian(0., 1.);
				// a second value is drawn and discarded
				generator.nextGaussian(0., 1.);
			}

			// Multiplication : lt = rootMatrix * randomVector
			final double[] lt = MathAdapter.matrixVectorMultiply(rootMatrix, randomVector);

			final NormalDistribution normalDistribution = new NormalDistribution();
			for (int i = 0; i < lt.length; ++i) {
				if (this.dispersionType == DispersionType.UNIFORM) {// Uniform distribution
					// Phi(lt) - 0.5 is uniform on [-0.5, 0.5] with variance 1/12. Scaling by
					// sqrt(12) gives unit variance on [-sqrt(3), sqrt(3)]. Example: lt = 0 gives
					// 0, and lt = 1.96 gives about 0.475 * 3.464 = 1.645.
					zt[i] = GAUSS_TO_UNIFORM * (normalDistribution.cumulativeProbability(lt[i]) - 0.5);
				} else
					if (this.dispersionType == DispersionType.GAUSSIAN) {// Gaussian distribution
						zt[i] = lt[i];
					}
			}

			// Parameters with zero deviation keep z = 0, so their result equals the mean. mean
			// must be long enough for every selected index.
			final double[] z = new double[mean.length];
			for (int i = 0; i < this.selected.length; ++i) {
				z[this.selected[i]] = zt[i];
			}

			// res = mean + sigma * z
			final double[] sigma = getStandardDeviationVector(this.getCovarianceMatrix(), DispersionType.GAUSSIAN);
			final double[][] sigmaMatrix = MatrixUtils.createRealDiagonalMatrix(sigma).getData();

			res = MathAdapter.vectorAdd(mean, MathAdapter.matrixVectorMultiply(sigmaMatrix, z));
		}

		return res;

	}

	/**
	 * Return the number of random values drawn by the generation
	 * (two per selected parameter)
	 *
	 * @return twice the size of this.selected
	 */
	@Override
	public final int getPositionIncrement() {
		// Returns 0 before generate has selected anything. After that, it keeps the value from the
		// last generate that drew random values.
		return this.selected != null ? 2 * this.selected.length : 0;
	}

	/**
	 * Computes the Cholesky decomposition of the given matrix
	 *
	 * @param corMatrix
	 * @return rootMatrix
	 * @throws StatException
	 */
	private double[][] computeRootMatrix(final double[][] corMatrix) throws StatException {
		final BlockRealMatrix matrix = new BlockRealMatrix(corMatrix);
		final EigenDecomposition eigen = new EigenDecomposition(matrix, EPS);

		final double minEigenValue = StatUtils.min(eigen.getRealEigenvalues());
		// Strictly positive eigenvalues are required, so singular matrices are rejected as well.
		// Cholesky needs a positive definite matrix.
		if (minEigenValue <= 0.) {
			final fr.dordemex.los.stela.commons.logic.log.service.Logger logger = LoggerAgentFactory.getLoggerAgent()
					.getDefaultLogger();

			logger.log(StatMessage.orbitalParametersMatrixNotPositiveSemiDefinite());
			throw new StatException(StatMessage.orbitalParametersMatrixNotPositiveSemiDefinite());
		}

		double[][] finalMatrix = corMatrix;

		if (this.dispersionType == DispersionType.UNIFORM) {
			final double[][] correctedMatrix = new double[corMatrix.length][corMatrix.length];
			for (int i = 0; i < corMatrix.length; ++i) {
				for (int j = 0; j < corMatrix.length; ++j) {
					if (i != j) {
						// Converts each target correlation r to 2 sin(pi r / 6), the Gaussian
						// correlation whose uniform transforms have correlation r. Example: r =
						// 0.5 gives 2 sin(pi / 12), about 0.518.
						correctedMatrix[i][j] = 2. * JavaMathAdapter.sin(corMatrix[i][j] * Math.PI / 6.);
					} else {
						correctedMatrix[i][j] = corMatrix[i][j];
					}
				}
			}

			final BlockRealMatrix matrix2 = new BlockRealMatrix(correctedMatrix);
			final EigenDecomposition eigen2 = new EigenDecomposition(matrix2, EPS);

			final double minEigenValue2 = StatUtils.min(eigen2.getRealEigenvalues());
			// The corrected matrix is used only if it is still positive definite. Otherwise the
			// uncorrected one is factorised.
			if (minEigenValue2 > 0.) {
				finalMatrix = correctedMatrix;
			}
		}

		final CholeskyDecomposition decomposition = new CholeskyDecomposition(new BlockRealMatrix(finalMatrix));

		// Lower-triangular L with L * L^T equal to finalMatrix, so L * z has that correlation for
		// independent unit Gaussians z.
		return decomposition.getL().getData();
	}

	/**
	 * Builds the correlation matrix restricted to the parameters of non zero standard deviation
	 *
	 * @return corMatrix
	 * @throws StatException
	 */
	private double[][] manageCorrelationMatrix() throws StatException {

		double[] std = this.getStandardDeviationVector();

		final List<Integer> listIndexOK = new ArrayList<Integer>();
		for (int i = 0; i < std.length; ++i) {
			// Exact zero test. Tiny non-zero deviations are kept and can make the reduced matrix
			// near-singular.
			if (std[i] != 0.0) {
				listIndexOK.add(i);
			}
		}

		// Indices in ascending order. Position k of the reduced matrix maps back to parameter
		// selected[k].
		this.selected = new int[listIndexOK.size()];
		for (int i = 0; i < listIndexOK.size(); ++i) {
			this.selected[i] = listIndexOK.get(i);
		}

		final double[][] res = new double[selected.length][selected.length];
		BlockRealMatrix matrix = new BlockRealMatrix(this.getCorrelationMatrix());
		// Keeps only the rows and columns of the selected parameters. Example: deviations (1, 0,
		// 2) give selected {0, 2} and a 2x2 matrix.
		matrix.copySubMatrix(selected, selected, res);

		return res;
	}

	/** Converts a correlation matrix and standard deviations to a covariance matrix */
	public static final double[][] convertCorrelationToCovariance(final double[][] correlationMatrix,
			final double[] standardDeviation, final DispersionType dispersionType) throws StatException {
		// Returns null when either input is null.
		double[][] res = null;

		if (correlationMatrix != null && standardDeviation != null) {

			final double[] finalStandardDeviation = standardDeviation.clone();
			if (dispersionType == DispersionType.UNIFORM) {
				for (int i = 0; i < standardDeviation.length; ++i) {
					// A uniform half-width a has sigma a / sqrt(3). Example: a = 3 gives sigma of
					// about 1.732 and variance 3.
					finalStandardDeviation[i] = standardDeviation[i] / JavaMathAdapter.sqrt(3.0);
				}
			}

			RealMatrix sdMatrix = MatrixUtils.createRealDiagonalMatrix(finalStandardDeviation);
			RealMatrix corMatrix = new BlockRealMatrix(correlationMatrix);

			// 1. Check for null and negative value
			for (int i = 0; i < standardDeviation.length; ++i) {
				if (standardDeviation[i] < 0.) {
					// Deviations are validated before use. A zero deviation requires a zero
					// correlation with every other parameter.
					throw new StatException(StatMessage.convertCovarianceToCorrelation());
				} else if (standardDeviation[i] == 0.) {
					// if variance == 0, all correlation coefficient = 0
					for (int j = 0; j < standardDeviation.length; ++j) {
						if (i != j && correlationMatrix[i][j] != 0.) {
							throw new StatException(StatMessage.convertCovarianceToCorrelation());
						}
					}
				}
			}

			// 2. Transform correlation matrix to covariance matrix
			RealMatrix covMatrix = sdMatrix.multiply(corMatrix.multiply(sdMatrix));

			// 3. Return covariance matrix
			res = covMatrix.getData();
		}

		return res;
	}

	/** Converts a covariance matrix to a correlation matrix */
	public static final double[][] convertCovarianceToCorrelation(final double[][] covarianceMatrix)
			throws StatException {
		double[][] res = null;

		if (covarianceMatrix != null) {
			// 1. Check for negative and 0 valued entries
			double[] sdInvVector = new double[covarianceMatrix.length];
			for (int i = 0; i < covarianceMatrix.length; ++i) {
				double covarianceValue = covarianceMatrix[i][i];
				if (covarianceValue < 0.) {
					throw new StatException(StatMessage.convertCovarianceToCorrelation());
				} else if (covarianceValue == 0.) {
					// A zero variance contributes 0 through sdInv, which is allowed only if its
					// whole row is zero.
					sdInvVector[i] = 0.;
					// if variance == 0, all correlation coefficient = 0
					for (int j = 0; j < covarianceMatrix.length; ++j) {
						if (i != j && covarianceMatrix[i][j] != 0.) {
							throw new StatException(StatMessage.convertCovarianceToCorrelation());
						}
					}
				} else {
					sdInvVector[i] = 1. / JavaMathAdapter.sqrt(covarianceValue);
				}
			}

			// 2. Create standard deviation matrix
			RealMatrix sdInvMatrix = MatrixUtils.createRealDiagonalMatrix(sdInvVector);
			RealMatrix covMatrix = new BlockRealMatrix(covarianceMatrix);

			// 3. Transform covariance matrix to correlation matrix
			RealMatrix corMatrix = sdInvMatrix.multiply(covMatrix.multiply(sdInvMatrix));
			for (int i = 0; i < covarianceMatrix.length; ++i) {
				// Forcing the diagonal to exactly 1 also covers zero-variance rows, whose diagonal
				// would otherwise be 0.
				corMatrix.setEntry(i, i, 1.);
			}

			// 4. Return correlation matrix
			res = corMatrix.getData();
		}

		return res;
	}

	/**
	 * Square root of each diagonal entry. For UNIFORM it is scaled by sqrt(3) to give the
	 * half-width. Returns null on null input. A negative diagonal entry throws.
	 */
	public static final double[] getStandardDeviationVector(final double[][] covarianceMatrix,
			final DispersionType dispersionType) throws StatException {

		double[] res = null;

		if (covarianceMatrix != null) {
			res = new double[covarianceMatrix.length];

			for (int i = 0; i < covarianceMatrix.length; ++i) {
				final double stdDevSquare = covarianceMatrix[i][i];
				if (stdDevSquare < 0.) {
					throw new StatException(StatMessage.convertCovarianceToCorrelation());
				}
				res[i] = JavaMathAdapter.sqrt(stdDevSquare);
				if (dispersionType == DispersionType.UNIFORM) {
					res[i] *= JavaMathAdapter.sqrt(3.0);
				}
			}
		}

		return res;
	}

	/**
	 * Getter for the attribute dispersionType.
	 *
	 * @return the dispersionType
	 */
	public DispersionType getDispersionType() {
		return this.dispersionType;
	}

	/**
	 * Setter for the attribute dispersionType.
	 *
	 * @param newDispersionType the dispersionType to set
	 */
	public void setDispersionType(final DispersionType newDispersionType) {
		// Rescales stored deviations so that the same sigma is kept: Gaussian sigma 1 becomes a
		// uniform half-width of about 1.732, and back. Nothing changes if the vector is not yet
		// known or the type is the same.
		if (this.standardDeviationVector != null && newDispersionType != this.dispersionType) {
			final double uniformConst = JavaMathAdapter.sqrt(3.0);
			double multConst = 1.0;
			switch (newDispersionType) {
				case UNIFORM:
					multConst = uniformConst;
					break;
				case GAUSSIAN:
					multConst = 1.0 / uniformConst;
					break;
				default:
					throw new StelaRuntimeException(CommonMessage.switchDefault());
			}
			for (int i = 0; i < this.standardDeviationVector.length; ++i) {
				this.standardDeviationVector[i] *= multConst;
			}
		}
		this.dispersionType = newDispersionType;
	}

	/**
	 * Getter for the attribute covarianceType.
	 *
	 * @return the covarianceType
	 */
	public CovarianceType getCovarianceType() {
		return this.covarianceType;
	}

	/**
	 * Setter for the attribute covarianceType.
	 *
	 * @param covarianceType the covarianceType to set
	 */
	public void setCovarianceType(final CovarianceType covarianceType) {
		this.covarianceType = covarianceType;
	}

	/**
	 *
	 * Convert standard deviation parameters to UI units, according to position & velocity type
	 *
	 * @param stdVect standard deviation in SI units
	 * @param posVelType position & velocity type
	 *
	 * @return standard deviation in UI units
	 */
	public static double[] convertStandardDeviationToIHMUnit(double[] stdVect, PosVelTypes posVelType) {
		final double[] multVect = getMultVectToIHMUnit(posVelType);
		final double[] res = stdVect.clone();
		// Only the first six entries are scaled, so the input needs at least six.
		for (int i = 0; i < 6; ++i) {
			res[i] *= multVect[i];
		}
		return res;
	}

	/**
	 *
	 * Convert standard deviation parameters to SI units, according to position & velocity type
	 *
	 * @param stdVect standard deviation in UI units
	 * @param posVelType position & velocity type
	 *
	 * @return standard deviation in SI units
	 */
	public static double[] convertStandardDeviationToSIUnit(double[] stdVect, PosVelTypes posVelType) {
		final double[] multVect = getMultVectToSIUnit(posVelType);
		final double[] res = stdVect.clone();
		for (int i = 0; i < 6; ++i) {
			res[i] *= multVect[i];
		}
		return res;
	}

	/**
	 *
	 * Convert a covariance matrix to UI units, according to position & velocity type
	 *
	 * @param covMatrix covMatrix in SI units
	 * @param posVelType position & velocity type
	 *
	 * @return covMatrix in UI units
	 */
	public static double[][] convertCovarianceToIHMUnit(double[][] covMatrix, PosVelTypes posVelType) {
		final double[] multVect = getMultVectToIHMUnit(posVelType);
		final double[][] res =
				new double[][] { covMatrix[0].clone(), covMatrix[1].clone(), covMatrix[2].clone(), covMatrix[3].clone(),
						covMatrix[4].clone(), covMatrix[5].clone() };
		for (int i = 0; i < 6; ++i) {
			for (int j = 0; j < 6; ++j) {
				// A covariance entry is the product of two quantities, so it scales by both
				// factors. Variances scale by the square of one factor.
				res[i][j] *= multVect[i] * multVect[j];
			}
		}
		return res;
	}

	/**
	 *
	 * Convert a covariance matrix to SI units, according to position & velocity type
	 *
	 * @param covMatrix covMatrix in UI units
	 * @param posVelType position & velocity type
	 *
	 * @return covMatrix in SI units
	 */
	public static double[][] convertCovarianceToSIUnit(double[][] covMatrix, PosVelTypes posVelType) {
		final double[] multVect = getMultVectToSIUnit(posVelType);
		final double[][] res =
				new double[][] { covMatrix[0].clone(), covMatrix[1].clone(), covMatrix[2].clone(), covMatrix[3].clone(),
						covMatrix[4].clone(), covMatrix[5].clone() };
		for (int i = 0; i < 6; ++i) {
			for (int j = 0; j < 6; ++j) {
				res[i][j] *= multVect[i] * multVect[j];
			}
		}
		return res;
	}

	/**
	 * Get the array which can convert an array of standard deviation or covariance from SI units to UI units
	 *
	 * @param posVelType position & velocity type
	 *
	 * @return the array which can convert an array of standard deviation or covariance from SI units to UI units
	 */
	private static double[] getMultVectToIHMUnit(PosVelTypes posVelType) {

		// getMultVectToSIUnit returns a new array on each call, so inverting it in place leaves no
		// shared state.
		final double[] multVect = getMultVectToSIUnit(posVelType);
		for (int i = 0; i < multVect.length; ++i) {
			multVect[i] = 1. / multVect[i];
		}
		return multVect;
	}

	/**
	 * Get the array which can convert an array of standard deviation or covariance from UI units to SI units
	 *
	 * @param posVelType position & velocity type
	 *
	 * @return the array which can convert an array of standard deviation or covariance from UI units to SI units
	 */
	private static double[] getMultVectToSIUnit(PosVelTypes posVelType) {
		double[] multVect = null;
		double degToRad = Math.PI / InternalConstants.DEG_HALF_CIRCLE;

		// Each case gives six factors, one per position/velocity component. A factor of 1 leaves
		// that component in its own unit.
		switch (posVelType) {
			case Type0PosVel:
				multVect = new double[] { InternalConstants.KM_TO_M, InternalConstants.KM_TO_M, degToRad, degToRad,
						degToRad, degToRad };
				break;
			case Type1PosVel:
				multVect =
						new double[] { InternalConstants.KM_TO_M, InternalConstants.KM_TO_M, InternalConstants.KM_TO_M,
								InternalConstants.KM_TO_M, InternalConstants.KM_TO_M, InternalConstants.KM_TO_M };
				break;
			case Type2PosVel:
				multVect =
						new double[] { InternalConstants.KM_TO_M, 1., degToRad, degToRad, degToRad, degToRad };
				break;
			case Type8PosVel:
				multVect =
						new double[] { InternalConstants.KM_TO_M, 1., 1., 1., 1., degToRad };
				break;
			default:
				throw new StelaRuntimeException(CommonMessage.codingError());
		}
		return multVect;
	}

	public static CovarianceMatrixParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(
			CovarianceMatrixParameters value, UnmarshallingContext ctx) throws JiBXException {
		if (value == null) {
			value = new CovarianceMatrixParameters();
		}
		return value;
	}

	public static CovarianceMatrixParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(
			CovarianceMatrixParameters target, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(target);
		String text;
		// Elements are read in the same order marshal writes them. A missing type element gives a
		// null field.
		text = ctx.parseElementText(null, "covarianceType", null);
		target.covarianceType = text == null ? null : CovarianceType.jibxDeserialise(text);
		text = ctx.parseElementText(null, "dispersionType", null);
		target.dispersionType = text == null ? null : DispersionType.jibxDeserialise(text);
		if (ctx.isAt(null, "covarianceMatrix")) {
			ctx.parsePastStartTag(null, "covarianceMatrix");
			target.covarianceMatrix =
					JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_4(
							JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_2(
									target.covarianceMatrix, ctx), ctx);
			ctx.parsePastCurrentEndTag(null, "covarianceMatrix");
		} else {
			// An absent element sets the field to null, which overrides the default constructor's
			// zero 6x6 matrix.
			target.covarianceMatrix = null;
		}
		if (ctx.isAt(null, "correlationMatrix")) {
			ctx.parsePastStartTag(null, "correlationMatrix");
			target.correlationMatrix =
					JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_4(
							JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_2(
									target.correlationMatrix, ctx), ctx);
			ctx.parsePastCurrentEndTag(null, "correlationMatrix");
		} else {
			target.correlationMatrix = null;
		}
		if (ctx.isAt(null, "standardDeviationVector")) {
			ctx.parsePastStartTag(null, "standardDeviationVector");
			target.standardDeviationVector =
					JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_3(
							JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_3(
									target.standardDeviationVector, ctx), ctx);
			ctx.parsePastCurrentEndTag(null, "standardDeviationVector");
		} else {
			target.standardDeviationVector = null;
		}
		// selected is not serialised. It is rebuilt by the next generate.
		ctx.popObject();
		return target;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		IUnmarshaller unmarshaller = ctx
				.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters");
		unmarshaller.unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters";
	}

	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(CovarianceMatrixParameters instance,
			MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(instance);
		MarshallingContext mCtx = ctx;
		// Only non-null fields are written, so unmarshal reads any omitted matrix or vector back
		// as null.
		if (instance.covarianceType != null) {
			mCtx = mCtx.element(0, "covarianceType",
					CovarianceType.jibxSerialise(instance.covarianceType));
		}
		if (instance.dispersionType != null) {
			mCtx.element(0, "dispersionType",
					DispersionType.jibxSerialise(instance.dispersionType));
		}
		if (instance.covarianceMatrix != null) {
			final double[][] newcovarianceMatrix = instance.covarianceMatrix;
			ctx.startTag(0, "covarianceMatrix");
			JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_6(newcovarianceMatrix,
					ctx);
			ctx.endTag(0, "covarianceMatrix");
		}
		if (instance.correlationMatrix != null) {
			final double[][] newcorrelationMatrix = instance.correlationMatrix;
			ctx.startTag(0, "correlationMatrix");
			JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_6(newcorrelationMatrix,
					ctx);
			ctx.endTag(0, "correlationMatrix");
		}
		if (instance.standardDeviationVector != null) {
			final double[] newstandardDeviationVector = instance.standardDeviationVector;
			ctx.startTag(0, "standardDeviationVector");
			JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_5(
					newstandardDeviationVector, ctx);
			ctx.endTag(0, "standardDeviationVector");
		}
		ctx.popObject();
	}

	@Override
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		IMarshaller marshaller = ctx
				.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters");
		marshaller.marshal(this, ctx);
	}

	public String JiBX_className() {
		return "fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters";
	}
}
