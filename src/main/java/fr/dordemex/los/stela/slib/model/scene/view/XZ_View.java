/*
 * Projects the scene's shapes onto the panel using each point's X coordinate as the horizontal
 * position and its Z coordinate as the vertical one. The superclass paint code sends shapes to the
 * draw methods here, which build line paths or an ellipse from the 3D points. draw supplies the
 * shape list, and autoScale fits the zoom to the largest X and Z extents.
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
 * The Class XZ_View.
 * 
 */
public class XZ_View extends CommonsView {

    /** The Constant logger - {@link Logger}. */
    protected static final Logger LOGGER = Logger.getLogger(XZ_View.class);

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Build a new instance of XZ_View.
     * 
     * @param scene
     *            the scene
     */
    public XZ_View(final Scene scene) {
        // These labels replace the defaults after the superclass constructor has already run draw;
        // they are only read at paint time.
        super(scene);
        this.abscissaName = "X";
        this.ordinateName = "Z";
    }

    @Override
    protected Shape drawSphere(final Sphere s) {
        // Draws a circle of the sphere's radius around the first point projected to (X, Z); for
        // example, centre x=3, z=5 with radius 2 gives a box from (1, 3) of size 4 by 4.
        return new Ellipse2D.Double(s.getPoints().get(0).getX() - s.getRadius(), s.getPoints().get(0).getZ() - s.getRadius(), s.getRadius() * 2, s.getRadius() * 2);
    }

    @Override
    protected Shape drawRectangle(final Rectangle s) {
        // Four points are needed, each edge is its own subpath, and the last edge returns from p3
        // to p0.
        final Vector3D p0 = s.getPoints().get(0);
        final Vector3D p1 = s.getPoints().get(1);
        final Vector3D p2 = s.getPoints().get(2);
        final Vector3D p3 = s.getPoints().get(3);

        final Path2D.Double poly = new Path2D.Double();
        poly.append(new Line2D.Double(p0.getX(), p0.getZ(), p1.getX(), p1.getZ()), false);
        poly.append(new Line2D.Double(p1.getX(), p1.getZ(), p2.getX(), p2.getZ()), false);
        poly.append(new Line2D.Double(p2.getX(), p2.getZ(), p3.getX(), p3.getZ()), false);
        poly.append(new Line2D.Double(p3.getX(), p3.getZ(), p0.getX(), p0.getZ()), false);
        return poly;
    }

    @Override
    protected Shape drawTriangle(final Triangle s) {
        // j wraps to 0 once the previous edge ended at the last index, so the final edge closes
        // the outline back to point 0.
        int j = 0;
        final Path2D.Double poly = new Path2D.Double();
        for (int i = 0; i < s.getPoints().size(); i++) {
            if (j != s.getPoints().size() - 1) {
                j = i + 1;
            } else {
                j = 0;
            }
            poly.append(new Line2D.Double(s.getPoints().get(i).getX(), s.getPoints().get(i).getZ(), s.getPoints().get(j).getX(), s.getPoints().get(j).getZ()), false);
        }
        return poly;
    }

    @Override
    protected Shape drawTruncatedCone(final TruncatedCone s) {
        // The first and second halves of the point list are each drawn as a closed ring, then
        // joined by rungs from point i to point i + size/2.
        final Path2D.Double poly = new Path2D.Double();
        final List<Vector3D> points = s.getPoints();
        final double size = points.size();

        // On trace la premiere moitie du cercle
        for (int i = 1; i < (size / 2.0); i++) {
            Vector3D vector3d = points.get(i - 1);
            Vector3D vector3d2 = points.get(i);
            poly.append(new Line2D.Double(vector3d.getX(), vector3d.getZ(), vector3d2.getX(), vector3d2.getZ()), true);
        }
        // Closing line of the first half
        poly.append(new Line2D.Double(points.get(((int) size / 2) - 1).getX(), points.get(((int) (size / 2.0 - 1))).getZ(), points.get(0).getX(), points.get(0).getZ()),
                false);
        // First segment of the second half
        poly.append(new Line2D.Double(points.get((int) (size / 2.0)).getX(), points.get((int) (size / 2.0)).getZ(), points.get((int) (size / 2.0 + 1)).getX(), points
                .get((int) (size / 2.0 + 1)).getZ()), false);
        // On trace la seconde moitie du cercle
        for (int i = (int) (size / 2.0 + 2); i < size; i++) {
            Vector3D vector3d = points.get(i - 1);
            Vector3D vector3d2 = points.get(i);
            poly.append(new Line2D.Double(vector3d.getX(), vector3d.getZ(), vector3d2.getX(), vector3d2.getZ()), true);
        }

        poly.append(new Line2D.Double(points.get((int) (size / 2.0)).getX(), points.get((int) (size / 2.0)).getZ(), points.get(((int) size) - 1).getX(), points
                .get(((int) size) - 1).getZ()), true);

        // The step stays fractional and each index is truncated, so 40 points give step 1 and 20
        // rungs, while 20 points give step 0.5, indices 0, 0, 1, 1, and so on, and each rung is
        // appended twice.
        for (double i = 0; i < size / 2.0; i += size / 40.0) {
            poly.append(new Line2D.Double(points.get((int) i).getX(), points.get((int) i).getZ(), points.get((int) i + (points.size() / 2)).getX(), points.get(
                    (int) i + (points.size() / 2)).getZ()), false);
        }

        return poly;
    }

    /**
     * Draw.
     * 
     * @param scene
     *            the scene
     */
    @Override
    public void draw(final Scene scene) {
        // This is called from the superclass constructor, so the list is in place before any
        // paint.
        this.shapeList = scene.getShapeList();
    }

    @Override
    public void autoScale() {
        // The view is centred first so that the fitted scale applies around the origin at the
        // panel centre.
        moveCenter();
        scale = computeAutoScale();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AUTOSCALE ZOOM : [ Current value of scale  : " + scale + " ]");
        }
        repaint();
    }

    @Override
    public double computeAutoScale() {
        double res;

        if (this.shapeList.size() != 0) {
            // Vertical room is matched against Z and horizontal room against X; for example,
            // height 202 with max Z 4 gives 200 / 8 = 25, width 402 with max X 10 gives 400 / 20 =
            // 20, and the smaller, 20, is kept.
            final double scale1 = (this.getHeight() - 2) / (2 * computeMaxZ(this.shapeList));
            final double scale2 = (this.getWidth() - 2) / (2 * computeMaxX(this.shapeList));

            res = JavaMathAdapter.min(scale1, scale2);
        } else {
            // Without shapes there is no extent to fit, so the initial scale is used.
            res = INIT_SCALE;
        }
        return res;
    }
}
