/*
 * Declares a named constant with an optional explicit type and an initializer expression. accept
 * enters the name into the scope's symbol table and visits the type and initializer. doAnalyze
 * then either checks and casts the initializer against the declared type or takes the type from
 * the initializer. At emission doResolve evaluates the initializer, and getValueType returns the
 * value that evaluation left on it.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.AssertUtil;

public final class ConstantDeclaration extends Declaration {
	public ConstantDeclaration(Type type, String name, Expression initializer) {
		this.type = type;
		this.name = name;
		this.initializer = initializer;
	}

	public ConstantDeclaration(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		// Field order must match serialize: type node, name string, initializer node.
		this((Type) reader.readNode(), reader.readString(), (Expression) reader.readNode());
	}

	@Override
	public void serialize(BinaryWriter writer) throws IOException {
		writer.writeKind(NodeKind.ConstantDeclaration);
		writer.writeNode(type);
		writer.writeString(name);
		writer.writeNode(initializer);
		writer.endNode();
	}

	@Override
	public void accept(Scope2 irBuilder) throws MultipleDeclarationException, DuplicateTypeException {
		super.accept(irBuilder);
		// Declaring under describe(), which is the name, lets later lookups in this scope find the
		// constant.
		getScope().getSymbolTable().declare(describe(), this);
		if (type != null && !type.isAnalyzed())
			((Copyable) type).accept(getScope());
		// Parts that are already analyzed are skipped.
		if (!initializer.isAnalyzed())
			initializer.accept(getScope());
	}

	@Override
	void resolve(LlvmModuleWriter world) {}

    @Override
    public void doResolve(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        initializer.evaluate(context);
    }

    @Override
	public void writeSource(IndentingWriter target) throws IOException {
		target.write("const ");
		if (type != null) {
			type.writeSource(target);
			target.write(" ");
		}
		target.write(name + " = ");
		initializer.writeSource(target);
		target.writeLine(";");
	}

	@Override
	protected void doAnalyze() throws CompilerErrorException, CompilerException {
		if (type != null) {
			type.ensureResolved();
			type = type.resolve();
			initializer = ReferenceDereferenceExpression.dereference(initializer);
			initializer = initializer.resolve();
			// Cast the initializer to the declared type where needed.
			if (!type.isSameAs(initializer.getType())) {
				if (!type.isConvertibleFrom(initializer.getType())) {
					throw new TypeMismatchException(initializer, type, location);
				} else {
					initializer = CastExpression.wrap(initializer, type, getScope(), true);
				}
			}
			assert AssertUtil.check(initializer.isConstant());
		} else {
			// Without a declared type, the initializer is resolved first and its type becomes the
			// constant's type.
			initializer.resolveTypes();
			initializer = initializer.resolve();
			type = initializer.getType();
		}
	}

	@Override
	public String describe() {
		return name;
	}

	@Override
	public Type getType() {
		return type;
	}

	public Expression getInitializer() {
		return initializer;
	}

	public ConstantDeclaration resolveAll() throws CompilerErrorException, CompilerException {
		// Replaces type and initializer with their resolved forms in place and returns this, so
		// resolveSelf and simplifyNode both return this same node.
		type = type.resolve();
		initializer = initializer.resolve();
		return this;
	}

	@Override
	public ConstantDeclaration resolveTypes() throws CompilerErrorException, CompilerException {
		super.resolveTypes();
		return this;
	}

	public ConstantDeclaration copyConstant() {
        // type.copy() needs a type, so a declaration written without one must be analyzed before
        // it is copied.
        var result = new ConstantDeclaration(type.copy(), name, initializer.copy());
        result.setFlagged(isFlagged());
        return result;
    }

	@Override
	NameTypePair getValueType() {
		return initializer.getEmittedValue();
	}

	private final String name;
	private Expression initializer;
	private Type type;

	@Override
	public Declaration copy() {
		return copyConstant();
		}

    @Override
    public Declaration resolveSelf() throws CompilerErrorException, CompilerException {
        return resolveAll();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return resolveAll();
    }

    @Override
	public Copyable copyNode() {
		return copyConstant();
	}

    @Override
    public Object clone() {
        return copyConstant();
    }
}
