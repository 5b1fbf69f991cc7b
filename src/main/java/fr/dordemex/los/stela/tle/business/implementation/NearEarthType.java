package fr.dordemex.los.stela.tle.business.implementation;

/**
 * Near-earth values of a TLE record, set by SGP4 initialisation and read by its propagation.
 * All values start at zero. t is the time since epoch in minutes; nothing sets it, so the state is
 * the one at the TLE epoch. isimp is 1 when the simplified drag model is used.
 */
public class NearEarthType {

    /** NearEarth term argpdot. */
    private double argpdot;
    /** NearEarth term aycof. */
    private double aycof;
    /** NearEarth term cc1. */
    private double cc1;
    /** NearEarth term cc4. */
    private double cc4;
    /** NearEarth term cc5. */
    private double cc5;
    /** NearEarth term con41. */
    private double con41;
    /** NearEarth term d2. */
    private double d2;
    /** NearEarth term d3. */
    private double d3;
    /** NearEarth term d4. */
    private double d4;
    /** NearEarth term delmo. */
    private double delmo;
    /** NearEarth term eta. */
    private double eta;
    /** NearEarth term isimp. */
    private int isimp;
    /** NearEarth term mdot. */
    private double mdot;
    /** NearEarth term omegacf. */
    private double omegacf;
    /** NearEarth term omegadot. */
    private double omegadot;
    /** NearEarth term omgcof. */
    private double omgcof;
    /** NearEarth term sinmao. */
    private double sinmao;
    /** NearEarth term t. */
    private double t;
    /** NearEarth term t2cof. */
    private double t2cof;
    /** NearEarth term t3cof. */
    private double t3cof;
    /** NearEarth term t4cof. */
    private double t4cof;
    /** NearEarth term t5cof. */
    private double t5cof;
    /** NearEarth term x1mth2. */
    private double x1mth2;
    /** NearEarth term x7thm1. */
    private double x7thm1;
    /** NearEarth term xlcof. */
    private double xlcof;
    /** NearEarth term xmcof. */
    private double xmcof;

    public double getArgpdot() { return argpdot; }
    public void setArgpdot(final double value) { argpdot = value; }
    public double getAycof() { return aycof; }
    public void setAycof(final double value) { aycof = value; }
    public double getCc1() { return cc1; }
    public void setCc1(final double value) { cc1 = value; }
    public double getCc4() { return cc4; }
    public void setCc4(final double value) { cc4 = value; }
    public double getCc5() { return cc5; }
    public void setCc5(final double value) { cc5 = value; }
    public double getCon41() { return con41; }
    public void setCon41(final double value) { con41 = value; }
    public double getD2() { return d2; }
    public void setD2(final double value) { d2 = value; }
    public double getD3() { return d3; }
    public void setD3(final double value) { d3 = value; }
    public double getD4() { return d4; }
    public void setD4(final double value) { d4 = value; }
    public double getDelmo() { return delmo; }
    public void setDelmo(final double value) { delmo = value; }
    public double getEta() { return eta; }
    public void setEta(final double value) { eta = value; }
    public int getIsimp() { return isimp; }
    public void setIsimp(final int value) { isimp = value; }
    public double getMdot() { return mdot; }
    public void setMdot(final double value) { mdot = value; }
    public double getOmegacf() { return omegacf; }
    public void setOmegacf(final double value) { omegacf = value; }
    public double getOmegadot() { return omegadot; }
    public void setOmegadot(final double value) { omegadot = value; }
    public double getOmgcof() { return omgcof; }
    public void setOmgcof(final double value) { omgcof = value; }
    public double getSinmao() { return sinmao; }
    public void setSinmao(final double value) { sinmao = value; }
    public double getT() { return t; }
    public double getT2cof() { return t2cof; }
    public void setT2cof(final double value) { t2cof = value; }
    public double getT3cof() { return t3cof; }
    public void setT3cof(final double value) { t3cof = value; }
    public double getT4cof() { return t4cof; }
    public void setT4cof(final double value) { t4cof = value; }
    public double getT5cof() { return t5cof; }
    public void setT5cof(final double value) { t5cof = value; }
    public double getX1mth2() { return x1mth2; }
    public void setX1mth2(final double value) { x1mth2 = value; }
    public double getX7thm1() { return x7thm1; }
    public void setX7thm1(final double value) { x7thm1 = value; }
    public double getXlcof() { return xlcof; }
    public void setXlcof(final double value) { xlcof = value; }
    public double getXmcof() { return xmcof; }
    public void setXmcof(final double value) { xmcof = value; }
}
