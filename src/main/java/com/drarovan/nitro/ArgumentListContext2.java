/*
 * ANTLR parse-tree context for rule index 45 that carries a raw, untyped arguments list and an
 * argumentsSeparator argument context as public fields.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class ArgumentListContext2 extends ParserRuleContext {
   public ArgumentListContext2(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public List arguments = new ArrayList();
   public ArgumentContext argumentsSeparator;

   @Override public int getRuleIndex() {
      return 45;
   }
}
