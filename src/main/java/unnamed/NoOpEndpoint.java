package unnamed;

import com.drarovan.ramona.core.DocumentNode;

/**
 * Endpoint base that accepts no value, is read-only and always valid, and has null default and
 * null values.
 */
public abstract class NoOpEndpoint extends EndpointBase implements Endpoint
{

  protected NoOpEndpoint()
  {
  }

  protected final void initEmpty()
  {
    super.initialize("");
    this.completeInit();
  }

  @Override
  public final boolean acceptsValue(final DocumentNode value)
  {
    return false;
  }

  @Override
  public final boolean isReadOnly()
  {
    return true;
  }

  @Override
  public final boolean isAlwaysValid()
  {
    return true;
  }

  @Override
  public ChannelState getDefault()
  {
    return null;
  }

  @Override
  public final ChannelTrack getNullValue()
  {
    return null;
  }

  @Override
  public PathValueResolver getOwnerState()
  {
    // Asking for the owner state trips an assertion when assertions are enabled; otherwise it
    // returns null.
    assert AssertUtil.check(false);

    return null;
  }

  @Override
  public Cursor2 createNullNode()
  {
    return getNullValue();
  }

}
