/*
 * A Result that also exposes a DrarovanStudioHost through getHost.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.DrarovanStudioHost;

public interface Group extends Result {
    DrarovanStudioHost getHost();
}
