/*
 * Literal boolean node that holds a fixed value and its own BooleanType. It prints as "true" or
 * "false" and evaluates straight to the writer's boolean constant. Analysis and
 * accept(LlvmModuleWriter) do nothing, because a constant needs no instructions.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.Assertions;

public class BooleanValueExpression extends NumberValueExpression {
   public BooleanValueExpression(boolean value) {
      this.type = new BooleanType();
      this.value = value;
   }

   /**
    * Reads the single boolean that serialize writes after the node kind.
    */
   public BooleanValueExpression(BinaryReader deserializer) throws IOException {
      this(deserializer.readBoolean());
   }

   @Override
   public void serialize(BinaryWriter serializer) throws IOException {
      serializer.writeKind(NodeKind.BooleanValueExpression);
      serializer.writeBoolean(this.value);
      serializer.endNode();
   }

   /**
    * Asserts a non-null scope and binds the new literal to it in one step.
    */
   static BooleanValueExpression create(boolean value, Scope2 builder) {
      if (!assertionsDisabled && !Assertions.check(builder != null)) { throw new AssertionError(); }
      BooleanValueExpression expression = new BooleanValueExpression(value);
      expression.accept(builder);
      return expression;
   }

   @Override
   Type getType() {
      return this.type;
   }

   @Override
   public void accept(Scope2 builder) {
      super.accept(builder);
      // super.accept sets the scope first, and the type is then bound to that same scope.
      this.type.accept(this.getScope());
   }

   @Override
   public void writeSource(com.drarovan.base.io.IndentingWriter writer) throws IOException {
      writer.write(this.value ? "true" : "false");
   }

   @Override
   protected void doAnalyze() {
   }

   @Override
   public NameTypePair evaluate(LlvmModuleWriter writer) {
      return writer.boolConstant(this.value);
   }

   public boolean getValue() {
      return this.value;
   }

   @Override
   void accept(LlvmModuleWriter writer) {
   }

   /**
    * Copies only the value and the location. The copy must be accepted into a scope again before
    * use.
    */
   public BooleanValueExpression copyBoolean() {
      BooleanValueExpression expression = new BooleanValueExpression(this.value);
      expression.setLocation(this.getLocation());
      return expression;
   }

   boolean isTrue() {
      return this.value;
   }

   @Override
   boolean isFalse() {
      return !this.value;
   }

   @Override
   public NumberValueExpression copyNumber() {
      return this.copyBoolean();
   }

   @Override
   public ValueExpression copyValue() {
      return this.copyBoolean();
   }

   @Override
   public Expression copyExpression() {
      return this.copyBoolean();
   }

   @Override
   public Statement copyStatement() {
      return this.copyBoolean();
   }

   @Override
   public Copyable copyNode() {
      return this.copyBoolean();
   }

   @Override
   public Object clone() {
      return this.copyBoolean();
   }

   final boolean value;
   private final BooleanType type;
   static final boolean assertionsDisabled = !BooleanValueExpression.class.desiredAssertionStatus();
}
