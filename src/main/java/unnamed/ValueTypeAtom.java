package unnamed;

/**
 * The kind of the object that a parameter atom holds in its value_type field: the type of the
 * atom's value.
 */
public class ValueTypeAtom extends ItemDescriptor {
  public static final ValueTypeAtom INSTANCE = new ValueTypeAtom("value_type", 0);

  protected ValueTypeAtom(final String name, final int id) {
    super(name, id);
  }
}
