package fr.dordemex.los.stela.slib.model.scene3d;

import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.processing.AbstractMeanAreaComputing;
import fr.dordemex.los.stela.slib.model.processing.FixedOrientation;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

/**
 * Controller class for the 3D view.
 * 
 */
public class Shape3dController {

	/** Logger. */
	private static final Logger LOGGER = Logger.getLogger(Shape3dController.class);

	/** Copy of the shape list that can be accessed regardless of the 3D view being disabled */
	private final List<AbstractShape> shapeList;

	/** Scene. */
	private Scene scene;

	/** 3D view. */
	private Shape3dView view3d;

	/**
	 * Java3D classes may be absent at run time; the view then stays null, every call below skips
	 * it, and the shape list is still kept.
	 */
	public Shape3dController() {
		try {
			this.view3d = new Shape3dView();
			setCallbacks(); 
		} catch (LinkageError e) {
			this.view3d = null;
			LOGGER.info("Java3D view not available.");
		}
		this.shapeList = new ArrayList<AbstractShape>();
	}

	public void initialize() {
		if (this.view3d != null) {
			this.view3d.initialize();
		}
	}

	/**
	 * Plot one shape in the 3D view.
	 * 
	 * @param shape the shape to add to the scene.
	 */
	public void drawShape(final AbstractShape shape) {
		// The list keeps the view's order, so indexes handed to the view match list positions.
		this.shapeList.add(shape);
		if (this.view3d != null) {
			this.view3d.drawShape(shape, computeMaxDimension(), false);
		}
	}

	/**
	 * Plot a list of shapes in the 3D view.
	 * 
	 * @param shapes The shape list to add to the scene
	 */
	public void drawAllShapes(final List<AbstractShape> shapes) {
		this.shapeList.addAll(shapes);
		if (this.view3d != null) {
			this.view3d.drawAllShapes(shapes, computeMaxDimension(), false);
		}
	}

	/**
	 * Remove shape from the view.
	 * 
	 * @param selectedRow selected shape index in the list.
	 */
	public void removeShape(final int selectedRow) {
		// Removed from the list first; an index outside the list throws before the view is
		// touched.
		this.shapeList.remove(selectedRow);
		if (this.view3d != null) {
			this.view3d.removeShape(selectedRow, computeMaxDimension(), false);
		}
	}

	/**
	 * Null when Java3D is unavailable.
	 */
	public JComponent getView() {
		return this.view3d;
	}

	public void updateShape3d(final AbstractShape shape, final boolean force) {
		// Only shapes already in the list are updated, and only when a view exists.
		if (!this.shapeList.isEmpty() && findIndexOf(shape) > -1 && this.view3d != null) {
			this.view3d.updateShape3d(findIndexOf(shape), shape, computeMaxDimension(), force);
		}
	}

	public void updateShape3d(final AbstractShape shape) {
		if (!this.shapeList.isEmpty() && findIndexOf(shape) > -1 && this.view3d != null) {
			this.view3d.updateShape3d(findIndexOf(shape), shape, computeMaxDimension(), false);
		}
	}

	/**
	 * Return the index of a given shape in the internal shape list.
	 * 
	 * @param shape the shape to find
	 * @return -1 if not found, else a valid index
	 */
	private int findIndexOf(final AbstractShape shape) {
		int ind = -1;
		for (final AbstractShape s : this.shapeList) {
			// Equality, not identity, decides the match.
			if (s.equals(shape)) {
				ind = this.shapeList.indexOf(s);
				break;
			}
		}
		return ind;
	}

	public void updateColor(final AbstractShape shape) {
		if (!this.shapeList.isEmpty() && findIndexOf(shape) > -1 && this.view3d != null) {
			this.view3d.updateShape3dColor(findIndexOf(shape), shape);
		}
	}

	public void reinitPanel() {
		if (this.view3d != null) {
			this.view3d.removeAllShapes();
		}
		this.shapeList.clear();
	}

	private double computeMaxDimension() {
		// The size comes from the projected area of the scene set by setScene, not from the shape
		// list.
		final AbstractMeanAreaComputing mac = new FixedOrientation(this.scene);
		return mac.getProjArea().getLength();
	}

	public void setScene(final Scene scene) {
		this.scene = scene;
	}

	private void setCallbacks() {
		this.view3d.getAutoscaleButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				// The autoscale button forces a refresh of the first shape only; with no shapes it
				// does nothing.
				final Iterator iterator = Shape3dController.this.shapeList.iterator();
				if (iterator.hasNext()){
					final AbstractShape s = (AbstractShape) iterator.next();
					updateShape3d(s, true);
				}
			}
		});
	}

}
