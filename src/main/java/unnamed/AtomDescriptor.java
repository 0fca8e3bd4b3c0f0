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
}
