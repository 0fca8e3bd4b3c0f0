/*
 * Statement node for the try keyword, built from a ParseContext and reported as compound.
 */
package unnamed;

import com.drarovan.nitro.ParseContext;

public class TryNode extends StatementNode {
    public TryNode(ParseContext p) {
        super(p);
    }

    @Override
    public String getKeyword() {
        return "try";
    }

    @Override
    public boolean isCompound() {
        return true;
    }
}
