package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

/**
 * An atom holding a whole number within a range: its value, the integer property it is kept in and
 * the range that lays its values on the normalized 0..1 scale of a control.
 */
public interface IntegerAtom {
  /** The whole number, held as every value atom's value is. */
  double getValue();

  IntegerProperty getParameter();

  Range getRange();

  /** The bounds of an integer atom and their mapping to and from 0..1. */
  interface Range {
    int getMin();

    int getMax();

    double toNormalized(int value);

    double fromNormalized(double normalized);
  }
}
