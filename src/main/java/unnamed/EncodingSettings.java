package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The encoding settings a rendering task writes its files with.
 */
public class EncodingSettings extends ModelObject {
}
