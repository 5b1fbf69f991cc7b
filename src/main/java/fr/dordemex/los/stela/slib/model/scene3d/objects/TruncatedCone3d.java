package fr.dordemex.los.stela.slib.model.scene3d.objects;

import com.sun.j3d.utils.geometry.GeometryInfo;
import com.sun.j3d.utils.geometry.NormalGenerator;

import java.util.ArrayList;
import java.util.List;

import javax.media.j3d.Appearance;
import javax.media.j3d.Shape3D;
import javax.vecmath.Point3f;

/**
 * Java3D truncated cone: a wall along the local Z axis from z = 0 (bottom radius) to z = height
 * (top radius), closed by the bottom and top discs. With a wall thickness, the inner wall is drawn
 * too and the discs become rings.
 * 
 */
public class TruncatedCone3d extends Shape3D {

	/** Number of sectors around the axis. */
	private static final int SECTORS = 48;

	/**
	 * Truncated cone closed by full discs.
	 * 
	 * @param bottomRadius radius at z = 0
	 * @param topRadius radius at z = height
	 * @param height height along Z
	 * @param app appearance
	 */
	public TruncatedCone3d(final double bottomRadius, final double topRadius, final double height, final Appearance app) {
		this(bottomRadius, topRadius, height, Math.max(bottomRadius, topRadius), app);
	}

	/**
	 * Truncated cone with a wall of the given thickness.
	 * 
	 * @param bottomRadius outer radius at z = 0
	 * @param topRadius outer radius at z = height
	 * @param height height along Z
	 * @param thickness wall thickness (inner radius = outer radius - thickness, at least 0)
	 * @param app appearance
	 */
	public TruncatedCone3d(final double bottomRadius, final double topRadius, final double height, final double thickness,
	                final Appearance app) {
		final double innerBottom = Math.max(0., bottomRadius - thickness);
		final double innerTop = Math.max(0., topRadius - thickness);
		final List<Point3f> pts = new ArrayList<Point3f>();
		for (int k = 0; k < SECTORS; k++) {
			final double a0 = 2. * Math.PI * k / SECTORS;
			final double a1 = 2. * Math.PI * (k + 1) / SECTORS;
			// outer wall
			quad(pts, ring(bottomRadius, 0., a0), ring(bottomRadius, 0., a1), ring(topRadius, height, a1), ring(topRadius, height, a0), false);
			// inner wall, facing the axis
			if (innerBottom > 0. || innerTop > 0.) {
				quad(pts, ring(innerBottom, 0., a1), ring(innerBottom, 0., a0), ring(innerTop, height, a0), ring(innerTop, height, a1), false);
			}
			// bottom and top rings (discs when the inner radius is 0)
			quad(pts, ring(innerBottom, 0., a0), ring(innerBottom, 0., a1), ring(bottomRadius, 0., a1), ring(bottomRadius, 0., a0), innerBottom <= 0.);
			quad(pts, ring(innerTop, height, a1), ring(innerTop, height, a0), ring(topRadius, height, a0), ring(topRadius, height, a1), innerTop <= 0.);
		}
		final GeometryInfo info = new GeometryInfo(GeometryInfo.TRIANGLE_ARRAY);
		info.setCoordinates(pts.toArray(new Point3f[pts.size()]));
		new NormalGenerator().generateNormals(info);
		setGeometry(info.getGeometryArray());
		setAppearance(app);
	}

	private static Point3f ring(final double radius, final double z, final double angle) {
		return new Point3f((float) (radius * Math.cos(angle)), (float) (radius * Math.sin(angle)), (float) z);
	}

	/**
	 * Adds the quad p0 p1 p2 p3 as two triangles; when p0 and p1 coincide, only the triangle p0 p2 p3.
	 */
	private static void quad(final List<Point3f> pts, final Point3f p0, final Point3f p1, final Point3f p2, final Point3f p3,
	                final boolean firstEdgeCollapsed) {
		if (!firstEdgeCollapsed) {
			pts.add(p0);
			pts.add(p1);
			pts.add(p2);
		}
		pts.add(p0);
		pts.add(p2);
		pts.add(p3);
	}
}
