package unnamed;

/**
 * The tool a tool mode has selected; EditToolMode stores and reports it by ordinal.
 */
public enum ToolMode
{
    OBJECT_SELECTION,
    TIME_SELECTION,
    CREATE,
    ERASE,
    CUT;

    /**
     * The mode whose ordinal is given; an ordinal out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ToolMode fromOrdinal(int ordinal)
    {
        return values()[ordinal];
    }
}
