package unnamed;

import com.drarovan.controlsurface.prefs.Mp3Quality;
import com.drarovan.ramona.core.NamedBinding;

/**
 * A setting whose options are the MP3 profiles (Mp3Quality), used through INSTANCE; the id is the
 * one the profiles report as their order.
 */
public class Mp3Profiles
extends BaseSetting
{
    public static final Mp3Profiles INSTANCE = new Mp3Profiles();

    private Mp3Profiles()
    {
        super("mp3_profiles", 4009);
    }

    public Mp3Quality[] getValues()
    {
        return Mp3Quality.values();
    }

    /**
     * Each profile keeps the binding it is given, so the value must be an Mp3Quality.
     */
    @Override
    protected void writeValue(final ActionBinding binding)
    {
        ((Mp3Quality) binding.getValue()).setSetting(binding);
    }

    @Override
    public NamedBinding[] getOptions()
    {
        return getValues();
    }
}
