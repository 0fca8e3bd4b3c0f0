/*
 * Extends the Item interface without adding any members.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;

public interface ExtendedItem extends Item {}
