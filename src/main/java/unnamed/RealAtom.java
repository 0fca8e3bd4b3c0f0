/*
 * A read-only real value, paired with its unit information as clip settings.
 */
package unnamed;

public interface RealAtom {
  ClipSettings getUnitInfo();

  double getValue();
}
