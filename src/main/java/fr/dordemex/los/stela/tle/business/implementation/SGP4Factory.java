package fr.dordemex.los.stela.tle.business.implementation;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.tle.business.logic.TleException;

public class SGP4Factory {

	/**
	 * Creates an SDP4 propagator for a period of 225 minutes or more, an SGP4 one otherwise.
	 *
	 * @param tleRecord
	 *        the computation data block we are working on.
	 * @return the propagator
	 * @throws TleException
	 *         if the propagator cannot be created
	 */
	public static SGP4 createSGP4(final TwoLineRecord tleRecord) throws TleException {

        // Repeats initl's mean-motion recovery without writing to the record, so the choice is
        // made before sgp4init overwrites No.
        final double ecco = tleRecord.getEcco();
        final double inclo = tleRecord.getInclo();
        final double eccsq = ecco * ecco;
        final double omeosq = 1 - eccsq;
        final double rteosq = JavaMathAdapter.sqrt(omeosq);
        final double cosio = JavaMathAdapter.cos(inclo);
        final double cosio2 = cosio * cosio;

        final double ak     = JavaMathAdapter.pow(0.07436691613317341 / tleRecord.getNo(), 2.0 / 3);
        final double d1     = 0.0008119620000000001 * (3 * cosio2 - 1) / (rteosq * omeosq);
        double del    = d1 / (ak * ak);
        final double adel   = ak * (1 - del * del - del * (1.0 / 3 + 134 * del * del / 81));
        del    = d1/ (adel * adel);
        final double n0     = tleRecord.getNo() / (1 + del);

        // 2π / n0 is the period. For example, n0 = 0.0279 gives about 225.2 and selects SDP4,
        // while n0 = 0.03 gives about 209.4 and selects SGP4.
        final double per = JavaMathAdapter.TWO_PI / n0;
        if (per >= 225.0) {
        	return new SDP4();
        }

        return new SGP4();
	}
}
