/*
 * Represents a shuffle_vector expression: two vector operands plus a list of mask expressions that
 * pick elements from the two vectors joined end to end. The constructors only store the nodes.
 * accept binds them to a scope. doAnalyze checks the operands, folds each mask entry to a constant
 * index in resolvedMask and builds resultType. evaluate then emits the shuffle through the
 * LlvmModuleWriter. writeSource, evaluate and resolve all read resolvedMask or resultType, so they
 * rely on doAnalyze having run first.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;

public class ShuffleVectorExpression extends Expression {
    private VectorType resultType;
    private Expression leftOperand;
    private Expression rightOperand;
    private final List<Expression> mask;
    /**
     * Constant indices taken from mask, appended in mask order by doAnalyze. writeSource prints
     * these numbers instead of the mask expressions, and evaluate passes them to the shuffle.
     */
    private final List<Long> resolvedMask = new ArrayList<>();

    ShuffleVectorExpression(final Expression leftOperand, final Expression rightOperand,
        final List<Expression> mask) {
        this.leftOperand = leftOperand;
        this.rightOperand = rightOperand;
        this.mask = mask;
    }

    public ShuffleVectorExpression(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the fields in the order serialize writes them: left operand, right operand, then
        // the mask list.
        this((Expression) reader.readNode(), (Expression) reader.readNode(),
            reader.readNodeList());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.ShuffleVectorExpression);
        serializer.writeNode(leftOperand);
        serializer.writeNode(rightOperand);
        serializer.writeNodeList(mask);
        serializer.endNode();
    }

    @Override
    int getPrecedence() {
        return 2;
    }

    @Override
    Type getType() {
        return resultType;
    }

    @Override
    public Expression copy() {
        // Deep copy: both operands and every mask expression are copied, and the location is kept.
        // resultType and resolvedMask are not carried over, so the copy has to be analyzed before
        // it is written or emitted.
        final ArrayList<Expression> copy = new ArrayList<Expression>();
        for (final Expression expression : mask) {
            copy.add(expression.copy());
        }
        final ShuffleVectorExpression answer =
            new ShuffleVectorExpression(leftOperand.copy(), rightOperand.copy(), copy);
        answer.setLocation(getLocation());
        return answer;
    }

    @Override
    public void accept(final Scope2 scope)
        throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        leftOperand.accept(getScope());
        rightOperand.accept(getScope());
        for (final Expression expression : mask) {
            expression.accept(scope);
        }
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // work on the dereferenced operands
        leftOperand = new ReferenceDereferenceExpression(leftOperand);
        // Each operand field is replaced by its dereferenced wrapper before analysis, so the type
        // checks below see the wrapper's type. resolve, writeSource and evaluate also work on the
        // wrapper.
        leftOperand.analyze();
        rightOperand = new ReferenceDereferenceExpression(rightOperand);
        rightOperand.analyze();
        // Make sure they are both vectors
        if (!(leftOperand.getType() instanceof VectorType)) {
            throw new VectorTypeRequiredError(leftOperand);
        }
        if (!(rightOperand.getType() instanceof VectorType)) {
            throw new VectorTypeRequiredError(rightOperand);
        }
        // Make sure they have the same size
        final VectorType leftVectorType = (VectorType) leftOperand.getType();
        final VectorType rightVectorType = (VectorType) rightOperand.getType();
        // Both vectors must have the same length because the index range below is computed from
        // the left size alone.
        if (leftVectorType.getSize() != rightVectorType.getSize()) {
            throw new CompilerException(getLocation(),
                "shuffle_vector requires both vector to be of the same size ("
                    + leftVectorType.getSize() + " != " + rightVectorType.getSize());
        }
        // Make sure they have the same element type
        if (!leftVectorType.getElementType().isSameType(rightVectorType.getElementType())) {
            throw new TypeMismatchException(leftVectorType.getElementType(),
                rightVectorType.getElementType(), getLocation());
        }
        // Now check the indices (must be length > 0, and all indices must be constants in the range
        // 0...size(left)+size(right))
        if (mask.size() < 1) {
            throw new CompilerException(getLocation(),
                "shuffle_vector requires at least a mask of one index");
        }
        // Indices address the two vectors joined end to end, so the limit is twice the left size;
        // 2L makes the product a long. With two 4-element vectors maxSize is 8, so indices 0 to 7
        // pass and 8 fails.
        final long maxSize = 2L * leftVectorType.getSize();
        for (final Expression expression : mask) {
            expression.analyze();
            // Anything that resolve does not return as an IntegerValueExpression is rejected, so
            // each mask entry must reduce to a literal integer.
            final Expression resolved = expression.resolve();
            if (!(resolved instanceof IntegerValueExpression)) {
                throw new CompilerException(expression.getLocation(),
                    "must evaluate to a constant integer value");
            }
            final long index = ((IntegerValueExpression) resolved).getValue();
            // Negative constants fail too. This error is reported at the whole expression's
            // location, while the non-constant error above uses the mask entry's location.
            if (index < 0 || maxSize <= index) {
                throw new CompilerException(getLocation(),
                    "shuffle vector requires the index to be in the range 0.." + (maxSize - 1));
            }
            resolvedMask.add(index);
        }
        assert Checks.isTrue(resolvedMask.size() == mask.size());
        // The result has the operands' element type and one element per mask entry. For example, a
        // mask of 3 indices over two 4-element vectors gives a 3-element vector. The new type is
        // bound to the scope, located and analyzed here so that getType and evaluate can use it.
        resultType = new VectorType(leftVectorType.getElementType(),
            new IntegerValueExpression(resolvedMask.size()));
        resultType.accept(getScope());
        resultType.setLocation(getLocation());
        resultType.analyze();
    }

    @Override
    void accept(final LlvmModuleWriter context) {
    }

    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        // Replaces the operands with their resolved forms and simplifies resultType, but returns
        // this same node. The mask was already folded during analysis.
        leftOperand = leftOperand.resolve();
        rightOperand = rightOperand.resolve();
        resultType = resultType.simplifyType();
        return this;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("shuffle_vector(");
        leftOperand.writeSource(writer);
        writer.write(", ");
        rightOperand.writeSource(writer);
        // Prints the resolved numbers, so a mask written as constant expressions comes out as
        // literals. Before analysis the list is empty and no indices are printed.
        for (final Long aLong : resolvedMask) {
            writer.write(", ");
            writer.write(aLong.toString());
        }
        writer.write(")");
    }

    @Override
    protected NameTypePair evaluate(final LlvmModuleWriter context)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        // The left operand is emitted first, then the right. Their emitted values feed the shuffle
        // together with the constant indices and this expression's result type.
        prepare(context);
        leftOperand.evaluate(context);
        rightOperand.evaluate(context);
        value = context.createShuffleVector(resultType, leftOperand.getEmittedValue(),
            rightOperand.getEmittedValue(), resolvedMask, debugLocation);
        return value;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    @Override
    public Copyable copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
