package unnamed;

/**
 * The shared band a multi-band device starts with.
 */
public class DefaultProviderHolder extends SharedClipAction
{
  private static final DefaultProviderHolder INSTANCE = new DefaultProviderHolder();

  public static DefaultProviderHolder getInstance()
  {
    return INSTANCE;
  }

  private DefaultProviderHolder()
  {
    super(false);
  }
}
