/*
 * Keeps the constructor's file in a protected field that subclasses can reach.
 */
package unnamed;

import java.io.File;

public class NodeKind {
    protected File file;

    public NodeKind(File file)
    {
        this.file = file;
    }
}
