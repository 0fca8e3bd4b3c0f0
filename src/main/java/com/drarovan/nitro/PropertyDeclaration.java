package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A property of a program: a named constant of a bool, integer, float or enum type that the user
 * can set, with its default value and, from @min and @max annotations, its range. Properties are
 * declared at the root scope; the compiled program lists them for the host.
 */
public final class PropertyDeclaration extends Declaration {
    private final String name;
    private Type type;
    private Expression value;
    private Expression minimum;
    private Expression maximum;

    PropertyDeclaration(final Type type, final String name, final Expression value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public PropertyDeclaration(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Type) reader.readNode(), reader.readString(), (Expression) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.PropertyDeclaration);
        writer.writeNode(type);
        writer.writeString(name);
        writer.writeNode(value);
        writer.endNode();
    }

    String getName() {
        return name;
    }

    @Override
    public String describe() {
        return name;
    }

    @Override
    public Type getType() {
        return type;
    }

    Expression getValue() {
        return value;
    }

    boolean hasMinimum() {
        return minimum != null;
    }

    Expression getMinimum() {
        return minimum;
    }

    boolean hasMaximum() {
        return maximum != null;
    }

    Expression getMaximum() {
        return maximum;
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        type.accept(getScope());
        value.accept(getScope());
        for (final Object annotation : annotations) {
            if (annotation instanceof MinAnnotation) {
                minimum = ((MinAnnotation) annotation).getValue();
            } else if (annotation instanceof MaxAnnotation) {
                maximum = ((MaxAnnotation) annotation).getValue();
            }
        }
        if (minimum != null) {
            minimum.accept(getScope());
        }
        if (maximum != null) {
            maximum.accept(getScope());
        }
        scope.getRoot().declareProperty(this);
        // read by its name where it is declared, as a constant of its value
        getScope().getSymbolTable().declare(name, this);
    }

    /**
     * The default value and the range must be constants, which are converted to the property's
     * type.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        type.ensureAnalyzed();
        type = type.resolve();
        value = constantOfType(value);
        if (minimum != null) {
            minimum = constantOfType(minimum);
        }
        if (maximum != null) {
            maximum = constantOfType(maximum);
        }
    }

    private Expression constantOfType(Expression expression) throws CompilerErrorException, CompilerException {
        expression.ensureAnalyzed();
        expression = expression.resolve();
        if (!expression.isConstant()) {
            throw new CompilerException(expression.getLocation(), "The value of property " + name + " must be a constant: "
                + expression.toSource());
        }
        if (!expression.getType().isSameType(type)) {
            expression = CastExpression.wrap(expression, type, getScope(), true);
        }
        return expression;
    }

    /**
     * A property writes no code of its own.
     */
    @Override
    void resolve(final LlvmModuleWriter writer) {
    }

    @Override
    protected void doResolve(final LlvmModuleWriter writer) {
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writeAnnotations(writer);
        writer.write("property ");
        type.writeSource(writer);
        writer.write(" " + name + " = ");
        value.writeSource(writer);
        writer.writeLine(";");
    }

    @Override
    public Declaration copy() {
        final PropertyDeclaration copy = new PropertyDeclaration(type.copyType(), name, value.copy());
        copy.setLocation(getLocation());
        copy.addAnnotations(annotations);
        return copy;
    }
}
