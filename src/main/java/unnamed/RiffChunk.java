package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RIFF or LIST chunk: after its header it names its form (four characters) and holds child
 * chunks up to its end.
 */
public class RiffChunk extends RiffElement {

    public RiffChunk(final RiffReader reader, final String id, final String form, final long dataSize, final long startPos) {
        super(reader, id, dataSize, startPos);
        this.form = form;
    }

    public String getForm() {
        return form;
    }

    public List getChildren() {
        return Collections.unmodifiableList(children);
    }

    public void addChild(final RiffElement child) {
        children.add(child);
    }

    /** Makes the element for a child chunk whose header was just read, as the reader decides. */
    public RiffElement createChild(final String id, final long dataSize, final long startPos) throws IOException {
        return getReader().createSubChunk(id, dataSize, startPos);
    }

    /**
     * True when the chunk's size bounds its children; a chunk written with a size of zero (as a
     * writer that could not go back to fill it in leaves it) bounds nothing.
     */
    public boolean hasSizeLimit() {
        return getDataSize() > 0;
    }

    /** True while another child header fits before the chunk's end. */
    public boolean hasMoreChildren(final long position) {
        return !hasSizeLimit() || position + HEADER_SIZE <= getEndPos();
    }

    /** The direct child of the id and class; a format error when there is none. */
    public RiffElement getChild(final String id, final Class type) throws RiffFormatException {
        for (final RiffElement child : children) {
            if (child.getId().equals(id) && type.isInstance(child)) {
                return child;
            }
        }
        throw new RiffFormatException("No chunk " + id + " in " + getId());
    }

    /** The first chunk of the id and class at any depth below this one, or null. */
    public RiffElement findChild(final String id, final Class type) {
        for (final RiffElement child : children) {
            if (child.getId().equals(id) && type.isInstance(child)) {
                return child;
            }
            if (child instanceof RiffChunk) {
                final RiffElement found = ((RiffChunk) child).findChild(id, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private final String form;
    private final List<RiffElement> children = new ArrayList<>();
}
