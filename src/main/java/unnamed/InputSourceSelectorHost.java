/*
 * Resolves a hint to a source handle and takes a selection object.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.SourceHandle;

public interface InputSourceSelectorHost {
    SourceHandle resolveHandle(Object hint);

    void setSelection(Object obj);

}
