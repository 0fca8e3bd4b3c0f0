package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A setting whose options are the bit depths of WAV files: 16 and 24 bit integer samples and 32 bit
 * float samples (ResourceBinding2). Each option is known by its position, which is also its value.
 */
public class WavBitDepths
extends BaseSetting
{
    public static final WavBitDepths INSTANCE = new WavBitDepths();

    private WavBitDepths()
    {
        super("wav_bit_depths", 4014);
    }

    @Override
    public NamedBinding[] getOptions()
    {
        return ResourceBinding2.values();
    }

    /**
     * The option at the given position.
     */
    public NamedBinding get(final int index)
    {
        return getOptions()[index];
    }

    /**
     * The option with the given value, or null when there is none.
     */
    public NamedBinding fromValue(final int value)
    {
        for (final NamedBinding option : getOptions())
        {
            if (option.getLength() == value)
            {
                return option;
            }
        }
        return null;
    }

    @Override
    protected void writeValue(final ActionBinding binding)
    {
        ((ResourceBinding2) binding.getValue()).setBinding(binding);
    }
}
