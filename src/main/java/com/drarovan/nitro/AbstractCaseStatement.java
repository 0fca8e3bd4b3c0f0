package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * Base of the branches of a switch: a case with its labels, or the default. The branch's block is
 * written under the label the switch gives it; a block that does not end in a jump of its own
 * leaves the switch.
 */
abstract class AbstractCaseStatement extends Statement
{
   AbstractCaseStatement(final BlockStatement block)
   {
      this.block = block;
   }

   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(scope);
      block.accept(getScope());
   }

   /**
    * Writes the block indented under the branch's own line.
    */
   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.indent();
      block.writeSource(writer);
      writer.unindent();
   }

   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      block.ensureAnalyzed();
   }

   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
      block.ensureResolved();
   }

   /**
    * The branch once its block is resolved.
    */
   public AbstractCaseStatement resolveCase() throws CompilerErrorException, CompilerException
   {
      ensureResolved();
      return this;
   }

   /**
    * A copy of the branch, with a copy of its block, not yet placed in a scope.
    */
   public abstract AbstractCaseStatement copyCase();

   @Override
   public Statement copyStatement()
   {
      return copyCase();
   }

   @Override
   boolean isTerminal() throws CompilerErrorException, CompilerException
   {
      return block.isTerminal();
   }

   void setBlockLabel(final String blockLabel)
   {
      this.blockLabel = blockLabel;
   }

   /**
    * The label of the branch's block, that the switch instruction jumps to.
    */
   String getBlockLabel()
   {
      return blockLabel;
   }

   @Override
   void accept(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      block.accept(writer);
   }

   /**
    * Starts the branch's block under its label and writes the block; when the block can end
    * without a jump of its own, it jumps to the end of the switch.
    */
   @Override
   void registerSymbols(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      writer.startBlock(blockLabel);
      block.registerSymbols(writer);
      if (!block.isTerminal())
      {
         emitDebugLocation(writer);
         writer.createBranch(getScope().getBreakLabel(), debugLocation);
      }
   }

   final BlockStatement block;
   private String blockLabel;
}
