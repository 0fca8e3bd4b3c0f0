package unnamed;

import com.drarovan.ramona.core.IntegerField;

/**
 * Ties a widget to one value of an integer field: the widget is the selected one while the field
 * holds its key, and selecting it stores the key.
 */
public class KeyedValue
{
   private final IntegerField field;
   private final int key;

   public KeyedValue( final IntegerField field, final int key )
   {
      this.field = field;
      this.key = key;
   }

   public IntegerField getField( )
   {
      return field;
   }

   public int getKey( )
   {
      return key;
   }

   public boolean isSelected( )
   {
      final Integer value = field.getInteger();
      return value != null && value.intValue() == key;
   }

   public void select( )
   {
      field.setInteger(key);
   }
}
