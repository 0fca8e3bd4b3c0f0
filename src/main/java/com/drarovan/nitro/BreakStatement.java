/*
 * Break statement whose level counts how many enclosing breakable constructs it leaves, with 1
 * meaning the innermost. doAnalyze checks the level against the scope. registerSymbols branches to
 * the break label for that level and then opens a new block.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class BreakStatement extends Statement {
   BreakStatement(long level) {
      this.level = level;
   }

   public BreakStatement(BinaryReader deserializer) throws IOException {
      this.level = deserializer.readInt64();
   }

   @Override
   public void serialize(BinaryWriter serializer) throws IOException {
      serializer.writeKind(NodeKind.BreakStatement);
      serializer.writeInt64(this.level);
      serializer.endNode();
   }

   @Override
   public void writeSource(com.drarovan.base.io.IndentingWriter writer) throws IOException {
         // Level 1 prints as plain "break;", and level 2 prints as "break 2;".
         if (this.level > 1L) {
            writer.writeLine("break " + this.level + ";");
         } else {
            writer.writeLine("break;");
         }

   }

   @Override
   protected void doAnalyze() throws CompilerException {
         if (!this.getScope().isBreakable()) {
            throw new UnexpectedStatementException(this);
         }

         // The level must be at least 1 and no deeper than the loop depth. For example, level 3
         // with a loop depth of 2 fails.
         if (this.level < 1L) {
            throw new CompilerException(this.getLocation(), "Invalid break level: " + this.level);
         } else {
            int loopDepth = this.getScope().getLoopDepth();
            if (this.level > (long)loopDepth) {
               throw new CompilerException(this.getLocation(), "Break level greater than loop nesting lever: " + this.level + " > " + loopDepth);
            }

         }
  }

   @Override
   void accept(LlvmModuleWriter writer) {
   }

   @Override
   public void registerSymbols(LlvmModuleWriter writer) throws MissingFileException, CompilerException, IOException {
      this.emitDebugLocation(writer);
      writer.createBranch(this.getScope().getBreakLabel(this.level), this.debugLocation);
      // The branch ends the current block, so a fresh "PostBreak_<id>" block gives any following
      // code a place to be emitted.
      writer.startBlock("PostBreak_" + writer.nextMetadataId());
   }

   public BreakStatement copyBreak() {
      BreakStatement statement = new BreakStatement(this.level);
      statement.setLocation(this.getLocation());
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
