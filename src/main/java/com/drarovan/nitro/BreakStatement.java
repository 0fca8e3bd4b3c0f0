package com.drarovan.nitro;

import java.io.IOException;
import unnamed.Type;
import com.drarovan.ramona.serial.Serializer;

/**
 * Break out of level enclosing breakable constructs, where level 1 means the innermost.
 */
final class BreakStatement extends Statement {
   BreakStatement(long level) {
      this.level = level;
   }

   public BreakStatement(BinaryReader deserializer) throws IOException {
      this.level = deserializer.readInt64();
   }

   @Override
   public void writeBinary(Serializer serializer) throws IOException {
      serializer.writeNodeType(NodeKind.BreakStatement);
      serializer.writeInt64(this.level);
      serializer.endNode();
   }

   @Override
   public void writeSource(com.drarovan.base.io.IndentingWriter writer) throws IOException {
         // Level 1 is written as a plain break, so reading the source back gives the same level.
         if (this.level > 1L) {
            writer.writeLine("break " + this.level + ";");
         } else {
            writer.writeLine("break;");
         }

   }

   @Override
   protected void resolve() throws CompilerException {
         if (!this.getBuilder().isBreakable()) {
            throw new UnexpectedStatementException(this);
         }

         if (this.level < 1L) {
            throw new CompilerException(this.getPosition(), "Invalid break level: " + this.level);
         } else {
            int loopDepth = this.getBuilder().getLoopDepth();
            if (this.level > (long)loopDepth) {
               throw new CompilerException(this.getPosition(), "Break level greater than loop nesting lever: " + this.level + " > " + loopDepth);
            }

         }
  }

   @Override
   void generateCode(LlvmModuleWriter writer) {
   }

   @Override
   public void registerSymbols(LlvmModuleWriter writer) throws MissingFileException, CompilerException, IOException {
      this.emitDebugLocation(writer);
      writer.createBranch(this.getBuilder().getBreakLabel(this.level), this.debugLocation);
      // Code after the branch needs its own block; this one has no predecessor.
      writer.startBlock("PostBreak_" + writer.nextMetadataId());
   }

   public BreakStatement copyBreak() {
      BreakStatement statement = new BreakStatement(this.level);
      statement.setPosition(this.getPosition());
      return statement;
   }

   @Override
   public Copyable copyNode() {
      return this.copyBreak();
   }
   
   @Override
   public Statement copyStatement() {
      return this.copyBreak();
   }

   @Override
   public Object clone() {
      return this.copyBreak();
   }

   private final long level;
}
