/*
 * Root parameter host made by name and label color and enabled by default, with no track, state or
 * primary item. createNamed runs initBase and finishInit, then complete, and asserts the result is
 * initialized.
 */
package unnamed;

public class NamedPlaceholder
    extends ParameterHostNode
    implements TrackedParameterHost {

  public static NamedPlaceholder createNamed(String name, LabelColor labelColor) {
    NamedPlaceholder placeholder = new NamedPlaceholder();
    placeholder.initWith(name, labelColor);
    placeholder.complete();
    assert AssertUtil.isTrue(placeholder.isInitialized());
    return placeholder;
  }

  protected NamedPlaceholder() {
  }

  protected final void initWith(String name, LabelColor labelColor) {
    super.initBase(name, labelColor);
    finishInit();
  }

  @Override
  public boolean isRootNode() {
    return true;
  }

  @Override
  public boolean isEnabledByDefault() {
    return true;
  }

  @Override
  public void accept(SampleImporter importer) {
    ((PlaceholderVisitor) importer).visit(this);
  }

  @Override
  public ChannelTrack getTrack() {
    return null;
  }

  @Override
  public PathValueResolver getValueResolver() {
    return PathValueResolver.of(this, NamedPlaceholder.class);
  }

  @Override
  public PrimaryItem getPrimary() {
    throw new IllegalStateException();
  }

  @Override
  public ChannelState getState() {
    return null;
  }

  @Override
  public ChannelStateBase getBaseState() {
    return getState();
  }

}
