/*
 * Maps encoder modes one to one, by name, between the sound layer's EncoderMode and the model's
 * ModelEncoderMode in both directions. Null, or a constant with no case, trips the check when
 * assertions are on and otherwise falls back to ABSOLUTE.
 */
package unnamed;

import com.drarovan.base.sound.EncoderMode;

public class ParameterModeConverter
{
    public static ModelEncoderMode toModel(EncoderMode mode)
    {
        assert Checks.check( mode != null);
        // This guard keeps a null from reaching the switch, where it would throw
        // NullPointerException.
        if (mode == null)
            return ModelEncoderMode.ABSOLUTE;

        switch (mode)
        {
        case ABSOLUTE:
            return ModelEncoderMode.ABSOLUTE;
        case RELATIVE_2S_COMPLIMENT:
            return ModelEncoderMode.RELATIVE_2S_COMPLIMENT;
        case RELATIVE_BIN_OFFSET:
            return ModelEncoderMode.RELATIVE_BIN_OFFSET;
        case RELATIVE_SIGNED_BIT:
            return ModelEncoderMode.RELATIVE_SIGNED_BIT;
        case RELATIVE_SIGNED_BIT_2:
            return ModelEncoderMode.RELATIVE_SIGNED_BIT_2;

        }
        // Reached only for a constant with no case above.
        assert Checks.check( false);
        return ModelEncoderMode.ABSOLUTE;
    }

    public static EncoderMode fromModel(ModelEncoderMode mode)
    {
        assert Checks.check( mode != null);
        // Same null fallback as toModel, in the other direction.
        if (mode == null)
            return EncoderMode.ABSOLUTE;

        switch (mode)
        {
        case ABSOLUTE:
            return EncoderMode.ABSOLUTE;
        case RELATIVE_2S_COMPLIMENT:
            return EncoderMode.RELATIVE_2S_COMPLIMENT;
        case RELATIVE_BIN_OFFSET:
            return EncoderMode.RELATIVE_BIN_OFFSET;
        case RELATIVE_SIGNED_BIT:
            return EncoderMode.RELATIVE_SIGNED_BIT;
        case RELATIVE_SIGNED_BIT_2:
            return EncoderMode.RELATIVE_SIGNED_BIT_2;

        }
        assert Checks.check( false);
        return EncoderMode.ABSOLUTE;
    }
}
