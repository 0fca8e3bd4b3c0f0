package unnamed;

import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a package manager source chooser (PackageManagerSourceChooser): the package manager
 * it chooses from (field 9305), and the values of the base chooser fields 7598, 7605 and 8296 as
 * the state keeps them.
 */
public class PackageManagerState extends ObjectState {
    PackageManager manager;

    /** The package manager (field 9305). */
    public ModelObject getPackValue() {
        return manager;
    }

    /** The value of field 7598. */
    public ModelObject getSourceValue() {
        return (ModelObject) getMemberValue(7598);
    }

    /** The value of field 7605. */
    public ModelObject getCountValue() {
        return (ModelObject) getMemberValue(7605);
    }

    /** The value of field 8296. */
    public ModelObject getListValue() {
        return (ModelObject) getMemberValue(8296);
    }
}
