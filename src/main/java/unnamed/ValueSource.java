package unnamed;

/**
 * A source of a value. Its base value is the value it is made on: a source made on no other value
 * stands for itself (a provider answers its typed value).
 */
public abstract interface ValueSource
    extends ValueSourceBase
{
    default Object getBaseValue()
    {
        return this;
    }

    /** The values the source gives: the one value it stands for. */
    default java.util.List getAllValues()
    {
        return java.util.Collections.singletonList(getBaseValue());
    }

    /** The values the source gives for the clip's curve of the type: all its values, where it holds no curves by type. */
    default java.util.List findValues(ValueSourceClip clip, Object curveType)
    {
        return getAllValues();
    }
}
