/*
 * The event output port type. It differs from the event input only in isInput and in its
 * serialized kind.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The type of an event output of a port: "event_outport".
 */
public final class OutputEventPortType extends EventPortType
{
   OutputEventPortType(Type type)
   {
      super(type);
   }

   public OutputEventPortType(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // This read is not nullable, so serialize must always write an inner type.
      this((Type) reader.readNode());
   }

   @Override
   public boolean isInput()
   {
      return false;
   }

   @Override
   public void serialize(BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.OutputEventPortType);
      // The value type written here is the one the reading constructor passes back to the
      // constructor.
      writer.writeNode(getValueType());
      writer.endNode();
   }
}
