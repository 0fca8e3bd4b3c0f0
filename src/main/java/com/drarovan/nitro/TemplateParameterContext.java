/*
 * ANTLR parse-tree node for rule index 11, holding a name token and its
 * TemplateParameterDeclaration.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class TemplateParameterContext extends ParserRuleContext
{
    public TemplateParameterContext(ParserRuleContext parent, int invokingStateNumber)
    {
        super(parent, invokingStateNumber);
    }

    public int getRuleIndex() {
        return 11;
    }

    public Token nameToken;
    public TemplateParameterDeclaration parameter;
}
