/*
 * Parse-tree node for rule 18, a macro declaration: name token, parameter and body contexts, and
 * the built MacroDeclaration.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class MacroDeclarationContext extends ParserRuleContext
{
   public Token nameToken;
   public MacroParametersContext parameters;
   public ParserBranchContext body;
   public MacroDeclaration macro;
   public MacroDeclarationContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 18; }
}
