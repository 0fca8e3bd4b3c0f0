package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The file resources a project refers to ({@link ResourceReference}): a clip document checks their
 * documents before it is made and clears their paths when it does not keep them.
 */
public class ResourceManager {
    private final List<ResourceReference> references = new ArrayList<>();

    public void addReference(final ResourceReference reference) {
        if (!references.contains(reference)) {
            references.add(reference);
        }
    }

    public void removeReference(final ResourceReference reference) {
        references.remove(reference);
    }

    /** The references, in the order they were added. */
    public List getReferences() {
        return Collections.unmodifiableList(references);
    }
}
