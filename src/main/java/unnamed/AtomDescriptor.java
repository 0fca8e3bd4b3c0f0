package unnamed;

/**
 * The kind of the atoms that other items refer to ("atom"): it has no items of its own; a
 * reference field names it as the kind of the object it holds.
 */
public class AtomDescriptor extends ItemDescriptor {
  public static final AtomDescriptor INSTANCE = new AtomDescriptor();

  private AtomDescriptor() {
    super("atom", 0);
  }

  /** The type of the action and event arguments that refer to an atom. */
  public ModelValueType asType() {
    return new ModelValueType(this);
  }

  /** {@link #asType()}, under the names the timelines and settings call it. */
  public ModelValueType refType() {
    return asType();
  }

  public ModelValueType getValueType() {
    return asType();
  }

  public ModelValueType getReferenceType() {
    return asType();
  }
}
