/*
 * Represents a single named annotation held as a string, which it writes as one line of source. It
 * serializes as an Annotation node kind followed by that string, and the reader constructor reads
 * the string back in the same order.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

class Annotation extends Copyable
{
   Annotation(final String value)
   {
      this.value = value;
   }


   /**
    * Reads only the string that serialize writes after the node kind.
    */
   public Annotation(final BinaryReader reader) throws IOException
   {
      this(reader.readString());
   }


   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.Annotation);
      serializer.writeString(value);
      serializer.endNode();
   }


   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.writeLine(getName());
   }


   /**
    * copyNode relies on this, so copying an annotation returns the same instance rather than a new
    * one.
    */
   public Annotation self()
   {
      return this;
   }


   @Override
   public Copyable copyNode()
   {
      return self();
   }


   @Override
   public void doAnalyze()
   {
   }


   boolean isConstant()
   {
      return false;
   }


   public String getName()
   {
      return value;
   }


   private final String value;
}
