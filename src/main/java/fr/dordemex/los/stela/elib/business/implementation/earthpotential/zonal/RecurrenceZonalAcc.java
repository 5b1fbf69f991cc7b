package fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;

/**
 * Earth zonal harmonics J2..Jn, averaged over the mean anomaly, plus the secular J2 squared term: rates
 * of the mean equinoctial elements. The Legendre polynomials come from a recurrence over the degree (Bonnet's formula).
 */
public class RecurrenceZonalAcc extends ZonalAcc {

    /**
     * Partial sum of the zonal dU/dE for the transition matrix (null until computed).
     */
    private double[] zonalTMPartialDerivatives;

    /**
     * Transition matrix zonal order (0 or less: no partial sum).
     */
    private int tMZonalOrder = -1;

    /**
     * Constructor
     * 
     * @param order
     *            zonal harmonics order
     * @param j22Flag
     *            true to add the secular J2 squared term
     */
    public RecurrenceZonalAcc(final int order, final boolean j22Flag) {
        super(order, j22Flag);
    }

    @Override
    public double[] computePerturbation(final Type8PosVel pv, final StelaDate date,
            final ShortPeriodsSettings shortPeriodsSettings) throws CommonException {
        final double[][] res = ZonalSecDerivatives.perturbation(pv, order, j22Flag, tMZonalOrder, true);
        if (tMZonalOrder > 0) {
            zonalTMPartialDerivatives = res[1];
        }
        return res[0];
    }

    @Override
    public int getZonalOrder() {
        return order;
    }

    @Override
    public void setTMOrder(final int newOrder) {
        tMZonalOrder = newOrder;
    }

    @Override
    public double[] getZonalTMPartialDerivatives() {
        return zonalTMPartialDerivatives;
    }
}
