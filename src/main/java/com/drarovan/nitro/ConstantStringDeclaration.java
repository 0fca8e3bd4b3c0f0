/*
 * Anonymous declaration for a string literal, typed as a pointer to a byte array and emitted as a
 * module-level constant. It takes no part in scope building: accept does nothing, describe and
 * getScope return null, and isAnalyzed always returns false. doResolve gets the global from the
 * module writer, and getValueType asserts that this was done first. copy returns this instance.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.AssertUtil;

public final class ConstantStringDeclaration extends Declaration {
	ConstantStringDeclaration(String value) {
		this.value = value;
		// The array holds one byte more than the encoded string, e.g. "abc" gives an array of 4
		// Int8 elements.
		this.pointerType = new PointerType(new ArrayType(new Int8Type(), new IntegerValueExpression(value.getBytes().length + 1)));
	}

	public ConstantStringDeclaration(BinaryReader reader) throws IOException {
		this(reader.readString());
	}

	@Override
	public void serialize(BinaryWriter writer) throws IOException {
		writer.writeKind(NodeKind.ConstantStringDeclaration);
		writer.writeString(value);
		writer.endNode();
	}

	@Override
	void resolve(LlvmModuleWriter world) {}

    @Override
    protected void doResolve(LlvmModuleWriter context) throws IOException {
        globalValue = context.stringConstant(value);
    }

    @Override
	public String describe() {
		return null;
	}

	@Override
	public Declaration copy() {
		return this;
	}

	@Override
	protected void doAnalyze() throws CompilerErrorException, CompilerException {
		this.pointerType.resolveTypes();
	}

	@Override
	public void writeSource(IndentingWriter target) {}

	@Override
	public NameTypePair getValueType() {
		assert AssertUtil.check(globalValue != null);
		return globalValue;
	}

	@Override
	public Type getType() {
		return pointerType;
	}

	@Override
	boolean isLocal() {
		return false;
	}

	@Override
	public void accept(Scope2 irBuilder) {}

	@Override
	public Scope2 getScope() {
		return null;
	}

	@Override
	public boolean isAnalyzed() {
		return false;
	}

	private final String value;
	private NameTypePair globalValue;
	private final PointerType pointerType;

	@Override
	public Copyable copyNode() {
		return copy();
	}

    @Override
    public Object clone() {
        return copy();
    }
}
