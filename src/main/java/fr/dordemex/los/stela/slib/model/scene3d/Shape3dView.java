package fr.dordemex.los.stela.slib.model.scene3d;

import com.sun.j3d.utils.behaviors.vp.OrbitBehavior;
import com.sun.j3d.utils.universe.SimpleUniverse;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Group;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

/**
 * Java3D view of the scene shapes. The shapes are kept in the order of the controller's shape
 * list, one detachable branch per shape. Building the view throws a LinkageError when the Java3D
 * native libraries are missing.
 * 
 */
public class Shape3dView extends JPanel {

	private static final long serialVersionUID = 6216398203562961447L;

	/** Bounds of the lights and of the mouse behavior. */
	private static final BoundingSphere BOUNDS = new BoundingSphere(new Point3d(), 1e7);

	/** Smallest dimension used to place the viewer. */
	private static final double MIN_DIM = 1.;

	/** Ratio between the back and front clip distances and the viewer distance. */
	private static final double CLIP_RATIO = 100.;

	private final Canvas3D canvas;
	private final SimpleUniverse universe;
	private final OrbitBehavior orbit;

	/** Group holding one branch per shape. */
	private BranchGroup shapesGroup;

	private JButton autoscaleButton;

	/**
	 * Build the canvas, the universe and the mouse behavior.
	 */
	public Shape3dView() {
		super(new BorderLayout());
		this.canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
		this.universe = new SimpleUniverse(this.canvas);
		this.orbit = new OrbitBehavior(this.canvas, OrbitBehavior.REVERSE_ALL);
		this.orbit.setSchedulingBounds(BOUNDS);
		this.universe.getViewingPlatform().setViewPlatformBehavior(this.orbit);
		this.add(this.canvas, BorderLayout.CENTER);
		final JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(getAutoscaleButton());
		this.add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * Create the scene graph: axes, lights and the (empty) shape group.
	 */
	void initialize() {
		final BranchGroup root = new BranchGroup();
		root.addChild(Shape3dUtils.displayAxes());
		final AmbientLight ambient = new AmbientLight(new Color3f(0.5f, 0.5f, 0.5f));
		ambient.setInfluencingBounds(BOUNDS);
		root.addChild(ambient);
		final DirectionalLight light = new DirectionalLight(new Color3f(1f, 1f, 1f), new Vector3f(-1f, -1f, -1f));
		light.setInfluencingBounds(BOUNDS);
		root.addChild(light);
		this.shapesGroup = new BranchGroup();
		this.shapesGroup.setCapability(Group.ALLOW_CHILDREN_EXTEND);
		this.shapesGroup.setCapability(Group.ALLOW_CHILDREN_WRITE);
		this.shapesGroup.setCapability(Group.ALLOW_CHILDREN_READ);
		root.addChild(this.shapesGroup);
		this.universe.addBranchGraph(root);
		fitView(MIN_DIM);
	}

	/**
	 * Add a shape at the end of the view.
	 * 
	 * @param shape the shape
	 * @param maxDim dimension of the scene
	 * @param force fit the viewer to the scene
	 */
	void drawShape(final AbstractShape shape, final double maxDim, final boolean force) {
		this.shapesGroup.addChild(createBranch(shape));
		if (force || this.shapesGroup.numChildren() == 1) {
			fitView(maxDim);
		}
	}

	/**
	 * Add shapes at the end of the view.
	 * 
	 * @param shapes the shapes
	 * @param maxDim dimension of the scene
	 * @param force fit the viewer to the scene
	 */
	void drawAllShapes(final List<AbstractShape> shapes, final double maxDim, final boolean force) {
		final boolean wasEmpty = this.shapesGroup.numChildren() == 0;
		for (final AbstractShape shape : shapes) {
			this.shapesGroup.addChild(createBranch(shape));
		}
		if (force || wasEmpty) {
			fitView(maxDim);
		}
	}

	/**
	 * Remove the shape at the given index.
	 * 
	 * @param index shape index
	 * @param maxDim dimension of the scene
	 * @param force fit the viewer to the scene
	 */
	void removeShape(final int index, final double maxDim, final boolean force) {
		this.shapesGroup.removeChild(index);
		if (force) {
			fitView(maxDim);
		}
	}

	/**
	 * Rebuild the shape at the given index.
	 * 
	 * @param index shape index
	 * @param shape the updated shape
	 * @param maxDim dimension of the scene
	 * @param force fit the viewer to the scene
	 */
	void updateShape3d(final int index, final AbstractShape shape, final double maxDim, final boolean force) {
		this.shapesGroup.setChild(createBranch(shape), index);
		if (force) {
			fitView(maxDim);
		}
	}

	/**
	 * Rebuild the shape at the given index with its new color.
	 * 
	 * @param index shape index
	 * @param shape the updated shape
	 */
	void updateShape3dColor(final int index, final AbstractShape shape) {
		this.shapesGroup.setChild(createBranch(shape), index);
	}

	/**
	 * Remove every shape.
	 */
	void removeAllShapes() {
		this.shapesGroup.removeAllChildren();
	}

	/**
	 * @return the autoscale button
	 */
	JButton getAutoscaleButton() {
		if (this.autoscaleButton == null) {
			this.autoscaleButton = new JButton(new ImageIcon(getClass().getResource("/icons/zoom-fit-best.png")));
			this.autoscaleButton.setToolTipText("Autoscale");
		}
		return this.autoscaleButton;
	}

	/**
	 * Build the detachable branch of a shape.
	 * 
	 * @param shape the shape
	 * @return the branch
	 */
	private static BranchGroup createBranch(final AbstractShape shape) {
		final TransformGroup group;
		switch (shape.getTypeShape()) {
		case Sphere:
			group = Shape3dUtils.createSphere((Sphere) shape);
			break;
		case Rectangle:
			group = Shape3dUtils.createRectangle((Rectangle) shape);
			break;
		case Cuboid:
			group = Shape3dUtils.createCuboid((Cuboid) shape);
			break;
		case Triangle:
		case TriangleCoord:
			group = Shape3dUtils.createTriangle((Triangle) shape);
			break;
		case TruncatedCone:
			group = Shape3dUtils.createTruncatedCone((TruncatedCone) shape);
			break;
		case HollowedTruncatedCone:
			group = Shape3dUtils.createHollowedTruncatedCone((HollowedTruncatedCone) shape);
			break;
		default:
			throw new SuperRuntimeException(CommonMessage.codingError());
		}
		final BranchGroup branch = new BranchGroup();
		branch.setCapability(BranchGroup.ALLOW_DETACH);
		branch.addChild(group);
		branch.compile();
		return branch;
	}

	/**
	 * Place the viewer so that a scene of the given dimension fills the view.
	 * 
	 * @param maxDim dimension of the scene
	 */
	private void fitView(final double maxDim) {
		final double dist = Math.max(maxDim, MIN_DIM) / Math.tan(this.universe.getViewer().getView().getFieldOfView() / 2.);
		final double coord = dist / Math.sqrt(3.);
		final Transform3D viewTransform = new Transform3D();
		viewTransform.lookAt(new Point3d(coord, coord, coord), new Point3d(), new Vector3d(0., 0., 1.));
		viewTransform.invert();
		this.universe.getViewingPlatform().getViewPlatformTransform().setTransform(viewTransform);
		this.universe.getViewer().getView().setBackClipDistance(dist * CLIP_RATIO);
		this.universe.getViewer().getView().setFrontClipDistance(dist / CLIP_RATIO);
		// the mouse behavior restarts from the new viewer position
		this.orbit.setViewingPlatform(this.universe.getViewingPlatform());
	}
}
