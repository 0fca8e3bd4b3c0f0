/*
 * Holds one switch case: a list of label expressions plus the body block kept by the base class.
 * The constructor and serialize agree on the order labels, then block. Scope registration,
 * analysis and resolution each handle the base class's block first and then the labels. Copying
 * builds a deep copy of both, and every copy and simplify entry point delegates to
 * copyCaseStatement or resolveCaseStatement.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

final class CaseStatement extends AbstractCaseStatement {
    /**
     * List of Expression that resolveCaseStatement rewrites element by element.
     */
    private List labels;

    CaseStatement(List labels, BlockStatement body) {
        super(body);
        this.labels = labels;
    }

    public CaseStatement(BinaryReader d) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the labels, then the body block, matching what serialize writes.
        this(d.readNodeList(), (BlockStatement) d.readNode());
    }

    @Override
    public void serialize(final BinaryWriter s) throws IOException {
        s.writeKind(NodeKind.CaseStatement);
        s.writeNodeList(labels);
        s.writeNode(block);
        s.endNode();
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        // The base class is accepted first, then each label is accepted in getScope() rather than
        // in the scope passed in.
        super.accept(scope);

        for (Expression e : (List<Expression>) this.labels)
            e.accept(getScope());
    }

    @Override
    public void writeSource(final IndentingWriter w) throws IOException {
        // With labels 1 and 2 this prints "case 1, 2:" on its own line, followed by the body from
        // the base class.
        w.write("case ");
        boolean first = true;
        for (Expression e : (List<Expression>) this.labels) {
            if (first)
                first = false;
            else
                w.write(", ");

            e.writeSource(w);
        }
        w.writeLine(":");

        super.writeSource(w);
    }

    /**
     * Copies each label and the block and keeps the source location; the original list is left
     * untouched.
     */
    public CaseStatement copyCaseStatement() {
        ArrayList copiedLabels = new ArrayList();

        for (Expression expr : (List<Expression>) this.labels) {
            copiedLabels.add(expr.copy());
        }

        CaseStatement copy = new CaseStatement(copiedLabels,
                this.block.copyBlock());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // The block is analyzed through the base class before the labels.
        super.doAnalyze();

        for (Expression e : (List<Expression>) this.labels)
            e.ensureAnalyzed();
    }

    public CaseStatement resolveCaseStatement() throws CompilerErrorException, CompilerException {
        super.resolveCase();

        // Each label is replaced by its resolved form, for example a folded constant.
        for (int i = 0; i < this.labels.size(); i++) {
            this.labels.set(i, ((Expression) this.labels.get(i)).resolve());
        }

        return this;
    }

    /**
     * Returns the live list, so any changes are seen by this node.
     */
    List<Expression> getLabels() {
        return this.labels;
    }

    @Override
    public AbstractCaseStatement resolveCase() throws CompilerErrorException, CompilerException {
        return this.resolveCaseStatement();
    }

    @Override
    public AbstractCaseStatement copyCase() {
        return this.copyCaseStatement();
    }

    @Override
    public Statement copyStatement() {
        return this.copyCaseStatement();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        return this.resolveCaseStatement();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return this.resolveCaseStatement();
    }

    @Override
    public Copyable copyNode() {
        return this.copyCaseStatement();
    }

    @Override
    public Object clone() {
        return this.copyCaseStatement();
    }

}
