/*
 * Result processor that ignores its inputs and always yields ProcessResult.EMPTY.
 */
package unnamed;

import com.drarovan.base.io.ProcessResult;
import java.util.List;

class NullResultProcessor extends ResultProcessor {
    @Override
    protected ProcessResult process(ProcessContext context, RootNode root, List nodes) {
        return ProcessResult.EMPTY;
    }
}
