package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 *
 * @brief This class is the enumeration of the position/velocity types
 */
public enum PosVelTypes {
	/**
	 * The Type0PosVel
	 */
	Type0PosVel("Perigee/Apogee", "Zp Za i raan w M", "Zp (km), Za (km), i (deg), raan (deg), w (deg), M (deg)"),
	
	/**
	 * The Type1PosVel
	 */
	Type1PosVel("Cartesian", "x y z Vx Vy Vz", "x (km), y (km), z (km), Vx (km.s^-1), Vy (km.s^-1), Vz (km.s^-1)"),
	
	/**
	 * The Type2PosVel
	 */
	Type2PosVel("Keplerian", "a e i raan w M", "a (km), e, i (deg), raan (deg), w (deg), M (deg)"),
	
	/**
	 * The Type3PosVel
	 */
	Type3PosVel("Circular adapted", "a C i raan S lambda", "a (km), C, i (deg), raan (deg), S, lambda (deg)"),
	
	/**
	 * The Type4PosVel
	 */
	Type4PosVel("Type4PosVel", "", ""),
	
	/**
	 * The Type6PosVel
	 */
	Type6PosVel("Eccentricity non-singular", "L C H lambda S h", "L, C, H, lambda, S, h"),
	
	/**
	 * The Type7PosVel
	 */
	Type7PosVel("Poincare", "L X1 Y1 X2 Y2 LambdaEq", "L, X1, Y1, X2, Y2, LambdaEq"),
	
	/**
	 * The Type8PosVel
	 */
	Type8PosVel("Equinoctial", "a ex ey ix iy raan+w+M", "a (km), ex, ey, ix, iy, raan+w+M (deg)");
	
	/**
	 * Name attribute
	 */
	final String name;
	
	/**
	 * Data attribute
	 */
	final String data;
	
	/**
	 * Data attribute with unit
	 */
	final String dataWithUnit;
	
	/**
	 * Constructor with parameters
	 * @param name
	 * @param data
	 * @param dataWithUnit
	 */
	private PosVelTypes(final String name, final String data, final String dataWithUnit) {
		// The data symbols appear in the same order as the entries of dataWithUnit. Type4PosVel
		// has empty strings for both.
		this.name = name;
		this.data = data;
		this.dataWithUnit = dataWithUnit;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		// Returns the display label, for example "Keplerian". Use name() to get the constant's own
		// name, "Type2PosVel".
		return this.name;
	}

	/**
	 * @return the data
	 */
	public String getData() {
		// Six symbols separated by single spaces, except for Type4PosVel, which returns an empty
		// string.
		return this.data;
	}

	/**
	 * @return the dataWithUnit
	 */
	public String getDataWithUnit() {
		return this.dataWithUnit;
	}
}
