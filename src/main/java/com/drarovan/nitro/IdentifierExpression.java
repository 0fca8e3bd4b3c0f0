package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A name used as a value: a variable, constant, parameter, port or function declared in an
 * enclosing scope. A variable that has storage is a reference to it (it can be assigned); a final
 * variable, constant or parameter is its value; a member of "this" named alone is this.member.
 */
public class IdentifierExpression extends Expression {
    final String name;
    private Declaration declaration;
    private Type type;
    private MemberAccessExpression member;

    IdentifierExpression(final String name) {
        this.name = name;
    }

    public IdentifierExpression(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        this(reader.readString());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.IdentifierExpression);
        serializer.writeString(name);
        serializer.endNode();
    }

    @Override
    int getPrecedence() {
        return 0;
    }

    @Override
    Type getType() {
        return type;
    }

    /**
     * Binds the name to the innermost declaration of it and takes its type.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        declaration = getScope().getScope().lookupDeclaration(name);
        if (declaration == null) {
            throw new UndeclaredIdentifierError(this);
        }
        if (declaration instanceof OverloadedFunctionDeclaration || declaration instanceof FunctionDeclaration
            || declaration instanceof TemplateDeclaration) {
            // a function is only called: the call looks up its signature through the declaration (a
            // template's, of the instance made from it, its parameters counted first)
            if (declaration instanceof TemplateDeclaration) {
                declaration.ensureAnalyzed();
            }
            type = null;
            return;
        }
        declaration.ensureAnalyzed();
        if (declaration instanceof VariableDeclaration && isMemberOfThis()) {
            // a member named alone inside a method or the process stands for this.member; a mono
            // member for its place in the state all instances share, which this.__mono points to
            member = new MemberAccessExpression(new IdentifierExpression(((VariableDeclaration) declaration).isMono()
                ? "__mono" : "this"), name);
            member.accept(getScope());
            member.ensureAnalyzed();
            type = member.getType();
            return;
        }
        final Type declaredType = declaration.getType();
        if (declaration instanceof VariableDeclaration && !((VariableDeclaration) declaration).isFinal()) {
            // the name stands for the variable's storage (a reference variable's holds an address)
            type = new ReferenceType(declaredType);
            type.accept(getScope());
            type.ensureAnalyzed();
        } else {
            type = declaredType;
        }
    }

    /**
     * Whether a "this" is declared around the name and its type holds the declaration as a member.
     */
    private boolean isMemberOfThis() throws CompilerErrorException, CompilerException {
        final Declaration self = getScope().getScope().lookupDeclaration("this");
        if (self == null || self == declaration || !self.getType().isPointer()) {
            return false;
        }
        final Type selfType = self.getType().getPointeeType();
        return selfType.hasMember(name) && selfType.findMember(name) == declaration;
    }

    @Override
    Declaration getReferencedDeclaration() {
        return declaration;
    }

    /**
     * A constant or a property: its value is written where it is used, never read out of storage.
     */
    @Override
    boolean isConstant() {
        return declaration instanceof ConstantDeclaration || declaration instanceof PropertyDeclaration;
    }

    @Override
    boolean isSameValue(final Expression expression) {
        return expression instanceof IdentifierExpression
            && ((IdentifierExpression) expression).getReferencedDeclaration() == declaration;
    }

    /**
     * The declaration's value: the address of a variable's storage, or the value of a constant or
     * parameter.
     */
    @Override
    NameTypePair evaluate(final LlvmModuleWriter writer)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        if (member != null) {
            value = member.evaluate(writer);
        } else if (declaration instanceof ConstantDeclaration) {
            // a constant's value is its initializer's, written where it is used
            value = ((ConstantDeclaration) declaration).getInitializer().evaluate(writer);
        } else if (declaration instanceof PropertyDeclaration) {
            // a property's value, unless one is given for it from outside
            value = ((PropertyDeclaration) declaration).getValue().evaluate(writer);
        } else {
            value = declaration.getValueType();
        }
        return value;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write(name);
    }

    @Override
    public Expression copy() {
        final IdentifierExpression copy = new IdentifierExpression(name);
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }
}
