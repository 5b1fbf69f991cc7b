package fr.dordemex.los.stela.slib.model.scene3d;

import com.sun.j3d.utils.geometry.Box;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;
import fr.dordemex.los.stela.slib.model.scene3d.objects.TruncatedCone3d;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.LineArray;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.TriangleArray;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Color3f;
import javax.vecmath.Color4f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

import org.apache.commons.math3.geometry.euclidean.threed.Rotation;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * This class provides functions to add all possible Java3D shapes to a TransformGroup.
 * 
 */
public final class Shape3dUtils {

	/** Half length of the drawn axes. */
	private static final double AXES_LENGTH = 20e3;

	/**
	 * Create a Cuboid object a certain location, in a certain box of dimensions.
	 * 
	 * @param shape Cuboid shape from the scene
	 * @return TransformGroup containing the Box
	 */
	static TransformGroup createCuboid(final Cuboid shape) {
		final TransformGroup transGrp = new TransformGroup();
		// Box takes half-extents, hence the 0.5 factors: depth 2, length 4 and height 6 give a box
		// spanning 2 x 4 x 6 along X, Y and Z.
		final Box cuboid = new Box((float) (0.5 * shape.getDepth()), (float) (0.5 * shape.getLength()), (float) (0.5 * shape
		                .getHeight()), createAppearance(new Color4f(shape.getColor())));
		transGrp.setTransform(processTransRot(shape));
		transGrp.addChild(cuboid);

		return transGrp;
	}

	/**
	 * Create a Sphere shape in a TransformGroup
	 * 
	 * @param shape Sphere shape from the scene
	 * @return TransformGroup containing the Sphere
	 */
	static TransformGroup createSphere(final Sphere shape) {
		final TransformGroup transGrp = new TransformGroup();
		final com.sun.j3d.utils.geometry.Sphere sphere = new com.sun.j3d.utils.geometry.Sphere((float) shape.getRadius(), 1,
		                createAppearance(new Color4f(shape.getColor())));

		// A sphere is only translated; a rotation would not change it.
		final Transform3D trans = new Transform3D();
		final Vector3d vector = new Vector3d(shape.getXPosition(), shape.getYPosition(), shape.getZPosition());
		trans.setTranslation(vector);
		transGrp.setTransform(trans);
		transGrp.addChild(sphere);
		return transGrp;
	}

	/**
	 * Create a 2d-rectangle shape in a TransformGroup
	 * 
	 * @param shape Rectangle shape from the scene
	 * @return TransformGroup containing the Rectangle
	 */
	static TransformGroup createRectangle(final Rectangle shape) {
		final TransformGroup transGrp = new TransformGroup();

		// The z dimension is not 0 but very small to allow the rectangle to be seen
		final Box rectangle = new Box((float) (0.5 * shape.getWidth()), (float) (0.5 * shape.getLength()), 0.01F,
		                createAppearance(new Color4f(shape.getColor())));
		// The flat box lies in the X-Y plane, width on X and length on Y, before being placed and
		// rotated.
		transGrp.setTransform(processTransRot(shape));
		transGrp.addChild(rectangle);
		return transGrp;
	}

	/**
	 * Create a right triangle 2d-shape in a TransformGroup.
	 * 
	 * @param shape Triangle shape from the scene
	 * @return TransformGroup containing the Triangle
	 */
	static TransformGroup createTriangle(final Triangle shape) {
		final TransformGroup transGrp = new TransformGroup();
		final Shape3D triShape = new Shape3D();
		final TriangleArray triangle = new TriangleArray(3, TriangleArray.COORDINATES | TriangleArray.COLOR_3);
		triangle.setCoordinate(0, new Point3d(0, 0, 0));
		// Vertices are the origin, the apex at (height, lengthLeft) and the base end at lengthLeft
		// + lengthRight on Y. Height 3, left 1, right 2 give (0,0), (3,1), (0,3).
		triangle.setCoordinate(1, new Point3d(shape.getHeight(), shape.getLengthLeft(), 0));
		triangle.setCoordinate(2, new Point3d(0, shape.getLengthLeft() + shape.getLengthRight(), 0));
		
		// All three vertices get the same colour, so the face is uniform.
		triangle.setColor(0, new Color3f(shape.getColor()));
		triangle.setColor(1, new Color3f(shape.getColor()));
		triangle.setColor(2, new Color3f(shape.getColor()));
				
		final Appearance ap = new Appearance();
		final PolygonAttributes pa = new PolygonAttributes();
		// No culling, so the face shows from both sides.
		pa.setCullFace(PolygonAttributes.CULL_NONE);
		ap.setPolygonAttributes(pa);
		triShape.setAppearance(ap);
		triShape.setGeometry(triangle);
		transGrp.setTransform(processTransRot(shape));
		transGrp.addChild(triShape);
		return transGrp;

	}

	/**
	 * Create a Truncated Cone object a certain location, in a certain box of dimensions.
	 * 
	 * @param shape Truncated cone shape from the scene
	 * @return TransformGroup containing the Truncated Cone
	 */
	static TransformGroup createTruncatedCone(final TruncatedCone shape) {
		final TransformGroup transGrp = new TransformGroup();
		final TruncatedCone3d tc3d = new TruncatedCone3d(shape.getBottomRadius(), shape.getTopRadius(), shape.getHeight(),
		                createAppearance(new Color4f(shape.getColor())));
		transGrp.setTransform(processTransRot(shape));
		transGrp.addChild(tc3d);

		return transGrp;
	}

	/**
	 * Create a Hollowed Truncated Cone object at its location, with its wall thickness.
	 * 
	 * @param shape Hollowed truncated cone shape from the scene
	 * @return TransformGroup containing the Hollowed Truncated Cone
	 */
	static TransformGroup createHollowedTruncatedCone(final HollowedTruncatedCone shape) {
		final TransformGroup transGrp = new TransformGroup();
		final TruncatedCone3d tc3d = new TruncatedCone3d(shape.getBottomRadius(), shape.getTopRadius(), shape.getHeight(),
		                shape.getThickness(), createAppearance(new Color4f(shape.getColor())));
		transGrp.setTransform(processTransRot(shape));
		transGrp.addChild(tc3d);

		return transGrp;
	}

	/**
	 * Create appearance with the given color properties
	 * 
	 * @param col The color of the shape
	 * @return appearance
	 */
	private static Appearance createAppearance(final Color4f col) {
		final Appearance appearance = new Appearance();
		// The alpha component of the colour is dropped.
		final Color3f lColor = new Color3f(col.x, col.y, col.z);
		final ColoringAttributes colorAttr = new ColoringAttributes(lColor, ColoringAttributes.NICEST);
		appearance.setColoringAttributes(colorAttr);
		// Capability bits allowing the appearance to be read and modified
		appearance.setCapability(0);
		appearance.setCapability(1);
		appearance.setCapability(14);
		appearance.setCapability(15);
		final PolygonAttributes polyAtt = new PolygonAttributes();
		polyAtt.setCapability(2);
		polyAtt.setCapability(3);
		// Both faces are drawn, so flat shapes stay visible from behind.
		polyAtt.setCullFace(PolygonAttributes.CULL_NONE);
		appearance.setPolygonAttributes(polyAtt);
		// Ambient, diffuse and specular all take the shape colour; emission is black and shininess
		// 64.
		final Material mat = new Material(lColor, new Color3f(0.0f, 0.0f, 0.0f), lColor, lColor, 64f);
		// Read and write rights let the material colour be changed after the shape is live.
		mat.setCapability(Material.ALLOW_COMPONENT_READ);
		mat.setCapability(Material.ALLOW_COMPONENT_WRITE);
		appearance.setMaterial(mat);

		return appearance;
	}

	/**
	 * Process the rotation to position the shape in the 3D space
	 * 
	 * @param shape the shape we want to position
	 * @return transformation object
	 */
	private static Transform3D processTransRot(final AbstractShape shape) {

		// Place the object at its position
		final Transform3D trans = new Transform3D();
		final Vector3d vector = new Vector3d(shape.getXPosition(), shape.getYPosition(), shape.getZPosition());
		// The translation is set first; setRotation replaces only the rotation part, so the
		// position is kept.
		trans.setTranslation(vector);

		// -- ROTATION
		// 1- compute rotation to go from geometrical reference to look direction
		// 2- rotate around the look direction by the orientation angle
		final Rotation vectRot1 = new Rotation(shape.getOriginVector(), new Vector3D(shape.getXRotation(), shape.getYRotation(),
		                shape.getZRotation()));
		// The look vector must be non-zero, since Commons Math rejects a zero-norm vector when
		// building these rotations.
		final Rotation vectRot2 = new Rotation(new Vector3D(shape.getXRotation(), shape.getYRotation(), shape.getZRotation()),
		                JavaMathAdapter.toRadians(shape.getAngleOrientationInDegrees()));
		// applyTo composes the two: the shape is first turned from its origin vector onto the look
		// direction, then spun about that direction by the orientation angle.
		final Rotation vectRot = vectRot2.applyTo(vectRot1);

		// Set the rotation
		trans.setRotation(new AxisAngle4d(new Vector3d(vectRot.getAxis().getX(), vectRot.getAxis().getY(), vectRot.getAxis()
		                .getZ()), vectRot.getAngle()));

		return trans;
	}

	/**
	 * Draw axes in the 3D view to help.
	 * 
	 * @return TransformGroup containing the axes
	 */
	static TransformGroup displayAxes() {
		// Three lines through the origin, each running from -20000 to +20000: X red, Y green, Z
		// blue. One variable is reused for all three.
		final TransformGroup transGrp = new TransformGroup();
		// Draw x axis (RED)
		LineArray xAxis = new LineArray(2, LineArray.COORDINATES | LineArray.COLOR_3);
		xAxis.setCoordinate(0, new Point3d(-AXES_LENGTH, 0, 0));
		xAxis.setCoordinate(1, new Point3d(AXES_LENGTH, 0, 0));
		xAxis.setColor(0, new Color3f(1, 0, 0));
		xAxis.setColor(1, new Color3f(1, 0, 0));
		transGrp.addChild(new Shape3D(xAxis));
		// Draw y axis (GREEN)
		xAxis = new LineArray(2, LineArray.COORDINATES | LineArray.COLOR_3);
		xAxis.setCoordinate(0, new Point3d(0, -AXES_LENGTH, 0));
		xAxis.setCoordinate(1, new Point3d(0, AXES_LENGTH, 0));
		xAxis.setColor(0, new Color3f(0, 1, 0));
		xAxis.setColor(1, new Color3f(0, 1, 0));
		transGrp.addChild(new Shape3D(xAxis));
		// Draw z axis (BLUE)
		xAxis = new LineArray(2, LineArray.COORDINATES | LineArray.COLOR_3);
		xAxis.setCoordinate(0, new Point3d(0, 0, -AXES_LENGTH));
		xAxis.setCoordinate(1, new Point3d(0, 0, AXES_LENGTH));
		xAxis.setColor(0, new Color3f(0, 0, 1));
		xAxis.setColor(1, new Color3f(0, 0, 1));
		transGrp.addChild(new Shape3D(xAxis));

		return transGrp;
	}
}
