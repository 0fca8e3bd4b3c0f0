/*
 * Parse-tree node for rule index 12, holding the alias token, the referenced type node, the
 * semicolon token and the declaration.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class TypeAliasContext extends ParserRuleContext {
   public Token aliasToken;
   public IdentifierRef typeNode;
   public Token semicolon;
   public TypeAliasDeclaration declaration;

   public TypeAliasContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   @Override
   public int getRuleIndex() {
      return 12;
   }
}
