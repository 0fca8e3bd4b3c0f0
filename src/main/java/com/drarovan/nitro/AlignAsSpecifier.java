/*
 * Implements the alignas(n) specifier, which holds an alignment expression that must reduce to a
 * constant integer. accept passes the specifier's scope to the expression. doAnalyze resolves it,
 * refuses any result that is not an IntegerValueExpression, and caches the number for getValue.
 * Serialization and copying work on the expression, not on the cached number.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The "alignas(n)" specifier of a variable: the alignment its storage gets, a constant integer.
 */
class AlignAsSpecifier extends Specifier {
    /**
     * Replaced by its resolved form during analysis, so serialize and writeSource write the folded
     * constant afterwards.
     */
    private Expression alignment;
    /**
     * Zero until doAnalyze has run.
     */
    private int value;

    AlignAsSpecifier(final Expression alignment) {
        this.alignment = alignment;
    }

    public AlignAsSpecifier(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode());
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // The expression shares the specifier's scope, so names in it are looked up where the
        // specifier appears.
        alignment.accept(getScope());
    }

    /**
     * The alignment must fold to a constant integer.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        alignment.ensureAnalyzed();
        alignment = alignment.resolve();
        // A node that does not resolve to an IntegerValueExpression is refused, for instance a
        // non-constant variable.
        if (!(alignment instanceof IntegerValueExpression)) {
            throw new CompilerException(getLocation(), "alignas needs a constant integer: " + alignment.toSource());
        }
        // The cast keeps the low 32 bits of the long, so 4294967304 (2^32 + 8) becomes 8.
        value = (int) ((IntegerValueExpression) alignment).getValue();
    }

    int getValue() {
        return value;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("alignas(");
        alignment.writeSource(writer);
        writer.write(")");
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.AlignAsSpecifier);
        writer.writeNode(alignment);
        writer.endNode();
    }

    @Override
    public Specifier copySpecifier() {
        // The copy rebuilds from the expression, so it has to be analyzed again before getValue
        // means anything.
        final AlignAsSpecifier copy = new AlignAsSpecifier(alignment.copy());
        copy.setLocation(getLocation());
        return copy;
    }
}
