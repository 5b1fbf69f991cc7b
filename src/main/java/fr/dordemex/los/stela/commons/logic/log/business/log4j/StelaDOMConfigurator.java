/*
 * Extends log4j's XML configurator so every appender and logger name in the configuration gets a
 * suffix from StelaOptionConverter.addSuffix, written back into the DOM element before the
 * standard parsing reads it.
 */
package fr.dordemex.los.stela.commons.logic.log.business.log4j;

import fr.dordemex.los.stela.commons.logic.log.business.log4j.logger.StelaOptionConverter;

import org.apache.log4j.Appender;
import org.apache.log4j.xml.DOMConfigurator;
import org.w3c.dom.Element;

/**
 * 
 * Specific stela log4j configurator. It allows dynamic Logger names.
 * 
 */
public class StelaDOMConfigurator extends DOMConfigurator {

    /** Name attribute in log4j */
    protected static final String NAME = "name";

    @Override
    protected Appender parseAppender(final Element appenderElement) {
        String appenderName = appenderElement.getAttribute(NAME);
        // With stela.log.name set to "sim1", an appender named "FILE" becomes "FILE_sim1".
        appenderName = StelaOptionConverter.addSuffix(appenderName);
        appenderElement.setAttribute(NAME, appenderName);
        return super.parseAppender(appenderElement);
    }

    @Override
    protected void parseCategory(final Element loggerElement) {
        String loggerName = loggerElement.getAttribute(NAME);
        loggerName = StelaOptionConverter.addSuffix(loggerName);
        // Set back on the element because super.parseCategory takes only the element and so reads
        // the name from it.
        loggerElement.setAttribute(NAME, loggerName);
        super.parseCategory(loggerElement);
    }

}
