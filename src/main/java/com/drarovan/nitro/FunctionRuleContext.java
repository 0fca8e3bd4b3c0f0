/*
 * ANTLR parse-tree node for a function rule. It carries the built FunctionDeclaration, the name
 * token, the parameter list, the return type and the body; complete starts false.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class FunctionRuleContext extends ParserRuleContext {
    public FunctionDeclaration function;
    public boolean complete = false;
    public IdentifierRef parameterList;
    public Token name;
    public ArgumentListContext returnType;
    public BlockContext2 body;

    public FunctionRuleContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 17;
    }
}
