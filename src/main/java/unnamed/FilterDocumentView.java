/*
 * Document view over a container that adds nothing to DocumentView beyond its constructor.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.ramona.core.DocumentView;

public class FilterDocumentView extends DocumentView
{
    public FilterDocumentView(Container document)
    {
        super( document );
    }

}
