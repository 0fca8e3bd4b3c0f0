package unnamed;

public class ModeDescriptor {
  public static final ModeDescriptor INSTANCE = new ModeDescriptor();
}
