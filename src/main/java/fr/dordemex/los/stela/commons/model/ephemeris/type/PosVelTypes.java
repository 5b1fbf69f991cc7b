/*
 * Lists the position-velocity element types, each with a display label, its six parameter symbols
 * separated by spaces, and the same parameters with units. Type4PosVel uses its own constant name
 * as label and has empty parameter strings, and there is no Type5PosVel constant.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

public enum PosVelTypes {

    Type0PosVel("Perigee/Apogee", "Zp Za i raan w M", "Zp (km), Za (km), i (deg), raan (deg), w (deg), M (deg)"),
    Type1PosVel("Cartesian", "x y z Vx Vy Vz", "x (km), y (km), z (km), Vx (km.s^-1), Vy (km.s^-1), Vz (km.s^-1)"),
    Type2PosVel("Keplerian", "a e i raan w M", "a (km), e, i (deg), raan (deg), w (deg), M (deg)"),
    Type3PosVel("Circular adapted", "a C i raan S lambda", "a (km), C, i (deg), raan (deg), S, lambda (deg)"),
    Type4PosVel("Type4PosVel", "", ""),
    Type6PosVel("Eccentricity non-singular", "L C H lambda S h", "L, C, H, lambda, S, h"),
    Type7PosVel("Poincare", "L X1 Y1 X2 Y2 LambdaEq", "L, X1, Y1, X2, Y2, LambdaEq"),
    Type8PosVel("Equinoctial", "a ex ey ix iy raan+w+M", "a (km), ex, ey, ix, iy, raan+w+M (deg)");

    /**
     * The field called name holds the display label and is separate from Enum.name(), so
     * Type1PosVel.name() still gives Type1PosVel while getName() gives Cartesian.
     */
    private PosVelTypes(String name, String data, String dataWithUnit) {
        this.name = name;
        this.data = data;
        this.dataWithUnit = dataWithUnit;
    }

    final String name;

    final String data;

    final String dataWithUnit;

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getDataWithUnit() {
        return dataWithUnit;
    }

}
