package unnamed;

/** The high bound of a target's range: its end. */
public final class RangeHighProperty {
  public static final MultiTargetEditor.Key KEY = target -> Double.valueOf(((NumericSource)target).getEnd());

  private RangeHighProperty() {
  }
}
