/*
 * ANTLR parse-tree node for rule index 35, with a name token, a type sub-context, a value
 * reference and the resulting TemplateParameter.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class TemplateArgumentContext extends ParserRuleContext
{
    public TemplateArgumentContext(ParserRuleContext parent, int invokingStateNumber)
    {
        super(parent, invokingStateNumber);
    }

    public int getRuleIndex() {
        return 35;
    }

    public Token nameToken;
    public TemplateParameter parameter;

    public ExpressionContext2 typeRef;
    public IdentifierRef valueRef;
}
