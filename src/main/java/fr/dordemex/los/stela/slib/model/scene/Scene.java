package fr.dordemex.los.stela.slib.model.scene;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0MungeAdapter;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;
import fr.dordemex.los.stela.slib.model.object.shape.TypeShape;
import fr.dordemex.los.stela.slib.model.processing.AbstractMeanAreaComputing;
import fr.dordemex.los.stela.slib.model.processing.FixedOrientation;
import fr.dordemex.los.stela.slib.model.processing.IProcessingFeedback;
import fr.dordemex.los.stela.slib.model.processing.RandomTumbling;
import fr.dordemex.los.stela.slib.model.processing.Spin;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * STELA Scene. It corresponds to a simulation. Is known by STELA Version File.
 */
public class Scene implements IUnmarshallable, IMarshallable {

	/**
	 * Maximum number of centered shape iteration
	 */	
	private static final int MAX_NB_ITER = 5;

	/**
	 * Mininum distance threshold for converged positions
	 */
	private static final double EPSILON = .1;


	/**
	 * The struct containing the list of shapes.
	 */
	private List<AbstractShape> shapeList = new ArrayList<>();

	/**
	 * The scene name.
	 */
	private String sceneName;

	/**
	 * The orientation model type to be used for calculations.
	 */
	private OrientationModel orientationModel;

	/**
	 * The axis of rotation X.
	 */
	private double rotX;

	/**
	 * The axis of rotation Y.
	 */
	private double rotY;

	/**
	 * The axis of rotation Z.
	 */
	private double rotZ;

	/**
	 * The angle of rotation X.
	 */
	private double dragX;

	/**
	 * The angle of rotation Y.
	 */
	private double dragY;

	/**
	 * The angle of rotation Z.
	 */
	private double dragZ;

	/**
	 * The resolution value.
	 */
	private int resolution;

	/**
	 * The number of planes.
	 */
	private int numberOfPlanes;

	/**
	 * The mean area computer.
	 */
	private AbstractMeanAreaComputing meanAreaComputer;

	/**
	 * The last computed mean area using the mean area computer.
	 */
	private Double lastComputedMeanArea = null;

	/**
	 * Scene Constructor.
	 *
	 * @param name
	 *            the scene name
	 * @param orientationModel
	 *            the orientation model type to be used for calculations
	 * @param rotX
	 *            the axis of rotation X
	 * @param rotY
	 *            the axis of rotation Y
	 * @param rotZ
	 *            the axis of rotation Z
	 * @param dragX
	 *            the angle of rotation X
	 * @param dragY
	 *            the angle of rotation Y
	 * @param dragZ
	 *            the angle of rotation Z
	 * @param resolution
	 *            the resolution value
	 * @param numberOfPlanes
	 *            the number of planes
	 */
	public Scene(final String name, final OrientationModel orientationModel, final double rotX, final double rotY,
			final double rotZ, final double dragX, final double dragY, final double dragZ, final int resolution,
			final int numberOfPlanes) {
		super();
		this.sceneName = name;
		this.orientationModel = orientationModel;
		this.rotX = rotX;
		this.rotY = rotY;
		this.rotZ = rotZ;
		this.dragX = dragX;
		this.dragY = dragY;
		this.dragZ = dragZ;
		this.resolution = resolution;
		this.numberOfPlanes = numberOfPlanes;
	}

	/**
	 * Add an abstract shape that should the result of user input.
	 *
	 * @param shape
	 *            the shape to add
	 */
	public void addStelaShape(final AbstractShape shape) {
		// Null and duplicate entries are accepted. Insertion order is the order used by the
		// computers and by marshalling.
		shapeList.add(shape);
	}

	/**
	 * Remove a shape from the shapes list given its index.
	 *
	 * @param index
	 *            the index of the shape to remove
	 */
	public void removeStelaShape(final int index) {
		// An out-of-range index throws IndexOutOfBoundsException. Later shapes shift down by one
		// index.
		shapeList.remove(index);
	}

	/**
	 * Getter for the shape list.
	 *
	 * @return the shape list
	 */
	public List<AbstractShape> getShapeList() {
		// This is the live list, not a copy, so changes made through it alter the scene.
		return shapeList;
	}

	/**
	 * Getter for the scene name.
	 *
	 * @return the scene name
	 */
	public String getSceneName() {
		return sceneName;
	}

	/**
	 * Setter for the scene name.
	 *
	 * @param newSceneName
	 *            the new scene name
	 */
	public void setSceneName(final String newSceneName) {
		sceneName = newSceneName;
	}

	/**
	 * Getter for the orientation model type.
	 *
	 * @return the orientation model type used for calculations
	 */
	public OrientationModel getOrientationModel() {
		return orientationModel;
	}

	/**
	 * Setter for the orientation model type.
	 *
	 * @param newOrientationModel
	 *            the model type to be used
	 */
	public void setOrientationModel(final OrientationModel newOrientationModel) {
		orientationModel = newOrientationModel;
	}

	/**
	 * Getter for the axis of rotation X.
	 *
	 * @return the axis of rotation X.
	 */
	public double getRotX() {
		return rotX;
	}

	/**
	 * Setter for the rotation angle X.
	 *
	 * @param newRotX
	 *            the new value
	 */
	public void setRotX(final double newRotX) {
		rotX = newRotX;
	}

	/**
	 * Getter for the axis of rotation Y.
	 *
	 * @return the axis of rotation Y.
	 */
	public double getRotY() {
		return rotY;
	}

	/**
	 * Setter for the rotation angle Y.
	 *
	 * @param newRotY
	 *            the new value
	 */
	public void setRotY(final double newRotY) {
		rotY = newRotY;
	}

	/**
	 * Getter for the axis of rotation Z.
	 *
	 * @return the axis of rotation Z.
	 */
	public double getRotZ() {
		return rotZ;
	}

	/**
	 * Setter for the rotation angle Z.
	 *
	 * @param newRotZ
	 *            the new value
	 */
	public void setRotZ(final double newRotZ) {
		rotZ = newRotZ;
	}

	/**
	 * Getter for the angle of rotation X.
	 *
	 * @return the angle of rotation X.
	 */
	public double getDragX() {
		return dragX;
	}

	/**
	 * Setter for the drag angle X.
	 *
	 * @param newDragX
	 *            the new value
	 */
	public void setDragX(final double newDragX) {
		dragX = newDragX;
	}

	/**
	 * Getter for the angle of rotation Y.
	 *
	 * @return the angle of rotation Y.
	 */
	public double getDragY() {
		return dragY;
	}

	/**
	 * Setter for the drag angle Y.
	 *
	 * @param newDragY
	 *            the new value
	 */
	public void setDragY(final double newDragY) {
		dragY = newDragY;
	}

	/**
	 * Getter for the angle of rotation Z.
	 *
	 * @return the angle of rotation Z.
	 */
	public double getDragZ() {
		return dragZ;
	}

	/**
	 * Setter for the drag angle Z.
	 *
	 * @param newDragZ
	 *            the new value
	 */
	public void setDragZ(final double newDragZ) {
		dragZ = newDragZ;
	}

	/**
	 * Getter for resolution number.
	 *
	 * @return the resolution number
	 */
	public int getResolution() {
		return resolution;
	}

	/**
	 * Setter for resolution.
	 *
	 * @param newResolution
	 *            resolution number
	 */
	public void setResolution(final int newResolution) {
		// Zero or negative values fall back to DEFAULT_RESOLUTION. The constructor stores its
		// argument as given, so this rule only holds for values set here.
		if (newResolution <= 0) {
			resolution = DefaultValues.DEFAULT_RESOLUTION;
		} else {
			resolution = newResolution;
		}

	}

	/**
	 * Getter for number of planes.
	 *
	 * @return mean area computing planes number
	 */
	public int getNumberOfPlanes() {
		return numberOfPlanes;
	}

	/**
	 * Setter for mean area computing number of planes.
	 *
	 * @param newNumberOfPlanes
	 *            mean area computing planes number
	 */
	public void setNumberOfPlanes(final int newNumberOfPlanes) {
		// Zero or negative values fall back to DEFAULT_NB_OF_PLANES. The constructor does not
		// apply this rule.
		if (newNumberOfPlanes <= 0) {
			numberOfPlanes = DefaultValues.DEFAULT_NB_OF_PLANES;
		} else {
			numberOfPlanes = newNumberOfPlanes;
		}

	}

	/**
	 * Compute the mean area for the scene.
	 *
	 * @param feedee
	 *            the processing feedback of the request
	 * @return the mean area
	 */
	public double computeMeanArea(final IProcessingFeedback feedee) {
		// Creation of the mean area computer matching the orientation model
		switch (this.orientationModel) {
		case FIXD_MODEL:
			// A fresh computer replaces the previous one on every call, so cancelCompute only
			// reaches the computer of the latest request. A null orientation model makes the
			// switch throw NullPointerException before this point.
			meanAreaComputer = new FixedOrientation(this);
			break;
		case RAND_MODEL:
			meanAreaComputer = new RandomTumbling(this);
			break;
		case SPIN_MODEL:
			meanAreaComputer = new Spin(this);
			break;
		default:
			throw new SuperRuntimeException(CommonMessage.fatalError());
		}

		// With no shapes nothing is computed, and the previous cached area is returned, or 0.0 if
		// none was ever stored.
		double meanArea = 0.0;
		if (lastComputedMeanArea != null) {
			meanArea = lastComputedMeanArea;
		}
		if (!shapeList.isEmpty()) {
			meanArea = meanAreaComputer.compute(feedee);
			// A cancelled run still returns its partial value, but it is not cached, so the
			// previous complete result survives.
			if (!meanAreaComputer.getComputeCancelled()) {
				lastComputedMeanArea = meanArea;
			}
		}
		return meanArea;
	}

	/**
	 * Cancel the current mean area computing.
	 */
	public synchronized void cancelCompute() {
		// Before the first computeMeanArea call no computer exists and this does nothing.
		if (meanAreaComputer != null) {
			meanAreaComputer.cancelCompute();
		}
	}

	/**
	 * Getter for mean area computing job.
	 *
	 * @return the abstract job
	 */
	public AbstractMeanAreaComputing getMeanAreaComputer() {
		return meanAreaComputer;
	}

	/**
	 * Reload the latest scene with the new values. The transformation is only reapplied on cuboid
	 * shapes.
	 */
	public void forceRedrawScene() {
		// Every shape is reset first. Only cuboids get their transformation applied again, so
		// other types keep their freshly initialised geometry.
		for (final AbstractShape stelaShape : shapeList) {
			stelaShape.initShape();
			if (stelaShape.getTypeShape() == TypeShape.Cuboid) {
				stelaShape.applyTransformationOnShape();
			}
		}
	}

	/**
	 * Compute the barycenter of the scene by iteratively solving a fixed point problem, each shape
	 * being weighted by its maximum dimension plus its distance to the current center.
	 *
	 * @return a vector representing the center of the scene
	 */
	private Vector3D computeSceneBarycenter() {
		// Initialize centroid
		Vector3D center = new Vector3D(0.0, 0.0, 0.0); 
		
		// Limit search
		for(int iter = 0 ; iter < MAX_NB_ITER; iter++) { 
			//Instantiate the components of the vector dcenter : Calculates the delta for center
			Vector3D sum = new Vector3D(0.0, 0.0, 0.0);
			// With an empty shape list sumW stays 0, 1/sumW is infinite, and the returned center
			// is NaN in every component.
			double sumW  = 0.0;
			double maxW = 0.0; 

			// For all shapes in the scene
			for (AbstractShape shape : this.getShapeList()) { 
				final Vector3D centerOfShape = shape.getCenterOfShape();
				// Center of shape p
				Vector3D p = new Vector3D(centerOfShape.getX(), centerOfShape.getY(), centerOfShape.getZ());
				// Offset between p and centroid
				Vector3D dp = p.subtract(center); 
				// Compute weight of shape		
				double w = shape.getMaxDimension() + dp.getNorm(); 
				// Deltas are measured from the current center, so each pass only yields a
				// correction, which is added to center below.
				sum  = sum.add(dp.scalarMultiply(w));
				// Accumulate shape weight
				sumW += w;     
				maxW = Math.max(w, maxW);
			}
			
			// Example with two shapes of max dimension 1 at x=0 and x=10, starting from center 0:
			// weights are 1 and 11, sum is 110, sumW is 12, so the first correction is about 9.17.
			Vector3D dcenter = sum.scalarMultiply(1/sumW); 
			// Append delta to center
			center = center.add(dcenter); 
			
			// Stop once the correction is small compared to the largest weight
			if (dcenter.getNorm() < EPSILON * maxW) { 				
				break;
			}
		}
		
		return center;
	}


	/**
	 * Computes the translation of the scene.
	 *
	 * @return the list of translated shapes
	 */
	public List<AbstractShape> translateScene() {
		final List<AbstractShape> translatedShapeList = new ArrayList<>();

		// Copy the current shape list
		for (final AbstractShape shape : shapeList) {
			// The clones are translated, so the shapes held by the scene keep their positions. The
			// barycenter below is still taken from those untouched originals.
			translatedShapeList.add((AbstractShape) shape.clone());
		}

		// Compute the scene mean position and translate the Shapes in the negative
		// direction
		final Vector3D center = computeSceneBarycenter();
		// Each clone is shifted by minus the barycenter, which places the barycenter at the
		// origin. TriangleCoord uses its own translation setter instead of setPosition.
		for (final AbstractShape shape : translatedShapeList) {

			// If TriangleCoord
			if (shape instanceof TriangleCoord) {
				// Cast
				((TriangleCoord) shape).setPositionByTranslation(shape.getXPosition() - center.getX(),
						shape.getYPosition() - center.getY(), shape.getZPosition() - center.getZ());
			} else {
				// The other implementations are applied geometric transformation to the shape
				shape.setPosition(shape.getXPosition() - center.getX(), shape.getYPosition() - center.getY(),
						shape.getZPosition() - center.getZ());
			}
		}

		return translatedShapeList;
	}

	/**
	 * Return the STELA version.
	 *
	 * @return the STELA version
	 */
	public String getStelaVersion() {
		// The version is a constant. setStelaVersion ignores its argument, so a value read from a
		// file never changes what is returned here.
		return Constants.STELA_VERSION;
	}

	/**
	 * Getter for the last computed mean area.
	 *
	 * @return the last computed mean area
	 */
	public Double getLastComputedMeanArea() {
		return lastComputedMeanArea;
	}

	/**
	 * Setter for the last computed mean area.
	 *
	 * @param area
	 *            the area to save
	 */
	public void setLastComputedMeanArea(Double area) { 
		// Callers may pass null to drop the cached area. computeMeanArea then falls back to 0.0
		// for an empty scene.
		this.lastComputedMeanArea = area;
	}

	// -----------------------------------------------------------------------------------//
	// --------------------------------- JiBX specific -----------------------------------//
	// -----------------------------------------------------------------------------------//

	// DEFAULT 2_6_0
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory|";

	/**
	 * Version 2.6.0
	 */
	public static Scene JiBX_STELA_slib_binding_2_6_0_newinstance_1_0(
			Scene scene,
			UnmarshallingContext ctx)
					throws JiBXException {
		Scene result = (scene);
		// A scene supplied by the caller is filled in place; otherwise one is started from default
		// values.
		result = (result == null ? SceneBuilder.createNewScene() : result);
		return result;
	} 


	public void setStelaVersion(String stelaVersion) {
	}


	public static Scene JiBX_STELA_slib_binding_2_6_0_unmarshalAttr_1_0(
			Scene result,
			UnmarshallingContext ctx)
					throws JiBXException {
		ctx.pushTrackedObject(result);
		// Only the exact literal "2.6.0" is accepted. Any other value aborts unmarshalling through
		// the context.
		String tmpval = ctx.attributeText(null, "version");
		if (!(tmpval.equals("2.6.0"))) {
			ctx.throwException(new StringBuffer("Expected constant value \"").append("2.6.0").append("\", found \"").append(tmpval).append("\"").toString());
		}
		ctx.popObject();
		return result;
	}

	public static Scene JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(
			Scene result,
			UnmarshallingContext ctx)
					throws JiBXException {
		// Elements are read in a fixed order that must match the write order in the 2.6.0 marshal
		// method. STELAVersion is optional and its value is discarded.
		ctx.pushObject(result);
		String currentValue = null;
		result.setStelaVersion(ctx.parseElementText(
				null,
				"STELAVersion",
				null));
		ctx.parsePastStartTag(null, "shapeList");
		// The list is replaced by whatever the adapter returns, seeded with the current list.
		result.shapeList = JiBX_STELA_slib_binding_2_6_0MungeAdapter.JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(JiBX_STELA_slib_binding_2_6_0MungeAdapter.JiBX_STELA_slib_binding_2_6_0_newinstance_1_0(result.shapeList, ctx), ctx);
		ctx.parsePastCurrentEndTag(null, "shapeList");
		result.sceneName = ctx.parseElementText(
				null,
				"sceneName");
		currentValue = ctx.parseElementText(
				null,
				"orientationModel");
		result.orientationModel = (currentValue == null ? null : OrientationModel.jibxDeserialise(currentValue));
		result.rotX = ctx.parseElementDouble(
				null,
				"rotX");
		result.rotY = ctx.parseElementDouble(
				null,
				"rotY");
		result.rotZ = ctx.parseElementDouble(
				null,
				"rotZ");
		result.dragX = ctx.parseElementDouble(
				null,
				"dragX");
		result.dragY = ctx.parseElementDouble(
				null,
				"dragY");
		result.dragZ = ctx.parseElementDouble(
				null,
				"dragZ");
		result.resolution = ctx.parseElementInt(
				null,
				"resolution");
		result.numberOfPlanes = ctx.parseElementInt(
				null,
				"numberOfPlanes");

		// The results block is optional on input. If it is absent, any previously cached area on a
		// reused scene is kept.
		if (ctx.isAt(null, "results")) {
			ctx.parsePastStartTag(null, "results");
			currentValue = ctx.parseElementText(
					null,
					"lastComputedMeanArea",
					null);
			// Text that is not a valid number makes the Double constructor throw
			// NumberFormatException.
			result.lastComputedMeanArea = (currentValue == null ? null : new java.lang.Double(currentValue));
			ctx.parsePastCurrentEndTag(null, "results");
		}
		ctx.popObject();
		return result;
	}

	// 2.6.0
	  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
	    // This resolves the unmarshaller registered under the class name, which must stay equal to
	    // the name returned by JiBX_getName.
	    ctx.getUnmarshaller("fr.dordemex.los.stela.slib.model.scene.Scene").unmarshal(this, ctx);
	  }
	
	// 2.6.0
	public String JiBX_getName() {
		return "fr.dordemex.los.stela.slib.model.scene.Scene";
	}

	public String JiBX_className() {
		return "fr.dordemex.los.stela.slib.model.scene.Scene";
	}
	
	public static void JiBX_STELA_slib_binding_2_6_0_marshalAttr_1_0(Scene scene, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(scene);
		ctx.attribute(0, "version", "2.6.0");
		ctx.popObject();
	}
	
	public static void JiBX_STELA_slib_binding_2_6_0_marshal_1_0(Scene scene, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(scene);
		
		MarshallingContext tmpctx = ctx; 
		if(scene.getStelaVersion() != null) {
			tmpctx = tmpctx.element(0, "STELAVersion", scene.getStelaVersion());
		}
		
		MarshallingContext listctx = ctx.startTag(0, "shapeList");
		JiBX_STELA_slib_binding_2_6_0MungeAdapter.JiBX_STELA_slib_binding_2_6_0_marshal_1_0(scene.shapeList, ctx);
		listctx.endTag(0, "shapeList");
		
		// The order of these elements must stay identical to the read order, or files written here
		// will not read back.
		tmpctx.element(0, "sceneName", scene.sceneName)
		.element(0, "orientationModel", OrientationModel.jibxSerialise(scene.orientationModel))
		.element(0, "rotX", Utility.serializeDouble(scene.rotX))
		.element(0, "rotY", Utility.serializeDouble(scene.rotY))
		.element(0, "rotZ", Utility.serializeDouble(scene.rotZ))
		.element(0, "dragX", Utility.serializeDouble(scene.dragX))
		.element(0, "dragY", Utility.serializeDouble(scene.dragY))
		.element(0, "dragZ", Utility.serializeDouble(scene.dragZ))
		.element(0, "resolution", Utility.serializeInt(scene.resolution))
		.element(0, "numberOfPlanes", Utility.serializeInt(scene.numberOfPlanes));
		
		// The results element is always written, and is left empty when no area is cached. The
		// reader accepts both forms.
		tmpctx = ctx.startTag(0, "results");
		if(scene.lastComputedMeanArea != null) {
			// Double.toString gives text that the reader's Double constructor parses back to the
			// same value.
			tmpctx = tmpctx.element(0, "lastComputedMeanArea", scene.lastComputedMeanArea.toString());
		}
		tmpctx.endTag(0, "results");
		ctx.popObject();
	}
	
	// 2.6.0
	@Override
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		IMarshaller rm = ctx.getMarshaller("fr.dordemex.los.stela.slib.model.scene.Scene");
		rm.marshal(this, ctx);
	}

	// -----------------------------------------------------------------------------------//

	/**
	 * Version 1.0.0
	 */
	public static Scene JiBX_STELA_slib_binding_1_0_0_unmarshalAttr_1_0(Scene result, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(result);
		String tmpval = ctx.attributeText(null, "version");
		// This binding handles only the version attribute, and accepts exactly "1.0.0".
		if (!tmpval.equals("1.0.0")) {
			ctx.throwException(new StringBuffer("Expected constant value \"").append("1.0.0").append("\", found \"").append(tmpval).append("\"").toString());
		}
		ctx.popObject();
		return result;
	}
	
	public static void JiBX_STELA_slib_binding_1_0_0_marshalAttr_1_0(Scene scene, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(scene);
		ctx.attribute(0, "version", "1.0.0");
		ctx.popObject();
	}
	
	/**
	 * Version 3.0.0
	 */
	public static Scene JiBX_STELA_slib_binding_3_0_0_unmarshalAttr_1_0(Scene result, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(result);
		String tmpval = ctx.attributeText(null, "version");
		// This binding handles only the version attribute, and accepts exactly "3.0.0".
		if (!tmpval.equals("3.0.0")) {
			ctx.throwException(new StringBuffer("Expected constant value \"").append("3.0.0").append("\", found \"").append(tmpval).append("\"").toString());
		}
		ctx.popObject();
		return result;
	}
	
	public static void JiBX_STELA_slib_binding_3_0_0_marshalAttr_1_0(Scene scene, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(scene);
		ctx.attribute(0, "version", "3.0.0");
		ctx.popObject();
	}
	
	/**
	 * Version 2.3.0
	 */
	public static Scene JiBX_STELA_slib_binding_2_3_0_unmarshalAttr_1_0(Scene result, UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(result);
		String tmpval = ctx.attributeText(null, "version");
		// This binding handles only the version attribute, and accepts exactly "2.3.0".
		if (!tmpval.equals("2.3.0")) {
			ctx.throwException(new StringBuffer("Expected constant value \"").append("2.3.0").append("\", found \"").append(tmpval).append("\"").toString());
		}
		ctx.popObject();
		return result;
	}

	
	public static void JiBX_STELA_slib_binding_2_3_0_marshalAttr_1_0(Scene scene, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(scene);
		ctx.attribute(0, "version", "2.3.0");
		ctx.popObject();
	}
}
