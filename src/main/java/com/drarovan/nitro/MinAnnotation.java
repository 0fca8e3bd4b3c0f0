/*
 * Holds the bound written as "@min(value)" on a property, moves it to and from the binary node
 * form, and prints it back as source. The binary constructor reads exactly what serialize writes
 * after the kind tag (one value node), so the two must change together.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The lowest value a property can be set to, "@min(value)".
 */
public final class MinAnnotation extends Annotation {
    private final Expression value;

    MinAnnotation(final Expression value) {
        super("@min");
        this.value = value;
    }

    public MinAnnotation(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the single value node; a node that is not an Expression fails the cast with a
        // ClassCastException.
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.MinAnnotation);
        writer.writeNode(value);
        writer.endNode();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        // Writes the annotation name, the value's source inside parentheses, then ends the line,
        // so each annotation takes a line of its own.
        writer.write(getName() + "(");
        value.writeSource(writer);
        writer.writeLine(")");
    }

    Expression getValue() {
        return value;
    }
}
