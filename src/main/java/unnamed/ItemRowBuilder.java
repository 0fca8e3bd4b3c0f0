package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.function.Function;

/**
 * A column with one row per item of a list; each row is the widget the item factory makes for
 * its item, at the row height set here.
 */
public class ItemRowBuilder extends Layout
{
   private int rowHeight;
   private int padding;
   private Function<Object, Target> itemFactory;
   private IndexedCollection items;

   protected ItemRowBuilder( )
   {
   }

   public static ItemRowBuilder create( )
   {
      final ItemRowBuilder builder = new ItemRowBuilder();
      builder.initOrientation(Orientation.VERTICAL);
      builder.initialize();
      builder.setEqualChildLength(false);
      return builder;
   }

   public int getRowHeight( )
   {
      return rowHeight;
   }

   public void setHeight( final int rowHeight )
   {
      this.rowHeight = rowHeight;
      invalidateLayout();
   }

   public int getPadding( )
   {
      return padding;
   }

   public void setPadding( final int padding )
   {
      this.padding = padding;
      invalidateLayout();
   }

   public void setItemFactory( final Function<Object, Target> itemFactory )
   {
      this.itemFactory = itemFactory;
      rebuild();
   }

   public IndexedCollection getItems( )
   {
      return items;
   }

   public void setItems( final IndexedCollection items )
   {
      this.items = items;
      rebuild();
   }

   /** The items the rows are made for, as a value a scope can set (the rows follow it). */
   public KeyHandle getController( )
   {
      return new PropertyHandle("items", this::getItems, value -> setItems((IndexedCollection) value));
   }

   /** Makes the rows again, one per item, once both the items and the factory are known. */
   private void rebuild( )
   {
      for (final Target child : getChildren().toArray(new Target[0]))
      {
         removeChildWidget(child);
      }
      if (items == null || itemFactory == null)
      {
         return;
      }
      for (int i = 0; i < items.size(); i++)
      {
         final Target row = itemFactory.apply(items.get(i));
         if (row != null)
         {
            addChild(row);
         }
      }
   }
}
