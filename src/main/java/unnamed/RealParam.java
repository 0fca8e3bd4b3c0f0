/*
 * A settable real parameter whose range is given as clip settings.
 */
package unnamed;

public interface RealParam {
  ClipSettings getRange();

  void setValue(double value);
}
