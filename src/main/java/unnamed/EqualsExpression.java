package unnamed;

/**
 * Boolean view that is true while a value equals a given constant: a {@link ValueEquals} under the
 * name its users give it.
 */
public class EqualsExpression extends ValueEquals
{
    public EqualsExpression(final KeyHandle value, final Object constant) {
        super(value, constant);
    }
}
