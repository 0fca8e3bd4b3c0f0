package unnamed;

/**
 * Two strings held together, such as a key and its value.
 */
public class StringPair
{
    private final String first;
    private final String second;

    public StringPair(final String first, final String second)
    {
        this.first = first;
        this.second = second;
    }
}
