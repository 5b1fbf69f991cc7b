package fr.dordemex.los.stela.tle.business.implementation;

/**
 * Deep-space values of a TLE record, set by SDP4 initialisation (luni-solar and
 * resonance terms) and read by its propagation. All values start at zero; irez is 0 (no resonance),
 * 1 (one-day resonance) or 2 (half-day resonance).
 */
public class DeepSpaceType {

    /** DeepSpace term atime. */
    private double atime;
    /** DeepSpace term d2201. */
    private double d2201;
    /** DeepSpace term d2211. */
    private double d2211;
    /** DeepSpace term d3210. */
    private double d3210;
    /** DeepSpace term d3222. */
    private double d3222;
    /** DeepSpace term d4410. */
    private double d4410;
    /** DeepSpace term d4422. */
    private double d4422;
    /** DeepSpace term d5220. */
    private double d5220;
    /** DeepSpace term d5232. */
    private double d5232;
    /** DeepSpace term d5421. */
    private double d5421;
    /** DeepSpace term d5433. */
    private double d5433;
    /** DeepSpace term dedt. */
    private double dedt;
    /** DeepSpace term del1. */
    private double del1;
    /** DeepSpace term del2. */
    private double del2;
    /** DeepSpace term del3. */
    private double del3;
    /** DeepSpace term didt. */
    private double didt;
    /** DeepSpace term dmdt. */
    private double dmdt;
    /** DeepSpace term dnodt. */
    private double dnodt;
    /** DeepSpace term domdt. */
    private double domdt;
    /** DeepSpace term e3. */
    private double e3;
    /** DeepSpace term ee2. */
    private double ee2;
    /** DeepSpace term gsto. */
    private double gsto;
    /** DeepSpace term irez. */
    private int irez;
    /** DeepSpace term peo. */
    private double peo;
    /** DeepSpace term pgho. */
    private double pgho;
    /** DeepSpace term pho. */
    private double pho;
    /** DeepSpace term pinco. */
    private double pinco;
    /** DeepSpace term plo. */
    private double plo;
    /** DeepSpace term se2. */
    private double se2;
    /** DeepSpace term se3. */
    private double se3;
    /** DeepSpace term sgh2. */
    private double sgh2;
    /** DeepSpace term sgh3. */
    private double sgh3;
    /** DeepSpace term sgh4. */
    private double sgh4;
    /** DeepSpace term sh2. */
    private double sh2;
    /** DeepSpace term sh3. */
    private double sh3;
    /** DeepSpace term si2. */
    private double si2;
    /** DeepSpace term si3. */
    private double si3;
    /** DeepSpace term sl2. */
    private double sl2;
    /** DeepSpace term sl3. */
    private double sl3;
    /** DeepSpace term sl4. */
    private double sl4;
    /** DeepSpace term xfact. */
    private double xfact;
    /** DeepSpace term xgh2. */
    private double xgh2;
    /** DeepSpace term xgh3. */
    private double xgh3;
    /** DeepSpace term xgh4. */
    private double xgh4;
    /** DeepSpace term xh2. */
    private double xh2;
    /** DeepSpace term xh3. */
    private double xh3;
    /** DeepSpace term xi2. */
    private double xi2;
    /** DeepSpace term xi3. */
    private double xi3;
    /** DeepSpace term xl2. */
    private double xl2;
    /** DeepSpace term xl3. */
    private double xl3;
    /** DeepSpace term xl4. */
    private double xl4;
    /** DeepSpace term xlamo. */
    private double xlamo;
    /** DeepSpace term xli. */
    private double xli;
    /** DeepSpace term xni. */
    private double xni;
    /** DeepSpace term zmol. */
    private double zmol;
    /** DeepSpace term zmos. */
    private double zmos;

    public double getAtime() { return atime; }
    public void setAtime(final double value) { atime = value; }
    public double getD2201() { return d2201; }
    public void setD2201(final double value) { d2201 = value; }
    public double getD2211() { return d2211; }
    public void setD2211(final double value) { d2211 = value; }
    public double getD3210() { return d3210; }
    public void setD3210(final double value) { d3210 = value; }
    public double getD3222() { return d3222; }
    public void setD3222(final double value) { d3222 = value; }
    public double getD4410() { return d4410; }
    public void setD4410(final double value) { d4410 = value; }
    public double getD4422() { return d4422; }
    public void setD4422(final double value) { d4422 = value; }
    public double getD5220() { return d5220; }
    public void setD5220(final double value) { d5220 = value; }
    public double getD5232() { return d5232; }
    public void setD5232(final double value) { d5232 = value; }
    public double getD5421() { return d5421; }
    public void setD5421(final double value) { d5421 = value; }
    public double getD5433() { return d5433; }
    public void setD5433(final double value) { d5433 = value; }
    public double getDedt() { return dedt; }
    public void setDedt(final double value) { dedt = value; }
    public double getDel1() { return del1; }
    public void setDel1(final double value) { del1 = value; }
    public double getDel2() { return del2; }
    public void setDel2(final double value) { del2 = value; }
    public double getDel3() { return del3; }
    public void setDel3(final double value) { del3 = value; }
    public double getDidt() { return didt; }
    public void setDidt(final double value) { didt = value; }
    public double getDmdt() { return dmdt; }
    public void setDmdt(final double value) { dmdt = value; }
    public double getDnodt() { return dnodt; }
    public void setDnodt(final double value) { dnodt = value; }
    public double getDomdt() { return domdt; }
    public void setDomdt(final double value) { domdt = value; }
    public double getE3() { return e3; }
    public void setE3(final double value) { e3 = value; }
    public double getEe2() { return ee2; }
    public void setEe2(final double value) { ee2 = value; }
    public double getGsto() { return gsto; }
    public void setGsto(final double value) { gsto = value; }
    public int getIrez() { return irez; }
    public void setIrez(final int value) { irez = value; }
    public double getPeo() { return peo; }
    public void setPeo(final double value) { peo = value; }
    public double getPgho() { return pgho; }
    public void setPgho(final double value) { pgho = value; }
    public double getPho() { return pho; }
    public void setPho(final double value) { pho = value; }
    public double getPinco() { return pinco; }
    public void setPinco(final double value) { pinco = value; }
    public double getPlo() { return plo; }
    public void setPlo(final double value) { plo = value; }
    public double getSe2() { return se2; }
    public void setSe2(final double value) { se2 = value; }
    public double getSe3() { return se3; }
    public void setSe3(final double value) { se3 = value; }
    public double getSgh2() { return sgh2; }
    public void setSgh2(final double value) { sgh2 = value; }
    public double getSgh3() { return sgh3; }
    public void setSgh3(final double value) { sgh3 = value; }
    public double getSgh4() { return sgh4; }
    public void setSgh4(final double value) { sgh4 = value; }
    public double getSh2() { return sh2; }
    public void setSh2(final double value) { sh2 = value; }
    public double getSh3() { return sh3; }
    public void setSh3(final double value) { sh3 = value; }
    public double getSi2() { return si2; }
    public void setSi2(final double value) { si2 = value; }
    public double getSi3() { return si3; }
    public void setSi3(final double value) { si3 = value; }
    public double getSl2() { return sl2; }
    public void setSl2(final double value) { sl2 = value; }
    public double getSl3() { return sl3; }
    public void setSl3(final double value) { sl3 = value; }
    public double getSl4() { return sl4; }
    public void setSl4(final double value) { sl4 = value; }
    public double getXfact() { return xfact; }
    public void setXfact(final double value) { xfact = value; }
    public double getXgh2() { return xgh2; }
    public void setXgh2(final double value) { xgh2 = value; }
    public double getXgh3() { return xgh3; }
    public void setXgh3(final double value) { xgh3 = value; }
    public double getXgh4() { return xgh4; }
    public void setXgh4(final double value) { xgh4 = value; }
    public double getXh2() { return xh2; }
    public void setXh2(final double value) { xh2 = value; }
    public double getXh3() { return xh3; }
    public void setXh3(final double value) { xh3 = value; }
    public double getXi2() { return xi2; }
    public void setXi2(final double value) { xi2 = value; }
    public double getXi3() { return xi3; }
    public void setXi3(final double value) { xi3 = value; }
    public double getXl2() { return xl2; }
    public void setXl2(final double value) { xl2 = value; }
    public double getXl3() { return xl3; }
    public void setXl3(final double value) { xl3 = value; }
    public double getXl4() { return xl4; }
    public void setXl4(final double value) { xl4 = value; }
    public double getXlamo() { return xlamo; }
    public void setXlamo(final double value) { xlamo = value; }
    public double getXli() { return xli; }
    public void setXli(final double value) { xli = value; }
    public double getXni() { return xni; }
    public void setXni(final double value) { xni = value; }
    public double getZmol() { return zmol; }
    public void setZmol(final double value) { zmol = value; }
    public double getZmos() { return zmos; }
    public void setZmos(final double value) { zmos = value; }
}
