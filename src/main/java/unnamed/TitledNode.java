/*
 * Document node of the TITLE type whose content is only its title string.
 */
package unnamed;

import java.io.IOException;

public class TitledNode extends DocumentNode
{
    private final String title;

    protected TitledNode(final String title) {
        this.title = title;
    }

    @Override
    public NodeType getType() {
        return NodeType.TITLE;
    }

    /**
     * Writes the title as one string, with nothing else.
     */
    @Override
    protected void write(final com.drarovan.base.io.OutputWriter writer) throws IOException {
        writer.writeString(this.title);
    }
}
