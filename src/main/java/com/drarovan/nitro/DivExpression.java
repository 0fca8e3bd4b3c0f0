/*
 * Implements division for the binary-expression framework. Constant folding through evaluateDouble
 * and evaluateLong rejects a zero divisor. resolve drops divisions by one and divisions of zero.
 * Code generation emits signed, unsigned or floating division through the module writer. Boolean
 * operands are refused, and serialization writes the kind followed by the left and right operands.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class DivExpression extends BinaryExpression {
  DivExpression(Expression left, Expression right) {
    super(left, right);
  }

  public DivExpression(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    this((Expression)deserializer.readNode(), (Expression)deserializer.readNode());
  }

  @Override
  public void serialize(BinaryWriter serializer) throws IOException {
    serializer.writeKind(NodeKind.DivExpression);
    serializer.writeNode(this.left);
    serializer.writeNode(this.right);
    serializer.endNode();
  }

  @Override
  int getPrecedence() {
    return 5;
  }

  @Override
  public void writeSource(IndentingWriter writer) throws IOException {
    this.writeOperator(writer, "/");
  }

  @Override
  double evaluateDouble(double dividend, double divisor) throws DivisionByZeroException {
    // Comparing with 0.0D is true for both 0.0 and -0.0, so either zero raises
    // DivisionByZeroException instead of folding to an infinity or NaN.
    if (divisor == 0.0D) {
      throw new DivisionByZeroException(this.getLocation());
    } else {
      return dividend / divisor;
    }
  }

  @Override
  long evaluateLong(long dividend, long divisor) throws DivisionByZeroException {
    if (divisor == 0L) {
      throw new DivisionByZeroException(this.getLocation());
    } else {
      // Java long division truncates toward zero, so -7 / 2 folds to -3, and Long.MIN_VALUE / -1
      // wraps to Long.MIN_VALUE without an exception.
      return dividend / divisor;
    }
  }

  @Override
  boolean acceptsBoolean() {
    return false;
  }

  @Override
  void prepare(LlvmModuleWriter writer) {
  }

  @Override
  public Expression resolve() throws CompilerErrorException, CompilerException {
    // The inherited resolve runs first; any node it returns other than this one, such as a folded
    // constant, is used in place of the rules below.
    Expression simplified = super.resolve();
    if (simplified != this) {
      return simplified;
    } else if (this.right instanceof FloatValueExpression && ((FloatValueExpression)this.right).getValue() == 1.0D) {
      return this.left;
    } else if (this.right instanceof IntegerValueExpression && ((IntegerValueExpression)this.right).getValue() == 1L) {
      return this.left;
    } else if (this.left instanceof FloatValueExpression && ((FloatValueExpression)this.left).getValue() == 0.0D) {
      return this.left;
    } else {
      return this.left instanceof IntegerValueExpression && ((IntegerValueExpression)this.left).getValue() == 0L ? this.left : this;
    }
  }

  @Override
  NameTypePair emitSignedInteger(LlvmModuleWriter writer, NameTypePair left, NameTypePair right) throws IOException {
    return writer.createSDiv(left, right, this.debugLocation);
  }

  @Override
  NameTypePair emitUnsignedInteger(LlvmModuleWriter writer, NameTypePair left, NameTypePair right) throws IOException {
    return writer.createUDiv(left, right, this.debugLocation);
  }

  @Override
  NameTypePair emitFloat(LlvmModuleWriter writer, NameTypePair left, NameTypePair right) throws IOException {
    return writer.createFDiv(left, right, this.debugLocation);
  }

  public DivExpression copy() {
    // Both operands are deep-copied and the location is kept; self also returns such a copy rather
    // than this node.
    DivExpression expression = new DivExpression(this.left.copyExpression(), this.right.copyExpression());
    expression.setLocation(this.getLocation());
    return expression;
  }

  @Override
  public BinaryExpression self() {
    return this.copy();
  }

  @Override
  public Expression copyExpression() {
    return this.copy();
  }

  @Override
  public Statement copyStatement() {
    return this.copy();
  }

  @Override
  public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
    return this.resolve();
  }

  @Override
  public Copyable resolveNode() throws CompilerErrorException, CompilerException {
    return this.resolve();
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
