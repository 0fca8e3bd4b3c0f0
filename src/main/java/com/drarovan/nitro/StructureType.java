/*
 * Type object for a structure, bound to one StructureDeclaration, that answers size, alignment,
 * member lookup and LLVM emission queries by reading that declaration. Member indices come from
 * the declaration's variables list, which after layout includes the generated padding members, so
 * an index counts padding members too. copyNode and clone return this same instance, so every use
 * of a structure shares one type object. Equality compares member lists and names.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.List;

import unnamed.Assertions;

public class StructureType extends Type implements DeclarationProvider {
    private final StructureDeclaration declaration;

    public StructureType(StructureDeclaration declaration) {
        this.declaration = declaration;
    }

    public StructureDeclaration getDeclaration3() {
        return declaration;
    }

    @Override
    public Declaration getMember(String member) throws MemberNotFoundException {
        return declaration.fail(member);
    }

    @Override
    Declaration findMember(String member) {
        return declaration.findMember(member);
    }

    /**
     * Recomputes the size from the member types. A 1-byte member followed by a 4-byte member with
     * alignment 4 gives 1 + 3 + 4 = 8, or 5 when packed. The tail is then rounded up to the
     * largest alignment.
     */
    @Override
    public int storageSize() {
        int offset = 0;
        int maxAlign = 1;
        for (final VariableDeclaration variable : declaration.getVariables()) {
            final Type memberType = variable.getType();
            final int align = memberType.alignment();
            final int posInAlign = offset % align;
            final int paddingSize = align - posInAlign;
            if (!declaration.packed && posInAlign > 0) {
                offset += paddingSize;
            }
            offset += memberType.storageSize();
            maxAlign = Math.max(maxAlign, align);
        }
        if (!declaration.packed) {
            final int posInAlign = offset % maxAlign;
            if (posInAlign > 0) {
                offset += maxAlign - posInAlign;
            }
        }
        return offset;
    }

    @Override
    public int getAlignment() {
        // A packed structure reports alignment 1 whatever its members need.
        if (declaration.packed)
            return 1;
        return declaration.getAlignment();
    }

    @Override
    public String getTypeName() {
        // The '%' prefix makes the qualified name an LLVM named-type reference, matching the
        // definition doResolve writes.
        return '%' + declaration.getQualifiedName();
    }

    @Override
    public String getDescription() {
        return declaration.describe(true);
    }

    @Override
    public void writeSource(IndentingWriter code) throws IOException {
        final String typeName = declaration.describe();
        if (typeName == null || typeName.isEmpty()) {
            // A structure with a null or empty name is written as an empty literal.
            code.write("struct {}");
        } else {
            code.write(typeName);
        }
    }

    @Override
    int indexOfMember(String name) throws MemberNotFoundException {
        final List<VariableDeclaration> variables = declaration.getVariables();
        int memberIndex = 0;
        while (memberIndex < variables.size()) {
            final VariableDeclaration variable = variables.get(memberIndex);
            if (variable.describe().equals(name)) {
                break;
            }
            ++memberIndex;
        }
        if (memberIndex == variables.size()) {
            throw new MemberNotFoundException(this, name);
        }
        return memberIndex;
    }

    @Override
    public NameTypePair getMemberPointer(LlvmModuleWriter context, NameTypePair structPtr, String member)
        throws MemberNotFoundException, IOException {
        assert Assertions.check(structPtr.type.isPointer());
        final int memberIndex = indexOfMember(member);
        final VariableDeclaration variable = declaration.getVariables().get(memberIndex);
        // The first index 0 steps through the pointer and the second selects the field, giving a
        // pointer typed to that member.
        return context.createGetElementPtrIndexed(new PointerType(variable.getType()), structPtr, true,
            context.intConstant(new Int32Type(), 0), context.intConstant(new Int32Type(), memberIndex));
    }

    /**
     * The member of a structure value (one a function returned): extracted at the member's index.
     */
    @Override
    NameTypePair emitMemberAccess(final LlvmModuleWriter writer, final NameTypePair value, final String member)
        throws MemberNotFoundException, IOException {
        final int memberIndex = indexOfMember(member);
        // Used on a structure value rather than a pointer; the member's type is taken from the
        // same index.
        return new NameTypePair(writer.createExtractValue(value, writer.intConstant(new Int32Type(), memberIndex), null).name,
            declaration.getVariables().get(memberIndex).getType());
    }

    public StructureType asStructure() {
        return this;
    }

    @Override
    public boolean isSameAs(Type type) {
        // Two types match when they are the same instance, or when the other's variables equal
        // this one's pairwise across this one's count and the declarations share a name.
        if (type == this)
            return true;
        if (!(type instanceof StructureType))
            return false;
        final StructureType other = (StructureType) type;
        final List<VariableDeclaration> vars = declaration.variables;
        final List<VariableDeclaration> otherVars = other.declaration.variables;
        if (vars.size() > otherVars.size()) {
            return false;
        }
        for (int i = 0; i < vars.size(); ++i) {
            final VariableDeclaration variableDeclaration = vars.get(i);
            final VariableDeclaration otherDeclaration = otherVars.get(i);
            if (!variableDeclaration.equals(otherDeclaration))
                return false;
        }
        if (!declaration.describe().equals(other.declaration.describe())) {
            return false;
        }
        return true;
    }

    public StructureDeclaration getDeclarationNode() {
        return declaration;
    }

    public StructureDeclaration getStructureDeclaration() {
        return declaration;
    }

    @Override
    Result accept(LlvmModule typeBuilder) throws MissingFileException, CompilerException {
        // The builder produces the LLVM form of this structure.
        return typeBuilder.getStructureType(this);
    }

    boolean hasCheckInvariants() {
        return declaration.hasInvariantCheck();
    }

    @Override
    public Type getCanonicalType() {
        return asStructure();
    }

    @Override
    public StructureDeclaration getDeclaration() {
        return getDeclarationNode();
    }

    @Override
    public Copyable copyNode() {
        return asStructure();
    }

    @Override
    public Object clone() {
        return asStructure();
    }

    @Override
    public String llvmTypeName() {
        return getTypeName();
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        // Written as the name of its declaration, which is read back as a named type.
        writer.writeKind(NodeKind.NamedType);
        writer.writeString(declaration.describe());
        writer.endNode();
    }
}
