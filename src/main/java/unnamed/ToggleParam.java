/*
 * Declares one setter that switches whether the implementer is enabled.
 */
package unnamed;

public interface ToggleParam {
  void setEnabled(boolean value);
}
