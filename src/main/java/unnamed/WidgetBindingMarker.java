/*
 * An empty interface that only extends Drawable, adding no members.
 */
package unnamed;

import com.drarovan.graphics.Drawable;

public interface WidgetBindingMarker
    extends Drawable
{
}
