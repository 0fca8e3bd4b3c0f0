/*
 * Holds a name and a state id, each with a getter and setter.
 */
package unnamed;

public interface PresetNode {
  void setName(String string);

  String getName();

  void setStateId(String string);

  String getStateId();
}
