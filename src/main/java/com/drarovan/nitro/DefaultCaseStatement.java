/*
 * Represents the default branch of a case list. It reads and writes its single block in the binary
 * node format after its kind, and prints "default:" before the inherited case output. copyCase,
 * copyStatement, copyNode and clone all return one deep copy.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class DefaultCaseStatement extends AbstractCaseStatement {
  DefaultCaseStatement(BlockStatement block) {
    super(block);
  }

  public DefaultCaseStatement(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    // Reads exactly one node, the block, matching the single node that serialize writes between
    // the kind and endNode.
    this((BlockStatement)deserializer.readNode());
  }

  @Override
  public void serialize(BinaryWriter serializer) throws IOException {
    serializer.writeKind(NodeKind.DefaultCaseStatement);
    serializer.writeNode(this.block);
    serializer.endNode();
  }

  @Override
  public void writeSource(IndentingWriter writer) throws IOException {
    writer.println("default:");
    super.writeSource(writer);
  }

  public DefaultCaseStatement copy() {
    // The block is duplicated with copyBlock and the source location carried over, so changes to
    // the copy do not reach this statement's block.
    DefaultCaseStatement statement = new DefaultCaseStatement(this.block.copyBlock());
    statement.setLocation(this.getLocation());
    return statement;
  }

  @Override
  public AbstractCaseStatement copyCase() {
    return this.copy();
  }

  @Override
  public Statement copyStatement() {
    return this.copy();
  }

  @Override
  public Copyable copyNode() {
    return this.copy();
  }

  @Override
  public Object clone() {
    return this.copy();
  }
}
