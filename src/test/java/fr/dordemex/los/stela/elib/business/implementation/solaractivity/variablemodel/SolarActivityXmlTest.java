/*
 * Round-trips a dispersed variable activity and an LOS activity through XML by calling the
 * generated marshal, newinstance and unmarshal methods directly, with no binding factory. Both
 * objects are written as children a and b of one root, and the text is checked for the dispersed
 * coefficients. The text is then parsed back in the same order and compared with the originals.
 * Reading needs the context moved past each start tag before the generated reader is called,
 * mirroring the tags written on output.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.junit.Test;

/**
 * The 3.0.0 element content of the dispersed and LOS activities, written and read back.
 */
public class SolarActivityXmlTest {

    @Test
    public void dispersedAndLosActivitiesRoundTrip() throws Exception {
        Prop.defineROOT("data" + File.separator + "stela" + File.separator);
        final StringWriter out = new StringWriter();
        // The third array lists the namespace URIs. Index 0 is the empty namespace, which every
        // startTag(0, ...) below uses.
        final MarshallingContext mctx = new MarshallingContext(new String[0], new String[0], new String[] {"", "http://www.w3.org/XML/1998/namespace" },
                null);
        mctx.setOutput(out);
        mctx.startTag(0, "activities");
        mctx.startTag(0, "a");
        // The constructor takes the ap coefficient first and the flux coefficient second. The
        // checks below read 1.25 back as apCoef and 0.75 as f107Coef.
        VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_3_0(
                new VariableDispersedSolarActivity(1.25, 0.75), mctx);
        mctx.endTag(0, "a");
        final LosSolarActivity los = new LosSolarActivity();
        los.setConstantAP(9.0);
        mctx.startTag(0, "b");
        LosSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(los, mctx);
        mctx.endTag(0, "b");
        mctx.endTag(0, "activities");
        // The writer is flushed before reading the StringWriter, so the text holds all of the
        // output.
        mctx.getXmlWriter().flush();
        final String xml = out.toString();
        // In the XML the flux coefficient element precedes the ap coefficient, the reverse of the
        // constructor order.
        assertEquals(true, xml.contains("<f107Coef>0.75</f107Coef><apCoef>1.25</apCoef>"));

        final UnmarshallingContext uctx = new UnmarshallingContext();
        uctx.setDocument(new StringReader(xml));
        uctx.parsePastStartTag(null, "activities");
        uctx.parsePastStartTag(null, "a");
        final VariableDispersedSolarActivity dispersed = VariableDispersedSolarActivity
                .JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(
                        VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(null, uctx), uctx);
        // The end tag of a must be consumed before the start tag of b can be reached.
        uctx.parsePastCurrentEndTag(null, "a");
        uctx.parsePastStartTag(null, "b");
        final LosSolarActivity read = LosSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(
                LosSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, uctx), uctx);
        assertEquals(SolarActType.VARIABLE_DISPERSED, dispersed.getSolActType());
        assertEquals(0.75, dispersed.getFluxCoef(), 0);
        assertEquals(1.25, dispersed.getApCoef(), 0);
        // The original is queried with a fresh date and the copy with null. Equal arrays show that
        // the constant AP and the other values survived the round trip.
        assertArrayEquals(los.getSolarActivity(new StelaDate()), read.getSolarActivity(null), 0);
    }
}
