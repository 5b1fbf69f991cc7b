package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.slib.gui.IShapeController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.colorchooser.AbstractColorChooserPanel;

/**
 * Control for the 3D view parameters
 */
public class View3dParametersEditorController implements IShapeController {
	
	/**
	 * Shape on which the parameters view is applied
	 */
	private AbstractShape shape;
	
	/**
	 * Parameters view
	 */
	private View3dParametersEditorView paramsView;
	
	/**
	 * 3D shape controller
	 */
	private Shape3dController shape3dController;
	
	/**
	 * Constructor
	 * @param controller 3D shape controller
	 */
	public View3dParametersEditorController(final Shape3dController controller) {
		super();
		this.shape3dController = controller;
		this.paramsView = new View3dParametersEditorView();
		
		// Registered once; the listener reads this.shape when clicked, so it acts on the latest
		// shape set.
		this.setCallbacks();
	}

	@Override
	public JComponent getView() {
	
		return this.paramsView;
	}

	@Override
	public void setShape(final AbstractShape pShape) {
	
	    this.shape = pShape;
	    	    
	    // With no shape the button shows white.
	    this.paramsView.getColorButton().setBackground(this.shape == null ? Color.WHITE : this.shape.getColor());
	}
	
	/**
	 * Set callback methods (eg listeners)
	 */
	private void setCallbacks() {
		
		// color modification request
		this.paramsView.getColorButton().addActionListener(new ActionListener() {

			// Needs a shape to have been set: the dialog opens on that shape's current color.
			public void actionPerformed(final ActionEvent e) {
				
				// get color from color chooser
				
				// Set current color as selected 
				if (View3dParametersEditorController.this.shape == null) {
					return;
				}
				final JColorChooser chooser = new JColorChooser(View3dParametersEditorController.this.shape.getColor());

			    // An empty panel replaces the chooser's default preview area.
			    chooser.setPreviewPanel(new JPanel());
				    
			    // remove color pannels that make no sense in this case
			    final AbstractColorChooserPanel[] oldPanels = chooser.getChooserPanels();
						        
				for (final AbstractColorChooserPanel p : oldPanels) {
					final String displayName = p.getDisplayName();
							            
				    if ("HSV".equals(displayName) ||
				    	"HSL".equals(displayName) ||
				    	"HSB".equals(displayName) ||
				    	"CMYK".equals(displayName)) {
				        
				    	chooser.removeChooserPanel(p);
				    }
				}
							
				// Modal, so setVisible below blocks until the dialog closes. The first listener
				// runs only on OK; cancel leaves the shape unchanged.
				final JDialog dialog = JColorChooser.createDialog(
						View3dParametersEditorController.this.paramsView,
							 "Object color",
							 true,
							 chooser,
							 new ActionListener() {
						     public void actionPerformed(final ActionEvent e) {
						    	 
								 final Color newColor = chooser.getColor();
								 if (newColor != null) {
									 
									 // set the new color on the button
									 View3dParametersEditorController.this.paramsView.getColorButton().setBackground(new Color(newColor.getRGB()));
									 
									 // save the new color
									 View3dParametersEditorController.this.shape.setColor(newColor);
									 
									 // recompute 3D textures
									 View3dParametersEditorController.this.shape3dController.updateColor(View3dParametersEditorController.this.shape);
								}
							}
						}, 
							// No listener to trigger action if cancel is clicked
							null );
				
					// Show Dialog
					dialog.setVisible(true);
					}
		});
	}

}
