package fr.dordemex.los.stela.elib.business.implementation.earthpotential;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO10;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO11;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO12;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO13;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO14;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO15;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO8;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.EarthPotentialGTO9;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * Class for determining {@code Earth Zonal Harmonics} perturbation 
 */
public class ZonalHarmonics 
{
	/**
	 * Zonal harmonics order 
	 */
	private final int order;
	
	/**
	 * Whether the degree 2 order 2 resonance term is added
	 */
	private final boolean j22Flag;
		  
	/**
	 * Zonal orders
	 */
	private static final int ORDER15 = 15;
	private static final int ORDER14 = 14;
	private static final int ORDER13 = 13;
	private static final int ORDER12 = 12;
	private static final int ORDER11 = 11;
	
	/**
	 * Time meditation attributes
	 */
	private double[] zonalTMPartialDerivatives;
	/**
	 * Stays at -1 until setTMOrder is called. Any value of 0 or below turns off the Time
	 * Meditation partials, so getZonalTMPartialDerivatives returns null until a computation runs
	 * with a positive value.
	 */
	private int tMZonalOrder = -1;
	
	
	
	/**
	 * Constructor
	 * @param zonalOrder zonal harmonics order
	 * @param j22Flag j22 flag
	 */
	public ZonalHarmonics(final int zonalOrder, final boolean j22Flag)
	{
		this.order = zonalOrder;
		this.j22Flag = j22Flag;
	}
	
	
	
	/**
	 * Method for computing Zonal harmonics perturbation
	 * about derivatives of mean parameters
	 * @param pvT8 the TYPE 8 mean parameter vector
	 * @return the derivatives of the mean parameters
	 * @throws CommonException 
	 * @throws ElibException 
	 * @throws ProcessingException 
	 */
	public double[] computePerturbation(final Type8PosVel pvT8) throws CommonException, ElibException, ProcessingException 
	{
		// Get TYPE 8 mean parameters
		final double a = pvT8.getSMA();
		final double ex = pvT8.getEX();
		final double ey = pvT8.getEY();
		final double ix = pvT8.getIX();
		final double iy = pvT8.getIY();
		
		// Compute Zonal harmonics partial derivatives 
		// about mean parameters              
		final double[] zonalPartialDerivatives = this.zonalJ2ToJ15(a, ex, ey, ix, iy);	
		// The summed zonal partials are turned into mean-parameter derivatives through the
		// Lagrange planetary equations. The degree 2 order 2 partials below go through the same
		// equations, and their derivatives are added to these.
		final double[] dZonal = LagrangeEq.getType8PlanEq(pvT8, zonalPartialDerivatives);

		// Earth resonant harmonic of degree 2, order 2
		if (this.order >= 2 && this.j22Flag) 
		{
		    // Only applied when degree 2 is included, so with an order below 2 the flag has no
		    // effect. The Lagrange equations read derParUdeg22 at indexes 0 to 5.
		    final double[] derParUdeg22 = EarthPotentialGTO.derParUdeg22(a, ex, ey, ix, iy);
		    final double[] dDeg22 = LagrangeEq.getType8PlanEq(pvT8, derParUdeg22);
		    for (int i = 0; i < dZonal.length; i++)
		    {
		    	dZonal[i] += dDeg22[i];
		    }
		}
		
		return dZonal;
	}
  
	  
	/**
	 * Computation Zonal Harmonics effects : sum from order 2 to order 15
	 * @param a the semi-major axis
	 * @param ex the x component of the eccentricity vector
	 * @param ey the y component of the eccentricity vector
	 * @param ix the x component of the inclination vector
	 * @param iy the y component of the inclination vector
	 * @return zonalPartialDerivatives
	 * @throws ElibException 
	 * @throws ProcessingException 
	 * @throws CommonException 
	 */
	  private double[] zonalJ2ToJ15(final double a, final double ex, final double ey, final double ix,
	      final double iy) throws ElibException, ProcessingException, CommonException 
	  {

	    // Earth potential terms
	    double[] d2Grav = new double[6];
	    // Each degree starts as six zeros, so degrees above the requested order add nothing to the
	    // final sum. For order 4, d5Grav to d15Grav stay zero and the result is d2 + d3 + d4. An
	    // order below 2 gives all-zero partials.
	    double[] d3Grav = new double[6];
	    double[] d4Grav = new double[6];
	    double[] d5Grav = new double[6];
	    double[] d6Grav = new double[6];
	    double[] d7Grav = new double[6];
	    double[] d8Grav = new double[6];
	    double[] d9Grav = new double[6];
	    double[] d10Grav = new double[6];
	    double[] d11Grav = new double[6];
	    double[] d12Grav = new double[6];
	    double[] d13Grav = new double[6];
	    double[] d14Grav = new double[6];
	    double[] d15Grav = new double[6];
	    
	    // The tests are cumulative: order n computes every degree from 2 to n.
	    if (this.order >= 2) 
	    {
	      d2Grav = EarthPotentialGTO.derParUdeg2(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 3) 
	    {
	      d3Grav = EarthPotentialGTO.derParUdeg3(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 4) 
	    {
	      d4Grav = EarthPotentialGTO.derParUdeg4(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 5) 
	    {
	      d5Grav = EarthPotentialGTO.derParUdeg5(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 6) 
	    {
	      d6Grav = EarthPotentialGTO.derParUdeg6(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 7) 
	    {
	      d7Grav = EarthPotentialGTO.derParUdeg7(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 8) 
	    {
	      d8Grav = EarthPotentialGTO8.derParUdeg8(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 9) 
	    {
	      d9Grav = EarthPotentialGTO9.derParUdeg9(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 10) 
	    {
	      d10Grav = EarthPotentialGTO10.derParUdeg10(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 11) 
	    {
	      d11Grav = EarthPotentialGTO11.derParUdeg11(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 12) 
	    {
	      d12Grav = EarthPotentialGTO12.derParUdeg12(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 13) 
	    {
	      d13Grav = EarthPotentialGTO13.derParUdeg13(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 14) 
	    {
	      d14Grav = EarthPotentialGTO14.derParUdeg14(a, ex, ey, ix, iy);
	    }
	    if (this.order >= 15) 
	    {
	      d15Grav = EarthPotentialGTO15.derParUdeg15(a, ex, ey, ix, iy);
	    }
	    
	    // Prepare partial derivatives for Time Meditation
	    if (this.tMZonalOrder > 0) 
	    {
	      // Compute only required partial derivatives for Time Meditation
	      this.prepareZonalPartialDerivatives(d2Grav, d3Grav, d4Grav, d5Grav, d6Grav, d7Grav);
	    }

	    // Sum of requested degrees gravity terms
	    // Prepare partial derivatives for integration
	    final double[] zonalPartialDerivatives = new double[6];
	    for (int i = 0; i < zonalPartialDerivatives.length; i++) 
	    {  
	      zonalPartialDerivatives[i] = d2Grav[i] + d3Grav[i] + d4Grav[i] + d5Grav[i] + d6Grav[i] + d7Grav[i] + d8Grav[i] + d9Grav[i] + d10Grav[i] + d11Grav[i] + d12Grav[i] + d13Grav[i] + d14Grav[i] + d15Grav[i];
	    }
	    
	    return zonalPartialDerivatives;      	
	    
	  }
	  
	
	/**
	  * To set the Zonal partial derivatives to be used for Time Meditation
	  * @param d2Grav degree 2 partial derivatives
	  * @param d3Grav degree 3 partial derivatives
	  * @param d4Grav degree 4 partial derivatives
	  * @param d5Grav degree 5 partial derivatives
	  * @param d6Grav degree 6 partial derivatives
	  * @param d7Grav degree 7 partial derivatives
	  * @throws ElibException 
	  * @throws ProcessingException 
	  */
	  private void prepareZonalPartialDerivatives(final double[] d2Grav, final double[] d3Grav, final double[] d4Grav,
	      final double[] d5Grav, final double[] d6Grav, final double[] d7Grav) throws ElibException, ProcessingException 
	  {
		  // Sums degrees 2 up to min(order, tMZonalOrder), capped at degree 7. For example, order
		  // 10 with tMZonalOrder 5 stores d2 + d3 + d4 + d5. Degrees above the zonal order are
		  // still zeros here, so they add nothing.
		  double[] res = new double[6];
	    // Compute order to min(degre, TMZonalOrder)
		  
	    final int minOrder = JavaMathAdapter.min(this.order, this.tMZonalOrder);

	    switch (minOrder) 
	    {
	      case 1:
	        break;
	      case 2:
	    	  // Cloned so the stored array is not the same object as d2Grav.
	    	  res = d2Grav.clone();
	        break;
	      case 3:
	    	  res = MathAdapter.vectorAdd(d2Grav, d3Grav);
	        break;
	      case 4:
	    	  res = MathAdapter.vectorAdd(MathAdapter.vectorAdd(d2Grav, d3Grav), d4Grav);
	        break;
	      case 5:
	    	  res = MathAdapter.vectorAdd(MathAdapter.vectorAdd(MathAdapter.vectorAdd(d2Grav, d3Grav), d4Grav),
	            d5Grav);
	        break;
	      case 6:
	    	  res = MathAdapter.vectorAdd(
	            MathAdapter.vectorAdd(MathAdapter.vectorAdd(MathAdapter.vectorAdd(d2Grav, d3Grav), d4Grav),
	                d5Grav), d6Grav);
	        break;
	      case 7:
	    	  res = MathAdapter.vectorAdd(MathAdapter.vectorAdd(
	            MathAdapter.vectorAdd(MathAdapter.vectorAdd(MathAdapter.vectorAdd(d2Grav, d3Grav), d4Grav),
	                d5Grav), d6Grav), d7Grav);
	        break;
	      // Any minOrder above 7 lands here and is treated as 7.
	      default:
	    	  res = MathAdapter.vectorAdd(MathAdapter
	            .vectorAdd(MathAdapter.vectorAdd(MathAdapter.vectorAdd(MathAdapter.vectorAdd(d2Grav, d3Grav), d4Grav),
	                d5Grav), d6Grav), d7Grav);
	        break;
	 	
	    }
	    // Replaced on every computation with a positive Time Meditation order, so the getter
	    // reflects the latest such call.
	    this.zonalTMPartialDerivatives = res;
	  }
	
	
	//-----------------
	// Getter/Setter
	//-----------------

	  
	/**
	 * get Zonal order
	 * @return harmonicOrder
	 */
	public int getZonalOrder()
	{
		return this.order;
	}

	
	/**
	 * Getter for the attribute zonalTMPartialDerivatives.
	 * @return the zonalTMPartialDerivatives
	 */
	public double[] getZonalTMPartialDerivatives() 
	{
		// Returns the stored array itself, not a copy. It is null until a computation has run with
		// a positive Time Meditation order.
		return this.zonalTMPartialDerivatives;
	}

	/**
	 * Setter for the attribute tMZonalOrder.
	 * @param newTMZonalOrder the tMZonalOrder to set
	 */
	public void setTMOrder(int newTMZonalOrder) 
	{
		// Takes effect on the next computePerturbation. Setting 0 or less stops further updates
		// but leaves the last stored partials in place.
		this.tMZonalOrder = newTMZonalOrder;
	}
	
}
