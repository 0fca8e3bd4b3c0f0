/*
 * Marker interface; it extends LinkType and declares no members of its own.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.LinkType;

public interface LinkMarker extends LinkType
{

}
