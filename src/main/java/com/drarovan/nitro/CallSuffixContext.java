/*
 * Parse-tree node for rule index 70. It carries the matched token, an argument list, a trailer
 * context, an expression and a link to the next suffix, so suffixes can form a chain.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class CallSuffixContext extends ParserRuleContext {
   public Token token;
   public List arguments = new ArrayList();
   public ParseContext trailer;
   public Expression expression;
   public CallSuffixContext next;

   public CallSuffixContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   @Override
   public int getRuleIndex() {
      return 70;
   }
}
