package unnamed;

/**
 * Two values kept together, such as a language and its translation in {@link LocalizedValue}.
 */
public class Pair
{
    private final Object first;
    private final Object second;

    public Pair( Object first, Object second )
    {
        this.first = first;
        this.second = second;
    }

    public Object getFirst()
    {
        return first;
    }

    public Object getSecond()
    {
        return second;
    }
}
