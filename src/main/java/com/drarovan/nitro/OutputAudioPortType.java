/*
 * The audio output port type. Unlike the event and value outputs, its inner type may be null: it
 * is read and written with the nullable node calls.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The type of an audio output of a port: "audio_outport".
 */
public final class OutputAudioPortType extends AudioPortType
{
   OutputAudioPortType(Type type)
   {
      super(type);
   }

   public OutputAudioPortType(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Pairs with writeNullableNode in serialize, so a port with no inner type reads back with
      // null.
      this((Type) reader.readNullableNode());
   }

   @Override
   public boolean isInput()
   {
      return false;
   }

   @Override
   public void serialize(BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.OutputAudioPortType);
      // This writes getType(), while the event and value ports write getValueType().
      writer.writeNullableNode(getType());
      writer.endNode();
   }
}
