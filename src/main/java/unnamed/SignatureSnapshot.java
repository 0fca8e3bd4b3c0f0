package unnamed;

/**
 * The snapshot of a time signature parameter: the numerator grouping (mode) it held when taken.
 */
public class SignatureSnapshot implements ParameterSnapshot
{
    private final int state;

    public SignatureSnapshot(final int state)
    {
        this.state = state;
    }
}
