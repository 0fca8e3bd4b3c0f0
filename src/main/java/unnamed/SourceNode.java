package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A node of the document that a source selector can pick as its source.
 */
public interface SourceNode extends Res {
}
