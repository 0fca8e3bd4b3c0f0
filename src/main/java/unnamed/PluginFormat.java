package unnamed;

import java.util.List;

/**
 * A file format of plug-ins: the mime types its files have, the name it is shown under and the
 * tags it adds.
 */
public abstract class PluginFormat {

    public abstract String[] getMimeTypes();

    public abstract String getDisplayName();

    /**
     * The step where a format adds its tags, after the super step; the base format adds none.
     */
    protected void collectTags(final List list) {
    }
}
