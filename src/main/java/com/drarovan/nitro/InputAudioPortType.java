/*
 * Marks an audio port type as an input. It serializes as its own kind tag followed by the wrapped
 * type, which may be null, and the reader constructor rebuilds it through the package-private
 * constructor.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The type of an audio input of a port: "audio_inport".
 */
public final class InputAudioPortType extends AudioPortType
{
   InputAudioPortType(Type type)
   {
      super(type);
   }

   public InputAudioPortType(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Reads with the nullable form, matching writeNullableNode in serialize.
      this((Type) reader.readNullableNode());
   }

   @Override
   public boolean isInput()
   {
      return true;
   }

   @Override
   public void serialize(BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.InputAudioPortType);
      writer.writeNullableNode(getType());
      writer.endNode();
   }
}
