package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A setting that lists the Vorbis profiles as its enum values.
 */
public class VorbisEncodingProfile
extends BaseSetting
{
    public static final VorbisEncodingProfile INSTANCE = new VorbisEncodingProfile();
    
    private VorbisEncodingProfile()
    {
        super("vorbis_encoding_profile", 4012);
    }

    public VorbisEncodingProfile2[] getValues()
    {
        return VorbisEncodingProfile2.values();
    }

    @Override
    protected void registerBinding(ActionBinding b)
    {
        // Every binding's value is assumed to be a VorbisEncodingProfile2; the profile stores its own
        // binding.
        VorbisEncodingProfile2 value = (VorbisEncodingProfile2) b.getValue();
        value.setProfile(b);
    }

    @Override
    public NamedBinding[] getOptions()
    {
        return getValues();
    }
}
