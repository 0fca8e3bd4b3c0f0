/*
 * Models "object.member" from parsing through code generation. accept hands the node's scope down
 * to the object; doAnalyze then settles what the access means and fills the declaration, type and
 * entryValue fields; evaluate emits code from those fields; resolve swaps an enumeration entry for
 * its value node. An enumeration entry ("Color.red", where Color names no declaration) becomes an
 * EnumValueExpression; any other access looks the member up on the analyzed object. accept has to
 * come before doAnalyze, because the lookups use getScope(), and doAnalyze before evaluate.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * object.member: a member variable, method or entry of a structure, component or enumeration. Through
 * a reference or a pointer the member is a reference to its storage; of a plain value it is the
 * member's value.
 */
public class MemberAccessExpression extends Expression {
    /**
     * Not final: doAnalyze replaces it with its resolved form and, for a reference to a pointer,
     * with the dereferenced pointer.
     */
    private Expression object;
    private final String member;
    /**
     * Set by doAnalyze; stays null for an enumeration entry.
     */
    private Declaration declaration;
    /**
     * Null before analysis and when the member is a function, overload set or template.
     */
    private Type type;
    /**
     * Non-null only when doAnalyze found an enumeration entry; evaluate and resolve then go
     * through it alone.
     */
    private EnumValueExpression entryValue;

    MemberAccessExpression(final Expression object, final String member) {
        this.object = object;
        this.member = member;
    }

    public MemberAccessExpression(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Object first, then the member name: the order serialize writes them.
        this((Expression) reader.readNode(), reader.readString());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.MemberAccessExpression);
        serializer.writeNode(object);
        serializer.writeString(member);
        serializer.endNode();
    }

    Expression getObject() {
        return object;
    }

    @Override
    int getPrecedence() {
        return 2;
    }

    @Override
    Type getType() {
        // Null for method members, so callers can't take a method access as a value.
        return type;
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        // The base call must come first, because getScope() only returns the scope once it has
        // been set there.
        super.accept(scope);
        object.accept(getScope());
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // The type lookup is tried only when the name is not a declaration in scope, so a variable
        // named like an enumeration shadows it.
        if (object instanceof IdentifierExpression && getScope().getScope().lookupDeclaration(((IdentifierExpression) object).name) == null) {
            // Mode.hard: an entry of the enumeration the name stands for
            final Type named = getScope().getScope().lookupType(((IdentifierExpression) object).name);
            if (named != null && named.getActualType() instanceof EnumType) {
                // Entries are matched by their describe() text, and the first match wins.
                for (final Object entry : ((EnumType) named.getActualType()).getEnumDeclaration().getEntries()) {
                    if (((EnumEntryDeclaration) entry).describe().equals(member)) {
                        entryValue = new EnumValueExpression((EnumEntryDeclaration) entry);
                        entryValue.setLocation(getLocation());
                        entryValue.accept(getScope());
                        entryValue.ensureAnalyzed();
                        type = entryValue.getType();
                        return;
                    }
                }
                // A name that is an enumeration type but has no such entry is an error here and is
                // never retried as a value.
                throw new MemberNotFoundException(named, member);
            }
        }
        object.ensureAnalyzed();
        // Resolving can change the node, for example an inner enumeration entry access becomes its
        // EnumValueExpression, so later steps use the resolved object.
        object = object.resolve();
        if (object.getType() != null && object.getType().isReference() && object.getType().getPointeeType().isPointer()) {
            // a variable that holds a reference or a pointer: the address is read out of it first
            object = ReferenceDereferenceExpression.dereference(object);
        }
        // Looked up on the object as it stands after any dereference, so a member is found on the
        // pointee's type.
        declaration = object.findMember(member);
        if (declaration == null) {
            throw new MemberNotFoundException(object, member);
        }
        if (declaration instanceof OverloadedFunctionDeclaration || declaration instanceof FunctionDeclaration
            || declaration instanceof TemplateDeclaration) {
            // a method is only called, with the object as its instance
            if (declaration instanceof TemplateDeclaration) {
                declaration.ensureAnalyzed();
            }
            // No value type: getType() stays null and evaluate is not meant for this access.
            type = null;
            return;
        }
        final Type memberType = declaration.getType();
        final Type objectType = object.getType();
        // For example, with "r.x" where r is a reference to a structure and x an int, the type
        // becomes a reference to int, so the access names x's storage. A member already of
        // reference type keeps its own type, which avoids a reference to a reference.
        if (declaration instanceof VariableDeclaration && !memberType.isReference()
            && (objectType.isReference() || objectType.isPointer())) {
            type = new ReferenceType(memberType);
            if (!memberType.isRegistered()) {
                // (a member's type stays in the scope of the structure that declares it)
                type.accept(getScope());
            }
            // The new reference type is analyzed here, because it was created after the normal
            // analysis pass.
            type.ensureAnalyzed();
        } else {
            type = memberType;
        }
    }

    @Override
    Declaration getReferencedDeclaration() {
        return declaration;
    }

    @Override
    boolean isSameValue(final Expression expression) {
        // Two accesses are the same value when the member names match and the objects are the same
        // value, checked recursively; the resolved declaration is not compared.
        return expression instanceof MemberAccessExpression
            && member.equals(((MemberAccessExpression) expression).member)
            && object.isSameValue(((MemberAccessExpression) expression).object);
    }

    /**
     * The address of the member, through the object's reference or pointer; the member's value
     * taken from a plain object value.
     */
    @Override
    NameTypePair evaluate(final LlvmModuleWriter writer)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        // An enumeration entry evaluates to its constant, and the object is never evaluated.
        if (entryValue != null) {
            value = entryValue.evaluate(writer);
            return value;
        }
        final Type objectType = object.getType();
        if (objectType.isReference() || objectType.isPointer()) {
            // Through a reference or pointer the object evaluates to an address, and the pointee
            // type computes the member's address from it.
            value = objectType.getPointeeType().getMemberPointer(writer, object.evaluate(writer), member);
        } else {
            // From a plain value, the member is taken out of the evaluated object.
            value = object.evaluateMember(writer, member);
        }
        return value;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writeOperand(writer, object);
        writer.write("." + member);
    }

    /**
     * An enumeration's entry stands for its value.
     */
    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        return entryValue != null ? entryValue : super.resolve();
    }

    @Override
    public Expression copy() {
        // Only the object and the member name are carried over; declaration, type and entryValue
        // start empty, so the copy must be accepted and analyzed again.
        final MemberAccessExpression copy = new MemberAccessExpression(object.copy(), member);
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }
}
