package com.drarovan.nitro;

import com.drarovan.base.io.StreamEncoder;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writes a syntax tree as the tagged binary node stream that {@link BinaryReader} reads back: every
 * value is preceded by a one-byte {@link SerialToken} tag. A node is written by
 * {@link #writeNode}: its Node tag, then what the node's serialize writes (its kind's id through
 * {@link #writeKind}, its fields, NodeEnd through {@link #endNode}), then its location when the
 * stream carries debug info, then the annotation list of a declaration.
 */
final class BinaryWriter
{
    BinaryWriter(final OutputStream output, final boolean debugInfo) throws IOException
    {
        this.output = new DataOutputStream(output);
        this.debugInfo = debugInfo;
        // The first value of the stream says whether each node body is followed by its location.
        writeBoolean(debugInfo);
    }

    void writeNode(final Object node) throws IOException
    {
        output.write(SerialToken.Node.getCode());
        writeNodeBody((Copyable) node);
    }

    private void writeNodeBody(final Copyable node) throws IOException
    {
        node.serialize(this);
        if (debugInfo)
        {
            final VersionTag tag = node.getLocation() != null ? node.getLocation() : VersionTag.EMPTY;
            StreamEncoder.writeString(output, tag.getPrefix());
            StreamEncoder.writeInt(output, tag.getMajor());
            StreamEncoder.writeInt(output, tag.getMinor());
        }
        if (node instanceof Declaration)
        {
            writeNodeList(((Declaration) node).annotations);
        }
    }

    void writeNullableNode(final Object node) throws IOException
    {
        if (node == null)
        {
            output.write(SerialToken.Null.getCode());
        }
        else
        {
            writeNode(node);
        }
    }

    void writeNodeList(final List nodes) throws IOException
    {
        output.write(SerialToken.NodeList.getCode());
        for (final Iterator iterator = nodes.iterator(); iterator.hasNext();)
        {
            writeNode(iterator.next());
        }
        output.write(SerialToken.NodeListEnd.getCode());
    }

    /**
     * Starts a node's body with the id its kind is registered under in {@link ClassIdRegistry}.
     */
    void writeKind(final NodeKind kind) throws IOException
    {
        assert ClassIdRegistry.validate(kind);
        StreamEncoder.writeInt(output, kind.getValue());
    }

    void endNode() throws IOException
    {
        output.write(SerialToken.NodeEnd.getCode());
    }

    /**
     * The first time a string is written it is defined; later it is written as the index of that
     * definition, counted from 0 in the order the definitions were written.
     */
    void writeString(final String value) throws IOException
    {
        final Integer index = (Integer) strings.get(value);
        if (index == null)
        {
            output.write(SerialToken.StringDefinition.getCode());
            StreamEncoder.writeString(output, value);
            strings.put(value, Integer.valueOf(strings.size()));
        }
        else
        {
            output.write(SerialToken.StringReference.getCode());
            writeVarInt(index.intValue());
        }
    }

    void writeNullableString(final String value) throws IOException
    {
        if (value == null)
        {
            output.write(SerialToken.Null.getCode());
        }
        else
        {
            writeString(value);
        }
    }

    void writeStringArray(final String[] values) throws IOException
    {
        output.write(SerialToken.StringArray.getCode());
        writeVarInt(values.length);
        for (int i = 0; i < values.length; i++)
        {
            writeString(values[i]);
        }
    }

    void writeBoolean(final boolean value) throws IOException
    {
        output.write(value ? SerialToken.True.getCode() : SerialToken.False.getCode());
    }

    void writeInt64(final long value) throws IOException
    {
        output.write(SerialToken.Int64.getCode());
        output.writeLong(value);
    }

    void writeDouble(final double value) throws IOException
    {
        output.write(SerialToken.Double.getCode());
        output.writeDouble(value);
    }

    /**
     * Seven bits a byte, lowest first, the top bit set on every byte but the last.
     */
    private void writeVarInt(final int value) throws IOException
    {
        int rest = value;
        while ((rest & ~0x7F) != 0)
        {
            output.write((rest & 0x7F) | 0x80);
            rest >>>= 7;
        }
        output.write(rest);
    }

    void finish() throws IOException
    {
        output.flush();
    }

    private final DataOutputStream output;
    private final boolean debugInfo;
    /**
     * The index of each string defined so far.
     */
    private final Map strings = new HashMap();
}
