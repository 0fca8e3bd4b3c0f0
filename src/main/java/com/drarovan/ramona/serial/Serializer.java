package com.drarovan.ramona.serial;

import java.io.IOException;
import java.util.List;

/**
 * Writes syntax-tree nodes to a binary stream and reads them back. A node is written as its kind,
 * then its fields in order, then an end mark; it is read back in the same order. Nodes hold
 * other nodes through {@link #writeNode}, which writes the whole child.
 */
public interface Serializer {
   /** Starts a node of the given kind. */
   void beginNode(Enum kind) throws IOException;

   /** Same as {@link #beginNode}. */
   void writeNodeType(Enum kind) throws IOException;

   /** Same as {@link #beginNode}. */
   void writeKind(Enum kind) throws IOException;

   /** Same as {@link #beginNode}. */
   void writeType(Enum kind) throws IOException;

   /** Ends the node begun last. */
   void endNode() throws IOException;

   /** Same as {@link #endNode}. */
   void writeEnd() throws IOException;

   /** Same as {@link #endNode}. */
   void end() throws IOException;

   /** Writes the whole child node, which must not be null. */
   void writeNode(Object node) throws IOException;

   void writeNullableNode(Object node) throws IOException;

   void writeNodeList(List nodes) throws IOException;

   /** Same as {@link #writeNodeList}. */
   void writeList(List nodes) throws IOException;

   /** Writes a plain value: a string, number, boolean or enum constant. */
   void writeObject(Object value) throws IOException;

   void writeString(String value) throws IOException;

   void writeNullableString(String value) throws IOException;

   void writeInt64(long value) throws IOException;

   void writeDouble(double value) throws IOException;

   void writeBoolean(boolean value) throws IOException;

   Object readNode() throws IOException;

   Object readNullableNode() throws IOException;

   List readNodeList() throws IOException;

   String readString() throws IOException;

   String readNullableString() throws IOException;

   long readInt64() throws IOException;

   double readDouble() throws IOException;

   boolean readBoolean() throws IOException;
}
