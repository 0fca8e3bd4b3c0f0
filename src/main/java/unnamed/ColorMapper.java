package unnamed;

/**
 * Maps the colour a user gave an item to the colour it is shown in: the same colour at full
 * strength (a transparent one stands for another item's colour and is not mapped).
 */
public final class ColorMapper
{
    private ColorMapper()
    {
    }

    public static Color2 map(final Color2 color)
    {
        return color.withAlpha(1.0F);
    }
}
