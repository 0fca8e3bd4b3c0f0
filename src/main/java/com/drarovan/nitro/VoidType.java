/*
 * Models the void type, which carries no state. Serializing writes only its kind and closes the
 * node, the reading constructor consumes nothing, and each copy method returns the same instance.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class VoidType extends Type {
    public VoidType() {
    }

    public VoidType(final BinaryReader reader) {
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.VoidType);
        serializer.endNode();
    }

    @Override
    public String llvmTypeName() {
        return "void";
    }

    @Override
    public void writeSource(final IndentingWriter o) throws IOException {
        o.write("void");
    }

    @Override
    public int storageSize() {
        // Takes no storage, yet getAlignment below reports 1 rather than 0.
        return 0;
    }

    @Override
    public int getAlignment() {
        return 1;
    }

    public VoidType asVoidType() {
        return this;
    }

    @Override
    public boolean isSameType(final Type other) {
        // Any VoidType instance matches, so separately created instances count as the same type.
        return other instanceof VoidType;
    }

    @Override
    Result accept(final LlvmModule module) {
        // Yields the shared NullNode.INSTANCE instead of building an LLVM value.
        return NullNode.INSTANCE;
    }

    @Override
    public Type copy() {
        // Returning this is enough, since there is no state to duplicate.
        return asVoidType();
    }

    @Override
    public Copyable copyNode() {
        return asVoidType();
    }

    @Override
    public Object clone() {
        return asVoidType();
    }
}
