/*
 * An abstract step that turns a root node and a node list into a ProcessResult.
 */
package unnamed;

import com.drarovan.base.io.ProcessResult;
import java.util.List;

public abstract class ResultProcessor {
    protected abstract ProcessResult process(ProcessContext context, RootNode root, List nodes);
}
