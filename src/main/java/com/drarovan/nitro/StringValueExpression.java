package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * String literal in the expression tree; its value is the module's global constant for the text,
 * which the scope's string pool makes once per distinct text.
 */
class StringValueExpression extends ValueExpression {
    final String value;

    StringValueExpression(final String value) {
        super();
        this.value = value;
    }

    public StringValueExpression(final BinaryReader reader) throws IOException {
        this(reader.readString());
    }

    /**
     * The text as a source literal: in double quotes, with backslashes and quotes escaped.
     */
    static String quote(final String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.StringValueExpression);
        serializer.writeString(value);
        serializer.endNode();
    }

    @Override
    Type getType() {
        return StringType.getInstance();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write(quote(value));
    }

    /**
     * Enters the text in the scope's string pool, so its global is written with the module's
     * constants.
     */
    @Override
    protected void doAnalyze() {
        getScope().getStringConstant(value);
    }

    @Override
    public NameTypePair evaluate(final LlvmModuleWriter writer) {
        return getScope().getStringConstant(value).getValueType();
    }

    public String getValue() {
        return value;
    }

    @Override
    void accept(final LlvmModuleWriter writer) {
    }

    @Override
    boolean isSameValue(final Expression other) {
        return other instanceof StringValueExpression && ((StringValueExpression) other).value.equals(value);
    }

    public StringValueExpression copy() {
        final StringValueExpression copy = new StringValueExpression(value);
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public ValueExpression copyValue() {
        return copy();
    }

    @Override
    public Expression copyExpression() {
        return copy();
    }

    @Override
    public Statement copyStatement() {
        return copy();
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
