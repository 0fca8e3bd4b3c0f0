/*
 * Pairs a token's text with its DropEvent and marks that event as wrapped as soon as the node is
 * built.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.DropEvent;

class TokenNode {
    final String                    text;
    final DropEvent expression;
    
    TokenNode(final String text, final DropEvent expression) {
        this.text = text;
        this.expression = expression;
        // This changes the caller's own event object, and a null expression fails here with a
        // NullPointerException.
        expression.setWrapped(true);
    }
    
    public String getText() {
        return text;
    }
    
    public DropEvent getExpression() {
        return expression;
    }
}
