/*
 * A block keeps three ordered lists (constants, variables and statements), and every pass walks
 * them in that order. A block is built from parsed items, read from a binary reader, or filled
 * through the add methods, which assert that the block has no scope yet and so must run before
 * accept. accept(Scope2) opens a child scope named "Block". resolveOperands resolves the
 * declarations and replaces each statement with its simplified form. registerSymbols emits code up
 * to the first terminal statement and, when markEndLabel was called, adds an end label that break
 * statements can target.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Assertions;

final class BlockStatement extends Statement {
   public BlockStatement() {
      this(null, null, null);
   }

   /**
    * Null lists become fresh empty ArrayLists. Non-null lists are stored by reference, so later
    * edits through this block also change the caller's lists. When assertions are on, each list
    * must hold no null element.
    */
   public BlockStatement(List constants, List variables, List statements) {
      this.variables = variables == null ? new ArrayList() : variables;
      this.statements = statements == null ? new ArrayList() : statements;
      this.constants = constants == null ? new ArrayList() : constants;
      if (!assertionsDisabled && !Assertions.check(!this.statements.contains(null))) { throw new AssertionError(); }
      if (!assertionsDisabled && !Assertions.check(!this.variables.contains(null))) { throw new AssertionError(); }
      if (!assertionsDisabled && !Assertions.check(!this.constants.contains(null))) { throw new AssertionError(); }
   }

   /**
    * Each element is a StatementSource that yields exactly one of a constant, a variable or a
    * statement. For example, [var a, stmt s, var b, stmt t] gives variables [a] and statements [s,
    * Block{variables [b], statements [t]}]. A constant nests if any variable or statement came
    * before it, but a variable nests only after a statement, since variables may follow constants.
    */
   public BlockStatement(List elements) {
      if (!assertionsDisabled && !Assertions.check(elements != null)) { throw new AssertionError(); }
      this.variables = new ArrayList();
      this.statements = new ArrayList();
      this.constants = new ArrayList();

      for(int i = 0; i < elements.size(); ++i) {
         StatementSource src = (StatementSource)elements.get(i);
         ConstantDeclaration constant = src.getConstantDeclaration();
         if (constant != null) {
            // a declaration that follows other content opens a nested block holding the rest
            if (!this.variables.isEmpty() || !this.statements.isEmpty()) {
               // The nested block receives a subList view from this element to the end. Its
               // constructor copies the items into its own new lists, and the break leaves the
               // rest of the items to it.
               this.statements.add(new BlockStatement(elements.subList(i, elements.size())));
               break;
            }

            this.constants.add(constant);
         } else {
            VariableDeclaration var = src.getVariableDeclaration();
            if (var != null) {
               if (!this.statements.isEmpty()) {
                  this.statements.add(new BlockStatement(elements.subList(i, elements.size())));
                  break;
               }

               this.variables.add(var);
            } else {
               Statement statement = src.getStatement();
               if (!assertionsDisabled && !Assertions.check(statement != null)) { throw new AssertionError(); }
               this.statements.add(statement);
            }
         }
      }

   }

   /**
    * Java evaluates the arguments left to right, so the three lists are read as constants,
    * variables and statements. This matches the order serialize writes them in.
    */
   public BlockStatement(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      this(deserializer.readNodeList(), deserializer.readNodeList(), deserializer.readNodeList());
   }

   @Override
   public void serialize(BinaryWriter serializer) throws IOException {
      serializer.writeKind(NodeKind.BlockStatement);
      serializer.writeNodeList(this.constants);
      serializer.writeNodeList(this.variables);
      serializer.writeNodeList(this.statements);
      serializer.endNode();
   }

   /**
    * Makes a deep copy through each element's own copy method and keeps the location.
    * needsEndLabel is not carried over, so the copy starts with it false.
    */
   public BlockStatement copyBlock() {
      ArrayList newStatements = new ArrayList();
      Iterator statementIterator = this.statements.iterator();

      while(statementIterator.hasNext()) {
         Statement statement = (Statement)statementIterator.next();
         newStatements.add(statement.copyStatement());
      }

      ArrayList newVariables = new ArrayList();
      Iterator iterator = this.variables.iterator();

      while(iterator.hasNext()) {
         VariableDeclaration declaration = (VariableDeclaration)iterator.next();
         newVariables.add(declaration.copy());
      }

      ArrayList newConstants = new ArrayList();
      Iterator constantIterator = this.constants.iterator();

      while(constantIterator.hasNext()) {
         ConstantDeclaration constant = (ConstantDeclaration)constantIterator.next();
         newConstants.add(constant.copy());
      }

      BlockStatement block = new BlockStatement(newConstants, newVariables, newStatements);
      block.setLocation(this.getLocation());
      return block;
   }

   @Override
   public void accept(Scope2 builder) throws MultipleDeclarationException, DuplicateTypeException {
      // The child scope limits the block's declarations to this block. This statement itself is
      // bound to that scope through the base class.
      Scope2 block = new Scope2(builder, "Block");
      block.setLocation(this.getLocation());
      super.accept(block);
      Iterator iterator = this.constants.iterator();

      while(iterator.hasNext()) {
         ConstantDeclaration declaration = (ConstantDeclaration)iterator.next();
         declaration.accept(block);
      }

      iterator = this.variables.iterator();

      while(iterator.hasNext()) {
         VariableDeclaration declaration = (VariableDeclaration)iterator.next();
         declaration.accept(block);
      }

      iterator = this.statements.iterator();

      while(iterator.hasNext()) {
         Statement statement = (Statement)iterator.next();
         statement.accept(block);
      }

   }

   @Override
   public void writeSource(com.drarovan.base.io.IndentingWriter writer) throws IOException {
      writer.writeLine("{");
      writer.indent();
      Iterator iterator = this.constants.iterator();

      while(iterator.hasNext()) {
         ConstantDeclaration declaration = (ConstantDeclaration)iterator.next();
         declaration.writeSource(writer);
      }

      iterator = this.variables.iterator();

      while(iterator.hasNext()) {
         VariableDeclaration declaration = (VariableDeclaration)iterator.next();
         declaration.writeSource(writer);
      }

      iterator = this.statements.iterator();

      while(iterator.hasNext()) {
         Statement statement = (Statement)iterator.next();
         statement.writeSource(writer);
         // Only statements that are Expressions get a ";" line written after them here.
         if (statement instanceof Expression) {
            writer.writeLine(";");
         }
      }

      writer.unindent();
      writer.writeLine("}");
   }

   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException {
      this.getScope().setLocation(this.getLocation());
      // Marking the scope breakable lets a BreakStatement inside this block pass its isBreakable
      // check.
      if (this.needsEndLabel) {
         this.getScope().markBreakable();
      }

      Iterator iterator = this.constants.iterator();

      while(iterator.hasNext()) {
         ConstantDeclaration declaration = (ConstantDeclaration)iterator.next();
         declaration.ensureResolved();
      }

      iterator = this.variables.iterator();

      while(iterator.hasNext()) {
         VariableDeclaration declaration = (VariableDeclaration)iterator.next();
         declaration.ensureResolved();
      }

      // An index loop is used because the list is edited during the walk. For [s0, s1, s2] where
      // s1 simplifies to empty, s1 is removed at i=1 and i drops to 0. The increment then brings i
      // back to 1, which now holds s2, so no statement is skipped.
      for(int i = 0; i < this.statements.size(); ++i) {
         Statement statement = (Statement)this.statements.get(i);
         if (!assertionsDisabled && !Assertions.check(statement != null)) { throw new AssertionError(); }
         statement.ensureResolved();
         Statement simplified = statement.simplifyStatement();
         if (simplified == null || simplified instanceof EmptyStatement) {
            this.statements.remove(i);
            --i;
         } else {
            if (!assertionsDisabled && !Assertions.check(simplified.isResolved())) { throw new AssertionError(); }
            // Removing and then re-adding at the same index keeps the statement order unchanged.
            this.statements.remove(i);
            this.statements.add(i, simplified);
         }
      }

   }

   @Override
   void accept(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
      // Declarations are resolved first. Statements are then visited up to and including the first
      // terminal one, so unreachable statements after it are never visited.
      Iterator iterator = this.constants.iterator();

      while(iterator.hasNext()) {
         ConstantDeclaration declaration = (ConstantDeclaration)iterator.next();
         declaration.resolve(writer);
      }

      iterator = this.variables.iterator();

      while(iterator.hasNext()) {
         VariableDeclaration declaration = (VariableDeclaration)iterator.next();
         declaration.resolve(writer);
      }

      iterator = this.statements.iterator();

      while(iterator.hasNext()) {
         Statement statement = (Statement)iterator.next();
         statement.accept(writer);
         if (statement.isTerminal()) {
            break;
         }
      }

   }

   @Override
   public void registerSymbols(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
      // A terminal block never reaches its end, so it gets no end label. This is also why the
      // early return at the first terminal statement never skips a needed end branch.
      boolean needsEndLabel = this.needsEndLabel && !this.isTerminal();
      String endLabel = null;
      this.emitDebugLocation(writer);
      if (needsEndLabel) {
         // The label name takes the writer's next metadata id to stay unique, for example
         // "BlockEnd_12". It is set as the scope's break target, with null as the first label.
         endLabel = "BlockEnd_" + writer.nextMetadataId();
         this.getScope().setLoopLabels(null, endLabel);
      }

      Iterator iterator = this.constants.iterator();

      while(iterator.hasNext()) {
         ConstantDeclaration constant = (ConstantDeclaration)iterator.next();
         constant.resolveOnce(writer);
      }

      iterator = this.variables.iterator();

      while(iterator.hasNext()) {
         VariableDeclaration variable = (VariableDeclaration)iterator.next();
         variable.resolveOnce(writer);
      }

      iterator = this.statements.iterator();

      while(iterator.hasNext()) {
         Statement statement = (Statement)iterator.next();
         statement.registerSymbols(writer);
         if (statement.isTerminal()) {
            return;
         }
      }

      if (needsEndLabel) {
         // Normal flow branches into the end label, so fall-through and break branches meet in the
         // same block.
         writer.createBranch(endLabel, this.debugLocation);
         writer.startBlock(endLabel);
      }

   }

   @Override
   public boolean isTerminal() throws CompilerErrorException, CompilerException {
      // Returns true as soon as any statement is terminal, and false for a block with no
      // statements.
      Iterator iterator = this.statements.iterator();

      Statement statement;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         statement = (Statement)iterator.next();
      } while(!statement.isTerminal());

      return true;
   }

   /**
    * Requires a resolved block. The statement list is replaced in place and the method returns
    * this block, not a copy. EmptyStatements are dropped and everything after the first terminal
    * statement is cut, so [a, return, b] becomes [a, return].
    */
   public BlockStatement simplifyBlock() throws CompilerErrorException, CompilerException {
      if (!assertionsDisabled && !Assertions.check(this.isResolved())) { throw new AssertionError(); }
      Iterator iterator = this.constants.iterator();

      while(iterator.hasNext()) {
         ConstantDeclaration constant = (ConstantDeclaration)iterator.next();
         constant.resolveTypes();
      }

      iterator = this.variables.iterator();

      while(iterator.hasNext()) {
         VariableDeclaration variable = (VariableDeclaration)iterator.next();
         variable.resolveTypes();
      }

      List simplifiedStatements = new ArrayList();
      Iterator statementIterator = this.statements.iterator();

      while(statementIterator.hasNext()) {
         Statement statement = (Statement)statementIterator.next();
         statement = statement.simplifyStatement();
         if (!(statement instanceof EmptyStatement)) {
            simplifiedStatements.add(statement);
         }

         if (statement.isTerminal()) {
            break;
         }
      }

      this.statements = simplifiedStatements;
      return this;
   }

   public void addStatement(Statement statement) {
      if (!assertionsDisabled && !Assertions.check(this.getScope() == null)) { throw new AssertionError(); }
      this.statements.add(statement);
   }

   /**
    * A variable added among the statements is declared by the block like those from addVariable.
    */
   public void addStatement(VariableDeclaration declaration) {
      this.addVariable(declaration);
   }

   /**
    * A constant added among the statements is declared by the block like those from addConstant.
    */
   public void addStatement(ConstantDeclaration declaration) {
      this.addConstant(declaration);
   }

   /**
    * Unlike the other add methods, this one needs the block to have a scope already. The new
    * return is accepted into that scope and resolved before it is appended.
    */
   public void addReturn() throws CompilerErrorException, CompilerException {
      ReturnStatement ret = new ReturnStatement();
      ret.accept(this.getScope());
      ret.ensureResolved();
      this.statements.add(ret);
   }

   void addDeclarations(List declarations) {
      Iterator iterator = declarations.iterator();

      while(iterator.hasNext()) {
         Declaration declaration = (Declaration)iterator.next();
         if (declaration instanceof ConstantDeclaration) {
            this.addConstant((ConstantDeclaration)declaration);
         } else if (declaration instanceof VariableDeclaration) {
            this.addVariable((VariableDeclaration)declaration);
         } else {
            // Any other Declaration type fails this assertion when assertions are on. When they
            // are off, it is skipped without a message.
            if (!assertionsDisabled && !Assertions.check(false)) { throw new AssertionError(); }
         }
      }

   }

   void addConstant(ConstantDeclaration declaration) {
      if (!assertionsDisabled && !Assertions.check(this.getScope() == null)) { throw new AssertionError(); }
      if (this.constants == null) {
         this.constants = new ArrayList();
      }

      this.constants.add(declaration);
   }

   void addVariable(VariableDeclaration declaration) {
      if (!assertionsDisabled && !Assertions.check(this.getScope() == null)) { throw new AssertionError(); }
      if (this.variables == null) {
         this.variables = new ArrayList();
      }

      this.variables.add(declaration);
   }

   /**
    * Shifts later variables up by one. As with any List, an index outside 0..size throws
    * IndexOutOfBoundsException.
    */
   void insertVariable(int index, VariableDeclaration declaration) {
      if (!assertionsDisabled && !Assertions.check(this.getScope() == null)) { throw new AssertionError(); }
      if (this.variables == null) {
         this.variables = new ArrayList();
      }

      this.variables.add(index, declaration);
   }

   public void addVariables(List settings) {
      Iterator iterator = settings.iterator();

      while(iterator.hasNext()) {
         VariableDeclaration var = (VariableDeclaration)iterator.next();
         this.addVariable(var);
      }

   }

   /**
    * Takes effect only if it is called before resolveOperands and registerSymbols, which read the
    * flag.
    */
   void markEndLabel() {
      this.needsEndLabel = true;
   }

   @Override
   public Statement copyStatement() {
      return this.copyBlock();
   }

   @Override
   public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
      // Simplifying a block returns the same block object, trimmed as in simplifyBlock.
      return this.simplifyBlock();
   }

   @Override
   public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
      return this.simplifyBlock();
   }

   @Override
   public Copyable copyNode() {
      return this.copyBlock();
   }

   @Override
   public Object clone() {
      return this.copyBlock();
   }

   private boolean needsEndLabel = false;
   private List constants;
   List variables;
   List statements;
   /**
    * Computed once from the class's desired assertion status. When it is true, every
    * Assertions.check guard in this class is skipped.
    */
   static final boolean assertionsDisabled = !BlockStatement.class.desiredAssertionStatus();
}
