package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A setting that a controller script keeps in a document, as one of a category's settings:
 * whether it is enabled and whether it is shown.
 */
public interface DocumentSetting extends Res {
    BoolValue getEnabled();

    BoolValue getVisible();
}
