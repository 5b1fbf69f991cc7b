package fr.dordemex.celestlab.celestlabx.area;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.ParamException;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.processing.IProcessingFeedback;
import fr.dordemex.los.stela.slib.model.scene.OrientationModel;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * Mean area of an AreaScene, computed by the mean area tool (slib) at its default resolution:
 * random tumbling, spin about an axis seen from a direction, fixed direction, and fixed direction
 * after rotating some shapes. Each computation gives one value per direction (one value for
 * tumbling), read with getValue.
 */
public class Area {

  /** Name of the computed slib scenes. */
  private static final String SCENE_NAME = "celestlabx";

  /** The computations report no progress. */
  private static final IProcessingFeedback NO_FEEDBACK = new IProcessingFeedback() {
    @Override
    public void sendProgress(int currentProgress) {
    }
  };

  private AreaScene scene;

  private double[] value;

  public void setScene(AreaScene scene) {
    this.scene = scene;
  }

  /**
   * @return the mean areas of the last successful computation
   */
  public double[] getValue() {
    return value;
  }

  /**
   * Mean area for a random tumbling.
   * @param nbp number of projection planes
   * @return status
   */
  public Information computeTumbling(int nbp) {
    try {
      checkPlanes(nbp);
      final List<AbstractShape> shapes = shapes(scene);
      return done(new double[] {meanArea(shapes, OrientationModel.RAND_MODEL, Vector3D.PLUS_K, Vector3D.PLUS_I, nbp)});
    } catch (Exception e) {
      return new Information(-1, e.getMessage());
    }
  }

  /**
   * Mean area for a spin about axes[k] seen from dirs[k].
   * @param dirs directions (one row per result)
   * @param axes spin axes (one per direction)
   * @param nbp number of projection planes over a turn
   * @return status
   */
  public Information computeSpinning(double[][] dirs, double[][] axes, int nbp) {
    try {
      checkPlanes(nbp);
      checkLengths(dirs, axes == null ? -1 : axes.length, "dirs, axes");
      final List<AbstractShape> shapes = shapes(scene);
      final double[] areas = new double[dirs.length];
      for (int k = 0; k < dirs.length; k++) {
        areas[k] = meanArea(shapes, OrientationModel.SPIN_MODEL, direction("axes", vector("axes", axes[k])),
            direction("dirs", vector("dirs", dirs[k])), nbp);
      }
      return done(areas);
    } catch (Exception e) {
      return new Information(-1, e.getMessage());
    }
  }

  /**
   * Area seen from each direction.
   * @param dirs directions (one row per result)
   * @return status
   */
  public Information computeFixedDir(double[][] dirs) {
    try {
      return done(fixedAreas(scene, dirs));
    } catch (Exception e) {
      return new Information(-1, e.getMessage());
    }
  }

  /**
   * Area seen from each direction after rotating shape ids[j] by angs[j] about axes[j] through
   * cens[j] (in that order).
   * @param dirs directions (one row per result)
   * @param ids names of the shapes to rotate
   * @param axes rotation axes
   * @param angs rotation angles (rad)
   * @param cens points of the rotation axes
   * @return status
   */
  public Information computeFixedDirRot(double[][] dirs, String[] ids, double[][] axes, double[] angs, double[][] cens) {
    try {
      if (scene == null) {
        throw new ParamException("scene", "No scene");
      }
      checkLengths(ids, axes == null ? -1 : axes.length, "ids, axes");
      checkLengths(ids, angs == null ? -1 : angs.length, "ids, angs");
      checkLengths(ids, cens == null ? -1 : cens.length, "ids, cens");
      final AreaScene rotated = scene.copy();
      for (int j = 0; j < ids.length; j++) {
        rotated.rotateShape(ids[j], vector("axes", axes[j]), angs[j], vector("cens", cens[j]));
      }
      return done(fixedAreas(rotated, dirs));
    } catch (Exception e) {
      return new Information(-1, e.getMessage());
    }
  }

  private double[] fixedAreas(AreaScene areaScene, double[][] dirs) throws ParamException {
    checkLengths(dirs, dirs == null ? -1 : dirs.length, "dirs");
    final List<AbstractShape> shapes = shapes(areaScene);
    final double[] areas = new double[dirs.length];
    for (int k = 0; k < dirs.length; k++) {
      areas[k] = meanArea(shapes, OrientationModel.FIXD_MODEL, Vector3D.PLUS_K, direction("dirs", vector("dirs", dirs[k])),
          DefaultValues.DEFAULT_NB_OF_PLANES);
    }
    return areas;
  }

  /**
   * Mean area of the shapes in a new slib scene.
   */
  private static double meanArea(List<AbstractShape> shapes, OrientationModel model, Vector3D rot, Vector3D drag, int nbp) {
    final Scene slibScene = new Scene(SCENE_NAME, model, rot.getX(), rot.getY(), rot.getZ(), drag.getX(), drag.getY(),
        drag.getZ(), DefaultValues.DEFAULT_RESOLUTION, nbp);
    for (final AbstractShape shape : shapes) {
      slibScene.addStelaShape(shape);
    }
    return slibScene.computeMeanArea(NO_FEEDBACK);
  }

  private Information done(double[] areas) {
    value = areas;
    return new Information(0, "");
  }

  private static List<AbstractShape> shapes(AreaScene areaScene) throws ParamException {
    if (areaScene == null) {
      throw new ParamException("scene", "No scene");
    }
    return areaScene.createShapes();
  }

  private static void checkPlanes(int nbp) throws ParamException {
    if (nbp <= 0) {
      throw new ParamException("nbp", "Must be positive");
    }
  }

  private static void checkLengths(Object[] rows, int length, String names) throws ParamException {
    if (rows == null || rows.length == 0 || rows.length != length) {
      throw new ParamException(names, "Missing, empty or of different lengths");
    }
  }

  /**
   * Vector of a row of 3 coordinates.
   */
  static Vector3D vector(String name, double[] row) throws ParamException {
    if (row == null || row.length != 3) {
      throw new ParamException(name, "Needs 3 coordinates");
    }
    return new Vector3D(row);
  }

  /**
   * Unit vector of a direction.
   */
  static Vector3D direction(String name, Vector3D v) throws ParamException {
    if (v.getNorm() == 0.) {
      throw new ParamException(name, "Zero length");
    }
    return v.normalize();
  }
}
