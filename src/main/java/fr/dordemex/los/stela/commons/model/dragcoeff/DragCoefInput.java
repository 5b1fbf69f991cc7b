package fr.dordemex.los.stela.commons.model.dragcoeff;

/**
 * This class contains atmosphere specific parameters for drag coefficient process incidence.
 */
public class DragCoefInput {

	/**
	 * Altitude at a point in the atmosphere
	 */
	private final double altitude;

	/**
	 * Velocity
	 */
	private final double velocity;

	/**
	 * Temperature
	 */
	private final double temperature;

	/**
	 * Molar mass
	 */
	private final double molarMass;

	/**
	 * @param altitude
	 *            altitude
	 * @param velocity
	 *            velocity
	 * @param temperature
	 *            temperature
	 * @param molarMass
	 *            molar mass
	 */
	public DragCoefInput(final double altitude, final double velocity, final double temperature, final double molarMass) {
		// All four values are stored as given, with no checks.
		super();
		this.altitude = altitude;
		this.velocity = velocity;
		this.temperature = temperature;
		this.molarMass = molarMass;
	}

	/**
	 * Constructor by default
	 */
	public DragCoefInput() {
		// All four values are zero.
		super();
		this.altitude = 0.;
		this.velocity = 0.;
		this.temperature = 0.;
		this.molarMass = 0.;
	}

	/**
	 * @param altitude
	 *            altitude
	 */
	public DragCoefInput(final double altitude) {
		// Only altitude is set; velocity, temperature and molar mass are zero.
		super();
		this.altitude = altitude;
		this.velocity = 0.;
		this.temperature = 0.;
		this.molarMass = 0.;
	}

	/**
	 * @param velocity
	 *            velocity
	 * @param temperature
	 *            temperature
	 * @param molarMass
	 *            molar mass
	 */
	public DragCoefInput(final double velocity, final double temperature, final double molarMass) {
		// Altitude is zero. All arguments are doubles, so swapping their order still compiles; the
		// order matches the four-argument constructor without altitude.
		super();
		this.altitude = 0.;
		this.velocity = velocity;
		this.temperature = temperature;
		this.molarMass = molarMass;
	}

	/**
	 * @return the altitude
	 */
	public double getAltitude() {
		return this.altitude;
	}

	/**
	 * @return the velocity
	 */
	public double getVelocity() {
		return this.velocity;
	}

	/**
	 * @return the temperature
	 */
	public double getTemperature() {
		return this.temperature;
	}

	/**
	 * @return the molarMass
	 */
	public double getMolarMass() {
		return this.molarMass;
	}

}
