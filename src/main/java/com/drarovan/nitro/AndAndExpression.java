package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Logical and of two bools, a &amp;&amp; b: the right operand is only evaluated when the left one is
 * true.
 */
class AndAndExpression extends Expression
{
   AndAndExpression(final Expression left, final Expression right)
   {
      this.left = left;
      this.right = right;
   }

   public AndAndExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.AndAndExpression);
      writer.writeNode(left);
      writer.writeNode(right);
      writer.endNode();
   }

   /**
    * The value of the left operand that decides the result without the right one: false for
    * and, true for or.
    */
   boolean decidingValue()
   {
      return false;
   }

   String operator()
   {
      return "&&";
   }

   AndAndExpression create(final Expression left, final Expression right)
   {
      return new AndAndExpression(left, right);
   }

   @Override
   int getPrecedence()
   {
      return 14;
   }

   @Override
   Type getType()
   {
      return type;
   }

   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(scope);
      left.accept(getScope());
      right.accept(getScope());
   }

   /**
    * Both operands must be bools (read from what they refer to).
    */
   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      left = TypeChecks.requireBoolean(readValue(left));
      right = TypeChecks.requireBoolean(readValue(right));
      type = left.getType();
   }

   private static Expression readValue(Expression operand) throws CompilerErrorException, CompilerException
   {
      operand.ensureAnalyzed();
      operand = operand.resolve();
      // (a reference variable's name is read twice: the address it holds, then the value)
      if (operand.getType().isReference())
         operand = ReferenceDereferenceExpression.dereference(operand);
      return operand.getType().isReference() ? ReferenceDereferenceExpression.dereference(operand) : operand;
   }

   /**
    * A constant left operand folds the expression: to itself when it decides the result, else to
    * the right operand.
    */
   @Override
   public Expression resolve()
   {
      if (left instanceof BooleanValueExpression)
      {
         return ((BooleanValueExpression) left).getValue() == decidingValue() ? left : right;
      }
      return this;
   }

   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      final int id = writer.nextMetadataId();
      final String leftEnd = "LogicLeft_" + id;
      final String rightStart = "LogicRight_" + id;
      final String rightEnd = "LogicRightEnd_" + id;
      final String join = "LogicEnd_" + id;
      final NameTypePair leftValue = left.evaluate(writer);
      // each operand ends in a block of its own, so the phi names known predecessors even when
      // evaluating an operand opened further blocks
      writer.createBranch(leftEnd, debugLocation);
      writer.startBlock(leftEnd);
      if (decidingValue())
      {
         writer.createCondBranch(leftValue, join, rightStart, debugLocation);
      }
      else
      {
         writer.createCondBranch(leftValue, rightStart, join, debugLocation);
      }
      writer.startBlock(rightStart);
      final NameTypePair rightValue = right.evaluate(writer);
      writer.createBranch(rightEnd, debugLocation);
      writer.startBlock(rightEnd);
      writer.createBranch(join, debugLocation);
      writer.startBlock(join);
      value = writer.createPhi(type, debugLocation, new LabelledOperand(leftEnd, writer.boolConstant(decidingValue())),
         new LabelledOperand(rightEnd, rightValue));
      return value;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writeOperand(writer, left);
      writer.write(" " + operator() + " ");
      writeOperand(writer, right);
   }

   @Override
   public Expression copy()
   {
      final AndAndExpression copy = create(left.copy(), right.copy());
      copy.setLocation(getLocation());
      return copy;
   }

   @Override
   public Statement copyStatement()
   {
      return copy();
   }

   Expression left;
   Expression right;
   private Type type;
}
