/*
 * Holds a constant expression given as a template argument. accept places the parameter and then
 * the expression in a scope. doAnalyze analyzes and resolves the expression and rejects it unless
 * it is constant. serialize, writeSource and copyParameter use the expression stored at that
 * point. Equality and hashing both go by the expression's source text.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A constant value given as a template argument. Two arguments are equal when their values read
 * alike, so an instance is made once per value.
 */
public final class TemplateValueParameter extends TemplateParameter {
    private Expression argumentValue;

    TemplateValueParameter(final Expression argumentValue) {
        this.argumentValue = argumentValue;
    }

    public TemplateValueParameter(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.TemplateValueParameter);
        writer.writeNode(argumentValue);
        writer.endNode();
    }

    Expression getArgumentValue() {
        return argumentValue;
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // Must follow super.accept, which gives this node the scope that the expression is placed
        // in.
        argumentValue.accept(getScope());
    }

    /**
     * The value must be a constant: it is folded to one.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        argumentValue.ensureAnalyzed();
        // The resolved expression replaces the one given, so the check below and any later
        // equality test see it.
        argumentValue = argumentValue.resolve();
        if (!argumentValue.isConstant()) {
            throw new CompilerException(getLocation(), "Template argument must be a constant: " + argumentValue.toSource());
        }
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        argumentValue.writeSource(writer);
    }

    @Override
    public TemplateParameter copyParameter() {
        final TemplateValueParameter copy = new TemplateValueParameter(argumentValue.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public boolean equals(final Object other) {
        // Comparing text means two arguments match only if they write alike; compared before
        // analysis, two spellings of one value count as different.
        return other instanceof TemplateValueParameter
            && argumentValue.toSource().equals(((TemplateValueParameter) other).argumentValue.toSource());
    }

    @Override
    public int hashCode() {
        // Uses the same source text as equals, so equal arguments hash alike.
        return argumentValue.toSource().hashCode();
    }
}
