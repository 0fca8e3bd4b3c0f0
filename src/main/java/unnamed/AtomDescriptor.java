package unnamed;

public class AtomDescriptor {
  public static final AtomDescriptor INSTANCE = new AtomDescriptor();
}
