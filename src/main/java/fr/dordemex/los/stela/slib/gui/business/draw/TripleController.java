package fr.dordemex.los.stela.slib.gui.business.draw;

import fr.dordemex.los.stela.slib.gui.ISceneController;
import fr.dordemex.los.stela.slib.model.scene.Scene;
import fr.dordemex.los.stela.slib.model.scene.view.XY_View;
import fr.dordemex.los.stela.slib.model.scene.view.XZ_View;
import fr.dordemex.los.stela.slib.model.scene.view.YZ_View;

import javax.swing.JComponent;

/**
 * This class defines the behavior of the view managing three different views, respectively with the XY, XZ, and YZ
 * axis, in the same panel.
 */
public class TripleController implements ISceneController {

    /**
     * The view holding the three axis views.
     */
    private final TripleView tripleView;

    /**
     * The default constructor.
     */
    public TripleController() {
        // One view is created per controller and reused for every scene that is set later.
        this.tripleView = new TripleView();
    }

    /**
     * Getter for the view holding the three axis views.
     *
     * @return The view holding the three axis views.
     */
    @Override
    public JComponent getView() {
        return this.tripleView;
    }

    /**
     * Each call builds three new axis views on the given scene and replaces the previous ones: XY
     * at top left, YZ at bottom left, and XZ at bottom right.
     */
    @Override
    public void setScene(Scene scn) {
        this.tripleView.setBottomLeftView(new YZ_View(scn));
        this.tripleView.setBottomRightView(new XZ_View(scn));
        this.tripleView.setTopLeftView(new XY_View(scn));
        this.tripleView.revalidate();
        this.tripleView.repaint();
    }

}
