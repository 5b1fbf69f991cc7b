/*
 * Log4j appender that hands each logging event, unformatted, to the shared LoggerScreenNotifier,
 * which calls every registered screen listener in turn.
 */
package fr.dordemex.los.stela.commons.logic.log.business.log4j.appender;

import fr.dordemex.los.stela.commons.logic.log.service.LoggerScreenNotifier;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * 
 * Stela appender to push the logs to the Gui
 * 
 */
public class StelaGuiAppender extends AppenderSkeleton {

    @Override
    protected void append(final LoggingEvent event) {
        LoggerScreenNotifier.getInstance().notifyMessage(event);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean requiresLayout() {
        // No layout is needed, since events leave as objects rather than formatted text.
        return false;
    }

}
