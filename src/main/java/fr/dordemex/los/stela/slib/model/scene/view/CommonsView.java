package fr.dordemex.los.stela.slib.model.scene.view;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * The Class CommonsView represent an object allowing to draw.
 * 
 */
public abstract class CommonsView extends JPanel implements Zoomable {

    /** The Constant UNSELECTED_COLOR - {@link Color} . */
    public static final Color UNSELECTED_COLOR = Color.black;
    /** The Constant SELECTED_COLOR - {@link Color}. */
    private static final Color SELECTED_COLOR = Color.red;
    /** The Constant BACKGROUND - {@link Color}. */
    public static final Color BACKGROUND = Color.white;
    /** The Constant AXIS_COLOR - {@link Color}. */
    private static final Color AXIS_COLOR = Color.blue;

    // -------------------------- ATTRIBUTS ----------------------------

    /** The padding. */
    protected static final int PADDING = 02;
    /** The Constant serialVersionUID - {@link Long}. */
    private static final long serialVersionUID = 1L;
    /** The logger - {@link Logger}. */
    private static final Logger LOGGER = Logger.getLogger(CommonsView.class);
    /** The init scale - {@link Double}. */
    protected static final double INIT_SCALE = 10.0;
    /** The line number trunc cone - {@link Integer}. */
    protected static final int LINE_NUMBER_TRUNC_CONE = 20;
    /** The scale step - {@link Double} . */
    private static final double SCALE_STEP = 1.1;
    /** The translate step - {@link Double}. */
    private static final double TRANSLATE_STEP = 10.0;
    /** The graph2 D - {@link Graphics2D}. */
    protected Graphics2D graph2D;
    /** The shape list. */
    protected List<AbstractShape> shapeList = new ArrayList<>();
    /** The abscissa name - {@link String}. */
    protected String abscissaName = "X (Default value)";
    /** The ordinate name - {@link String}. */
    protected String ordinateName = "Y (Default value)";
    /** The x translation. */
    protected double xTranslation;
    /** The y translation. */
    protected double yTranslation;
    /** The scale. */
    protected double scale = CommonsView.INIT_SCALE;
    /** The width - {@link Double}. */
    private double width;
    /** The height - {@link Double}. */
    private double height;

    /**
     * Build a new instance of CommonsView.
     */
    public CommonsView(final Scene scene) {
        // draw is called from this constructor, so a subclass constructor body runs only after its
        // draw override has run.
        setBackground(CommonsView.BACKGROUND);
        draw(scene);
    }

    /**
     * Initialize the scene. It draws the scene's axis.
     */
    private void initScene() {
        // rendering hint
        graph2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // affine tranform definition
        AffineTransform affineTranform = new AffineTransform(scale * 1.0, 0.0, 0.0, scale * (-1.0), (width / 2.0) * scale + xTranslation,
                (height / 2.0) * scale + yTranslation);
        // This is composed with whatever transform the graphics already holds. The negative y
        // factor makes scene y grow upward. Because width is getWidth() / scale, the origin lands
        // at the panel centre plus the pixel translations. For example, a 400 x 300 panel puts it
        // at (200 + xTranslation, 150 + yTranslation).
        graph2D.transform(affineTranform);

        // AXIS

        final Axis allAxis = new Axis(width, height, graph2D, abscissaName, ordinateName, scale);

        // Use out graph ^
        final float[] dash1 = {1f};

        // The stroke is saved so the dashed axis stroke does not carry over to shape drawing.
        final BasicStroke origin = (BasicStroke) graph2D.getStroke();
        // A width of 1 / scale keeps the dashes about one pixel wide at any zoom.
        final BasicStroke dashed = new BasicStroke((float) (1.0 / scale), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f);

        graph2D.setStroke(dashed);
        graph2D.setColor(AXIS_COLOR);

        graph2D.draw(allAxis);
        // The colour is left at the unselected default for whatever is drawn next.
        graph2D.setColor(UNSELECTED_COLOR);

        graph2D.setStroke(origin);
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        // This graphics is valid only for this paint call, and getGraph2D returns whatever was
        // stored here last.
        graph2D = (Graphics2D) g;
        // This is the visible extent in scene units, which initScene uses to centre the origin.
        width = this.getWidth() / scale;
        height = this.getHeight() / scale;

        // A negative scale is reset to the initial one
        if (scale < 0) {
            scale = CommonsView.INIT_SCALE;
        }
        // The stroke becomes one pixel wide once the scale transform is applied.
        final BasicStroke strokeLine = new BasicStroke((float) (1.0 / scale));
        graph2D.setStroke(strokeLine);
        // This must run before the shapes so that they are drawn in the transformed space.
        initScene();

        final ArrayList<AbstractShape> listSelected = new ArrayList<>();

        for (final AbstractShape shape : shapeList) {
            if (!shape.isSelected()) {
                graph2D.setColor(CommonsView.UNSELECTED_COLOR);
                drawShape(shape);
            } else {
                listSelected.add(shape);
            }
        }

        // Selected shapes are drawn after all the others so their red outlines sit on top.
        for (final AbstractShape shape : listSelected) {
            graph2D.setColor(CommonsView.SELECTED_COLOR);
            drawShape(shape);
        }
    }

    /**
     * Draw the shape.
     * 
     * @param shape
     */
    private void drawShape(final AbstractShape shape) {
        switch (shape.getTypeShape()) {
            case Sphere:
                graph2D.draw(drawSphere((Sphere) shape));
                break;
            case Cuboid:
                graph2D.draw(drawCuboidRectangle((Cuboid) shape));
                break;
            case Rectangle:
                graph2D.draw(drawRectangle((Rectangle) shape));
                break;
            case Triangle:
                graph2D.draw(drawTriangle((Triangle) shape));
                break;
            case TriangleCoord:
                // TriangleCoord goes through the Triangle overload, which compiles only because it
                // is assignable to Triangle.
                graph2D.draw(drawTriangle((TriangleCoord) shape));
                break;
            case TruncatedCone:
                graph2D.draw(drawTruncatedCone((TruncatedCone) shape));
                break;
            case HollowedTruncatedCone:
                // Drawn as its outer and inner walls, each a truncated cone with the same pose.
                final HollowedTruncatedCone htc = (HollowedTruncatedCone) shape;
                graph2D.draw(drawTruncatedCone(wallOf(htc, 0.)));
                graph2D.draw(drawTruncatedCone(wallOf(htc, htc.getThickness())));
                break;
            default:
                // A shape type with no case here stops painting with an exception.
                throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * Wall of a hollowed truncated cone as a truncated cone.
     * 
     * @param shape
     *            the hollowed truncated cone
     * @param inset
     *            radial inset of the wall (0 for the outer wall, the thickness for the inner one)
     * @return the truncated cone
     */
    private static TruncatedCone wallOf(final HollowedTruncatedCone shape, final double inset) {
        final TruncatedCone wall = new TruncatedCone(shape.getBottomRadius() - inset, shape.getTopRadius() - inset, shape.getHeight());
        wall.setRotationInDegrees(shape.getXRotation(), shape.getYRotation(), shape.getZRotation(), shape.getAngleOrientationInDegrees());
        wall.setPosition(shape.getXPosition(), shape.getYPosition(), shape.getZPosition());
        return wall;
    }

    /**
     * Draw cuboid rectangle.
     * 
     * @param shape
     *            the shape
     * @return the shape
     */
    private Shape drawCuboidRectangle(final Cuboid shape) {
        final Path2D.Double poly = new Path2D.Double();
        // Every face must be a Rectangle or the cast fails. Faces are appended unconnected, so
        // each one stays a separate closed outline.
        for (int i = 0; i < shape.getFaces().size(); i++) {
            poly.append(drawRectangle((Rectangle) shape.getFaces().get(i)), false);
        }
        return poly;
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#moveUp()
     */
    @Override
    public void moveUp() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MOVE ON THE UP");
        }
        // Translations are in device pixels, so each step moves the picture 10 pixels whatever the
        // zoom. A larger yTranslation shifts the content down on screen.
        yTranslation += CommonsView.TRANSLATE_STEP;
        repaint();
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#moveDown()
     */
    @Override
    public void moveDown() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MOVE ON THE DOWN !! ");
        }
        yTranslation -= CommonsView.TRANSLATE_STEP;
        repaint();
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#moveLeft()
     */
    @Override
    public void moveLeft() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MOVE ON THE LEFT !! ");
        }
        // A larger xTranslation shifts the content right on screen.
        xTranslation += CommonsView.TRANSLATE_STEP;
        repaint();
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#moveRight()
     */
    @Override
    public void moveRight() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MOVE ON THE RIGHT !! ");
        }
        xTranslation -= CommonsView.TRANSLATE_STEP;
        repaint();
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#moveCenter()
     */
    @Override
    public void moveCenter() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MOVE ON THE CENTER !! ");
        }
        xTranslation = 0.0;
        yTranslation = 0.0;
        repaint();
    }

    /**
     * Draw the triangle.
     * 
     * @param shape
     * @return Shape
     */
    protected abstract Shape drawTriangle(final Triangle shape);

    /**
     * Draw the rectangle.
     * 
     * @param shape
     * @return Shape
     */
    protected abstract Shape drawRectangle(final Rectangle shape);

    /**
     * Draw the sphere.
     * 
     * @param shape
     * @return Shape
     */
    protected abstract Shape drawSphere(final Sphere shape);

    /**
     * Draw the truncated cone.
     * 
     * @param shape
     * @return Shape
     */
    protected abstract Shape drawTruncatedCone(final TruncatedCone shape);

    /**
     * abstract Draw the scene.
     * 
     * @param scene
     *            the scene
     */
    abstract void draw(final Scene scene);

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#zoomIn()
     */
    @Override
    public void zoomIn() {
        // Multiplicative steps keep the scale positive. A zoomIn followed by a zoomOut returns to
        // the same scale, up to rounding.
        scale *= CommonsView.SCALE_STEP;
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("ZOOM IN : [ Current value of scale  : " + scale + " ]");
        }
        repaint();
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.scene.view.Zoomable#zoomOut()
     */
    @Override
    public void zoomOut() {
        scale /= CommonsView.SCALE_STEP;
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("ZOOM OUT : [ Current value of scale  : " + scale + " ]");
        }
        repaint();
    }

    /**
     * Compute the max x.
     * 
     * @param aShapeList
     *            the shape list
     * @return the double
     */
    protected double computeMaxX(final List<AbstractShape> aShapeList) {
        // Starting at 0 means an empty list gives 0 and the result is never negative.
        double max = 0;

        for (final AbstractShape shape : aShapeList) {
            max = JavaMathAdapter.max(max, shape.getMaxXdimension());
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MAX X : [ " + max + "]");
        }

        return max;
    }

    /**
     * Compute the max y.
     * 
     * @param aShapeList
     *            the shape list
     * @return the double
     */
    protected double computeMaxY(final List<AbstractShape> aShapeList) {
        double max = 0;

        for (final AbstractShape shape : aShapeList) {
            max = JavaMathAdapter.max(max, shape.getMaxYdimension());
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MAX Y : [ " + max + "]");
        }

        return max;
    }

    /**
     * Compute the max z.
     * 
     * @param aShapeList
     *            the shape list
     * @return the double
     */
    protected double computeMaxZ(final List<AbstractShape> aShapeList) {
        double max = 0;

        for (final AbstractShape shape : aShapeList) {
            max = JavaMathAdapter.max(max, shape.getMaxZdimension());
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MAX Z : [ " + max + "]");
        }

        return max;
    }

    /**
     * Compute proj area dimension.
     * 
     * @param aShapeList
     *            the shape list
     * @return double
     */
    protected double computeProjAreaDimension(final ArrayList<AbstractShape> aShapeList) {
        double maxX = 0;
        double maxY = 0;
        double maxZ = 0;
        double maxDim = 0;
        double dist = 0;

        for (final AbstractShape shape : aShapeList) {
            // Maxima are taken per axis and may come from different shapes, so the result bounds
            // every shape rather than describing one. E.g. max |x| 3, |y| 4, |z| 0 with max
            // dimension 2 gives max(5, 3, 4) + 2 = 7.
            maxX = JavaMathAdapter.max(maxX, JavaMathAdapter.abs(shape.getXPosition()));
            maxY = JavaMathAdapter.max(maxY, JavaMathAdapter.abs(shape.getYPosition()));
            maxZ = JavaMathAdapter.max(maxZ, JavaMathAdapter.abs(shape.getZPosition()));
            maxDim = JavaMathAdapter.max(maxDim, shape.getMaxDimension());

        }

        dist = JavaMathAdapter.sqrt((maxX * maxX) + (maxY * maxY));
        dist = JavaMathAdapter.max(dist, JavaMathAdapter.sqrt((maxX * maxX) + (maxZ * maxZ)));
        dist = JavaMathAdapter.max(dist, JavaMathAdapter.sqrt((maxY * maxY) + (maxZ * maxZ)));
        dist += maxDim;

        return dist;
    }

    /**
     * Getter for graph2 D.
     * 
     * @return the graph2D
     */
    public Graphics2D getGraph2D() {
        return graph2D;
    }

    /**
     * Setter for scale.
     * 
     * @param aScale
     *            the new scale
     */
    public void setScale(final double aScale) {
        // The value is not checked here; a negative one is replaced by INIT_SCALE at the next
        // paint.
        this.scale = aScale;
    }

    /**
     * <p>
     * Getter for the field <code>shapeList</code>.
     * </p>
     * .
     * 
     * @return a {@link List} object.
     */
    public List<AbstractShape> getShapeList() {
        // This returns the field itself, so changes made through it show on the next repaint.
        return shapeList;
    }

}
