package unnamed;

import com.drarovan.controlsurface.prefs.OpusQuality;
import com.drarovan.ramona.core.NamedBinding;

/**
 * Setting whose values are the Opus profiles (OpusQuality), used through INSTANCE.
 */
public class OpusEncodingProfileType extends BaseSetting
{
  public static final OpusEncodingProfileType INSTANCE = new OpusEncodingProfileType();

  private OpusEncodingProfileType()
  {
    super("opus_encoding_profile", 4015);
  }

  public OpusQuality[] getProfiles()
  {
    return OpusQuality.values();
  }

  /**
   * Each profile is bound to the binding, so the value must be an OpusQuality.
   */
  @Override
  protected void writeValue(final ActionBinding output)
  {
    ((OpusQuality) output.getValue()).setProfile(output);
  }

  @Override
  public NamedBinding[] getOptions()
  {
    return getProfiles();
  }
}
