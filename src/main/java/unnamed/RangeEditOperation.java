package unnamed;

/** Sets the low and high bounds of a target's range, with the editor's symmetric flag. */
public interface RangeEditOperation {
  void setRange(NumericSource target, double low, double high, boolean symmetric);
}
