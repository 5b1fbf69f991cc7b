/*
 * Checks message lookup against the message files: parameter expansion, a placeholder for unknown
 * codes, and fallback from another language. It also uses reflection to check that every public
 * static factory of three message classes yields a text that is neither the placeholder nor left
 * with an unexpanded ${ marker.
 */
package fr.dordemex.los.stela.commons.logic.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.log.service.LoggerMessage;
import fr.dordemex.los.stela.commons.logic.swing.SwingMessage;
import fr.dordemex.los.stela.commons.model.Prop;

/**
 * Message texts of the commons codes, read from the classpath message files.
 */
public class MessageManagerTest {

    @BeforeClass
    public static void setUpClass() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void expandsTheParametersOfAMessage() {
        assertEquals("Cannot read the line 12: a.txt", CommonMessage.fileReadError("a.txt", 12).getFullMessage());
    }

    @Test
    public void everyCommonsFactoryHasAText() throws Exception {
        for (final Class<?> factory : new Class<?>[] { CommonMessage.class, SwingMessage.class, LoggerMessage.class }) {
            for (final Method method : factory.getDeclaredMethods()) {
                // Only public static methods returning a SuperMessage subtype are invoked, each
                // with dummy arguments from arguments().
                if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                        && SuperMessage.class.isAssignableFrom(method.getReturnType())) {
                    final String text = ((SuperMessage) method.invoke(null, arguments(method))).getFullMessage();
                    // "Code '" starts the text that an unknown code gives, as
                    // unknownCodeGivesAPlaceholder shows.
                    assertFalse(method.getName() + ": " + text, text.startsWith("Code '") || text.contains("${"));
                }
            }
        }
    }

    @Test
    public void unknownCodeGivesAPlaceholder() {
        assertEquals("Code 'NO_SUCH_CODE' not found.", new CommonMessage("NO_SUCH_CODE").getFullMessage());
    }

    @Test
    public void otherLanguageFallsBackToTheDefaultLanguage() {
        try {
            // "fra" is stored as "fr", and the message below still comes back in English.
            Prop.defineLANG("fra");
            assertEquals("fr", Prop.getLANG());
            assertEquals("File not found: b", CommonMessage.fileNotFound("b").getFullMessage());
        } finally {
            // Reset in finally so tests that run later still get English texts.
            Prop.defineLANG("eng");
        }
    }

    private static Object[] arguments(final Method method) {
        final Class<?>[] types = method.getParameterTypes();
        final Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // An int gets 1, a File gets a file named "f" and a String gets "s"; any other
            // parameter type is left null.
            if (types[i] == int.class) {
                args[i] = 1;
            } else if (types[i] == File.class) {
                args[i] = new File("f");
            } else if (types[i] == String.class) {
                args[i] = "s";
            }
        }
        return args;
    }
}
