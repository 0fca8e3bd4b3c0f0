/*
 * Reports a token the parser did not expect, keeping the token and one or more expected token
 * classes and turning them into the message arguments for the parent exception.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token2;

import unnamed.Checks4;

public class UnexpectedTokenException extends ExpressionParserException {
    private final  Token2                          token;
    private final  Class[] expectedTypes;
    
    public UnexpectedTokenException(final Token2 token, final Class[] expectedTypes) {
        // These checks run only when assertions are enabled, so a null or empty array can get
        // through otherwise.
        assert Checks4.check(token != null);
        assert Checks4.check(expectedTypes != null);
        assert Checks4.check(expectedTypes.length >= 1);
        
        this.token = token;
        this.expectedTypes = expectedTypes;
    }
    
    public UnexpectedTokenException(final Token2 token, final Class expectedType) {
        this(token, new Class[] { expectedType });
    }
    
    @Override
    protected Object[] getMessageArguments() {
        // Joins the expected-type descriptions with ", " and no separator before the first, so two
        // types give "first, second".
        final StringBuilder expectedClassesBuilder = new StringBuilder();
        for (int i = 0; i < expectedTypes.length; i++) {
            final Class type = expectedTypes[i];
            if (i > 0) {
                expectedClassesBuilder.append(", ");
            }
            expectedClassesBuilder.append(Token2.describe(type));
        }
        // The argument order is the token's kind, its text, its position, and then the joined
        // expected types.
        return new Object[] {
            Token2.describe(token.getClass()),
            token.getText(),
            token.getPosition().toString(),
            expectedClassesBuilder.toString()
        };
    }
}
