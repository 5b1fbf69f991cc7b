package fr.dordemex.los.stela.slib.model.object.shape;

/**
 * Enumeration of all possible shape.
 * 
 */
public enum TypeShape {

    /**
     * toString gives these labels, which differ from the constant names for TriangleCoord,
     * TruncatedCone and HollowedTruncatedCone.
     */
    Sphere("Sphere"), Rectangle("Rectangle"), Cuboid("Cuboid"), Triangle("Triangle"), TriangleCoord("Triangle (coord)"),
        TruncatedCone("Truncated cone"), HollowedTruncatedCone("Hollowed truncated cone");

    private final String str;

    TypeShape(final String str) {
        this.str = str;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        return str;
    }
}
