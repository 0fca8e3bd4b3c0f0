/*
 * Writes change data as big-endian primitives into an in-memory buffer and reads values back from
 * a separate byte array; the two directions share no stream. Output builds up until takeOutput
 * hands it over and starts a fresh buffer, and beginNode and endNode calls must balance by then.
 * setInput must be called before any read. Model objects travel as path strings that the history
 * resolves again on reading.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.Serializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The serializer of a history: it writes the nodes of a change, and a node that is a model object
 * as its undo path, so that reading the change back finds the object in the history's tree again.
 * It writes to a buffer taken by {@link #takeOutput()}, and reads what {@link #setInput} gave it.
 */
class SerializerImpl implements Serializer {
    /**
     * One-byte tags: END closes a node in endNode, and each other tag comes before a plain value
     * in writeObject to say which payload follows.
     */
    private static final int END = 0;
    private static final int STRING = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int BOOLEAN = 4;
    private static final int ENUM = 5;
    private static final int INT = 6;

    private final UndoHistory history;
    private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private DataOutputStream out = new DataOutputStream(this.bytes);
    private DataInputStream in;
    /**
     * Counts open nodes: beginNode adds one and endNode subtracts one, and it must be zero when
     * output is taken.
     */
    private int depth;

    SerializerImpl(UndoHistory history) {
        this.history = history;
    }

    /** What was written since the last call; the next writes start a new buffer. */
    byte[] takeOutput() {
        assert Checks3.check(this.depth == 0);

        // toByteArray returns a copy; the new buffer and stream keep the next change from being
        // appended to this one.
        byte[] result = this.bytes.toByteArray();
        this.bytes = new ByteArrayOutputStream();
        this.out = new DataOutputStream(this.bytes);
        return result;
    }

    void setInput(byte[] data) {
        this.in = new DataInputStream(new ByteArrayInputStream(data));
    }

    @Override
    public void beginNode(Enum kind) throws IOException {
        ++this.depth;
        // The declaring class keeps the name stable for constants with their own bodies; for
        // example, constant BAR of enum a.Foo writes "a.Foo" and then "BAR".
        this.out.writeUTF(kind.getDeclaringClass().getName());
        this.out.writeUTF(kind.name());
    }

    @Override
    public void writeNodeType(Enum kind) throws IOException {
        beginNode(kind);
    }

    @Override
    public void writeKind(Enum kind) throws IOException {
        beginNode(kind);
    }

    @Override
    public void writeType(Enum kind) throws IOException {
        beginNode(kind);
    }

    @Override
    public void endNode() throws IOException {
        assert Checks3.check(this.depth > 0);

        --this.depth;
        this.out.writeByte(END);
    }

    @Override
    public void writeEnd() throws IOException {
        endNode();
    }

    @Override
    public void end() throws IOException {
        endNode();
    }

    /** Writes the model object as its undo path. */
    @Override
    public void writeNode(Object node) throws IOException {
        assert Checks3.check(node != null);

        // A node that is not a ModelObject fails this cast with ClassCastException.
        this.out.writeUTF(this.history.pathTo((ModelObject) node));
    }

    @Override
    public void writeNullableNode(Object node) throws IOException {
        // The presence flag comes first so readNullableNode knows whether a path follows; null
        // writes a single false byte.
        this.out.writeBoolean(node != null);
        if (node != null) {
            writeNode(node);
        }
    }

    @Override
    public void writeNodeList(List nodes) throws IOException {
        // The count comes first, then one path per node; an empty list writes only a four-byte
        // zero.
        this.out.writeInt(nodes.size());
        for (Object node : nodes) {
            writeNode(node);
        }
    }

    @Override
    public void writeList(List nodes) throws IOException {
        writeNodeList(nodes);
    }

    @Override
    public void writeObject(Object value) throws IOException {
        // Integer and Long are tested before the general Number case, so only other numbers become
        // DOUBLE: Integer 7 writes tag 6 and four bytes, while 3.5f writes tag 3 and eight bytes.
        if (value instanceof String) {
            this.out.writeByte(STRING);
            this.out.writeUTF((String) value);
        } else if (value instanceof Integer) {
            this.out.writeByte(INT);
            this.out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            this.out.writeByte(LONG);
            this.out.writeLong((Long) value);
        } else if (value instanceof Number) {
            this.out.writeByte(DOUBLE);
            this.out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            this.out.writeByte(BOOLEAN);
            this.out.writeBoolean((Boolean) value);
        } else if (value instanceof Enum) {
            this.out.writeByte(ENUM);
            this.out.writeUTF(((Enum) value).getDeclaringClass().getName());
            this.out.writeUTF(((Enum) value).name());
        } else {
            // null ends up here too, because it fails every instanceof test.
            throw new IOException("Not a plain value: " + value);
        }
    }

    @Override
    public void writeString(String value) throws IOException {
        // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
        this.out.writeUTF(value);
    }

    @Override
    public void writeNullableString(String value) throws IOException {
        this.out.writeBoolean(value != null);
        if (value != null) {
            this.out.writeUTF(value);
        }
    }

    @Override
    public void writeInt64(long value) throws IOException {
        this.out.writeLong(value);
    }

    @Override
    public void writeDouble(double value) throws IOException {
        this.out.writeDouble(value);
    }

    @Override
    public void writeBoolean(boolean value) throws IOException {
        this.out.writeBoolean(value);
    }

    /** Reads an undo path and finds the node it leads to in the history's tree. */
    @Override
    public Object readNode() throws IOException {
        String path = this.in.readUTF();
        try {
            // A path that no longer resolves raises UnknownPathException, which is rethrown as
            // IOException so callers handle one checked type.
            return this.history.resolvePath(path);
        } catch (UnknownPathException e) {
            throw new IOException(e);
        }
    }

    @Override
    public Object readNullableNode() throws IOException {
        return this.in.readBoolean() ? readNode() : null;
    }

    @Override
    public List readNodeList() throws IOException {
        // The count also sets the list's initial capacity, and the paths are resolved in stored
        // order.
        int count = this.in.readInt();
        List nodes = new ArrayList(count);
        for (int i = 0; i < count; ++i) {
            nodes.add(readNode());
        }
        return nodes;
    }

    @Override
    public String readString() throws IOException {
        return this.in.readUTF();
    }

    @Override
    public String readNullableString() throws IOException {
        return this.in.readBoolean() ? this.in.readUTF() : null;
    }

    @Override
    public long readInt64() throws IOException {
        return this.in.readLong();
    }

    @Override
    public double readDouble() throws IOException {
        return this.in.readDouble();
    }

    @Override
    public boolean readBoolean() throws IOException {
        return this.in.readBoolean();
    }
}
