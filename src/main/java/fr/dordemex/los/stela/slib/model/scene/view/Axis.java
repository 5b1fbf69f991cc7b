package fr.dordemex.los.stela.slib.model.scene.view;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

/**
 * Custom class which create axis for the scene.
 * 
 */
public class Axis extends Path2D.Double {

    /** The padding. */
    private static final int PADDING = 35;
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Builds the axis of the scene and draws their labels.<br>
     * 
     * @param width
     *            the width of the scene
     * @param height
     *            the height of the scene
     * @param g2
     *            the graph2D
     * @param abscissaName
     *            the abscissa label
     * @param ordinateName
     *            the ordinate label
     * @param scale
     *            the scale
     */
    public Axis(final double width, final double height, final Graphics2D g2, String abscissaName, String ordinateName, final double scale) {

        // Clip bounds are read in the current user space, so they already include the view's
        // scale, y-flip and translation.
        super();

        final Rectangle2D bounds = g2.getClip().getBounds2D();

        // We declare the abscissa line
        Line2D.Double tmpLine = new Line2D.Double(0., 0., bounds.getMinX() + (Axis.PADDING / scale), 0.);
        // PADDING is in pixels. Dividing by scale turns it into scene units, e.g. 35 / 10 = 3.5
        // units at scale 10. Each half-axis starts at the origin and is a separate subpath.
        this.append(tmpLine, false);

        tmpLine = new Line2D.Double(0., 0., (bounds.getMaxX()) - (Axis.PADDING / scale), 0.);
        this.append(tmpLine, false);

        // We declare the ordinate line
        tmpLine = new Line2D.Double(0., 0., 0., (bounds.getMinY() + (Axis.PADDING / scale)));
        this.append(tmpLine, false);

        tmpLine = new Line2D.Double(0., 0., 0., (bounds.getMaxY() - (Axis.PADDING / scale)));
        this.append(tmpLine, false);

        // We write a the name of the two axis

        // Using the right orientation
        final AffineTransform fontAT = new AffineTransform();
        // Undoes the view's scale and y-flip so the labels keep their font size and read upright.
        fontAT.scale(1 / scale, -1 / scale);
        final Font theDerivedFont = g2.getFont().deriveFont(fontAT);

        // We place the abscissa label at the end of the abscissa axis
        final TextLayout abscissaLabel = new TextLayout(abscissaName, theDerivedFont, g2.getFontRenderContext());
        // Only the padding is halved: at scale 10 the label starts 1.75 units before the right
        // clip edge. The label is drawn here, during construction.
        abscissaLabel.draw(g2, (float) ((bounds.getMaxX() - (Axis.PADDING / scale) / 2.0)), 0);

        // We place the ordinate label at the end of the ordinate axis
        final TextLayout ordinateLabel = new TextLayout(ordinateName, theDerivedFont, g2.getFontRenderContext());
        ordinateLabel.draw(g2, 0, (float) ((bounds.getMaxY() - (Axis.PADDING / scale) / 2.0)));
    }
}
