/*
 * Reads and writes a model object's parameter as a boxed Double by casting the object to
 * ParameterElement; the untyped getValue and setValue delegate to the Double-typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class DoubleValueAdapter implements ValueAccessor
{
   DoubleValueAdapter(final Setting2 sett)
   {
      this.setting = sett;
   }

   public Double getDoubleValue(final ModelObject object)
   {
      final ParameterElement element = (ParameterElement)object;
      return Double.valueOf(element.getParameter().get());
   }

   public void setDoubleValue(final ModelObject object, final Double value)
   {
      final ParameterElement element = (ParameterElement)object;
      element.getParameter().set(value.doubleValue());
   }

   @Override
   public void setValue(final ModelObject object, final Object value)
   {
      // A value that is not a Double throws ClassCastException here, and a null value throws
      // NullPointerException when setDoubleValue unboxes it.
      this.setDoubleValue(object, (Double)value);
   }

   @Override
   public Object getValue(final ModelObject object)
   {
      return this.getDoubleValue(object);
   }

   final Setting2 setting;
}
