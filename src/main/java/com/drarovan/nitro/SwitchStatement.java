/*
 * Switch statement node in the compiler's tree. accept creates its breakable scope. doAnalyze
 * checks the condition and labels, records the default case and, when the condition is constant,
 * prunes cases. simplifyStatement folds a constant switch into a single block or an empty
 * statement, and registerSymbols lowers it to an LLVM switch. accept must run before the later
 * steps, because they read the scope it creates. Nodes round-trip through BinaryReader and
 * BinaryWriter as the condition followed by the case list.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Check;

final class SwitchStatement extends Statement {

    /**
     * AbstractCaseStatement entries, the default case included, which doAnalyze edits in place by
     * casting labels, removing cases and replacing resolved cases.
     */
    private final List cases;
    /**
     * Set by doAnalyze to the one DefaultCaseStatement; it stays null when there is none, and
     * registerSymbols then branches straight to the end label.
     */
    private DefaultCaseStatement defaultCase;
    /**
     * Replaced in doAnalyze by its wrapped and resolved form, so later steps see a different
     * object than the one passed in.
     */
    private Expression condition;

    /**
     * The list reference is stored as given, so analysis changes the caller's list; defaultCase
     * stays null until doAnalyze runs.
     */
    SwitchStatement(Expression expression, List cases) {
        this.defaultCase = null;
        this.condition = expression;
        this.cases = cases;
    }

    /**
     * Reads the condition and then the case list, the same order serialize writes them.
     */
    public SwitchStatement(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) deserializer.readNode(), deserializer.readNodeList());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        // Writes the kind tag, the condition and the cases, then endNode; the reading constructor
        // depends on this order.
        serializer.writeKind(NodeKind.SwitchStatement);
        serializer.writeNode(this.condition);
        serializer.writeNodeList(this.cases);
        serializer.endNode();
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        // Binds the switch to a child scope named "switch" and marks it breakable before the
        // condition and cases are bound to it, so nested statements see a breakable enclosing
        // scope.
        super.accept(new Scope2(parent, "switch"));
        this.getScope().markBreakable();
        this.condition.accept(this.getScope());
        Iterator<AbstractCaseStatement> iterator = this.cases.iterator();
        while (iterator.hasNext()) {
            AbstractCaseStatement abstractCaseStatement = iterator.next();
            abstractCaseStatement.accept(this.getScope());
        }
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        writer.write("switch (");
        this.condition.writeSource(writer);
        writer.writeLine(")");
        writer.writeLine("{");
        writer.indent();
        for (AbstractCaseStatement abstractCaseStatement : (List<AbstractCaseStatement>) this.cases) {
            abstractCaseStatement.writeSource(writer);
        }
        writer.unindent();
        writer.writeLine("}");
    }

    /**
     * Deep copy: the condition is copied with copyExpression and each case with copyCase, and the
     * location is kept; defaultCase is not carried over and is found again when the copy is
     * analyzed.
     */
    public SwitchStatement copy() {
        ArrayList list = new ArrayList();
        for (AbstractCaseStatement abstractCaseStatement : (List<AbstractCaseStatement>) this.cases) {
            list.add(abstractCaseStatement.copyCase());
        }
        SwitchStatement switchStatement = new SwitchStatement(this.condition.copyExpression(), list);
        switchStatement.setLocation(this.getLocation());
        return switchStatement;
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // The condition is wrapped in two ReferenceDereferenceExpression layers, analyzed, then
        // swapped for its resolved form.
        this.condition = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(this.condition));
        this.condition.ensureAnalyzed();
        this.condition = this.condition.resolve();
        Type type = this.condition.getType();
        // Only integer and enum conditions are allowed; otherwise the error reports the integer
        // literal type as the expected type.
        if (!(type instanceof IntegerType) && !(type instanceof EnumType)) {
            throw new TypeMismatchException(this.condition, IntegerLiteralType.getInstance());
        }
        // Records whether the condition is a compile-time constant, which decides below whether
        // unmatched cases are dropped.
        boolean z = this.condition.isConstant();
        // The index advances by hand because removing a case must not skip the next one: with
        // cases [A, B, C] and B removed at i = 1, C moves to index 1 and is checked next.
        int i = 0;
        while (i < this.cases.size()) {
            AbstractCaseStatement aCS = (AbstractCaseStatement) this.cases.get(i);
            // Default cases are analyzed and kept even when the condition is constant; a second
            // one raises MultipleDefaultCaseException.
            if (aCS instanceof DefaultCaseStatement) {
                aCS.ensureAnalyzed();
                if (this.defaultCase != null) {
                    throw new MultipleDefaultCaseException(aCS);
                }
                this.defaultCase = (DefaultCaseStatement) aCS;
                i++;
                continue;
            }
            if (aCS instanceof CaseStatement) {
                boolean caseFound = false;
                List ls = ((CaseStatement) aCS).getLabels();
                for (int l = 0; l < ls.size(); ++l) {
                    Expression expression2 = (Expression) ls.get(l);
                    expression2.ensureAnalyzed();
                    Expression expression3 = expression2.resolve();
                    Type type2 = expression3.getType();
                    // Each label must be compatible with the condition's type; a compatible label
                    // of a different type is replaced in the label list by a cast to the
                    // condition's type.
                    if (!type.isCompatibleWith(type2)) {
                        throw new TypeMismatchException(expression3, type);
                    }
                    if (!type.isSameAs(type2)) {
                        ls.set(l, CastExpression.wrap(expression3, type, this.getScope(), true));
                    }
                    // caseFound is set only when the condition is constant and equal in value to
                    // this resolved label.
                    if (!z || !this.condition.isSameValue(expression3)) continue;
                    caseFound = true;
                }
                // With a constant condition, cases that can never match are dropped
                if (z && !caseFound) {
                    this.cases.remove(i);
                } else {
                    // A surviving case is analyzed and then replaced in the list by the result of
                    // resolveCase.
                    aCS.ensureAnalyzed();
                    this.cases.set(i, aCS.resolveCase());
                    ++i;
                }
            }
        }
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        assert (Check.isTrue(this.isAnalyzed()));
        assert (Check.isTrue(this.condition.isSimplified()));
        // An empty list, for example a constant condition that matches no label with no default
        // present, leaves nothing to run.
        if (this.cases.isEmpty()) {
            return new EmptyStatement();
        }
        // When only the default remains, its block is copied and marked with an end label. The
        // copy is bound to the switch's parent scope, skipping the switch scope, and is then
        // analyzed and simplified to replace the whole switch.
        if (this.cases.size() == 1 && this.defaultCase != null) {
            BlockStatement blockStatement = this.defaultCase.block.copyBlock();
            blockStatement.markEndLabel();
            blockStatement.accept(this.getScope().getParent());
            blockStatement.ensureAnalyzed();
            return blockStatement.simplifyBlock();
        }
        // A condition known only at run time keeps the switch.
        if (!this.condition.isConstant()) {
            return this;
        }
        assert (Check.isTrueWithMessage(this.cases.size() <= 2, "There can be one case statement and one default statement left."));
        // Returns the block of the case whose label equals the constant condition: with condition
        // 2 and cases "case 2" and "default", the case 2 block is copied, rebound to the parent
        // scope and simplified in place of the switch.
        for (AbstractCaseStatement abstractCaseStatement : (List<AbstractCaseStatement>) this.cases) {
            assert (Check.isTrue(abstractCaseStatement.isSimplified()));
            if (!(abstractCaseStatement instanceof CaseStatement)) continue;
            for (Expression expression : ((CaseStatement) abstractCaseStatement).getLabels()) {
                if (!expression.isSameValue(this.condition)) continue;
                BlockStatement blockStatement = abstractCaseStatement.block.copyBlock();
                blockStatement.markEndLabel();
                blockStatement.accept(this.getScope().getParent());
                blockStatement.ensureAnalyzed();
                return blockStatement.simplifyBlock();
            }
        }
        // Pruning has already removed every case whose label differs from the constant, so the
        // code reaches this point only when no default case exists.
        assert (Check.isTrue(this.defaultCase == null));
        return new EmptyStatement();
    }

    /**
     * Terminal only when a default case exists and every listed case is terminal: with a default
     * and cases that all return, the result is true, and one case that falls through makes it
     * false.
     */
    @Override
    public boolean isTerminal() throws CompilerErrorException, CompilerException {
        assert (Check.isTrue(this.isSimplified()));
        boolean terminal = !this.cases.isEmpty();
        if (this.defaultCase == null) {
            return false;
        }
        Iterator<AbstractCaseStatement> iterator = this.cases.iterator();
        while (iterator.hasNext()) {
            AbstractCaseStatement abstractCaseStatement = iterator.next();
            terminal = (terminal) && (abstractCaseStatement.isTerminal());
        }
        return terminal;
    }

    /**
     * Visits the condition and each case, then visits the default separately only if it is not
     * already in the list.
     */
    @Override
    void accept(LlvmModuleWriter llvmModuleWriter) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        this.condition.accept(llvmModuleWriter);
        Iterator<AbstractCaseStatement> iterator = this.cases.iterator();
        while (iterator.hasNext()) {
            AbstractCaseStatement abstractCaseStatement = iterator.next();
            abstractCaseStatement.accept(llvmModuleWriter);
        }
        if (this.defaultCase != null && !this.cases.contains(this.defaultCase)) {
            this.defaultCase.accept(llvmModuleWriter);
        }
    }

    @Override
    public void registerSymbols(LlvmModuleWriter llvmModuleWriter) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        // The debug location is emitted before any case labels or IR for the switch.
        this.emitDebugLocation(llvmModuleWriter);
        Iterator<AbstractCaseStatement> iterator = this.cases.iterator();
        while (iterator.hasNext()) {
            AbstractCaseStatement abstractCaseStatement = iterator.next();
            // Each case gets a unique SwitchCase_ label from the writer's metadata counter before
            // createSwitch runs, because the switch instruction refers to every case's block
            // label.
            abstractCaseStatement.setBlockLabel("SwitchCase_" + llvmModuleWriter.nextMetadataId());
            if (!(abstractCaseStatement instanceof CaseStatement)) continue;
            Iterator labels = ((CaseStatement) abstractCaseStatement).getLabels().iterator();
            while (labels.hasNext()) {
                Expression expression = (Expression) labels.next();
                expression.registerSymbols(llvmModuleWriter);
            }
        }
        // The end label comes from the same counter after all the case labels.
        String label = "SwitchEnd_" + llvmModuleWriter.nextMetadataId();
        // Without a default case the switch jumps straight to its end
        final String defaultBlockId = this.defaultCase != null ? this.defaultCase.getBlockLabel() : label;
        // Stores the end label as the scope's second loop label and leaves the first null, so a
        // break bound to this breakable scope can target SwitchEnd.
        this.getScope().setLoopLabels(null, label);
        // The condition's IR must be emitted first, because createSwitch reads its emitted value.
        this.condition.registerSymbols(llvmModuleWriter);
        llvmModuleWriter.createSwitch(this.condition.getEmittedValue(), defaultBlockId, this.cases, this.debugLocation);
        // Case bodies are emitted after the switch instruction, each into the block named by the
        // label assigned above.
        iterator = this.cases.iterator();
        while (iterator.hasNext()) {
            iterator.next().registerSymbols(llvmModuleWriter);
        }
        // The end block is opened only when control can fall out of the switch; a terminal switch
        // has no path to it.
        if (!this.isTerminal()) {
            llvmModuleWriter.startBlock(label);
        }
    }

    /**
     * Every copy entry point delegates to copy, so each one yields a deep copy.
     */
    @Override
    public Statement copyStatement() {
        return this.copy();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return this.simplifyStatement();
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
