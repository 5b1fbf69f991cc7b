/*
 * Keeps the one Scene that the mean-area window edits and the file it is bound to, and runs the
 * new, open, save and save-as actions through Swing dialogs owned by the main frame. Each action
 * asks the user first and changes the scene and currentSceneFile only when it succeeds. Each then
 * calls updateCurrentTitle, so the frame title follows the bound file. Saving writes the scene as
 * XML and, when a mean area has been computed, a matching .txt file beside it; loading reads the
 * XML back. The last loaded and saved files are remembered so that the file choosers start from
 * them.
 */
package fr.dordemex.los.stela.slib.gui.main;

import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.slib.logic.jibx.SlibXmlBindingHelper;
import fr.dordemex.los.stela.slib.model.processing.AreaMatrixWriter;
import fr.dordemex.los.stela.slib.model.scene.Scene;
import fr.dordemex.los.stela.slib.model.scene.SceneBuilder;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * 
 * Class SlibGUISceneManager
 *
 */
public class SlibGUISceneManager {

    /** SLIB file extension */
    private static final String FILE_EXT = ".xml";
    /** SLIB file suffix */
    private static final String FILE_SUFFIX = "_shap.xml";

    /** Scene */
    private Scene scene;

    /** The current scene file. */
    private File currentSceneFile;
    /** The last opened file. */
    private File lastLoadedFile;
    /** The last saved file. */
    private File lastSavedFile;
    /** The last loaded or saved file. */
    private File lastLoadedOrSavedFile;

    /** Current application title */
    private String currentTitle;

    /** Main frame. */
    private final JFrame mainFrame;

    /**
     * 
     * Constructor
     * 
     * @param mf
     *            main frame
     */
    public SlibGUISceneManager(final JFrame mf) {
        // The frame may be null: dialogs then fall back to Swing's default parent and
        // updateCurrentTitle skips setting the title. With no scene yet, the title starts as the
        // plain tool name.
        this.mainFrame = mf;
        this.updateCurrentTitle();
    }

    /**
     * Update the title of main window.
     */
    private void updateCurrentTitle() {
        // The file name is appended only when both a scene and its file exist, so a new, unsaved
        // scene shows the plain tool name; currentTitle is updated even when no frame is attached.
        if (this.scene == null) {
            this.currentTitle = "STELA Mean Area Tool";
        } else if (this.currentSceneFile == null) {
            this.currentTitle = "STELA Mean Area Tool";
        } else {
            this.currentTitle = "STELA Mean Area Tool" + " - " + this.currentSceneFile.getName();
        }

        if (this.mainFrame != null) {
            this.mainFrame.setTitle(this.currentTitle);
        }
    }

    /**
     * Scene accessor.
     * 
     * @return object scene
     */
    public Scene getScene() {
        return this.scene;
    }

    /**
     * 
     * Method newScene
     *
     * @return true if successfully created a new scene
     */
    public boolean newScene() {
        // Without a scene a new one is made at once. With one, only a Yes answer replaces it, so
        // No or closing the dialog keeps the current scene and returns false.
        boolean canCreate = true;
        if (this.scene != null) {
            canCreate = false;

            final int value = JOptionPane.showConfirmDialog(this.mainFrame, "Discard current object and create a new one?",
                    "STELA Mean Area Tool", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (value == JOptionPane.YES_OPTION) {
                canCreate = true;
            }
        }

        if (canCreate) {
            // The new scene is bound to no file, so saveScene would reject it until saveSceneAs
            // picks one; the last loaded and saved files are left as they were.
            this.scene = SceneBuilder.createNewScene();
            this.currentSceneFile = null;
        }

        this.updateCurrentTitle();
        return canCreate;
    }

    /**
     * 
     * Method saveScene
     *
     * @return true if successfully saved scene
     */
    public boolean saveScene() {

        // Precondition: a scene bound to a file, as after loadScene or a successful saveSceneAs.
        // Otherwise this is treated as a coding error and throws instead of showing a dialog.
        boolean success = false;
        if ((this.scene == null) || (this.currentSceneFile == null)) {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }

        boolean doWrite = false;
        // The overwrite question is asked on every save, even though the file is the one the scene
        // was loaded from or last saved to.
        final String message = "The file " + this.currentSceneFile.getName() + " will be overwritten. Confirm?";
        final int answer = JOptionPane.showConfirmDialog(this.mainFrame, message, "STELA Mean Area Tool - save file",
                JOptionPane.YES_NO_OPTION);

        if (answer == JOptionPane.YES_OPTION) {
            doWrite = true;
        }

        if (doWrite) {
            try {
                // A failure writing the area text comes back as a CommonException. It is caught
                // here, so the "Save failed!" dialog is shown, although the XML is already
                // written.
                save(this.currentSceneFile.getAbsolutePath(), this.scene);
                success = true;
                String strMessage = "";
                if (scene.getLastComputedMeanArea() != null) {
                    // Mirrors the text file name built in save by dropping the last four
                    // characters, e.g. "orbit_shap.xml" gives "orbit_shap.txt". It is named only
                    // when a mean area exists, because only then is the text written.
                    String areaFilename = this.currentSceneFile.getName()
                            .substring(0, currentSceneFile.getName().length() - 4) + ".txt";
                    strMessage = "Files " + this.currentSceneFile.getName() + " and " + areaFilename;
                } else {
                    strMessage = "File " + this.currentSceneFile.getName();
                }

                JOptionPane.showMessageDialog(this.mainFrame, strMessage + " saved.", "STELA Mean Area Tool",
                        JOptionPane.INFORMATION_MESSAGE);
            } catch (CommonException e) {
                JOptionPane.showMessageDialog(this.mainFrame, "Save failed!", "STELA Mean Area Tool",
                        JOptionPane.ERROR_MESSAGE);
            }
        }

        // Only a successful write records the file as last saved; a declined or failed save leaves
        // the binding and the remembered files unchanged.
        if (success) {
            setLastSavedFile(this.currentSceneFile);
        }
        // Anyway, update title.
        updateCurrentTitle();
        return success;
    }

    /**
     * 
     * Method saveSceneAs
     *
     * @return true if successfully saved scene as
     */
    public boolean saveSceneAs() {

        boolean success = false;
        if (this.scene == null) {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }

        // Only the scene filter is offered because the accept-all filter is removed; what that
        // filter accepts is decided by SceneFileFilter.
        final JFileChooser fileChooser = new JFileChooser();
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.addChoosableFileFilter(new SceneFileFilter());

        // Select current save dir if non empty:
        if (this.lastSavedFile != null) {
            fileChooser.setSelectedFile(this.lastSavedFile);
        }

        final int returnVal = fileChooser.showSaveDialog(this.mainFrame);
        boolean doWrite = false;
        File file = null;
        File renamedFile = null;
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = fileChooser.getSelectedFile();
            // The chosen name is normalised to end with "_shap.xml" before the existence check.
            // The overwrite question is therefore about the file that will really be written, not
            // the name typed.
            renamedFile = processFileName(file);

            if (renamedFile.exists()) {
                final String message = "The file " + renamedFile.getName() + " exists. Overwrite?";
                final int answer = JOptionPane.showConfirmDialog(this.mainFrame, message, "STELA Mean Area Tool",
                        JOptionPane.YES_NO_OPTION);
                if (answer == JOptionPane.YES_OPTION) {
                    doWrite = true;
                }
            } else {
                // A file that does not exist yet is written without asking. Cancelling the chooser
                // leaves doWrite false and returns false.
                doWrite = true;
            }
        }

        if (doWrite) {
            try {
                save(renamedFile.getAbsolutePath(), this.scene);
                success = true;
                String strMessage = "";
                if (scene.getLastComputedMeanArea() != null) {
                    String areaFilename = renamedFile.getName().substring(0, renamedFile.getName().length() - 4) + ".txt";
                    strMessage = "Files " + renamedFile.getName() + " and " + areaFilename;
                } else {
                    strMessage = "File " + renamedFile.getName();
                }

                JOptionPane.showMessageDialog(this.mainFrame, strMessage + " saved.", "STELA Mean Area Tool",
                        JOptionPane.INFORMATION_MESSAGE);
            } catch (CommonException e) {
                success = false;
                JOptionPane.showMessageDialog(this.mainFrame, "Save failed!", "STELA Mean Area Tool",
                        JOptionPane.ERROR_MESSAGE);
            }
        }

        if (success) {
            // Binding the scene to the new file means later plain saves go there and the title
            // shows its name.
            this.currentSceneFile = renamedFile;
            setLastSavedFile(renamedFile);
            this.currentSceneFile = renamedFile;
        }
        // Anyway, update title.
        updateCurrentTitle();
        return success;
    }

    /**
     * 
     * Method processFileName
     *
     * @param file
     *            input file
     * @return processed file
     */
    private static File processFileName(final File file) {
        // Returns a File ending in FILE_SUFFIX. It is unchanged if it already ends so, has ".xml"
        // replaced if it ends in FILE_EXT, and otherwise gets the suffix appended. E.g. "/d/orbit"
        // and "/d/orbit.xml" both become "/d/orbit_shap.xml", while "/d/orbit_shap.xml" stays. The
        // comparisons are case-sensitive, so "/d/orbit.XML" becomes "/d/orbit.XML_shap.xml".
        File processedFile = null;
        final String filename = file.getAbsolutePath();

        String nineLasts = null;
        // A path shorter than the suffix is compared whole, which keeps substring from getting a
        // negative start index.
        if (filename.length() < FILE_SUFFIX.length()) {
            nineLasts = filename;
        } else {
            nineLasts = filename.substring(filename.length() - FILE_SUFFIX.length());
        }

        if (nineLasts.equals(FILE_SUFFIX)) {
            processedFile = file;
        } else {
            String fourLasts = null;
            if (filename.length() < FILE_EXT.length()) {
                fourLasts = filename;
            } else {
                fourLasts = filename.substring(filename.length() - FILE_EXT.length());
            }

            if (fourLasts.equals(FILE_EXT)) {
                String cutPath = null;
                // A path that is exactly ".xml" leaves an empty stem and gives just "_shap.xml".
                if (filename.length() > FILE_EXT.length()) {
                    cutPath = filename.substring(0, filename.length() - FILE_EXT.length());
                } else {
                    cutPath = "";
                }
                final String newPath = cutPath + FILE_SUFFIX;
                processedFile = new File(newPath);

            } else {
                final String newPath = filename + FILE_SUFFIX;
                processedFile = new File(newPath);
            }
        }

        if (processedFile == null) {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }

        return processedFile;
    }

    /**
     * 
     * Method loadScene
     *
     * @return true if successfully loaded scene
     */
    public boolean loadScene() {
        boolean success = false;

        Scene loadedScene = null;

        // The start point is the last loaded file, else the last loaded or saved file, else the
        // examples directory. If that lookup fails, the trace is printed and refFile stays null,
        // which JFileChooser treats as the user's default directory.
        File refFile = getLastLoadedFile();

        if (refFile == null) {

            refFile = getLastLoadedOrSavedFile();

            if (refFile == null) {

                try {
                    refFile = Directory.getExamplesDir();
                } catch (CommonException e) {
                    e.printStackTrace();
                }

            }
        }

        final JFileChooser fileChooser = new JFileChooser();
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.addChoosableFileFilter(new SceneFileFilter());
        // Given a plain file rather than a directory, JFileChooser opens that file's parent
        // folder.
        fileChooser.setCurrentDirectory(refFile);

        final int returnVal = fileChooser.showOpenDialog(this.mainFrame);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            try {
                // A load error shows a dialog and leaves the current scene untouched; cancelling
                // the chooser likewise returns false.
                loadedScene = load(fileChooser.getSelectedFile().getAbsolutePath());
            } catch (CommonException e) {
                JOptionPane.showMessageDialog(this.mainFrame, "Load failed!", "STELA Mean Area Tool",
                        JOptionPane.ERROR_MESSAGE);
                loadedScene = null;
            }
        }

        if (loadedScene != null) {
            // Only a successful load replaces the scene, binds it to the chosen file and records
            // that file as last loaded.
            this.currentSceneFile = fileChooser.getSelectedFile();
            setLastLoadedFile(fileChooser.getSelectedFile());
            this.scene = loadedScene;
            success = true;
        }

        updateCurrentTitle();
        return success;
    }

    /**
     * scene Loader.
     * 
     * @param absolutePath
     *            input path
     * @return scene scene
     * @throws CommonException
     *             loading error
     */
    private Scene load(final String absolutePath) throws CommonException {
        Scene loadedScene = null;

        try {
            // A binding failure is rethrown as a CommonException carrying a file-load message for
            // this path, with the original exception as cause.
            loadedScene = SlibXmlBindingHelper.<Scene>load(Scene.class, absolutePath, null);
            // Force update of the draw
            loadedScene.forceRedrawScene();
        } catch (CommonException e) {
            final CommonMessage msg = CommonMessage.fileLoadError(absolutePath);
            throw new CommonException(msg, e);
        }

        return loadedScene;
    }

    /**
     * scene Saver.
     * 
     * @param absolutePath input path
     * @param scene Scene
     * @throws CommonException
     *             saving error
     */
    private static void save(final String absolutePath, final Scene scene) throws CommonException {
        try {
            // The XML is written first. If that fails, the text step is skipped and the error is
            // rethrown with a file-save message for the XML path.
            SlibXmlBindingHelper.save(scene, absolutePath, null);
        } catch (CommonException e) {
            final CommonMessage msg = CommonMessage.fileSaveError(absolutePath);
            throw new CommonException(msg, e);
        }

        // ...then save area values as text :
        String filename = absolutePath.substring(0, absolutePath.length() - 4) + ".txt";

        // The text path replaces the last four characters of the XML path with ".txt", e.g.
        // "/d/orbit_shap.xml" gives "/d/orbit_shap.txt". This relies on a four-character extension
        // such as ".xml".
        try {
            // Do not save area values if no simulation has been run
            if (scene.getLastComputedMeanArea() != null) {
                // Writes the mean-area computer's area matrix together with the last computed mean
                // area and the computer's absolute resolution; the file layout is set by
                // AreaMatrixWriter.
                new AreaMatrixWriter().writeEphemeris(filename, scene.getMeanAreaComputer().getAreaMatrix(),
                        scene.getLastComputedMeanArea(), scene.getMeanAreaComputer().getAbsoluteResolution());
            }

        } catch (CommonException e) {
            // A text-write failure is reported with the .txt path rather than the XML one.
            throw new CommonException(CommonMessage.fileSaveError(filename), e);
        }

    }

    /**
     * 
     * The last loaded file accessor.
     *
     * @return file : The last loaded file
     */
    public File getLastLoadedFile() {
        return this.lastLoadedFile;
    }

    /**
     * 
     * The last loaded file setter
     *
     * @param file
     *            : The last loaded file
     */
    private void setLastLoadedFile(final File file) {
        // Loading and saving both update lastLoadedOrSavedFile, so it holds whichever of the two
        // happened most recently.
        this.lastLoadedFile = file;
        this.lastLoadedOrSavedFile = file;
    }

    /**
     * 
     * The last saved file accessor.
     *
     * @return file : The last saved file
     */
    public File getLastSavedFile() {
        return this.lastSavedFile;
    }

    /**
     * The last saved file setter.
     *
     * @param file
     *            : The last saved file
     */
    private void setLastSavedFile(final File file) {
        // A save also becomes the start folder for the next open dialog when nothing has been
        // loaded yet, since loadScene tries lastLoadedFile first.
        this.lastSavedFile = file;
        this.lastLoadedOrSavedFile = file;
    }

    /**
     * The last loaded or saved file accessor.
     *
     * @return file : The last loaded or saved file
     */
    public File getLastLoadedOrSavedFile() {
        return this.lastLoadedOrSavedFile;
    }

    /**
     * The current scene (=file) accessor.
     *
     * @return CurrentSceneFile : The accessor CurrentSceneFile
     */
    public File getCurrentSceneFile() {
        return this.currentSceneFile;
    }

}
