/*
 * Single setting named shuffle_rate whose options are the ShuffleRate constants; applyTo hands
 * each action binding back to the constant it carries.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A parameter for the shuffle rate setting.
 */
public class ShuffleRateParameter extends BaseSetting
{
    public static final ShuffleRateParameter instance = new ShuffleRateParameter();

    public ShuffleRate[] getValues() { return ShuffleRate.values(); }

    private ShuffleRateParameter()
    {
        super( "shuffle_rate", 967 );
    }

    /**
     * The cast throws ClassCastException if a binding carries a different enum.
     */
    @Override
    protected void applyTo( final ActionBinding label )
    {
        ( (ShuffleRate) label.getEnumValue() ).setParameter( label );
    }

    @Override
    public NamedBinding[] getOptions() { return getValues(); }
}
