package unnamed;

/** The low bound of a target's range: its start. */
public final class RangeLowProperty {
  public static final MultiTargetEditor.Key KEY = target -> Double.valueOf(((NumericSource)target).getStart());

  private RangeLowProperty() {
  }
}
