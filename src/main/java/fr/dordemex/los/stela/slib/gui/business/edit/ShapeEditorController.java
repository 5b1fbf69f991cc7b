package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.slib.gui.IShapeController;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.edit.shapes.CuboidDataController;
import fr.dordemex.los.stela.slib.gui.business.edit.shapes.HollowedTruncatedConeDataController;
import fr.dordemex.los.stela.slib.gui.business.edit.shapes.RectangleDataController;
import fr.dordemex.los.stela.slib.gui.business.edit.shapes.SphereDataController;
import fr.dordemex.los.stela.slib.gui.business.edit.shapes.TriangleCoordDataController;
import fr.dordemex.los.stela.slib.gui.business.edit.shapes.TriangleDataController;
import fr.dordemex.los.stela.slib.gui.business.edit.shapes.TruncatedConeDataController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.TypeShape;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Manage the shape editor view.<br>
 * Following component are building the shape editor :<br>
 * - a PositionVectorController to control the position of shape<br>
 * - a View3dParametersEditorController to adjust 3D parameters of a shape (color, ...)<br>
 * - a shape appropriate controller (different for each shape)<br>
 * @see PositionVectorController
 * @see View3dParametersEditorController
 * @see SphereDataController
 */
public class ShapeEditorController {

	// icon paths
	private final static String SPHERE_ICO_PATH = "/icons/sphereInfo.png";
	private final static String RECTANGLE_ICO_PATH = "/icons/rectangleInfo.png";
	private final static String CUBOID_ICO_PATH = "/icons/cuboidInfo.png";
	private final static String TRIANGLE_ICO_PATH = "/icons/triangleInfo.png";
	private final static String TRIANGLECOORD_ICO_PATH = "/icons/triangleCoordInfo.png";
	private final static String TRUNCONE_ICO_PATH = "/icons/truncatedConeInfo.png";
	private final static String HOLLOWED_TRUNCONE_ICO_PATH = "/icons/hollowedTruncatedConeInfo.png";

	/**
	 * The shape edited
	 */
	private AbstractShape shape;

	/**
	 * The shape editor view
	 */
	private final ShapeEditorView shapeEditorView;

	/**
	 * Global DrawController
	 */
	private final DrawController drawController;

	/**
	 * Shape controller (one shape used)
	 */
	private IShapeController shapeController;

	/**
	 * Inner shape 3D controller
	 */
	private Shape3dController shape3dController;

	/**
	 * 3D param controller
	 */
	private View3dParametersEditorController params3dController;

	/**
	 * The postion vector controller
	 */
	private final PositionVectorController positionVectorController;

	/**
	 * Constructor
	 * @param controller
	 *            drawController associated
	 * @param pShape3dController
	 *            3d visualization controller
	 */
	public ShapeEditorController(final DrawController controller, final Shape3dController pShape3dController) {
		super();
		this.drawController = controller;
		this.shape3dController = pShape3dController;

		// build editor view
		this.shapeEditorView = new ShapeEditorView();

		// create postition vector controller
		this.positionVectorController = new PositionVectorController(this.drawController, this.shape3dController);

		// Built once and reused for every shape, unlike the shape data controller, which is
		// rebuilt on each selection.
		this.params3dController = new View3dParametersEditorController(shape3dController);

		// The position vector view is installed once here; only the shape data and 3D parameter
		// panels are swapped per shape.
		this.shapeEditorView.setVectorView(this.positionVectorController.getView());

		// Called last, once the view exists: with no shape the editor stays hidden until a shape
		// is selected.
		this.setShape(null);
	}

	/**
	 * Set the shape for the 3 components
	 * @param newShape
	 *            the shape to set
	 */
	public void setShape(final AbstractShape newShape) {

		// Stored first because chooseShapeController and chooseInfoImage read this field, not the
		// argument.
		this.shape = newShape;
		if (this.shape == null) {
			// disable the component
			this.shapeEditorView.setVisible(false);
		} else {
			// shape selected
			// select the shape controller appropriate to the current shape
			this.chooseShapeController();
			// set the shape to all 3 components
			this.positionVectorController.setShape(this.shape);
			// chooseShapeController must run first: it replaces shapeController with a new
			// instance for this shape's type.
			this.shapeController.setShape(this.shape);

			// update view panel
			this.shapeEditorView.setShapeDataView(this.shapeController.getView());
			// Only reached with a non-null shape, which chooseInfoImage needs to read its type.
			this.chooseInfoImage();

			// 3D parameters controller
			this.params3dController.setShape(this.shape);
			this.shapeEditorView.setView3dParametersPanel(this.params3dController.getView());

			// enable the shape editor view
			// the panel is hidden then shown again to refresh it
			shapeEditorView.setVisible(false);
			shapeEditorView.setVisible(true);
		}
	}

	/**
	 * Choose the image for the selected shape
	 */
	private void chooseInfoImage() {

		// Every TypeShape needs an icon here; a type without a case throws a coding error. The
		// leading "/" makes each path resolve from the classpath root, not from this class's
		// package.
		final TypeShape typeShape = this.shape.getTypeShape();
		String strIco = null;

		// build path name
		switch (typeShape) {
		case Sphere:
			strIco = SPHERE_ICO_PATH;
			break;
		case Rectangle:
			strIco = RECTANGLE_ICO_PATH;
			break;
		case Cuboid:
			strIco = CUBOID_ICO_PATH;
			break;
		case Triangle:
			strIco = TRIANGLE_ICO_PATH;
			break;
		case TriangleCoord:
			strIco = TRIANGLECOORD_ICO_PATH;
			break;
		case TruncatedCone:
			strIco = TRUNCONE_ICO_PATH;
			break;
		case HollowedTruncatedCone:
			strIco = HOLLOWED_TRUNCONE_ICO_PATH;
			break;
		default:
			throw new SuperRuntimeException(CommonMessage.codingError());
		}

		// create label
		final JLabel icLab = new JLabel(new ImageIcon(this.getClass().getResource(strIco)));

		this.shapeEditorView.setShapeLabel(icLab);
	}

	/**
	 * Create the controller associated to the current shape (depends on the type of shape).
	 * @see SphereDataController
	 */
	private void chooseShapeController() {

		// Must list the same types as chooseInfoImage; a new TypeShape has to be added to both
		// switches or selecting it throws.
		final TypeShape typeShape = this.shape.getTypeShape();
		switch (typeShape) {
		case Sphere:
			this.shapeController = new SphereDataController(this.drawController, this.shape3dController);
			break;
		case Rectangle:
			this.shapeController = new RectangleDataController(this.drawController, this.shape3dController);
			break;
		case Cuboid:
			this.shapeController = new CuboidDataController(this.drawController, this.shape3dController);
			break;
		case Triangle:
			this.shapeController = new TriangleDataController(this.drawController, this.shape3dController);
			break;
		case TriangleCoord:
			this.shapeController = new TriangleCoordDataController(this.drawController, this.shape3dController);
			break;
		case TruncatedCone:
			this.shapeController = new TruncatedConeDataController(this.drawController, this.shape3dController);
			break;
		case HollowedTruncatedCone:
			this.shapeController = new HollowedTruncatedConeDataController(this.drawController, this.shape3dController);
			break;
		default:
			throw new SuperRuntimeException(CommonMessage.codingError());
		}
	}

	/**
	 * @return the shape editor view
	 */
	public JComponent getView() {
		return this.shapeEditorView;
	}

	/**
	 * get the 3D parameters controller
	 * @return 3D parameters controller
	 */
	public View3dParametersEditorController getParams3dController() {
		// Always the single instance created in the constructor.
		return params3dController;
	}
}
