/*
 * The value output port type. It differs from the value input only in isInput and in its
 * serialized kind.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The type of a value output of a port: "value_outport".
 */
public final class OutputValuePortType extends ValuePortType
{
   OutputValuePortType(Type type)
   {
      super(type);
   }

   public OutputValuePortType(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Reads the one node that serialize writes after the kind tag, and the value type must be
      // present.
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
      writer.writeKind(NodeKind.OutputValuePortType);
      // The kind tag alone separates this type from a value input when it is read back.
      writer.writeNode(getValueType());
      writer.endNode();
   }
}
