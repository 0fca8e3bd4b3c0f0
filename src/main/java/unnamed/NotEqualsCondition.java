package unnamed;

/**
 * Boolean view that is true while a value differs from a given constant.
 */
public class NotEqualsCondition extends ValueEquals
{
    public NotEqualsCondition(final KeyHandle value, final Object constant) {
        super(value, constant);
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(!isEqual());
    }
}
