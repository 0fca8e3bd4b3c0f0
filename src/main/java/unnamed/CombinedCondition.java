package unnamed;

/**
 * Boolean view that is true while both of two boolean values are true: a {@link CombinedBinding}
 * under the name its users give it.
 */
public class CombinedCondition extends CombinedBinding
{
    public CombinedCondition(final KeyHandle first, final KeyHandle second) {
        super(first, second);
    }
}
