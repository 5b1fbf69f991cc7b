/*
 * Projects the scene's shapes onto the panel using each point's Y coordinate as the horizontal
 * position and its X coordinate as the vertical one. CommonsView's paintComponent sets up the
 * transform and axes, then sends each shape to the draw methods here, which turn its 3D points
 * into line paths or an ellipse. The shape list comes from draw, which the superclass constructor
 * calls, and autoScale fits the zoom to the largest X and Y extents.
 */
package fr.dordemex.los.stela.slib.model.scene.view;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.log4j.Logger;

/**
 * Projection of the scene on the XY plane (Y as abscissa, X as ordinate).
 * 
 */
public class XY_View extends CommonsView {

    /** The Constant logger - {@link Logger}. */
    protected static final Logger LOGGER = Logger.getLogger(XY_View.class);

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Build a new constructor.
     * 
     * @param scene
     */
    public XY_View(final Scene scene) {
        // The superclass constructor has already called draw, and the labels are only read when
        // the axes are painted, so setting them here still takes effect.
        super(scene);
        this.abscissaName = "Y";
        this.ordinateName = "X";
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.CommonsView#draw(fr.dordemex.los.stela.slib.model.scene.Scene)
     */
    @Override
    public void draw(final Scene scene) {
        // paintComponent and computeAutoScale both read this list every time they run.
        this.shapeList = scene.getShapeList();
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.CommonsView#drawSphere(fr.dordemex.los.stela.slib.model.object.shape.Sphere)
     */
    @Override
    protected Shape drawSphere(final Sphere s) {
        // The first point is taken as the centre, projected to (Y, X), and the box is twice the
        // radius wide; for example, centre x=3, y=5 with radius 2 gives a box from (3, 1) of size
        // 4 by 4.
        return new Ellipse2D.Double(s.getPoints().get(0).getY() - s.getRadius(), s.getPoints().get(0).getX() - s.getRadius(), s.getRadius() * 2, s.getRadius() * 2);
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.CommonsView#drawTruncatedCone(fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone)
     */
    @Override
    protected Shape drawTruncatedCone(final TruncatedCone s) {
        final Path2D.Double poly = new Path2D.Double();

        // The list is read as two halves of equal length, each outlined as a closed ring, then
        // joined by rungs from point i to point i + size/2.
        final List<Vector3D> points = s.getPoints();
        final double size = points.size();

        // On trace la premiere moitie du cercle
        for (int i = 1; i < (size / 2.0); i++) {
            // Appending with connect set makes these segments one continuous subpath from point 0
            // to point size/2 - 1.
            Vector3D vector3d = points.get(i - 1);
            Vector3D vector3d2 = points.get(i);
            poly.append(new Line2D.Double(vector3d.getY(), vector3d.getX(), vector3d2.getY(), vector3d2.getX()), true);
        }

        // Closing line of the first half
        poly.append(new Line2D.Double(points.get(((int) size / 2) - 1).getY(), points.get(((int) (size / 2.0 - 1))).getX(), points.get(0).getY(), points.get(0).getX()),
                false);
        // First segment of the second half
        poly.append(new Line2D.Double(points.get((int) (size / 2.0)).getY(), points.get((int) (size / 2.0)).getX(), points.get((int) (size / 2.0 + 1)).getY(),
                points.get((int) (size / 2.0 + 1)).getX()), false);
        // On trace la seconde moitie du cercle
        for (int i = (int) (size / 2.0 + 2); i < size; i++) {
            Vector3D vector3d = points.get(i - 1);
            Vector3D vector3d2 = points.get(i);
            poly.append(new Line2D.Double(vector3d.getY(), vector3d.getX(), vector3d2.getY(), vector3d2.getX()), true);
        }

        poly.append(new Line2D.Double(points.get((int) (size / 2.0)).getY(), points.get((int) (size / 2.0)).getX(), points.get(((int) size) - 1).getY(), points
                .get(((int) size) - 1).getX()), true);

        // The rung step is size/40 rounded down but at least 1, so 40 points give 20 rungs, and 80
        // points give a rung at every second index, still 20.
        for (int i = 0; i < size / 2.0; i += Math.max(1, (int) (size / 40.0))) {
            poly.append(new Line2D.Double(points.get(i).getY(), points.get(i).getX(), points.get(i + (points.size() / 2)).getY(), points.get(i + (points.size() / 2))
                    .getX()), false);
        }

        return poly;
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.CommonsView#drawRectangle(fr.dordemex.los.stela.slib.model.object.shape.Rectangle)
     */
    @Override
    protected Shape drawRectangle(final Rectangle s) {
        // Indices 0 to 3 are read, so four points are needed, and the last edge runs from p3 back
        // to p0 to close the outline.
        final Vector3D p0 = s.getPoints().get(0);
        final Vector3D p1 = s.getPoints().get(1);
        final Vector3D p2 = s.getPoints().get(2);
        final Vector3D p3 = s.getPoints().get(3);

        final Path2D.Double poly = new Path2D.Double();
        poly.append(new Line2D.Double(p0.getY(), p0.getX(), p1.getY(), p1.getX()), false);
        poly.append(new Line2D.Double(p1.getY(), p1.getX(), p2.getY(), p2.getX()), false);
        poly.append(new Line2D.Double(p2.getY(), p2.getX(), p3.getY(), p3.getX()), false);
        poly.append(new Line2D.Double(p3.getY(), p3.getX(), p0.getY(), p0.getX()), false);
        return poly;
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.CommonsView#drawTriangle(fr.dordemex.los.stela.slib.model.object.shape.Triangle)
     */
    @Override
    protected Shape drawTriangle(final Triangle s) {
        // j is the index after i and wraps to 0 at the last point, so three points give the edges
        // 0-1, 1-2 and 2-0; TriangleCoord shapes are also drawn by this method.
        int j = 0;
        final Path2D.Double poly = new Path2D.Double();
        for (int i = 0; i < s.getPoints().size(); i++) {
            if (j != s.getPoints().size() - 1) {
                j = i + 1;
            } else {
                j = 0;
            }

            poly.append(new Line2D.Double(s.getPoints().get(i).getY(), s.getPoints().get(i).getX(), s.getPoints().get(j).getY(), s.getPoints().get(j).getX()), false);
        }
        return poly;
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#autoScale()
     */
    @Override
    public void autoScale() {
        // Both translations are reset first so that the fitted scale applies around the panel
        // centre.
        moveCenter();
        scale = computeAutoScale();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AUTOSCALE ZOOM : [ Current value of scale  : " + scale + " ]");
        }
        repaint();
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#computeAutoScale()
     */
    @Override
    public double computeAutoScale() {
        double res;

        if (this.shapeList.size() != 0) {
            // The origin sits at the panel centre, so half the panel, less a one-pixel margin on
            // each side, must hold the largest extent; for example, height 402 with max X 10 gives
            // 400 / 20 = 20, and width 602 with max Y 5 gives 600 / 10 = 60.
            final double scale1 = (this.getHeight() - 2) / (2 * computeMaxX(this.shapeList));
            final double scale2 = (this.getWidth() - 2) / (2 * computeMaxY(this.shapeList));

            // The smaller ratio, 20 in that example, fits both axes; a panel under 2 pixels makes
            // the ratio negative, and paintComponent then replaces it with INIT_SCALE.
            res = JavaMathAdapter.min(scale1, scale2);
        } else {
            res = INIT_SCALE;
        }
        return res;
    }
}
