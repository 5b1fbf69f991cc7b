package fr.dordemex.los.stela.commons.model.atmosmodel;

/**
 * Output of an atmospheric model computation
 */
public class AtmosOutput {

	/** density */
	private final double density;

	/** molar mass */
	private final double molarMass;

	/** temperature */
	private final double temperature;

	/**
	 * Constructor
	 * 
	 * @param density
	 * @param molarMass
	 * @param temperature
	 */
	public AtmosOutput(final double density, final double molarMass, final double temperature) {
		// All three values are final and stored as given, with no sign or range check.
		super();
		this.density = density;
		this.molarMass = molarMass;
		this.temperature = temperature;
	}

	/**
	 * @return the density
	 */
	public double getDensity() {
		return this.density;
	}

	/**
	 * @return the molar mass
	 */
	public double getMolarMass() {
		return this.molarMass;
	}

	/**
	 * @return the temperature
	 */
	public double getTemperature() {
		return this.temperature;
	}

}
