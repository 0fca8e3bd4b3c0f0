/*
 * Adds nothing to ViewAdapterBase and only passes the breakpoint up.
 */
package unnamed;

import com.drarovan.ramona.core.ViewAdapterBase;

public class ViewAdapter extends ViewAdapterBase {
    public ViewAdapter(Breakpoint breakpoint) {
        super(breakpoint);
    }
}
