/*
 * Lists the possible LOS status outcomes of a simulation, each with a numeric code and a display
 * text. The numeric code, written as a decimal string, is the form stored in XML. jibxSerialise
 * and jibxDeserialise convert between that string and the constant.
 */
package fr.dordemex.los.stela.elib.business.framework.simulation;

/**
 * Enumeration for the simulation LOS status
 */
public enum LOSStatus {
    /**
     * Codes are 0 to 3 plus 99. NotReliable deliberately breaks the sequence, so the codes are not
     * ordinals.
     */
    NotCompliant(0, "Not compliant"), Compliant(1, "Compliant"),
    NotComputable(2, "Not computable"), NotApplicable(3, "Not applicable"),
    NotReliable(99, "Not reliable");
    
    private int st;
    private String text;
    
    private LOSStatus(int number, String text) {
	st = number;
	this.text = text;
    }
    
    public int getST() {
        return st;
    }
    
    public String getText() {
        return text;
    }
    
    
    /**
     * Emits the code as a string; for example, NotReliable gives "99". A null argument makes the
     * switch throw NullPointerException.
     */
    public static String jibxSerialise(LOSStatus nt) {
	String rez = null;
	switch (nt) {
	case Compliant:	rez = String.valueOf(Compliant.st);
		break;
	case NotComputable: rez = String.valueOf(NotComputable.st);
		break;
	case NotApplicable: rez = String.valueOf(NotApplicable.st);
		break;
	case NotReliable: rez = String.valueOf(NotReliable.st);
		break;
	case NotCompliant: rez = String.valueOf(NotCompliant.st);
		break;
	// Not reachable with the five constants shown, each of which has its own case.
	default: rez = null;
	}
	return rez;
    }
    
    /**
     * Exact string comparison on the code. For example, "3" gives NotApplicable, while "03", " 3",
     * unknown codes and null all give null.
     */
    public static LOSStatus jibxDeserialise(String ntStr) {
	LOSStatus rez = null;
	if (ntStr != null) {
	    if (ntStr.equals(String.valueOf(Compliant.st))) {
		rez = LOSStatus.Compliant;
	    } else if (ntStr.equals(String.valueOf(NotComputable.st))) {
		rez = LOSStatus.NotComputable;
	    } else if (ntStr.equals(String.valueOf(NotApplicable.st))) {
		rez = LOSStatus.NotApplicable;
	    } else if (ntStr.equals(String.valueOf(NotReliable.st))) {
		rez = LOSStatus.NotReliable;
	    } else if (ntStr.equals(String.valueOf(NotCompliant.st))) {
		rez = LOSStatus.NotCompliant;
	    } else {
		rez = null;
	    }
	}
	return rez;
    }

}
