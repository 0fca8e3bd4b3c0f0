package unnamed;

/**
 * Descriptor of the modes that profile settings refer to; its instances are {@link Mode}s.
 */
public class ModeDescriptor extends ItemDescriptor {
  public static final ModeDescriptor INSTANCE = new ModeDescriptor();

  private ModeDescriptor() {
    super("mode", 0);
  }

  @Override
  public Class getInstanceClass() {
    return Mode.class;
  }
}
