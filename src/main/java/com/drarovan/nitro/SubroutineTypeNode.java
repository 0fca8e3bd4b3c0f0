/*
 * A debug-metadata node for a subroutine type, written as one DISubroutineType line that lists the
 * return type and then each parameter type by metadata index.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import unnamed.Assertions;

final class SubroutineTypeNode extends Result
{
    private final Result returnType;
    private final List paramTypes;

    SubroutineTypeNode(int id, Result returnType, List paramTypes)
    {
        super(id);
        for (Iterator iterator = paramTypes.iterator(); iterator.hasNext();)
        {
            Result t = (Result) iterator.next();
            // Parameter types must not be null; a NullNode return type prints as null instead.
            assert Assertions.check(t != null);
        }

        this.returnType = returnType;
        this.paramTypes = paramTypes;
    }

    @Override
    void writeSource(IndentingWriter w) throws IOException
    {
        w.write((new StringBuilder())
            .append("!")
            .append(index)
            .append(" = !DISubroutineType(types: !{")
            .toString());
        w.write(returnType instanceof NullNode ? "null" : (new StringBuilder()).append("!")
            .append(returnType.index).toString());
        Result r;
        // r is set in the loop body and written in the update clause, so each parameter prints
        // right after it is read. Index 7 with return !3 and parameters !4 and !5 gives "!7 =
        // !DISubroutineType(types: !{!3, !4, !5})".
        for (Iterator iterator = paramTypes.iterator(); iterator.hasNext(); w.write((new StringBuilder())
            .append(", !")
            .append(r.index).toString()))
            r = (Result)iterator.next();

        w.writeLine("})");
    }

}
