package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A setting whose options are the bit depths of WAV files: 16 and 24 bit integer samples and 32 bit
 * float samples. Each option is known by its position, which is also its value.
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
        return Depth.values();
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
        ((Depth) binding.getValue()).setBinding(binding);
    }

    /**
     * The bit depths, with their value and name.
     */
    public enum Depth implements NamedBinding
    {
        BITS_16(0, "16"),
        BITS_24(1, "24"),
        BITS_32_FLOAT(2, "32_float");

        private final int value;
        private final String name;
        private ActionBinding binding;

        Depth(final int value, final String name)
        {
            this.value = value;
            this.name = name;
        }

        @Override
        public String getName()
        {
            return name;
        }

        @Override
        public int getLength()
        {
            return value;
        }

        @Override
        public int getOrder()
        {
            return 4014;
        }

        @Override
        public String getLabel()
        {
            return "wav_bit_depths";
        }

        @Override
        public ActionBinding getDefinition()
        {
            return binding;
        }

        void setBinding(final ActionBinding binding)
        {
            assert this.binding == null;
            this.binding = binding;
        }
    }
}
