/*
 * ANTLR parse-tree node for one declaration rule. The parser fills the public fields with the
 * built Declaration, a token and the body's block context.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class DeclarationRuleContext extends ParserRuleContext {

    public Declaration declaration;
    public Token token;
    public BlockContext2 body;

    public DeclarationRuleContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        // Fixed rule index that identifies this context type to the ANTLR runtime.
        return 42;
    }
}
