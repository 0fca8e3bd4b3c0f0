/*
 * Adds audio and multisample to the inherited media type list.
 */
package unnamed;

import java.util.List;

public abstract class MediaTypeFilterBase extends FileContents {
    @Override
    protected void addTypes(List media) {
        super.addTypes(media);
        media.add("audio");
        media.add("multisample");
    }
}
