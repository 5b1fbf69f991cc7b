package fr.dordemex.celestlab.celestlabx.area;

import fr.dordemex.celestlab.celestlabx.generic.ParamException;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.TypeShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Rotation;
import org.apache.commons.math3.geometry.euclidean.threed.RotationConvention;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * Description of a spacecraft as a set of shapes, each given in its own frame.
 * <p>
 * Types and dimensions (in the shape frame): Cuboid (x, y, z extents), Rectangle (x, y extents,
 * in the XY plane), Sphere (radius), Triangle (left length, right length, height),
 * TruncatedCone (bottom radius, top radius, height along z), HollowedTruncatedCone (the same plus
 * the wall thickness). Unused dimensions are ignored.
 */
public class AreaScene {

  private String[] ids;
  private String[] types;
  private double[][] dims;
  private double[][] zAxes;
  private double[][] xAxes;
  private double[][] origins;

  /**
   * Set the shapes.
   * @param ids shape names
   * @param types shape types (see the class description)
   * @param dims dimensions of each shape
   */
  public void setShapes(String[] ids, String[] types, double[][] dims) {
    this.ids = ids;
    this.types = types;
    this.dims = dims;
  }

  /**
   * Set the frame of each shape: z axis, x axis (projected on the plane normal to z) and origin.
   * @param z_axis z axis of each shape
   * @param x_axis x axis of each shape
   * @param orig origin of each shape
   */
  public void setShapeFrames(double[][] z_axis, double[][] x_axis, double[][] orig) {
    this.zAxes = z_axis;
    this.xAxes = x_axis;
    this.origins = orig;
  }

  /**
   * Copy whose frames can be changed without changing this scene.
   */
  AreaScene copy() {
    final AreaScene copy = new AreaScene();
    copy.setShapes(ids, types, dims);
    copy.setShapeFrames(rowsCopy(zAxes), rowsCopy(xAxes), rowsCopy(origins));
    return copy;
  }

  /**
   * Rotate the frame of a shape about an axis through a center.
   * @param id shape name
   * @param axis rotation axis
   * @param angle rotation angle (rad)
   * @param center point of the rotation axis
   * @throws ParamException if the shape is unknown or the axis has a zero length
   */
  void rotateShape(String id, Vector3D axis, double angle, Vector3D center) throws ParamException {
    checkShapes();
    final int index = ids == null ? -1 : Arrays.asList(ids).indexOf(id);
    if (index < 0) {
      throw new ParamException("ids", String.format("Unknown shape '%s'", id));
    }
    final Rotation rot = new Rotation(Area.direction("axes", axis), angle, RotationConvention.VECTOR_OPERATOR);
    zAxes[index] = rot.applyTo(Area.vector("z_axis", zAxes[index])).toArray();
    xAxes[index] = rot.applyTo(Area.vector("x_axis", xAxes[index])).toArray();
    origins[index] = center.add(rot.applyTo(Area.vector("orig", origins[index]).subtract(center))).toArray();
  }

  /**
   * Build the slib shapes.
   * @return the shapes, placed in their frames
   * @throws ParamException if a type, a dimension or a frame is invalid
   */
  List<AbstractShape> createShapes() throws ParamException {
    checkShapes();
    final List<AbstractShape> shapes = new ArrayList<AbstractShape>();
    for (int i = 0; i < ids.length; i++) {
      final AbstractShape shape = createShape(i);
      final Vector3D z = Area.direction("z_axis", Area.vector("z_axis", zAxes[i]));
      final Vector3D x = Area.vector("x_axis", xAxes[i]);
      final Vector3D origin = Area.vector("orig", origins[i]);
      // roll of the shape x axis about z, from the x axis the shape gets by turning z
      final Vector3D x1 = new Rotation(Vector3D.PLUS_K, z).applyTo(Vector3D.PLUS_I);
      final double angle = Math.atan2(Vector3D.dotProduct(Vector3D.crossProduct(x1, x), z), Vector3D.dotProduct(x1, x));
      shape.setRotationInDegrees(z.getX(), z.getY(), z.getZ(), Math.toDegrees(angle));
      shape.setPosition(origin.getX(), origin.getY(), origin.getZ());
      shape.setId(ids[i]);
      shapes.add(shape);
    }
    return shapes;
  }

  private void checkShapes() throws ParamException {
    if (ids == null || types == null || dims == null || types.length != ids.length || dims.length != ids.length) {
      throw new ParamException("ids, types, dims", "Missing or of different lengths");
    }
    if (zAxes == null || xAxes == null || origins == null || zAxes.length != ids.length || xAxes.length != ids.length
        || origins.length != ids.length) {
      throw new ParamException("z_axis, x_axis, orig", "Missing or not one per shape");
    }
  }

  private AbstractShape createShape(int i) throws ParamException {
    final TypeShape type;
    try {
      type = TypeShape.valueOf(types[i]);
    } catch (IllegalArgumentException | NullPointerException e) {
      throw new ParamException("types", String.format("Unknown type '%s'", types[i]));
    }
    switch (type) {
      case Cuboid:
        return new Cuboid(dim(i, 1), dim(i, 2), dim(i, 0));
      case Rectangle:
        return new Rectangle(dim(i, 1), dim(i, 0));
      case Sphere:
        return new Sphere(dim(i, 0));
      case Triangle:
        return new Triangle(dim(i, 0), dim(i, 1), dim(i, 2));
      case TruncatedCone:
        return new TruncatedCone(dim(i, 0), dim(i, 1), dim(i, 2));
      case HollowedTruncatedCone:
        return new HollowedTruncatedCone(dim(i, 0), dim(i, 1), dim(i, 2), dim(i, 3));
      default:
        throw new ParamException("types", String.format("Type '%s' not available", types[i]));
    }
  }

  /**
   * Dimension j of shape i, which must exist and be positive.
   */
  private double dim(int i, int j) throws ParamException {
    if (dims[i] == null || dims[i].length <= j || !(dims[i][j] > 0.)) {
      throw new ParamException("dims", String.format("Dimension %d of shape '%s' missing or not positive", j + 1, ids[i]));
    }
    return dims[i][j];
  }

  private static double[][] rowsCopy(double[][] rows) {
    if (rows == null) {
      return null;
    }
    final double[][] copy = new double[rows.length][];
    for (int i = 0; i < rows.length; i++) {
      copy[i] = rows[i] == null ? null : rows[i].clone();
    }
    return copy;
  }
}
