/*
 * Wraps an expression so that its LLVM value is computed only once. The first evaluate stores the
 * operand's NameTypePair, and later calls return it. Scope, type, constness, lookup and source
 * text all come from the operand. resolveInner drops the wrapper when the operand resolves to an
 * integer, float, boolean, array or vector value. Serialization writes only the operand.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public class CachedExpression extends UnaryExpression {
   public CachedExpression(Expression expression) {
      super(expression);
      this.setLocation(expression.getLocation());
   }

   @Override
   int getPrecedence() {
      // Reports the operand's precedence, which fits writeSource printing the operand unchanged.
      return operand.getPrecedence();
   }

   @Override
   public void accept(Scope2 builder) throws MultipleDeclarationException, DuplicateTypeException {
      // The scope is passed on only while the operand has not been emitted. An already emitted
      // operand keeps the scope it has.
      if (!operand.isEmitted()) {
         operand.accept(builder);
         return;
      }

   }

   @Override
   boolean isConstant() {
      return operand.isConstant();
   }

   @Override
   public Scope2 getScope() {
      return operand.getScope();
   }

   @Override
   boolean isEmitted() {
      return operand.isEmitted();
   }

   @Override
   Type getType() {
      return operand.getType();
   }

   @Override
   public void writeSource(com.drarovan.base.io.IndentingWriter writer) throws IOException {
      operand.writeSource(writer);
   }

   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException {
      operand.ensureResolved();
   }

   @Override
   protected NameTypePair evaluate(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
      // Later calls return the stored value, so the operand's instructions are emitted once even
      // when this expression is used in several places.
      if (this.value == null) {
         this.value = operand.evaluate(writer);
      }

      return this.value;
   }

   /**
    * Nothing is emitted here, because the value is produced on demand by evaluate.
    */
   @Override
   void accept(LlvmModuleWriter writer) {
   }

   @Override
   public Expression resolveInner() throws CompilerErrorException, CompilerException {
      operand = operand.resolveInner();
      // For example, an operand that resolves to the integer literal 4 is returned bare. Any other
      // result keeps the caching wrapper.
      return operand instanceof IntegerValueExpression
            ? operand
            : (operand instanceof FloatValueExpression
            ? operand
            : (operand instanceof BooleanValueExpression
            ? operand
            : (operand instanceof ArrayValueExpression
            ? operand
            : (operand instanceof VectorValueExpression ? operand : this))));
   }

   /**
    * Wraps a copy of the operand. The cached value is not carried over, so the copy evaluates
    * afresh.
    */
   public CachedExpression copyCached() {
      CachedExpression expression = new CachedExpression(operand.copyExpression());
      expression.setLocation(this.getLocation());
      return expression;
   }

   @Override
   public UnaryExpression copyUnary() {
      return this.copyCached();
   }

   @Override
   public Expression copyExpression() {
      return this.copyCached();
   }

   @Override
   public Statement copyStatement() {
      return this.copyCached();
   }

   @Override
   public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
      return this.resolveInner();
   }

   @Override
   public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
      return this.resolveInner();
   }

   @Override
   public Copyable copyNode() {
      return this.copyCached();
   }

   @Override
   public Declaration lookupDeclaration(String name) throws CompilerException {
      return operand.lookupDeclaration(name);
   }

   @Override
   public Object clone() {
      return this.copyCached();
   }

   @Override
   public void serialize(BinaryWriter writer) throws IOException {
      // The cache is not part of the program: it is written as the expression it holds.
      operand.serialize(writer);
   }
}
