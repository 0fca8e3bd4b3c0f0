package unnamed;

import java.util.List;

/**
 * A plug-in file format whose formats add their tags under the name addTags: the tag step of
 * {@link PluginFormat} under that name.
 */
public abstract class FormatBase extends PluginFormat {

    /**
     * The step where the format adds its tags, after the super step.
     */
    protected void addTags(final List list) {
        collectTags(list);
    }
}
