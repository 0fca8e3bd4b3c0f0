package unnamed;

/**
 * Link lookups for editors.
 */
public final class LinkUtil
{
    private LinkUtil()
    {
    }

    /**
     * Whether the editor is linked under the settings; with no link settings nothing is linked.
     */
    public static boolean isLinked(final LinkSettings settings, final Object editor)
    {
        return settings != null && settings.isLinked(editor);
    }
}
