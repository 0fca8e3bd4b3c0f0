/*
 * Wraps a component declaration as a type, passing member lookup, alignment, naming and source
 * text on to that declaration. Its size comes from laying out the declaration's variables in order
 * with alignment padding. Member access becomes an LLVM getelementptr whose field index is the
 * member's position among those variables. Conversion from another type requires a component that
 * starts with the same variables and has the same name. The copy methods return this same
 * instance, and serialization writes only the declaration's name.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.List;

import unnamed.AssertUtil;

final class ComponentType extends Type implements DeclarationProvider {
    private final ComponentDeclaration declaration;

    public ComponentType(ComponentDeclaration declaration) {
        assert AssertUtil.check(declaration != null);
        this.declaration = declaration;
    }

    public ComponentDeclaration getComponentDeclaration() {
        return declaration;
    }

    @Override
    public Declaration findMember(String name) throws MemberNotFoundException {
        return declaration.findMember(name);
    }

    /**
     * Variables are laid out in the order getVariables returns them, so reordering that list
     * changes the size.
     */
    @Override
    public int sizeOf() {
        int size = 0;
        for (VariableDeclaration variable : (List<VariableDeclaration>) declaration.getVariables()) {
            var varType = variable.getType();
            // Pad up to the alignment of the next member.
            int alignment = varType.getAlignment();
            // Padding is added only when rem is non-zero; e.g. a 1-byte field leaves size 1, so a
            // following 4-aligned field first gets 3 bytes of padding to start at offset 4, making
            // size 8.
            int rem = size % alignment;
            int varPadding = alignment - rem;
            if (rem > 0) {
                size += varPadding;
            }
            size += varType.sizeOf();
        }

        // Pad the total size to a multiple of 8.
        int rem = size % 8;
        // e.g. a size of 12 has rem 4 and grows to 16, while 16 stays as it is.
        var padding = 8 - rem;
        if (rem > 0)
            size += padding;
        return size;
    }

    @Override
    public int getAlignment() {
        return declaration.getAlignment();
    }

    @Override
    public String formatSpecifier() {
        return "%" + declaration.getName();
    }

    /**
     * Unlike writeSource, which prints only the name, this renders the member list through
     * formatMembers.
     */
    @Override
    public String toSourceString() {
        return declaration.formatMembers(true);
    }

    public ComponentType asComponentType() {
        return this;
    }

    @Override
    public void writeSource(IndentingWriter target) throws IOException {
        final String name = declaration.describe();
        // Falls back to the text component {} when the declaration's name is null or empty.
        if (name != null && !name.isEmpty()) {
            target.write(name);
        } else {
            target.write("component {}");
        }
    }

    @Override
    public NameTypePair getMemberPointer(LlvmModuleWriter context, NameTypePair self, String memberAccessor)
        throws MemberNotFoundException, IOException {
        // findMember checks that the name is a reachable variable; the scan below then finds its
        // field index by comparing describe() against the accessor.
        var memberDecl = declaration.findMember(memberAccessor);
        if (!(memberDecl instanceof VariableDeclaration)) {
            throw new IllegalStateException(
                "The member \"" + memberAccessor + "\" is not a VariableDeclaration: " + memberDecl.getClass()
                    .getName());
        }

        if (((VariableDeclaration) memberDecl).isUnreachable()) {
            throw new IllegalStateException("Unreachable");
        }

        // Find the index of the member among the component's variables.
        var list = declaration.getVariables();
        int idx;
        for (idx = 0; idx < list.size() && !((VariableDeclaration) list.get(idx)).describe().equals(memberAccessor); idx++) {
        }
        if (idx == list.size()) {
            throw new IllegalStateException("Member not found");
        }
        var memberVar = (VariableDeclaration) list.get(idx);

        // The leading 0 steps through the self pointer itself and idx selects the field, e.g. the
        // third variable yields indices 0, 2, giving a pointer to that member's type.
        return context.createGetElementPtrIndexed(new PointerType(memberVar.getType()), self,
            true, context.intConstant(new Int32Type(), 0L),
            context.intConstant(new Int32Type(), idx));
    }

    @Override
    public boolean isConvertibleFrom(Type type) {
        // The same instance is accepted at once; otherwise the other type must be a component
        // whose variable list begins with this one's variables, compared pairwise with equals, and
        // whose name is the same. For example, a component with a, b accepts one with a, b, c only
        // if the names also match.
        if (type == this) {
            return true;
        } else if (!(type instanceof ComponentType)) {
            return false;
        } else {
            // Check that each variable matches.
            final var varsThis = declaration.getVariables();
            final var varsThat = ((ComponentType) type).declaration.getVariables();
            if (varsThis.size() > varsThat.size()) {
                // if this component has more variables than that component, fail.
                return false;
            }
            for (int i = 0; i < varsThis.size(); i++) {
                if (!varsThis.get(i).equals(varsThat.get(i))) {
                    return false;
                }
            }
            return declaration.describe().equals(((ComponentType) type).declaration.describe());
        }
    }

    @Override
    Result accept(LlvmModule visitor) throws MissingFileException, CompilerException {
        return visitor.getComponentType(this);
    }

	/**
	 * Component types are never duplicated: copy, copyNode and clone all return this instance, so
	 * every copy shares the declaration.
	 */
	@Override
	public Type copy() {
		return asComponentType();
	}

	@Override
	public Copyable copyNode() {
		return asComponentType();
	}

    @Override
    public Object clone() {
        return asComponentType();
    }

    @Override
    public Declaration getDeclaration() {
        return getComponentDeclaration();
    }

    @Override
    public String llvmTypeName() {
        return formatSpecifier();
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        // Written as the name of its declaration, which is read back as a named type.
        writer.writeKind(NodeKind.NamedType);
        writer.writeString(declaration.describe());
        writer.endNode();
    }
}
