package unnamed;

public interface EnumSpec {
  int getCount();

  String[] getLabels();

  /** The label of the value at the given index. */
  default String getLabelFor(final int index) {
    return getLabels()[index];
  }
}
