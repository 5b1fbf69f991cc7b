/*
 * Writes transition-matrix ephemerides to a text file. writeEphemeris opens the file, writes the
 * header built by writeHeader, then appends each entry's toString output in list order. Every
 * header line starts with "# " and holds metadata (author, object name, frame, and a time span
 * read from the first and last entries), a column description, and the user comment, which
 * getCommentary wraps at 71 characters where break points allow. The constructor fields are the
 * only per-instance state, and only the header reads them.
 */
package fr.dordemex.los.stela.elib.business.implementation.ephemeris.logic;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.DateTime;
import fr.dordemex.los.stela.commons.logic.date.DateTimePattern;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.TransitionMatrixEphemeris;

import java.io.FileWriter;
import java.io.IOException;
import java.text.BreakIterator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * 
 * CCSDS OEM file formatter.
 * 
 *
 */
public class TransitionMatrixTextFormatter {

    /** Logger */
    private static final Logger LOGGER = Logger.getLogger(TransitionMatrixTextFormatter.class);

    /** Carriage return. */
    private static final String CR = System.getProperty("line.separator");

    /** Comment. */
    private static final String COMMENT = "# ";

    /** Comment prefix. */
    private static final String COMMENT_PREFIX = "COMMENT";

    /** Comment maximal length. */
    private static final int COMMENT_PART_LENGTH = 71;

    /** Simulation author. */
    private final String author;

    /** Space object name. */
    private final String objectName;

    /** Extrapolation frame. */
    private final FrameTypes frame;

    /** Simulation comment. */
    private final String comment;

    /**
     * Create an OEM file formatter.
     * 
     * @param author
     *            simulation author
     * @param objectName
     *            space object name
     * @param frame
     *            extrapolation frame
     * @param comment
     *            simulation comment
     */
    public TransitionMatrixTextFormatter(final String author, final String objectName, final FrameTypes frame,
            final String comment) {
        this.author = author;
        this.objectName = objectName;
        this.frame = frame;
        this.comment = comment;
    }

    /**
     * Write the transition matrices to a file.
     * 
     * @param fileName
     *            file name
     * @param ephemeris
     *            transition matrices
     * @throws CommonException
     *             on file access error
     */
    public void writeEphemeris(final String fileName, final List<TransitionMatrixEphemeris> ephemeris)
            throws CommonException {

        // Both IOException and OutOfMemoryError are logged as the same file-save message and
        // rethrown as a CommonException that wraps the cause.
        try {
            final FileWriter writer = new FileWriter(fileName);
            // The inner try/finally closes the writer even when a write throws; an IOException
            // from close itself also lands in the catch below.
            try {
            // The header is written even when the list is null or empty, so such a file still
            // carries its metadata.
            writer.write(this.writeHeader(ephemeris));

            if (ephemeris != null) {
                for (int i = 0; i < ephemeris.size(); i++) {
                    // Entries are written back to back with no separator, so any line breaks must
                    // come from each entry's toString.
                    writer.write(ephemeris.get(i).toString());
                }
            }

            } finally {
                writer.close();
            }
        } catch (final IOException e) {
            CommonMessage msg = CommonMessage.fileSaveError(fileName);
            LOGGER.error(msg);
            throw new CommonException(msg, e);
        } catch (final OutOfMemoryError e) {
            CommonMessage msg = CommonMessage.fileSaveError(fileName);
            LOGGER.error(msg);
            throw new CommonException(msg, e);
        }
    }

    /**
     * Write the file header.
     * 
     * @param ephemeris
     *            transition matrices
     * @return header string
     */
    private String writeHeader(final List<TransitionMatrixEphemeris> ephemeris) {

        final StringBuilder stringBuilder = new StringBuilder();
        final String dot = "         : ";

        // The creation date is the wall-clock time at which the header is built, so two runs on
        // the same data give different headers.
        final String currentDate = DateTime.formatDate(new Date(), DateTimePattern.DATETIME);

        // The six strings only describe the record columns: date in MJD and seconds, the six
        // elements a, ex, ey, ix, iy, ksi, then the partial derivatives of those elements with
        // respect to each initial element and to K1 and K2.
        final String outputFormat1 = "MJD sec a ex ey ix iy ksi da/da0 dex/da0 dey/da0 dix/da0 diy/da0 dksi/da0 da/dex0";
        final String outputFormat2 = "dex/dex0 dey/dex0 dix/dex0 diy/dex0 dksi/dex0 da/dey0 dex/dey0 dey/dey0 dix/dey0";
        final String outputFormat3 = "diy/dey0 dksi/dey0 da/dix0 dex/dix0 dey/dix0 dix/dix0 diy/dix0 dksi/dix0 da/diy0";
        final String outputFormat4 = "dex/diy0 dey/diy0 dix/diy0 diy/diy0 dksi/diy0 da/dksi0 dex/dksi0 dey/dksi0 dix/dksi0";
        final String outputFormat5 = "diy/dksi0 dksi/dksi0 da/dK1 dex/dK1 dey/dK1 dix/dK1 diy/dK1 dksi/dK1 da/dK2 dex/dK2";
        final String outputFormat6 = "dey/dK2 dix/dK2 diy/dK2 dksi/dK2";

        // A fixed reference date, formatted like the real dates, serves as both start and stop
        // time when the list is null or empty.
        final StelaDate fifties = new StelaDate(DateTime.parseDate("1950-01-01", DateTimePattern.DATE));
        String startDate = DateTime.formatDate(fifties.getDate(),
                DateTimePattern.DATETIME);
        String endDate = startDate;

        // Start and stop are simply the first and last entries' bulletin dates, not a minimum and
        // maximum, so the list is expected in time order.
        if (ephemeris != null && !ephemeris.isEmpty()) {
            startDate = DateTime.formatDate(ephemeris.get(0).getBulletin().getDate()
                    .getDate(), DateTimePattern.DATETIME);
            endDate = DateTime.formatDate(ephemeris.get(ephemeris.size() - 1).getBulletin()
                    .getDate().getDate(), DateTimePattern.DATETIME);
        }

        stringBuilder.append(COMMENT + "STELA_OEM").append(CR);
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "  " + "CNES" + " - " + "STELA" + " "
                + "VERSION" + ": " + Constants.STELA_VERSION).append(CR);
        stringBuilder.append(COMMENT + "CREATION_DATE" + " = " + currentDate).append(CR);
        stringBuilder.append(COMMENT + "ORIGINATOR" + " = " + this.author).append(CR);
        stringBuilder.append("").append(CR);
        stringBuilder.append("# META_START").append(CR);
        // "%-20s" pads each keyword to 20 characters so that every "=" in the metadata block lines
        // up.
        stringBuilder.append(COMMENT + String.format("%-20s", "OBJECT_NAME") + "= " + this.objectName).append(CR);
        stringBuilder.append(COMMENT + String.format("%-20s", "OBJECT_ID") + "= " + this.objectName).append(CR);
        stringBuilder.append(COMMENT + String.format("%-20s", "CENTER_NAME") + "= " + "EARTH").append(CR);
        stringBuilder.append(COMMENT + String.format("%-20s", "REF_FRAME") + "= " + this.frame.getName()).append(CR);
        stringBuilder.append(COMMENT + String.format("%-20s", "TIME_SYSTEM") + "= " + "UT1")
                .append(CR);
        stringBuilder.append(COMMENT + String.format("%-20s", "START_TIME") + "= " + startDate).append(CR);
        stringBuilder.append(COMMENT + String.format("%-20s", "STOP_TIME") + "= " + endDate).append(CR);
        stringBuilder.append("# META_STOP").append(CR);
        // The nature, type and units lines are constants; they do not depend on the frame or on
        // the entries.
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "  " + "Nature" + " " + ":" + " "
                + NatureTypes.MEAN.getName()).append(CR);
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "  " + "Type" + "   " + ":" + " "
                + PosVelTypes.Type8PosVel.getName()).append(CR);
                // The second "Type" line states how the ksi element is defined.
                stringBuilder.append(COMMENT + COMMENT_PREFIX + "  " + "Type" + "   " + ":" + " "
                + "ksi = w + RAAN + M").append(CR);
        stringBuilder.append(
            COMMENT + COMMENT_PREFIX + "  " + "Format" + " : " + outputFormat1).append(CR);
        // The continuation prefix has the same 18-character width as "COMMENT  Format : ", so the
        // column names line up under the first line.
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "         : " + outputFormat2).append(CR);
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "         : " + outputFormat3).append(CR);
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "         : " + outputFormat4).append(CR);
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "         : " + outputFormat5).append(CR);
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "         : " + outputFormat6).append(CR);
        stringBuilder.append(COMMENT + COMMENT_PREFIX + "  " + "Units" + "  " + ":" + " "
                + "m, rad").append(CR);
        // The commentary ends with its own line separator, and this append adds one more, so the
        // header ends with a blank line; with a null comment it is just that blank line.
        stringBuilder.append(this.getCommentary()).append(CR);

        return stringBuilder.toString();
    }

    /**
     * Get the commentary block in ODM Header.
     * 
     * @return commentary
     */
    private String getCommentary() {
        final StringBuilder stringBuilder = new StringBuilder();

        final String comment = this.comment;

        // A null comment yields an empty string, so the header then ends with a single empty line.
        if (comment != null) {
            // Splitting is done only on "\n", so each paragraph is wrapped on its own; any "\r"
            // stays inside the text.
            final String[] splitComment = comment.split("\n");

            // A line BreakIterator yields segments that end at legal break points; each segment
            // keeps its trailing spaces, which therefore end up in the output.
            final BreakIterator boundary = BreakIterator.getLineInstance(Locale.getDefault());

            for (String line : splitComment) {

                boundary.setText(line);
                int start = boundary.first();
                int end = boundary.next();

                int curLineLength = 0;
                String curLine = "";
                while (end != BreakIterator.DONE) {
                    final String word = line.substring(start, end);
                    curLineLength += word.length();

                    // The length already counts the new word, so a line is flushed only once it
                    // would exceed 71. For example, 65 collected plus a 6-character word gives 71
                    // and is kept, while one more character gives 72 and flushes. The non-empty
                    // check keeps a single word longer than 71 whole on its own line instead of
                    // emitting an empty line.
                    if (curLineLength > COMMENT_PART_LENGTH && !curLine.equals("")) {
                        stringBuilder.append(COMMENT + COMMENT_PREFIX + "  " + curLine).append(CR);
                        curLine = word;
                        // The flushed word starts the next line, so the counter restarts at its
                        // length rather than at zero.
                        curLineLength = word.length();
                    } else {
                        curLine = curLine.concat(word);
                    }

                    start = end;
                    end = boundary.next();
                }

                // This flushes the last partial line; an empty source line produces no output at
                // all.
                if (!curLine.equals("")) {
                    stringBuilder.append(COMMENT + COMMENT_PREFIX + "  " + curLine).append(CR);
                }
            }
        }

        return stringBuilder.toString();
    }
}
