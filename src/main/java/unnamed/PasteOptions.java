/*
 * Tells whether a given paste option is among the chosen options.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.PasteOption;

public interface PasteOptions {
    boolean contains(PasteOption pasteOption);
}
