package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * Natures des orbites
 *
 */
public enum NatureTypes {

    OSCULATING("Osculating"),
    MEAN("Mean");

    /**
     * Display text only. getName gives "Osculating", whereas jibxSerialise gives "OSCULATING".
     */
    final String name;

    private NatureTypes(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Converti une nature en Chaine de caractere pour JiBx
     */
    public static String jibxSerialise(NatureTypes type) {
        String rez = null;
        // A null type throws NullPointerException at the switch. The "" branch is reached by
        // neither current constant.
        switch (type) {
            case OSCULATING:
                rez = "OSCULATING";
                break;
            case MEAN:
                rez = "MEAN";
                break;
            default:
                rez = "";
                break;
        }
        return rez;
    }

    /**
     * Converti une Chaine de caractere en nature de la classe interne
     */
    public static NatureTypes jibxDeserialise(String ntStr) {
        NatureTypes rez = null;
        // "OSCULATOR" is read as OSCULATING. Matching is case sensitive, so null, "Mean" or
        // unknown text yields null.
        if (ntStr != null) {
            if (ntStr.equals("OSCULATING") || ntStr.equals("OSCULATOR"))
            {
                rez = OSCULATING;
            } else if (ntStr.equals("MEAN")) {
                rez = MEAN;
            }
        }
        return rez;
    }
}
