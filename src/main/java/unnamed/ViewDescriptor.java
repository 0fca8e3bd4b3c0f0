package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Type description of a view: a widget kind that lies under a path of the view tree, makes its
 * view objects itself and tells whether one of them may be used again.
 */
public abstract class ViewDescriptor
   extends BaseItemType
{
   /** The properties the view kinds hand to {@link #addProperties(List)}, as {@link AbstractSpec#PROPERTIES}. */
   public static final List VIEW_PROPERTIES = new ArrayList();

   protected ViewDescriptor(final String id, final int valueClass)
   {
      super(id, valueClass);
   }

   /** Whether a view made by this descriptor may be used again once it was shown. */
   public abstract boolean isReusable();

   /** The path of the view tree under which the views of this kind lie. */
   public abstract String getPath();

   /** A new view of this kind. */
   protected abstract BaseItem createDescriptor();
}
