/*
 * Drives a 2D scene panel: it owns a DrawView, connects its axis combo box and buttons to handlers
 * that pass zoom, move, center and autoscale commands to the current Zoomable scene view, and
 * exports the shown view as an image file. setScene must come first, because the views and the
 * export read the stored scene. Move and zoom buttons repeat while held through one shared Swing
 * Timer. The move, zoom, center and autoscale handlers do nothing while sceneView is null.
 */
package fr.dordemex.los.stela.slib.gui.business.draw;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.slib.gui.ISceneController;
import fr.dordemex.los.stela.slib.model.scene.Scene;
import fr.dordemex.los.stela.slib.model.scene.view.XY_View;
import fr.dordemex.los.stela.slib.model.scene.view.XZ_View;
import fr.dordemex.los.stela.slib.model.scene.view.YZ_View;
import fr.dordemex.los.stela.slib.model.scene.view.Zoomable;

import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * 
 * DrawController Class
 * 
 * 
 */
public class DrawController implements ISceneController {
    /**
     * Lower-case extensions with three uses: file-chooser filter extensions, the accepted set in
     * validExtension, and the ImageIO format name taken from the final file name.
     */
    protected static final String PNG = "png";
    protected static final String BMP = "bmp";
    protected static final String JPEG = "jpeg";
    protected static final String JPG = "jpg";
    /**
     * Hold-to-repeat timing: after a press the first repeat comes 500 ms later, then one every 50
     * ms, about 20 steps per second while the button stays down.
     */
    private static final int STIMER_DELAY = 50; // mills seconds
    private static final int STIMER_STARTDELAY = 500; // mills seconds
    private static final String JPEG_DESC = "JPEG file";
    private static final String PNG_DESC = "PNG file";
    private static final String BMP_DESC = "BMP file";

    /**
     * The one repeat timer shared by all move and zoom buttons, null while no repeat runs; each
     * start method stops the previous timer before replacing it, so at most one repeat runs at a
     * time.
     */
    Timer swingTimer;
    private final DrawView drawView;
    private Zoomable sceneView;
    /**
     * Read by onAxisChange and update to decide whether to call autoScale on the view.
     */
    private boolean autoscale;
    /**
     * Set by setScene; every view built in onAxisChange is made from it, and export reads its name
     * for the title.
     */
    private Scene scene;

    public DrawController() {
        drawView = new DrawView();
        setCallbacks();
    }

    /**
     * enable all the combo/button actions
     */
    private void setCallbacks() {
        // Changing the combo selection rebuilds the scene view through onAxisChange.
        drawView.getAxisComboBox().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                onAxisChange();
            }
        });
        setZoomCallbacks();
        drawView.getExportButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                onExportImageButton();
            }
        });
        setMoveCallbacks();
    }

    /**
     * Each arrow button gets two mouse listeners: on press it moves one step at once and starts
     * the repeat timer, and on release it stops the timer; a button's action event comes only
     * after release, so it could not drive a repeat while held.
     */
    private void setMoveCallbacks() {
        // try to make it convenient to keep the mouse down to really move it
        drawView.getUpButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                onUpButton();
                startUpTimer();
            }
        });
        drawView.getUpButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                stopSwingTimer();
            }
        });
        drawView.getDownButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                onDownButton();
                startDownTimer();
            }
        });
        drawView.getDownButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                stopSwingTimer();
            }
        });
        drawView.getLeftButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                onLeftButton();
                startLeftTimer();
            }
        });
        drawView.getLeftButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                stopSwingTimer();
            }
        });
        drawView.getRightButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                onRightButton();
                startRightTimer();
            }
        });
        drawView.getRightButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                stopSwingTimer();
            }
        });
        // Centering is a single step, so it uses a plain action listener with no timer.
        drawView.getCenterButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                onCenterButton();
            }
        });
    }

    private void setZoomCallbacks() {
        drawView.getZoomInButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                onZoomInButton();
                startZoomInTimer();
            }
        });
        drawView.getZoomInButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                stopSwingTimer();
            }
        });
        drawView.getZoomOutButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                onZoomOutButton();
                startZoomOutTimer();
            }
        });
        drawView.getZoomOutButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                stopSwingTimer();
            }
        });
        drawView.getAutoscaleButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                onAutoscaleButton();
            }
        });
    }

    /**
     * Does nothing when no timer runs; clearing the field lets the next start method create a new
     * Timer.
     */
    protected void stopSwingTimer() {
        if (swingTimer != null) {
            swingTimer.stop();
            swingTimer = null;
        }
    }

    protected void startZoomInTimer() {
        // Stops any earlier timer before the field is overwritten, so an old Timer is not left
        // running with no reference to it.
        stopSwingTimer();
        AbstractAction zoomInAction = new AbstractAction() {
            private static final long serialVersionUID = -2814605372260370404L;

            public void actionPerformed(ActionEvent e) {
                onZoomInButton();
            }
        };
        swingTimer = new Timer(STIMER_DELAY, zoomInAction);
        // The initial delay is longer than the repeat delay, so a quick click gives exactly the
        // one step from mousePressed and repeats begin only after a 500 ms hold.
        swingTimer.setInitialDelay(STIMER_STARTDELAY);
        swingTimer.start();
    }

    protected void startZoomOutTimer() {
        stopSwingTimer();
        AbstractAction zoomOutAction = new AbstractAction() {
            private static final long serialVersionUID = 9155192186446116688L;

            public void actionPerformed(ActionEvent e) {
                onZoomOutButton();
            }
        };
        swingTimer = new Timer(STIMER_DELAY, zoomOutAction);
        swingTimer.setInitialDelay(STIMER_STARTDELAY);
        swingTimer.start();
    }

    /**
     * Same pattern as startZoomInTimer, repeating onUpButton; the down, left and right versions
     * follow it too.
     */
    protected void startUpTimer() {
        stopSwingTimer();
        AbstractAction upAction = new AbstractAction() {
            private static final long serialVersionUID = 9155192106446116688L;

            public void actionPerformed(ActionEvent e) {
                onUpButton();
            }
        };
        swingTimer = new Timer(STIMER_DELAY, upAction);
        swingTimer.setInitialDelay(STIMER_STARTDELAY);
        swingTimer.start();
    }

    protected void startDownTimer() {
        stopSwingTimer();
        AbstractAction downAction = new AbstractAction() {
            private static final long serialVersionUID = 1155192186446116688L;

            public void actionPerformed(ActionEvent e) {
                onDownButton();
            }
        };
        swingTimer = new Timer(STIMER_DELAY, downAction);
        swingTimer.setInitialDelay(STIMER_STARTDELAY);
        swingTimer.start();
    }

    protected void startLeftTimer() {
        stopSwingTimer();
        AbstractAction leftAction = new AbstractAction() {
            private static final long serialVersionUID = 2155192186446116688L;

            public void actionPerformed(ActionEvent e) {
                onLeftButton();
            }
        };
        swingTimer = new Timer(STIMER_DELAY, leftAction);
        swingTimer.setInitialDelay(STIMER_STARTDELAY);
        swingTimer.start();
    }

    protected void startRightTimer() {
        stopSwingTimer();
        AbstractAction rightAction = new AbstractAction() {
            private static final long serialVersionUID = 3155192186446116688L;

            public void actionPerformed(ActionEvent e) {
                onRightButton();
            }
        };
        swingTimer = new Timer(STIMER_DELAY, rightAction);
        swingTimer.setInitialDelay(STIMER_STARTDELAY);
        swingTimer.start();
    }

    /**
     * Wraps the current scene view in an ImageFileView that carries the scene name as title and
     * the version constant, then hands that panel to saveImage; scene is read directly, so
     * setScene must have been called.
     */
    protected void onExportImageButton() {
        ImageFileView ifv = new ImageFileView();
        ifv.setTitleText(scene.getSceneName());
        ifv.setVersionStela(Constants.STELA_VERSION);
        // set the image panel
        ifv.setImagePanel((JComponent) sceneView);

        JComponent savedComponent = ifv;
        // post a window to save the image on jpg/png/bmp format
        saveImage(savedComponent);
    }

    /**
     * saveImage : post a window to save the image on jpg/png/bmp format
     * 
     * @param comp
     *            component to save
     */
    private void saveImage(JComponent comp) {
        // The accept-all filter is removed and only these three are added, so the filter returned
        // in the rename step is a FileNameExtensionFilter and the cast holds.
        final JFileChooser fileChooser = new JFileChooser();
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.addChoosableFileFilter(new FileNameExtensionFilter(DrawController.BMP_DESC, DrawController.BMP));
        fileChooser.addChoosableFileFilter(new FileNameExtensionFilter(DrawController.JPEG_DESC, DrawController.JPG,
                DrawController.JPEG));
        fileChooser.addChoosableFileFilter(new FileNameExtensionFilter(DrawController.PNG_DESC, DrawController.PNG));
        int returnVal = fileChooser.showSaveDialog(drawView);
        File file = null;
        boolean doWrite = false;
        File renamedFile = null;

        // On cancel or a chooser error, doWrite stays false and the final else branch only
        // restores the view.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = fileChooser.getSelectedFile();
            // Build the full file name with the good extension
            // test with the selected file if the extension is valid
            if (validExtension(file)) {
                renamedFile = file;
            } else {
                // then test with the chosen filter
                FileNameExtensionFilter chosenFilter = (FileNameExtensionFilter) fileChooser.getFileFilter();
                renamedFile = new File(file.getAbsolutePath() + "." + chosenFilter.getExtensions()[0]);
            }
            // if the file already exists, ask for overwriting permission
            if (renamedFile.exists()) {
                int answer = JOptionPane.showConfirmDialog(drawView, "The file " + renamedFile.getName()
                        + " exists. Overwrite?", "STELA Mean Area Tool", JOptionPane.YES_NO_OPTION);
                if (answer == JOptionPane.YES_OPTION) {
                    doWrite = true;
                }
            } else {
                doWrite = true;
            }
        }

        boolean writeOk = false;
        if (doWrite) {

            // Draw the metadata first
            drawView.replaceBasePanel((JPanel) comp);
            // capture the image
            int width = comp.getWidth();
            int height = comp.getHeight();
            // No alpha channel is used, so each of the three formats receives the same opaque RGB
            // image.
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            // paint the image
            comp.paint(graphics);
            // release the buffer
            graphics.dispose();

            // then switch back to the view
            drawView.restoreBasePanel();
            // The scene view was handed to the ImageFileView through setImagePanel, so it is set
            // again as the display panel.
            drawView.set2dDisplayPanel((JComponent) sceneView);
            try {
                // The format name is the lower-cased extension, such as 'png'; ImageIO.write
                // returns false when no writer matches it, and an IOException also counts as
                // failure, both leading to the error message.
                writeOk = ImageIO.write(image, getExtension(renamedFile), renamedFile);
            } catch (IOException e) {
                writeOk = false;
            }
            if (writeOk) {
                JOptionPane.showMessageDialog(drawView, "File " + renamedFile.getName() + " saved.",
                        "STELA Mean Area Tool", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(drawView, "Image save failed!", "STELA Mean Area Tool",
                        JOptionPane.ERROR_MESSAGE);
            }
        } else {
            // in case of a cancel, don't forget to come back to the view...
            drawView.restoreBasePanel();
            // The scene view was still handed to the export panel even though nothing was
            // captured, so it is set again as the display panel here.
            drawView.set2dDisplayPanel((JComponent) sceneView);
        }

    }

    protected void onAutoscaleButton() {
        // Auto scale
        if (getSceneView() != null) {
            getSceneView().autoScale();
        }
    }

    /**
     * Each zoom and move handler applies one step to the current view and ignores the call while
     * sceneView is null, so presses before a view exists do nothing; the repeat timers call these
     * same methods.
     */
    protected void onZoomOutButton() {
        if (sceneView != null) {
            sceneView.zoomOut();
        }
    }

    protected void onZoomInButton() {
        if (sceneView != null) {
            sceneView.zoomIn();
        }
    }

    protected void onCenterButton() {
        if (sceneView != null) {
            sceneView.moveCenter();
        }
    }

    protected void onRightButton() {
        if (sceneView != null) {
            sceneView.moveRight();
        }
    }

    protected void onLeftButton() {
        if (sceneView != null) {
            sceneView.moveLeft();
        }
    }

    protected void onDownButton() {
        if (sceneView != null) {
            sceneView.moveDown();
        }
    }

    protected void onUpButton() {
        if (sceneView != null) {
            sceneView.moveUp();
        }
    }

    /**
     * Rebuilds sceneView from the combo label: 'XY view', 'YZ view' and 'XZ view' give
     * single-plane views of the stored scene, 'XY,XZ,YZ views' gives the view of a new
     * TripleController, and any other label throws SuperRuntimeException with a coding-error
     * message.
     */
    private void onAxisChange() {

        String newAxis = (String) drawView.getAxisComboBox().getSelectedItem();
        sceneView = null;
        if (newAxis == "XY view") {
            sceneView = new XY_View(scene);
        } else if (newAxis == "YZ view") {
            sceneView = new YZ_View(scene);
        } else if (newAxis == "XZ view") {
            sceneView = new XZ_View(scene);
        } else if (newAxis.equals("XY,XZ,YZ views")) {
            // creates a triple windows controller
            TripleController tripleController = new TripleController();
            tripleController.setScene(scene);
            // The triple view must implement Zoomable for this cast to hold, so the zoom and move
            // buttons can act on it through sceneView.
            sceneView = (Zoomable) tripleController.getView();
        } else {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }

        // assigns to the draw View the good scene view
        drawView.set2dDisplayPanel((JComponent) sceneView);

        // then autoscale
        if ((getSceneView() != null) && (autoscale)) {
            getSceneView().autoScale();
        }

    }

    @Override
    public JComponent getView() {
        return drawView;
    }

    @Override
    public void setScene(Scene scn) {
        scene = scn;
        // by default assigns a triple scene view
        TripleController tripleController = new TripleController();
        tripleController.setScene(scene);
        drawView.set2dDisplayPanel(tripleController.getView());
        drawView.getAxisComboBox().setSelectedItem("XY,XZ,YZ views");
    }

    /**
     * Repaints and revalidates the whole panel, then autoscales the current view when the flag is
     * set.
     */
    public void update() {
        drawView.repaint();
        drawView.validate();

        // then autoscale
        if ((getSceneView() != null) && (autoscale)) {
            getSceneView().autoScale();
        }
    }

    /**
     * 
     * Test if the file extension match with valid image extension
     * 
     * @param file
     *            the file to test
     * @return true if extension is matching with image extension, false
     *         otherwise.
     */

    private static boolean validExtension(File file) {
        // A name with no usable extension gives null from getExtension and is reported as invalid.
        boolean valid = false;
        String extension = getExtension(file);
        if (extension != null) {
            valid = (extension.equals(DrawController.BMP) || extension.equals(DrawController.JPEG)
                    || extension.equals(DrawController.JPG) || extension.equals(DrawController.PNG));
        }
        return valid;
    }

    /**
     * 
     * @param file
     *            File
     * @return the Extension of the given file, null if no extension could be found
     */

    private static String getExtension(File file) {
        // Takes the text after the last dot, lower-cased: 'Orbit.PNG' gives 'png'. A dot at index
        // 0 ('.png'), a dot at the end ('orbit.') or no dot at all gives null.
        String ext = null;

        String name = file.getName();
        final int dotIndex = name.lastIndexOf('.');
        if ((dotIndex > 0) && (dotIndex < (name.length() - 1))) {
            ext = name.substring(dotIndex + 1).toLowerCase();
        }
        return ext;
    }

    private Zoomable getSceneView() {
        return sceneView;
    }

}
