/*
 * Boolean type, written "bool" in source and "i1" in LLVM, with one byte of storage and one byte
 * of alignment. Integer and float constants convert to a boolean constant that is true when the
 * value is nonzero. A cast from an integer type compares the value with zero.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public final class BooleanType extends NumberType {
   public BooleanType() {
   }

   public BooleanType(BinaryReader ignoredDeserializer) {
   }

   @Override
   public void serialize(BinaryWriter serializer) throws IOException {
      serializer.writeKind(NodeKind.BooleanType);
      serializer.endNode();
   }

   @Override
   public void writeSource(com.drarovan.base.io.IndentingWriter writer) throws IOException {
      writer.write("bool");
   }

   @Override
   public Type copyType() {
      return new BooleanType();
   }

   @Override
   public String llvmTypeName() {
      return "i1";
   }

   @Override
   public ValueExpression convertBoolean(BooleanValueExpression expression, boolean implicit) {
      return expression;
   }

   @Override
   public ValueExpression convertInteger(IntegerValueExpression expression, boolean implicit) throws CompilerErrorException, CompilerException {
      // For example, 5 becomes true and 0 becomes false. The new constant is given the source
      // expression's scope and resolved, so it can stand in for that expression.
      BooleanValueExpression converted = new BooleanValueExpression(expression.getValue() != 0L);
      converted.accept(expression.getScope());
      converted.ensureResolved();
      return converted;
   }

   @Override
   public ValueExpression convertFloat(FloatValueExpression expression, boolean implicit) throws CompilerErrorException, CompilerException {
      BooleanValueExpression converted = new BooleanValueExpression(expression.getValue() != 0.0D);
      converted.accept(expression.getScope());
      converted.ensureResolved();
      return converted;
   }

   @Override
   public int storageSize() {
      return 1;
   }

   @Override
   public int getAlignment() {
      return 1;
   }

   @Override
   public boolean isSameType(Type type) {
      return type instanceof BooleanType;
   }

   @Override
   CastEmitter resolveCast(final IntegerType type) {
      // Emits an integer not-equal comparison against a zero of the source integer type, so 7
      // gives an i1 true.
      return (writer, value, valueType, metadata) -> writer.createICmpNe(value, writer.intConstant(type, 0L), metadata);
   }

   @Override
   Result createTypeInfo(LlvmModule builder) {
      // Debug type info named "bool" with size 1, alignment 1 and boolean encoding; getOrCreate
      // means an existing entry is reused.
      return builder.getOrCreateParameter("bool", 1, 1, DwarfEncoding.Boolean);
   }
}
