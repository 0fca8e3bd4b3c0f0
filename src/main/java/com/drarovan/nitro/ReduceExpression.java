/*
 * Folds a vector or array of known, nonzero length into a single expression, with all of the work
 * done during analysis. doAnalyze dereferences the sequence, wraps it in a cache and checks that
 * it is sequential, a vector or an array, and not empty. It then starts the accumulator at element
 * 0 and passes each later element in turn to combine, which subclasses implement. After analysis,
 * resolve and both simplify methods return the accumulator so the reduce node is replaced; getType
 * and evaluate throw, because only the replacement should reach typing or code generation.
 */
package com.drarovan.nitro;

import unnamed.DebugChecks;

abstract class ReduceExpression extends Expression {

    /**
     * Replaced during analysis by its dereferenced and cached form, which every element access
     * built there shares.
     */
    protected Expression sequence;

    protected Expression accumulator;

    ReduceExpression(Expression sequence) {
        this.sequence = sequence;
    }

    /**
     * Called once for each element after the first, in index order; for a 3-element sequence s the
     * result is combine(combine(s[0], s[1]), s[2]).
     */
    abstract Expression combine(Expression accumulator, Expression value) throws CompilerErrorException, CompilerException;

    @Override
    Type getType() {
        assert DebugChecks.check(isAnalysisStarted());
        throw new IllegalStateException();
    }

    @Override
    int getPrecedence() {
        return 0;
    }

    @Override
    NameTypePair evaluate(LlvmModuleWriter writer) {
        throw new IllegalStateException();
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(parent);
        sequence.accept(getScope());
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        sequence = new CachedExpression(ReferenceDereferenceExpression.dereference(sequence));
        sequence.analyze();
        sequence = sequence.resolve();
        final Type sequenceType = sequence.getType();
        if (!sequenceType.isSequential()) {
            throw new CompilerException(getLocation(), sequence.toDisplayString() + " must be sequential");
        }
        final long elementCount;
        if (sequenceType instanceof VectorType) {
            final VectorType vt = (VectorType) sequenceType;
            elementCount = vt.getElementCount();
        } else if (sequenceType instanceof ArrayType) {
            final ArrayType at = (ArrayType) sequenceType;
            elementCount = at.getLength();
        } else {
            throw new CompilerException(sequence.getLocation(), sequence.toDisplayString() + " must be a vector or an array");
        }
        // A zero-length sequence has no element 0 to start the accumulator from.
        if (elementCount == 0) {
            throw new CompilerException(sequence.getLocation(), sequence.toDisplayString() + " must have a least 1 element");
        }

        // Element 0 needs its own scope, analysis and resolve here because it is not passed
        // through combine.
        accumulator = new ArrayAccessExpression(sequence, new IntegerValueExpression(0));
        accumulator.setLocation(getLocation());
        accumulator.accept(getScope());
        accumulator.analyze();
        accumulator = accumulator.resolve();

        // Fold the remaining elements into the accumulator
        for (int i = 1; i < elementCount; i++) {
            final ArrayAccessExpression element = new ArrayAccessExpression(sequence, new IntegerValueExpression(i));
            element.setLocation(getLocation());
            element.accept(getScope());
            element.analyze();

            // The resolved element goes to combine, and whatever it returns becomes the
            // accumulator for the next index.
            accumulator = combine(accumulator, element.resolve());
        }

        assert DebugChecks.check(accumulator.isAnalyzed());
    }

    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        assert DebugChecks.check(isAnalysisStarted());
        // Calling resolve before doAnalyze has finished leaves accumulator null.
        assert DebugChecks.check(accumulator.isAnalyzed());
        return accumulator;
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return resolve();
    }
}
