/*
 * Parse-tree node for a declaration rule. It carries the built Declaration, the identifier token
 * and a type-reference subcontext, and reports rule index 37.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class DeclarationContext4 extends ParserRuleContext {
   public Declaration      declaration;
   public Token      identifier;
   public BlockContext2 typeRef;

   public DeclarationContext4(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public int getRuleIndex() {
      return 37;
   }
}
