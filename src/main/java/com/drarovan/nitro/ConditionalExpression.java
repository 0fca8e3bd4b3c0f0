/*
 * Represents the conditional expression condition ? whenTrue : whenFalse through analysis, folding
 * and LLVM emission. accept registers the node with the scope builder and then visits all three
 * children with that scope. doAnalyze dereferences and resolves each operand, demands a boolean
 * condition and brings both branches to one result type; resolve asserts that this has happened.
 * resolve folds a literal boolean condition to the chosen branch, and evaluate lowers the rest to
 * a conditional branch, two branch paths and a phi at a join block.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.AssertUtil;

class ConditionalExpression extends Expression {
    ConditionalExpression(Expression condition, Expression whenTrue, Expression whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    public ConditionalExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the three children in the order serialize writes them: condition, whenTrue,
        // whenFalse.
        this((Expression) reader.readNode(), (Expression) reader.readNode(), (Expression) reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.ConditionalExpression);
        writer.writeNode(condition);
        writer.writeNode(whenTrue);
        writer.writeNode(whenFalse);
        writer.endNode();
    }

    @Override
    int getPrecedence() {
        return 16;
    }

    @Override
    public void accept(Scope2 irBuilder) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(irBuilder);
        // Children are visited with getScope() after super.accept, which sets the builder they
        // need.
        condition.accept(getScope());
        whenTrue.accept(getScope());
        whenFalse.accept(getScope());
    }

    @Override
    Type getType() {
        return resultType;
    }

    @Override
    public void writeSource(IndentingWriter target) throws IOException {
        target.write('(');
        condition.writeSource(target);
        target.write(") ? (");
        whenTrue.writeSource(target);
        target.write(") : (");
        whenFalse.writeSource(target);
        target.write(")");
    }

    public ConditionalExpression copyConditional() {
        // Each child is copied and the flag carried over, but resultType is not, so the copy's
        // getType returns null until it is analyzed.
        var result = new ConditionalExpression(condition.copy(), whenTrue.copy(), whenFalse.copy());
		result.setFlagged(isFlagged());
        return result;
		}

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        assert AssertUtil.check(!isResolved());
        // Each operand is wrapped in two ReferenceDereferenceExpression layers before type
        // resolution and then replaced by its resolved form; TypeChecks.requireBoolean may also
        // replace the condition.
        condition = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(condition));
        condition.resolveTypes();
        condition = TypeChecks.requireBoolean(condition);
        condition = condition.resolve();
        whenTrue = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(whenTrue));
        whenTrue.resolveTypes();
        whenTrue = whenTrue.resolve();
        whenFalse = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(whenFalse));
        whenFalse.resolveTypes();
        whenFalse = whenFalse.resolve();
        // Bring both branches to a common type.
        var coercer = new OperandTypeCoercer(whenTrue, whenFalse, getScope());
        coercer.coerceOperands();
        // The coercer may wrap either side, so both fields take its results; the assert holds that
        // they now share a type, which becomes resultType.
        whenTrue = coercer.getLeft();
        whenFalse = coercer.getRight();
        assert AssertUtil.check(whenTrue.getType().isSameAs(whenFalse.getType()));
        resultType = whenTrue.getType();
    }

    @Override
    void accept(LlvmModuleWriter world) {
    }

    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        assert AssertUtil.check(isResolved());
        assert AssertUtil.check(condition == condition.resolve());
        assert AssertUtil.check(whenTrue == whenTrue.resolve());
        assert AssertUtil.check(whenFalse == whenFalse.resolve());
        // A literal true condition returns whenTrue and false returns whenFalse, dropping the
        // other branch; any other condition keeps this node.
        if (condition instanceof BooleanValueExpression) return ((BooleanValueExpression) condition).getValue() ? whenTrue : whenFalse;
        return this;
    }

    @Override
    public boolean isTerminal() {
        // Either branch may run, so the expression is terminal only when both are.
        return whenTrue.isTerminal() && whenFalse.isTerminal();
    }

	@Override
    protected NameTypePair evaluate(LlvmModuleWriter world) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        emitDebugLocation(world);
		// One metadata id suffixes all five labels so they stay unique across several conditional
		// expressions, e.g. id 7 gives CondExpTrue_7 through CondExpEnd_7.
		var id = world.nextMetadataId();
        var trueLabelName = "CondExpTrue_" + id;
        var truePostBlockLabelName = "CondExpPostTrue_" + id;
        var falseLabelName = "CondExpFalse_" + id;
        var falsePostBlockLabelName = "CondExpPostFalse_" + id;
        var joinLabelName = "CondExpEnd_" + id;
		world.createCondBranch(condition.evaluate(world), trueLabelName, falseLabelName, debugLocation);
		world.startBlock(trueLabelName);
		var trueValue = whenTrue.evaluate(world);
		// Each branch reaches the join through an empty post block whose label is known here, so
		// the phi can name it as the predecessor even if evaluating the branch opened further
		// blocks.
		world.createBranch(truePostBlockLabelName, debugLocation);
		world.startBlock(truePostBlockLabelName);
		world.createBranch(joinLabelName, debugLocation);
		world.startBlock(falseLabelName);
		var falseValue = whenFalse.evaluate(world);
		world.createBranch(falsePostBlockLabelName, debugLocation);
		world.startBlock(falsePostBlockLabelName);
		world.createBranch(joinLabelName, debugLocation);
		world.startBlock(joinLabelName);
		// Join both branch results with a phi node.
		value = world.createPhi(resultType, debugLocation, new LabelledOperand(truePostBlockLabelName, trueValue), new LabelledOperand(falsePostBlockLabelName, falseValue));
        return value;
    }

    private Expression condition;
    private Expression whenTrue;
    private Expression whenFalse;
    private Type resultType;

	@Override
	public Expression copy() {
		return copyConditional();
		}

    @Override
	public Statement copyStatement() {
		return copyConditional();
	}

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        // Both simplify paths return resolve(), which may be one of the branches rather than this
        // node.
        return this.resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return this.resolve();
    }

    @Override
	public Copyable copyNode() {
		return copyConditional();
	}

    @Override
    public Object clone() {
        return copyConditional();
    }
}
