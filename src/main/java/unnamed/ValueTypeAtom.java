package unnamed;

public class ValueTypeAtom {
  public static final ValueTypeAtom INSTANCE = new ValueTypeAtom();
}
