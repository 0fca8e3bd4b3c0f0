/*
 * An Item that also exposes a ContentHandle through getContent, and nothing more.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;

public interface ValueProvider extends Item
{
    ContentHandle getContent();
}
