package fr.dordemex.los.stela.commons.logic.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.model.Prop;

/**
 * CNES julian days, julian dates and the text forms of the dates.
 */
public class StelaDateTest {

    @BeforeClass
    public static void setUpClass() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void convertsBetweenTextAndDayCounts() {
        final StelaDate j2000 = StelaDate.jibxDeserialize("2000-01-01T12:00:00.000");
        assertEquals(18262.5, j2000.getCnesJulianDate(), 0.);
        assertEquals(2451545.0, j2000.getJulianDate(), 0.);
        assertEquals(51544.5, j2000.getModifiedJulianDate(), 0.);
        assertEquals(2000, j2000.getYear());
        assertEquals(12, j2000.getHourOfDay());

        // 2013-08-01 is the first day of the shipped solar activity file (day 23223)
        final StelaDate date = new StelaDate(23223.75);
        assertEquals("2013-08-01T18:00:00.000", StelaDate.jibxSerialize(date));
        assertEquals(date.getCnesJulianDate(), StelaDate.jibxDeserialize(StelaDate.jibxSerialize(date))
                .getCnesJulianDate(), 0.);
    }

    @Test
    public void parsesTheShortFormsAndRejectsOtherText() {
        assertEquals(DateTime.parseDate("2013-08-01T18:00:00.000", DateTimePattern.DATETIME),
                DateTime.parseDate("2013-08-01T18:00:00.0"));
        assertNull(DateTime.parseDate("yesterday"));
    }
}
