/*
 * Projects scene shapes onto the Y–Z plane for a 2D plot, keeping only each point's Y and Z. draw
 * stores the scene's shape list, the draw overrides turn each shape kind into an ellipse or line
 * path, and autoScale recentres, fits a scale to the largest Y and Z values, then repaints.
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

public class YZ_View extends CommonsView {

	/** Logger. */
	protected static final Logger LOGGER = Logger.getLogger(YZ_View.class);

	/** Standard generated serial number. */
	private static final long serialVersionUID = 1L;

	public YZ_View(final Scene scene) {
		super(scene);
		this.abscissaName = "Y";
		this.ordinateName = "Z";
	}

	@Override
	public void draw(final Scene scene) {
		// Only stores the list; no geometry is built here, and computeAutoScale reads this same
		// field.
		this.shapeList = scene.getShapeList();
	}

	/**
	 * Create the sphere shape
	 * 
	 * @param s sphere
	 * @return shape
	 */
	@Override
	protected Shape drawSphere(final Sphere s) {

		// Bounding box of the circle centred on the first point: centre Y=3, Z=4 with radius 1
		// gives x=2, y=3, width and height 2.
		return new Ellipse2D.Double(s.getPoints().get(0).getY() - s.getRadius(), s.getPoints().get(0).getZ()
		                - s.getRadius(), s.getRadius() * 2, s.getRadius() * 2);

	}

	/**
	 * Create the rectangle shape
	 * 
	 * @param s rectangle
	 * @return shape
	 */
	@Override
	protected Shape drawRectangle(final Rectangle s) {

		final Vector3D p0 = s.getPoints().get(0);
		final Vector3D p1 = s.getPoints().get(1);
		final Vector3D p2 = s.getPoints().get(2);
		final Vector3D p3 = s.getPoints().get(3);

		final Path2D.Double poly = new Path2D.Double();

		// Four unconnected segments p0→p1→p2→p3→p0 form the closed outline.
		poly.append(new Line2D.Double(p0.getY(), p0.getZ(), p1.getY(), p1.getZ()), false);
		poly.append(new Line2D.Double(p1.getY(), p1.getZ(), p2.getY(), p2.getZ()), false);
		poly.append(new Line2D.Double(p2.getY(), p2.getZ(), p3.getY(), p3.getZ()), false);
		poly.append(new Line2D.Double(p3.getY(), p3.getZ(), p0.getY(), p0.getZ()), false);

		return poly;
	}

	/**
	 * Create the triangle shape
	 * 
	 * @param s triangle
	 * @return shape
	 */
	@Override
	protected Shape drawTriangle(final Triangle s) {

		int j = 0;
		final Path2D.Double poly = new Path2D.Double();

		// j is the next vertex, wrapping to 0 for the last one: with 3 points the edges are 0→1,
		// 1→2, 2→0, so the outline always closes.
		for (int i = 0; i < s.getPoints().size(); i++) {
			if (j != s.getPoints().size() - 1) {
				j = i + 1;
			} else {
				j = 0;
			}
			poly.append(new Line2D.Double(s.getPoints().get(i).getY(), s.getPoints().get(i).getZ(), s.getPoints()
			                .get(j).getY(), s.getPoints().get(j).getZ()), false);
		}

		return poly;
	}

	/**
	 * Create the truncated cone shape
	 * 
	 * @param s truncated cone
	 * @return shape
	 */
	@Override
	protected Shape drawTruncatedCone(final TruncatedCone s) {

		final Path2D.Double poly = new Path2D.Double();

		// The first half of the points is the base ring and the second half the top ring; with 80
		// points, base is 0–39 and top 40–79.
		final List<Vector3D> points = s.getPoints();
		final double size = points.size();

		// Draw base
		for (int i = 1; i < (size / 2.d); i++) {
			final Vector3D vector3d = points.get(i - 1);
			final Vector3D vector3d2 = points.get(i);
			poly.append(new Line2D.Double(vector3d.getY(), vector3d.getZ(), vector3d2.getY(), vector3d2.getZ()), true);
		}

		// Closes the base ring from its last point (39 for 80 points) back to point 0.
		poly.append(new Line2D.Double(points.get(((int) size / 2)  - 1).getY(), points.get(((int) (size / 2.d) - 1))
		                .getZ(), points.get(0).getY(), points.get(0).getZ()), false);

		// Draw top
		poly.append(new Line2D.Double(points.get((int) (size / 2.d)).getY(), points.get((int) (size / 2.d)).getZ(),
		                points.get((int) ((size / 2.d) + 1)).getY(), points.get((int) ((size / 2.d) + 1)).getZ()), false);
		// Continues the top polyline 41→42 … 78→79 after the separate 40→41 segment; the next
		// append closes it back to 40.
		for (int i = (int) ((size / 2.d) + 2); i < size; i++) {
			final Vector3D vector3d = points.get(i - 1);
			final Vector3D vector3d2 = points.get(i);
			poly.append(new Line2D.Double(vector3d.getY(), vector3d.getZ(), vector3d2.getY(), vector3d2.getZ()), true);
		}
		poly.append(new Line2D.Double(points.get((int) (size / 2.d)).getY(), points.get((int) (size / 2.d))
		                .getZ(), points.get((int) size - 1).getY(), points.get((int) size - 1).getZ()), true);

		// Side lines join sampled base points to the point half a list later; the step is size/40,
		// so 80 points give step 2 and 20 lines i→i+40.
		for (int i = 0; i < (size / 2.d); i += (int) (size / 40.d)) {
			poly.append(new Line2D.Double(points.get(i).getY(), points.get(i).getZ(), points.get((i + (points.size() / 2)))
			                .getY(), points.get((i + (points.size() / 2))).getZ()), false);
		}

		return poly;
	}

	@Override
	public void autoScale() {

		// Recentres first, then recomputes the scale, and repaints so the new scale is shown.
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

			// Pixels left after a 2-pixel margin, divided by twice the largest coordinate; the
			// smaller axis scale fits both, e.g. height 402, maxZ 10 gives 20, width 602, maxY 20
			// gives 15, so 15.
			final double scale1 = (this.getHeight() - 2) / (2 * computeMaxZ(this.shapeList));
			final double scale2 = (this.getWidth() - 2) / (2 * computeMaxY(this.shapeList));

			res = JavaMathAdapter.min(scale1, scale2);

		} else {
			// With no shapes there is nothing to fit, so a fixed scale of 10 is used.
			res = 10;
		}

		return res;

	}

}
