/*
 * Marker interface extending the document Item interface that declares no members of its own.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;

public interface SettingsMarker extends Item {
	;
}
