/*
 * Declares an invariant check, a descriptor, duplication as a core Res, and accessors that present
 * the object under other types, some named get and some copyAs.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

public interface SchemaMarkerW {
    /**
     * Reports a broken invariant by throwing InvariantFailedException rather than by returning a
     * flag.
     */
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res duplicate();

    DialogWidgetType getDialogWidgetType();

    Copyable2 copyAsCopyable2();

    Titled getTitled();

    Sized2 copyAsSized2();

    Described2 getDescribed2();

    BooleanPropertyHost copyAsBooleanPropertyHost();

    Tagged2 getTagged2();

    BooleanTarget copyAsBooleanTarget();

    CellWidgetBase getCellWidgetBase();

    ItemAccess copyAsItemAccess();

    WidgetSpec getWidgetSpec();

    Target copyAsTarget();

    AbstractSpec getAbstractSpec();

    ItemLink copyAsItemLink();

    com.drarovan.ramona.core.Callback copyAsCallback();

    ItemFactory getItemFactory();
}
