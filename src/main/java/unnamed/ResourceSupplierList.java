package unnamed;

import java.util.List;

/**
 * The list the resource suppliers of one owner (the chains of a drum machine, for example) sit in.
 */
public interface ResourceSupplierList {
    List getSuppliers();
}
