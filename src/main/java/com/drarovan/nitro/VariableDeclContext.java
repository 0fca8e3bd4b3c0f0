/*
 * ANTLR parse-tree node for rule index 21 with the declaration's token, type and name parts, an
 * assignment sub-context, the built VariableDeclaration and an initializer expression that starts
 * null.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class VariableDeclContext extends ParserRuleContext
{
    public VariableDeclContext(ParserRuleContext parent, int invokingStateNumber)
    {
        super(parent, invokingStateNumber);
    }

    public int getRuleIndex()
    {
        return 21;
    }

    public Token token;
    public ValueListContext typeRef;
    public IdentifierRef nameRef;
    public AssignmentContext assignment;

    public VariableDeclaration declaration;

    public Expression initializer = null;
}
