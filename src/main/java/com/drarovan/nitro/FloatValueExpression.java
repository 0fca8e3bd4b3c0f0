/*
 * A float constant in the expression tree, holding a double and the FloatType it was given, with
 * the literal type as default. It prints the value with Double.toString, serializes its kind, type
 * node and double, and evaluates to an LLVM float constant of its type; analysis and the accept
 * visit do nothing. Every copy method returns a fresh instance through copy().
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

class FloatValueExpression extends NumberValueExpression {
    final double value;

    private FloatType type;

    FloatValueExpression(final FloatType _type, final double _value) {
        super();
        type = _type;
        value = _value;
    }

    public FloatValueExpression(final double _value) {
        this(FloatLiteralType.getInstance(), _value);
    }

    public FloatValueExpression(final BinaryReader br) throws InvalidClassIdentifierException, IOException, IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the type node before the double, matching the order in which serialize writes
        // them.
        this((FloatType) br.readNode(), br.readDouble());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.FloatValueExpression);
        serializer.writeNode(type);
        serializer.writeDouble(value);
        serializer.endNode();
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    public void writeSource(final IndentingWriter lhaxWriter) throws IOException {
        lhaxWriter.write(Double.toString(value));
    }

    @Override
    protected void doAnalyze() {
    }

    @Override
    public NameTypePair evaluate(final LlvmModuleWriter c) {
        return c.floatConstant(type, value);
    }

    public double getValue() {
        return value;
    }

    @Override
    void accept(final LlvmModuleWriter c) {
    }

    public FloatValueExpression copy() {
        // The copy keeps the concrete type; its origin and location are carried over.
        final FloatValueExpression copy = new FloatValueExpression(this.type, this.value);
        copy.setOrigin(this.getOrigin());
        copy.setLocation(this.getLocation());
        return copy;
    }

    @Override
    boolean isFalse() {
        // Uses ==, so -0.0 also counts as false, while NaN does not.
        return value == 0.0;
    }

    @Override
    boolean isSameValue(final Expression other) {
        // Compares numerically across kinds, so an integer 2 and a float 2.0 count as the same
        // value; any other expression kind never does.
        if (other instanceof IntegerValueExpression) {
            return ((IntegerValueExpression) other).getValue() == value;
        }
        if (other instanceof FloatValueExpression) {
            return ((FloatValueExpression) other).getValue() == value;
        }
        return false;
    }

    @Override
    public NumberValueExpression copyNumber() {
        return this.copy();
    }

    @Override
    public ValueExpression copyValue() {
        return this.copy();
    }

    @Override
    public Expression copyExpression() {
        return this.copy();
    }

    @Override
    public Statement copyStatement() {
        return this.copy();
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
