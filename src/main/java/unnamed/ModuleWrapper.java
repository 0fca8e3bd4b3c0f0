/*
 * Document wrapper built around a timeline editor, which it passes straight to the base.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.DocumentWrapper;

public class ModuleWrapper extends DocumentWrapper
{
    public ModuleWrapper( TimelineEditor editor ) {
        super(editor);
    }
}
