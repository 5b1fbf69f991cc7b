package fr.dordemex.los.stela.commons.model;

/**
 * Mutable settings for short-period terms: a zonal switch with its order, separate Sun and Moon
 * switches, and drag and solar radiation pressure switches with their Fourier series orders.
 */
public class ShortPeriodsSettings {
	private boolean zonalSwitch;
	private int zonalOrder;
	private boolean sunSwitch;
	private boolean moonSwitch;
	private boolean dragSwitch;
	private int dragOrderFS;
	private boolean srpSwitch;
	private int srpOrderFS;
	
	/** Creates a new default ShortPeriodsSettings instance */
	public ShortPeriodsSettings() {
		// The defaults are copied as primitives, so a later change of these DefaultValues fields
		// does not reach an instance already built.
		this.zonalSwitch = DefaultValues.GTO_ZONAL_SW;
		this.zonalOrder = DefaultValues.GTO_ZONAL_ORDER;
		this.sunSwitch = DefaultValues.SUN_SW;
		this.moonSwitch = DefaultValues.MOON_SW;
		this.dragOrderFS = AdvancedParameters.SP_DRAG_ORDER_FS;
		this.srpOrderFS = AdvancedParameters.SP_SRP_ORDER_FS;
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
		this.dragOrderFS = AdvancedParameters.SP_DRAG_ORDER_FS;
		this.srpOrderFS = AdvancedParameters.SP_SRP_ORDER_FS;
	}

	/** Creates a new ShortPeriodsSettings instance
	 * @param zonalSwitch the zonal switch
	 * @param zonalOrder the zonal order
	 * @param sunSwitch the switch to activate or not the effects of the Sun
	 * @param moonSwitch the switch to activate or not the effects of the Moon
	 * @param dragSwitch the switch to activate or not the effects of the atmospheric drag
	 * @param dragOrderFS the order of the drag Fourier series
	 * @param srpSwitch the switch to activate or not the effects of the solar radiation pressure
	 * @param srpOrderFS the order of the solar radiation pressure Fourier series
	 * */
	public ShortPeriodsSettings(final boolean zonalSwitch, final int zonalOrder,
	        final boolean sunSwitch, final boolean moonSwitch, final boolean dragSwitch,
	        final int dragOrderFS, final boolean srpSwitch, final int srpOrderFS) {
		this(zonalSwitch, zonalOrder, sunSwitch, moonSwitch);
		this.dragSwitch = dragSwitch;
		this.dragOrderFS = dragOrderFS;
		this.srpSwitch = srpSwitch;
		this.srpOrderFS = srpOrderFS;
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

	/** @return the dragSwitch */
	public boolean isDragSwitch() {
		return this.dragSwitch;
	}

	/** @param dragSwitch the dragSwitch to set */
	public void setDragSwitch(final boolean dragSwitch) {
		this.dragSwitch = dragSwitch;
	}

	/** @return the order of the drag Fourier series */
	public int getDragOrderFS() {
		return this.dragOrderFS;
	}

	/** @param dragOrderFS the order of the drag Fourier series to set */
	public void setDragOrderFS(final int dragOrderFS) {
		this.dragOrderFS = dragOrderFS;
	}

	/** @return the srpSwitch */
	public boolean isSrpSwitch() {
		return this.srpSwitch;
	}

	/** @param srpSwitch the srpSwitch to set */
	public void setSrpSwitch(final boolean srpSwitch) {
		this.srpSwitch = srpSwitch;
	}

	/** @return the order of the solar radiation pressure Fourier series */
	public int getSrpOrderFS() {
		return this.srpOrderFS;
	}

	/** @param srpOrderFS the order of the solar radiation pressure Fourier series to set */
	public void setSrpOrderFS(final int srpOrderFS) {
		this.srpOrderFS = srpOrderFS;
	}
}
