/*
 * Parse-tree node for rule 27, an enum declaration: modifiers, name token, body reference, end
 * token, an optional type that is null by default, and the built EnumDeclaration.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class EnumDeclarationContext extends ParserRuleContext
{
   public ModifiersContext modifiers;
   public Type type = null;
   public Token nameToken;
   public IdentifierRef body;
   public Token endToken;
   public EnumDeclaration enumDeclaration;
   public EnumDeclarationContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 27; }
}
