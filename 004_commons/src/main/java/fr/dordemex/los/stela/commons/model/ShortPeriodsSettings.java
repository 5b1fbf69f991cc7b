package fr.dordemex.los.stela.commons.model;

/**
 * Mutable settings for short-period terms: a zonal switch with its order, and separate Sun and
 * Moon switches.
 */
public class ShortPeriodsSettings {
	private boolean zonalSwitch;
	private int zonalOrder;
	private boolean sunSwitch;
	private boolean moonSwitch;
	
	/** Creates a new default ShortPeriodsSettings instance */
	public ShortPeriodsSettings() {
		// The defaults are copied as primitives, so a later change of these DefaultValues fields
		// does not reach an instance already built.
		this.zonalSwitch = DefaultValues.GTO_ZONAL_SW;
		this.zonalOrder = DefaultValues.GTO_ZONAL_ORDER;
		this.sunSwitch = DefaultValues.SUN_SW;
		this.moonSwitch = DefaultValues.MOON_SW;
	}
	
	/** Creates a new ShortPeriodsSettings instance
	 * @param zonalSwitch the zonal switch
	 * @param zonalOrder the zonal order
	 * @param sunSwitch the switch to activate or not the effects of the Sun
	 * @param moonSwitch the switch to activate or not the effects of the Moon
	 * */
	public ShortPeriodsSettings(final boolean zonalSwitch, final int zonalOrder,
	        final boolean sunSwitch, final boolean moonSwitch) {
		this.zonalSwitch = zonalSwitch;
		// The zonal order is stored as given, with no range check and whether or not the zonal
		// switch is on.
		this.zonalOrder = zonalOrder;
		this.sunSwitch = sunSwitch;
		this.moonSwitch = moonSwitch;
	}
	
	/** @return the moonSwitch */
	public boolean getMoonSwitch() {
		return this.moonSwitch;
	}

	/** @param moonSwitch the moonSwitch to set */
	public void setMoonSwitch(final boolean moonSwitch) {
		this.moonSwitch = moonSwitch;
	}

	/** @return the sunSwitch */
	public boolean getSunSwitch() {
		return this.sunSwitch;
	}

	/** @param sunSwitch the sunSwitch to set */
	public void setSunSwitch(final boolean sunSwitch) {
		this.sunSwitch = sunSwitch;
	}

	/** @return the zonalOrder */
	public int getZonalOrder() {
		return this.zonalOrder;
	}

	/** @param zonalOrder the zonalOrder to set */
	public void setZonalOrder(final int zonalOrder) {
		this.zonalOrder = zonalOrder;
	}

	/** @return the zonalSwitch */
	public boolean getZonalSwitch() {
		return this.zonalSwitch;
	}

	/** @param zonalSwitch the zonalSwitch to set */
	public void setZonalSwitch(final boolean zonalSwitch) {
		this.zonalSwitch = zonalSwitch;
	}
}
