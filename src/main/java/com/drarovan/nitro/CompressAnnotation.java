/*
 * Annotation node carrying a name, an optional parameter name and an expression, with matching
 * binary and source forms. The reading constructor consumes fields in the order serialize writes
 * them: name, nullable parameter name, then expression node, so the two must change together. The
 * copy methods return this same instance.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class CompressAnnotation extends Annotation {
    private final Expression value;
    private final String parameterName;

    public CompressAnnotation(String value, String parameterName, Expression expression) {
        // The string becomes the annotation's name as later returned by getName; parameterName may
        // be null, which serialization supports.
        super(value);
        this.parameterName = parameterName;
        this.value = expression;
    }

    public CompressAnnotation(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this(reader.readString(), reader.readNullableString(), (Expression) reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.CompressAnnotation);
        writer.writeString(getName());
        writer.writeNullableString(getParameterName());
        writer.writeNode(getExpression());
        writer.endNode();
    }

    public CompressAnnotation asCompressAnnotation() {
		return this;
		}

    @Override
    public void writeSource(IndentingWriter target) throws IOException {
        target.write(getName() + "(");
        // The parameter and its comma are left out when it is null or blank, so such an annotation
        // prints as its name followed by (expression) and a line end.
        if (parameterName != null && !parameterName.isBlank())
            target.write(parameterName + ", ");
        value.writeSource(target);
		target.writeLine(")");
		}

    public Expression getExpression() {
		return value;
		}

    public String getParameterName() {
        return parameterName;
    }

    @Override
    public Annotation self() {
		return asCompressAnnotation();
	}

	@Override
	public Copyable copyNode() {
		return asCompressAnnotation();
	}

    @Override
    public Object clone() {
        return asCompressAnnotation();
    }
}
