/*
 * Parse-tree node that reports rule index 36 and carries public fields for a declaration, a block
 * context and a token.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class DeclarationContext6 extends ParserRuleContext {
  public Declaration declaration;
  public BlockContext2 reference;
  public Token token;

  @Override
  public int getRuleIndex() {
    return 36;
  }

  public DeclarationContext6(ParserRuleContext parent, int invokingState) {
    super(parent, invokingState);
  }
}
