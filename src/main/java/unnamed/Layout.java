package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A linear layout made as a row, a column or a stack of children, each with the spacing given
 * to its factory. A stack keeps each child at its own length; rows and columns share the length
 * out evenly. A layout is finished once all of its children are known.
 */
public class Layout extends LinearLayout
{
   private boolean finished;

   protected Layout()
   {
   }

   private static Layout create( final Orientation orientation, final int spacing, final boolean equalChildLength, final Object... children )
   {
      final Layout layout = new Layout();
      layout.initOrientation(orientation);
      layout.initialize();
      layout.setSpacing(spacing);
      layout.setEqualChildLength(equalChildLength);
      for (final Object child : children)
      {
         layout.addChild((Target) child);
      }
      return layout;
   }

   public static Layout createRow( final int spacing )
   {
      return create(Orientation.HORIZONTAL, spacing, true);
   }

   public static Layout createRowOf( final int spacing, final Object... children )
   {
      return create(Orientation.HORIZONTAL, spacing, true, children);
   }

   public static Layout createColumn( final int spacing )
   {
      return create(Orientation.VERTICAL, spacing, true);
   }

   public static Layout createStack( final int spacing, final Object... children )
   {
      return create(Orientation.VERTICAL, spacing, false, children);
   }

   /**
    * Adds the widget the builder makes.
    */
   public void addChild( final PanelBuilder builder )
   {
      addChild(builder.getWidget());
   }

   /**
    * The first child, or null while the layout has none.
    */
   public Target getFirst( )
   {
      return getChildWidgetCount() > 0 ? getChildWidget(0) : null;
   }

   /**
    * Marks the layout as holding all of its children, and lays it out again.
    */
   public void finish( )
   {
      finished = true;
      invalidateLayout();
   }

   public boolean isFinished( )
   {
      return finished;
   }
}
