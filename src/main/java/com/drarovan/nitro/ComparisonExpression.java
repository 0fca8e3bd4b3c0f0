/*
 * Base for binary comparisons. After the shared analysis, the result type is replaced by a
 * boolean, or by a boolean vector of the same length when the operands are vectors. resolve folds
 * the comparison to a boolean literal when both resolved operands are literals of the same kind,
 * calling the subclass's compare method for that kind; any other pair stays a node.
 */
package com.drarovan.nitro;


abstract class ComparisonExpression extends BinaryExpression {
    ComparisonExpression(Expression lhs, Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    public void doAnalyze() throws CompilerErrorException, CompilerException {
        super.doAnalyze();
        // Example: comparing two 4-lane vectors gives a 4-lane boolean vector, with the length
        // wrapped in an IntegerValueExpression. The new type is then registered in this node's
        // scope.
        if (resultType instanceof VectorType)
            resultType = new VectorType(new BooleanType(), new IntegerValueExpression(((VectorType) resultType).getLength()));
        else
            resultType = new BooleanType();
        ((Copyable) resultType).accept(getScope());
    }

    @Override
    void accept(LlvmModuleWriter v) {

    }

    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        this.left = this.left.resolve();
        this.right = this.right.resolve();

        // Only matching literal pairs fold; an integer compared with a float is left as a node.
        // The folded literal goes through accept, analysis and resolve like any newly created
        // node.
        if (this.left instanceof FloatValueExpression && this.right instanceof FloatValueExpression) {
            BooleanValueExpression result = new BooleanValueExpression(this.compareDoubles(((FloatValueExpression) this.left).value, ((FloatValueExpression) this.right).value));
            result.accept(getScope());
            result.ensureAnalyzed();
            return result.resolve();
        } else if (this.left instanceof IntegerValueExpression && this.right instanceof IntegerValueExpression) {
            BooleanValueExpression result = new BooleanValueExpression(this.compareLongs(((IntegerValueExpression) this.left).getValue(), ((IntegerValueExpression) this.right).getValue()));
            result.accept(getScope());
            result.ensureAnalyzed();
            return result.resolve();
        } else if (this.left instanceof BooleanValueExpression && this.right instanceof BooleanValueExpression) {
            BooleanValueExpression result = new BooleanValueExpression(this.compareBooleans(((BooleanValueExpression) this.left).value, ((BooleanValueExpression) this.right).value));
            result.accept(getScope());
            result.ensureAnalyzed();
            return result.resolve();
        } else {
            return this;
        }

    }

    /**
     * Subclasses supply the actual operator for each of the three literal kinds.
     */
    protected abstract boolean compareBooleans(boolean a, boolean b);

    protected abstract boolean compareLongs(long a, long b);

    protected abstract boolean compareDoubles(double a, double b);

    public abstract ComparisonExpression copyComparison();

    /**
     * Gives a fresh copy through copyComparison, as do the other copy variants below; the simplify
     * variants delegate to resolve.
     */
    @Override
    public BinaryExpression self() {
        return this.copyComparison();
    }

    @Override
    public Expression copy() {
        return this.copyComparison();
    }

    @Override
    public Statement copyStatement() {
        return this.copyComparison();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        return this.resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return this.resolve();
    }

    @Override
    public Copyable copyNode() {
        return this.copyComparison();
    }

    @Override
    public Object clone() {
        return this.copyComparison();
    }
}
