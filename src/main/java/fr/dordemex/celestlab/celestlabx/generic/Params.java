package fr.dordemex.celestlab.celestlabx.generic;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named parameters of a computation. Adding a name that already exists replaces its value.
 */
public class Params {

  /** Values by name, in the order they were added. */
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  public void addDouble(String name, double value) {
    values.put(name, value);
  }

  public void addBoolean(String name, boolean value) {
    values.put(name, value);
  }

  public void addString(String name, String value) {
    values.put(name, value);
  }

  public void addInteger(String name, int value) {
    values.put(name, value);
  }

  public void addStringArray(String name, String[] value) {
    values.put(name, value.clone());
  }

  /**
   * @param name parameter name
   * @return true if the parameter was added
   */
  public boolean exists(String name) {
    return values.containsKey(name);
  }

  public double getDouble(String name) throws ParamException {
    return get(name, Double.class);
  }

  public boolean getBoolean(String name) throws ParamException {
    return get(name, Boolean.class);
  }

  public String getString(String name) throws ParamException {
    return get(name, String.class);
  }

  public int getInteger(String name) throws ParamException {
    return get(name, Integer.class);
  }

  public String[] getStringArray(String name) throws ParamException {
    return get(name, String[].class).clone();
  }

  /**
   * Value of a parameter of the given type.
   * @throws ParamException if the parameter is missing or of another type
   */
  private <T> T get(String name, Class<T> type) throws ParamException {
    final Object value = values.get(name);
    if (value == null) {
      throw new ParamException(name, "missing");
    }
    if (!type.isInstance(value)) {
      throw new ParamException(name, "not of type " + type.getSimpleName());
    }
    return type.cast(value);
  }
}
