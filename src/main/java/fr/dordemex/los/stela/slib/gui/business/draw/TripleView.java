/*
 * Shows up to three Zoomable views in one panel, in the top-left, bottom-left and bottom-right
 * cells of a two-by-two grid, and passes every zoom and pan command on to each view that is set.
 * Subclasses fill the cells through the protected setters. Each setter swaps the single child of a
 * holder panel that is built on first use. autoScale asks each view for its own fitting scale and
 * keeps the smallest. It then recenters all views and gives each of them that scale, so after the
 * call the three views share one scale.
 */
package fr.dordemex.los.stela.slib.gui.business.draw;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.scene.view.CommonsView;
import fr.dordemex.los.stela.slib.model.scene.view.Zoomable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * The Class TripleView.
 */
public class TripleView extends JPanel implements Zoomable {

    /** The Constant LOGGER. */
    protected static final Logger LOGGER = Logger.getLogger(TripleView.class);

    /** Default width. */
    private static final int SIZE_X = 300;

    /** Default height. */
    private static final int SIZE_Y = 200;

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 2010855385742731825L;

    /** The base panel. */
    private JPanel basePanel;

    /** The bottom left zoomable. */
    private Zoomable bottomLeftZoomable;

    /** The bottom right zoomable. */
    private Zoomable bottomRightZoomable;

    /** The top left zoomable. */
    private Zoomable topLeftZoomable;

    /** The top left base panel. */
    private JPanel topLeftBasePanel;

    /** The bottom left base panel. */
    private JPanel bottomLeftBasePanel;

    /** The bottom right base panel. */
    private JPanel bottomRightBasePanel;

    /**
     * Instantiates a new triple view.
     */
    public TripleView() {
        // The whole panel hierarchy is built here, so it exists before a subclass constructor can
        // call the setters.
        super();
        this.initialize();
    }

    /**
     * Initialize.
     */
    private void initialize() {
        // The single base panel fills all of this panel: BOTH fill with weights of 1.0 makes it
        // take all extra space in both directions.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.weightx = 1.0;
        // Sets an initial size of 300 by 200; a parent layout manager can still resize the panel.
        this.setSize(SIZE_X, SIZE_Y);
        this.setLayout(new GridBagLayout());
        this.add(getBasePanel(), gridBagConstraints);
    }

    /**
     * Gets the base panel.
     *
     * @return the base panel
     */
    private JPanel getBasePanel() {
        // Built on the first call and reused after that, so repeated calls never add the three
        // cells a second time.
        if (basePanel == null) {
            // Bottom-right cell at column 1, row 1. Its 5-pixel left inset plus the bottom-left
            // cell's 5-pixel right inset leave a 10-pixel gap between the two bottom cells.
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.weightx = 1.0;
            gridBagConstraints2.weighty = 1.0;
            gridBagConstraints2.insets = new Insets(5, 5, 0, 0);
            gridBagConstraints2.gridx = 1;
            // Bottom-left cell at column 0, row 1. Its 5-pixel top inset plus the top-left cell's
            // 5-pixel bottom inset give a 10-pixel vertical gap.
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.fill = GridBagConstraints.BOTH;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.weighty = 1.0;
            gridBagConstraints1.insets = new Insets(5, 0, 0, 5);
            gridBagConstraints1.gridx = 0;
            // Top-left cell at column 0, row 0. No component is placed at column 1, row 0, so that
            // quarter stays empty.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints.gridy = 0;
            // This background shows through the inset gaps between the cells.
            basePanel = new JPanel();
            basePanel.setBackground(CommonsView.BACKGROUND);
            basePanel.setLayout(new GridBagLayout());
            // The order of the add calls does not matter, because each constraint sets gridx and
            // gridy explicitly.
            basePanel.add(getBottomLeftBasePanel(), gridBagConstraints1);
            basePanel.add(getBottomRightBasePanel(), gridBagConstraints2);
            basePanel.add(getTopLeftBasePanel(), gridBagConstraints);
        }
        return basePanel;
    }

    /**
     * Gets the bottom left base panel.
     *
     * @return the bottom left base panel
     */
    private JPanel getBottomLeftBasePanel() {
        // Built on first use. A one-row GridLayout stretches the single view it holds over the
        // whole cell.
        if (bottomLeftBasePanel == null) {
            GridLayout gridLayout1 = new GridLayout();
            gridLayout1.setRows(1);
            bottomLeftBasePanel = new JPanel();
            bottomLeftBasePanel.setLayout(gridLayout1);
        }
        return bottomLeftBasePanel;
    }

    /**
     * Gets the bottom right base panel.
     *
     * @return the bottom right base panel
     */
    private JPanel getBottomRightBasePanel() {
        // Same lazily built one-row holder, for the bottom-right cell.
        if (bottomRightBasePanel == null) {
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(1);
            bottomRightBasePanel = new JPanel();
            bottomRightBasePanel.setLayout(gridLayout);
        }
        return bottomRightBasePanel;
    }

    /**
     * Gets the top left base panel.
     *
     * @return the top left base panel
     */
    private JPanel getTopLeftBasePanel() {
        // Same lazily built one-row holder, for the top-left cell.
        if (topLeftBasePanel == null) {
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(1);
            topLeftBasePanel = new JPanel();
            topLeftBasePanel.setLayout(gridLayout);
        }
        return topLeftBasePanel;
    }

    /**
     * Sets the bottom left view.
     *
     * @param view
     *            the new bottom left view
     */
    protected void setBottomLeftView(final Zoomable view) {
        // Clearing the holder first means a later call replaces the previous view instead of
        // adding beside it. The view must also be a JComponent, because it is cast before being
        // added.
        this.getBottomLeftBasePanel().removeAll();
        this.bottomLeftZoomable = view;
        this.getBottomLeftBasePanel().add((JComponent) this.bottomLeftZoomable);
    }

    /**
     * Sets the bottom right view.
     *
     * @param view
     *            the new bottom right view
     */
    protected void setBottomRightView(final Zoomable view) {
        // Same replace-then-add steps as setBottomLeftView; the view must be a JComponent.
        this.getBottomRightBasePanel().removeAll();
        this.bottomRightZoomable = view;
        this.getBottomRightBasePanel().add((JComponent) this.bottomRightZoomable);
    }

    /**
     * Sets the top left view.
     *
     * @param view
     *            the new top left view
     */
    protected void setTopLeftView(final Zoomable view) {
        // Same replace-then-add steps as setBottomLeftView; the view must be a JComponent.
        this.getTopLeftBasePanel().removeAll();
        this.topLeftZoomable = view;
        this.getTopLeftBasePanel().add((JComponent) this.topLeftZoomable);
    }

    @Override
    public void zoomIn() {
        // Passes the command to each view in a fixed order: top left, bottom right, then bottom
        // left.
        this.doZoomIn(this.topLeftZoomable);
        this.doZoomIn(this.bottomRightZoomable);
        this.doZoomIn(this.bottomLeftZoomable);
    }

    /**
     * Do zoom in.
     *
     * @param zoomable
     *            the zoomable
     */
    private void doZoomIn(final Zoomable zoomable) {
        // The null check lets commands run before all three cells are filled; empty slots are
        // skipped.
        if (zoomable != null) {
            zoomable.zoomIn();
        }
    }

    @Override
    public void zoomOut() {
        // Same fan-out and order as zoomIn, skipping empty slots.
        this.doZoomOut(this.topLeftZoomable);
        this.doZoomOut(this.bottomRightZoomable);
        this.doZoomOut(this.bottomLeftZoomable);
    }

    /**
     * Do zoom out.
     *
     * @param zoomable
     *            the zoomable
     */
    private void doZoomOut(final Zoomable zoomable) {
        if (zoomable != null) {
            zoomable.zoomOut();
        }
    }

    @Override
    public void moveCenter() {
        // Same fan-out and order as zoomIn, skipping empty slots.
        this.doMoveCenter(this.topLeftZoomable);
        this.doMoveCenter(this.bottomRightZoomable);
        this.doMoveCenter(this.bottomLeftZoomable);
    }

    private void doMoveCenter(final Zoomable zoomable) {
        if (zoomable != null) {
            zoomable.moveCenter();
        }
    }

    @Override
    public void moveDown() {
        // Same fan-out and order as zoomIn, skipping empty slots.
        this.doMoveDown(this.topLeftZoomable);
        this.doMoveDown(this.bottomRightZoomable);
        this.doMoveDown(this.bottomLeftZoomable);
    }

    /**
     * Do move down.
     *
     * @param zoomable
     *            the zoomable
     */
    private void doMoveDown(final Zoomable zoomable) {
        if (zoomable != null) {
            zoomable.moveDown();
        }
    }

    @Override
    public void moveLeft() {
        // Same fan-out and order as zoomIn, skipping empty slots.
        this.doMoveLeft(this.topLeftZoomable);
        this.doMoveLeft(this.bottomRightZoomable);
        this.doMoveLeft(this.bottomLeftZoomable);
    }

    /**
     * Do move left.
     *
     * @param zoomable
     *            the zoomable
     */
    private void doMoveLeft(final Zoomable zoomable) {
        if (zoomable != null) {
            zoomable.moveLeft();
        }
    }

    @Override
    public void moveRight() {
        // Same fan-out and order as zoomIn, skipping empty slots.
        this.doMoveRight(this.topLeftZoomable);
        this.doMoveRight(this.bottomRightZoomable);
        this.doMoveRight(this.bottomLeftZoomable);
    }

    /**
     * Do move right.
     *
     * @param zoomable
     *            the zoomable
     */
    private void doMoveRight(final Zoomable zoomable) {
        if (zoomable != null) {
            zoomable.moveRight();
        }
    }

    @Override
    public void moveUp() {
        // Same fan-out and order as zoomIn, skipping empty slots.
        this.doMoveUp(this.topLeftZoomable);
        this.doMoveUp(this.bottomRightZoomable);
        this.doMoveUp(this.bottomLeftZoomable);
    }

    /**
     * Do move up.
     *
     * @param zoomable
     *            the zoomable
     */
    private void doMoveUp(final Zoomable zoomable) {
        if (zoomable != null) {
            zoomable.moveUp();
        }
    }

    @Override
    public void autoScale() {

        // The shared scale is taken first; then every view is recentered and given that same
        // value. For example, view scales of 2.0, 1.5 and 3.0 give 1.5 to all three.
        final double _scale = this.computeAutoScale();

        // Unlike the command methods, the casts below expect all three slots to hold CommonsView
        // instances.
        this.moveCenter();
        ((CommonsView) this.topLeftZoomable).setScale(_scale);
        ((CommonsView) this.bottomRightZoomable).setScale(_scale);
        ((CommonsView) this.bottomLeftZoomable).setScale(_scale);

        // The guard avoids building the message string when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AUTOSCALE ZOOM : [ Current value of scale  : " + _scale + " ]");
        }

        // Repainting this panel redraws the child views with their new scale.
        this.repaint();

    }

    @Override
    public double computeAutoScale() {
        // Starts at 0.0 and is replaced by the top-left value when that view is set. The two
        // bottom views are then combined with JavaMathAdapter.min, so for 2.0, 1.5 and 3.0 the
        // result is 1.5.
        double val = 0.0d;

        if (this.topLeftZoomable != null) {
            val = this.topLeftZoomable.computeAutoScale();
        }
        if (this.bottomRightZoomable != null) {
            val = JavaMathAdapter.min(val, this.bottomRightZoomable.computeAutoScale());
        }
        if (this.bottomLeftZoomable != null) {
            val = JavaMathAdapter.min(val, this.bottomLeftZoomable.computeAutoScale());
        }
        return val;
    }

}
