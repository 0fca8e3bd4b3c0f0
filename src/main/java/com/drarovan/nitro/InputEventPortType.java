/*
 * Marks an event port type as an input. It serializes as its own kind tag followed by the value
 * type, and the reader constructor rebuilds it from that one node.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The type of an event input of a port: "event_inport".
 */
public final class InputEventPortType extends EventPortType
{
   InputEventPortType(Type type)
   {
      super(type);
   }

   public InputEventPortType(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Reads with readNode, not the nullable form, matching writeNode in serialize.
      this((Type) reader.readNode());
   }

   @Override
   public boolean isInput()
   {
      return true;
   }

   @Override
   public void serialize(BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.InputEventPortType);
      writer.writeNode(getValueType());
      writer.endNode();
   }
}
