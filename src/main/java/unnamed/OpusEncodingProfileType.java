package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Setting whose values are the profiles in ResourceHandle3, used through INSTANCE.
 */
public class OpusEncodingProfileType extends BaseSetting
{
  public static final OpusEncodingProfileType INSTANCE = new OpusEncodingProfileType();

  private OpusEncodingProfileType()
  {
    super("opus_encoding_profile", 4015);
  }

  public ResourceHandle3[] getProfiles()
  {
    return ResourceHandle3.values();
  }

  /**
   * Each profile writes itself into the binding, so the value must be a ResourceHandle3.
   */
  @Override
  protected void writeValue(final ActionBinding output)
  {
    ((ResourceHandle3) output.getValue()).apply(output);
  }

  @Override
  public NamedBinding[] getOptions()
  {
    return getProfiles();
  }
}
