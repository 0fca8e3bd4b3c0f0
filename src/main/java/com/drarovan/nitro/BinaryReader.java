/*
 * Rebuilds a tree of node objects from a token-tagged binary stream. Every value starts with a
 * one-byte token, and each reader throws IOException when the token is not the one it expects. A
 * node is rebuilt by mapping an int class ID to a class and calling that class's constructor that
 * takes this reader, so the node pulls its own fields through the same reader. Strings go through
 * a table that lives as long as the reader, so values must be read in exactly the order they were
 * written. The first byte is a flag that says whether each node carries location data.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BinaryReader
{
    public BinaryReader(final InputStream input) throws IOException
    {
        this.input = input;
        // The constructor consumes the first token, so the stream must start with a True or False
        // token before any node.
        debugInfo = readBoolean();
    }

    Copyable readNode() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // read() returns -1 at end of stream, which matches no token, so a truncated stream
        // surfaces as "Expected Node".
        final int token = input.read();
        if (token != SerialToken.Node.getCode())
        {
            throw new IOException("Expected Node");
        }

        return readNodeBody();
    }


    private Copyable readNodeBody() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        final int classID = com.drarovan.base.io.StreamUtil.readInt(input);
        final Class<? extends Copyable> clazz = ClassIdRegistry.classOf(classID);
        // Every registered class needs a public constructor taking a BinaryReader, otherwise
        // getConstructor throws NoSuchMethodException.
        final Constructor<? extends Copyable> constructor = clazz.getConstructor(BinaryReader.class);
        // The constructor reads the node's own fields from this reader, and NodeEnd is checked
        // only afterwards, so a constructor that reads too few or too many values fails as
        // "Expected NodeEnd".
        final Copyable node = constructor.newInstance(this);
        
        if (input.read() != SerialToken.NodeEnd.getCode())
        {
            throw new IOException("Expected NodeEnd");
        }

        // Location data follows NodeEnd: a file name read straight from the stream, so it bypasses
        // the string table, then two ints narrowed to short, which drops the high bits (70000
        // becomes 4464).
        if (debugInfo)
        {
            final VersionTag tag = VersionTag.create(
                com.drarovan.base.io.StreamUtil.readString(input),
                (short) com.drarovan.base.io.StreamUtil.readInt(input),
                (short) com.drarovan.base.io.StreamUtil.readInt(input));
            
            node.setLocation(tag);
        }
        
        // Declarations carry an annotation list after the location data, so the order is body,
        // NodeEnd, location, annotations.
        if (node instanceof Declaration)
        {
            final Declaration decl = (Declaration) node;
            decl.addAnnotations(readNodeList());
        }

        return node;
    }

    Copyable readNullableNode() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // This is the only node reader that accepts a Null token, and it returns null without
        // reading any body.
        final int token = input.read();
        if (token == SerialToken.Null.getCode())
        {
            return null;
        }
        else if (token == SerialToken.Node.getCode())
        {
            return readNodeBody();
        }
        else
        {
            throw new IOException("Expected Node or Null");
        }
    }

    List readNodeList() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        final int token = input.read();
        if (token != SerialToken.NodeList.getCode())
        {
            throw new IOException("Expected NodeList");
        }

        final List result = new ArrayList();

        // An empty list is just NodeList followed at once by NodeListEnd and yields an empty
        // ArrayList; each element must start with its own Node token.
        while (true)
        {
            final int t = input.read();
            if (t == SerialToken.NodeListEnd.getCode())
            {
                break;
            }
            else if (t == SerialToken.Node.getCode())
            {
                result.add(readNodeBody());
            }
            else
            {
                throw new IOException("Expected Node");
            }
        }

        return result;
    }

    String readString() throws IOException
    {
        return readStringByTag(input.read());
    }

    private String readStringByTag(final int tag) throws IOException
    {
        // A definition carries the full text and appends it to the table, so its index is its
        // position among the definitions read so far: the third definition is index 2.
        if (tag == SerialToken.StringDefinition.getCode())
        {
            final String result = com.drarovan.base.io.StreamUtil.readString(input);
            strings.add(result);
            return result;
        }
        else if (tag == SerialToken.StringReference.getCode())
        {
            // A reference is only the var-int index of an earlier definition; an index that was
            // never defined makes ArrayList.get throw IndexOutOfBoundsException rather than
            // IOException.
            final int index = com.drarovan.base.io.StreamUtil.readVarInt(input);
            return (String) strings.get(index);
        }
        else
        {
            throw new IOException("Expected String");
        }
    }

    String readNullableString() throws IOException
    {
        // The Null token is checked here before delegating, so plain readString rejects null while
        // this one allows it.
        final int tag = input.read();
        if (tag == SerialToken.Null.getCode())
        {
            return null;
        }

        return readStringByTag(tag);
    }

    public String[] readStringArray() throws IOException
    {
        final int tag = input.read();
        if (tag != SerialToken.StringArray.getCode())
        {
            throw new IOException("Expected StringArray");
        }

        // The array has one StringArray token and a var-int count, then each element is a full
        // tagged string that may be a definition or a reference.
        final int count = com.drarovan.base.io.StreamUtil.readVarInt(input);
        final String[] results = new String[count];
        for (int i = 0; i < count; i++)
        {
            results[i] = readString();
        }
        return results;
    }

    public List readStringList() throws IOException
    {
        // Arrays.asList returns a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(readStringArray());
    }

    public boolean readBoolean() throws IOException
    {
        final int value = input.read();
        if (value == SerialToken.True.getCode())
        {
            return true;
        }
        else if (value == SerialToken.False.getCode())
        {
            return false;
        }

        throw new IOException("Expected Boolean");
    }

    public long readInt64() throws IOException
    {
        final int tag = input.read();
        if (tag != SerialToken.Int64.getCode())
        {
            throw new IOException("Expected Int64");
        }

        return com.drarovan.base.io.StreamUtil.readLong(input);
    }

    public double readDouble() throws IOException
    {
        final int tag = input.read();
        if (tag != SerialToken.Double.getCode())
        {
            throw new IOException("Expected Double");
        }

        return com.drarovan.base.io.StreamUtil.readDouble(input);
    }

    private final InputStream input;
    /**
     * The table is shared by all string reads on this reader and only grows.
     */
    private final List strings = new ArrayList();
    private final boolean debugInfo;
}
