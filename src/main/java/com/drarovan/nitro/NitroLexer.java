package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.LexerNoViableAltException;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.Vocabulary;
import org.antlr.v4.runtime.VocabularyImpl;
import org.antlr.v4.runtime.atn.ATN;
import org.antlr.v4.runtime.atn.ATNType;
import org.antlr.v4.runtime.misc.Interval;

/**
 * Splits Nitro source text into tokens for {@link NitroParser}. Written by hand rather than
 * generated: it runs no ATN of its own and keeps the line and column of its position itself.
 * <p>
 * Words (letters, digits and underscores, not starting with a digit; any letter counts, so
 * "π" is a word) are {@link #IDENTIFIER}s, keywords among them: the parser tells a keyword by its
 * text. Integer literals are decimal, hexadecimal ("0x"), octal (a leading "0") or binary ("0b");
 * a literal with a point or an exponent, or with an "f" suffix, is a float literal. Strings are in
 * double quotes with backslash escapes. Operators are taken longest first ("&gt;&gt;=" before
 * "&gt;&gt;" before "&gt;"); a vector literal's "&lt;[" and "]&gt;" are two tokens each, so that
 * "a[i]&gt;b" compares. White space and comments ("//" to the end of the line, "/* ... *&#47;") are
 * skipped. A character that starts no token is reported to the error listeners and skipped.
 */
public class NitroLexer extends Lexer {

    public static final int IDENTIFIER = 1;
    public static final int DECIMAL_LITERAL = 2;
    public static final int HEX_LITERAL = 3;
    public static final int OCTAL_LITERAL = 4;
    public static final int BINARY_LITERAL = 5;
    public static final int FLOAT_LITERAL = 6;
    public static final int STRING_LITERAL = 7;

    /**
     * The operators and punctuation, each a token type of its own: the first is type
     * {@link #FIRST_OPERATOR}, the next one more, and so on.
     */
    public static final String[] OPERATORS = {
        ">>>=", "<<=", ">>=", ">>>", "...", "==", "!=", "<=", ">=", "&&", "||", "<<", ">>", "++", "--",
        "+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "=&",
        "+", "-", "*", "/", "%", "&", "|", "^", "~", "!", "<", ">", "=", "?", ":", ".", ",", ";",
        "(", ")", "[", "]", "{", "}", "@", "#"
    };

    public static final int FIRST_OPERATOR = 8;

    public static final int MAX_TOKEN_TYPE = FIRST_OPERATOR + OPERATORS.length - 1;

    private static final String[] SYMBOLIC_NAMES = {
        null, "IDENTIFIER", "DECIMAL_LITERAL", "HEX_LITERAL", "OCTAL_LITERAL", "BINARY_LITERAL", "FLOAT_LITERAL",
        "STRING_LITERAL"
    };

    private static final String[] RULE_NAMES = {
        "IDENTIFIER", "DECIMAL_LITERAL", "HEX_LITERAL", "OCTAL_LITERAL", "BINARY_LITERAL", "FLOAT_LITERAL",
        "STRING_LITERAL", "OPERATOR", "WHITESPACE", "COMMENT"
    };

    public static final Vocabulary VOCABULARY = createVocabulary();

    /** Only the token types: the lexer is written by hand and has no states to describe. */
    private static final ATN TOKEN_TYPES = new ATN(ATNType.LEXER, MAX_TOKEN_TYPE);

    /** The operators, longest first, so that the first that matches is the longest. */
    private static final String[] OPERATORS_BY_LENGTH = sortByLength(OPERATORS);

    private int line = 1;
    private int charPositionInLine = 0;

    public NitroLexer(final CharStream input) {
        super(input);
    }

    /**
     * The token type of the operator or punctuation with the given text, or
     * {@link Token#INVALID_TYPE} when there is none.
     */
    public static int operatorType(final String text) {
        final int index = Arrays.asList(OPERATORS).indexOf(text);
        return index < 0 ? Token.INVALID_TYPE : FIRST_OPERATOR + index;
    }

    @Override
    public Token nextToken() {
        while (true) {
            skipWhitespaceAndComments();
            _token = null;
            _channel = Token.DEFAULT_CHANNEL;
            _text = null;
            _tokenStartCharIndex = _input.index();
            _tokenStartLine = line;
            _tokenStartCharPositionInLine = charPositionInLine;
            final int c = _input.LA(1);
            if (c == CharStream.EOF) {
                _hitEOF = true;
                return emitEOF();
            }
            _type = scanToken(c);
            if (_type != Token.INVALID_TYPE) {
                return emit();
            }
            // No token starts here: the listeners hear of it, and the character is dropped.
            notifyListeners(new LexerNoViableAltException(this, _input, _tokenStartCharIndex, null));
        }
    }

    private int scanToken(final int c) {
        if (Character.isJavaIdentifierStart(c) && c != '$') {
            while (isIdentifierPart(_input.LA(1))) {
                consume();
            }
            return IDENTIFIER;
        }
        if (isDigit(c) || (c == '.' && isDigit(_input.LA(2)))) {
            return scanNumber();
        }
        if (c == '"') {
            return scanString();
        }
        for (final String operator : OPERATORS_BY_LENGTH) {
            if (lookingAt(operator)) {
                for (int i = 0; i < operator.length(); i++) {
                    consume();
                }
                return operatorType(operator);
            }
        }
        consume();
        return Token.INVALID_TYPE;
    }

    private int scanNumber() {
        if (_input.LA(1) == '0' && (_input.LA(2) == 'x' || _input.LA(2) == 'X') && isHexDigit(_input.LA(3))) {
            consume();
            consume();
            while (isHexDigit(_input.LA(1))) {
                consume();
            }
            return HEX_LITERAL;
        }
        if (_input.LA(1) == '0' && (_input.LA(2) == 'b' || _input.LA(2) == 'B') && isBinaryDigit(_input.LA(3))) {
            consume();
            consume();
            while (isBinaryDigit(_input.LA(1))) {
                consume();
            }
            return BINARY_LITERAL;
        }
        final boolean leadingZero = _input.LA(1) == '0';
        int digits = 0;
        while (isDigit(_input.LA(1))) {
            consume();
            digits++;
        }
        boolean isFloat = false;
        // A point followed by a second point starts "..." and is no part of the number.
        if (_input.LA(1) == '.' && _input.LA(2) != '.') {
            isFloat = true;
            consume();
            while (isDigit(_input.LA(1))) {
                consume();
            }
        }
        if ((_input.LA(1) == 'e' || _input.LA(1) == 'E')
                && (isDigit(_input.LA(2)) || ((_input.LA(2) == '+' || _input.LA(2) == '-') && isDigit(_input.LA(3))))) {
            isFloat = true;
            consume();
            if (_input.LA(1) == '+' || _input.LA(1) == '-') {
                consume();
            }
            while (isDigit(_input.LA(1))) {
                consume();
            }
        }
        if ((_input.LA(1) == 'f' || _input.LA(1) == 'F') && !isIdentifierPart(_input.LA(2))) {
            isFloat = true;
            consume();
        }
        if (isFloat) {
            return FLOAT_LITERAL;
        }
        return leadingZero && digits > 1 ? OCTAL_LITERAL : DECIMAL_LITERAL;
    }

    private int scanString() {
        consume();
        while (true) {
            final int c = _input.LA(1);
            if (c == CharStream.EOF || c == '\n') {
                // An unterminated string reaches no closing quote on its line.
                return Token.INVALID_TYPE;
            }
            consume();
            if (c == '\\') {
                if (_input.LA(1) != CharStream.EOF) {
                    consume();
                }
            } else if (c == '"') {
                return STRING_LITERAL;
            }
        }
    }

    private void skipWhitespaceAndComments() {
        while (true) {
            final int c = _input.LA(1);
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f') {
                consume();
            } else if (c == '/' && _input.LA(2) == '/') {
                while (_input.LA(1) != '\n' && _input.LA(1) != CharStream.EOF) {
                    consume();
                }
            } else if (c == '/' && _input.LA(2) == '*') {
                final int start = _input.index();
                final int startLine = line;
                final int startColumn = charPositionInLine;
                consume();
                consume();
                while (!(_input.LA(1) == '*' && _input.LA(2) == '/')) {
                    if (_input.LA(1) == CharStream.EOF) {
                        _tokenStartCharIndex = start;
                        _tokenStartLine = startLine;
                        _tokenStartCharPositionInLine = startColumn;
                        notifyListeners(new LexerNoViableAltException(this, _input, start, null));
                        return;
                    }
                    consume();
                }
                consume();
                consume();
            } else {
                return;
            }
        }
    }

    private boolean lookingAt(final String text) {
        for (int i = 0; i < text.length(); i++) {
            if (_input.LA(i + 1) != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** Moves past the current character, keeping the line and the column. */
    private void consume() {
        if (_input.LA(1) == '\n') {
            line++;
            charPositionInLine = 0;
        } else {
            charPositionInLine++;
        }
        _input.consume();
    }

    private static boolean isIdentifierPart(final int c) {
        return c != CharStream.EOF && c != '$' && Character.isJavaIdentifierPart(c);
    }

    private static boolean isDigit(final int c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isHexDigit(final int c) {
        return isDigit(c) || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    private static boolean isBinaryDigit(final int c) {
        return c == '0' || c == '1';
    }

    @Override
    public void reset() {
        if (_input != null) {
            _input.seek(0);
        }
        line = 1;
        charPositionInLine = 0;
        _token = null;
        _type = Token.INVALID_TYPE;
        _channel = Token.DEFAULT_CHANNEL;
        _tokenStartCharIndex = -1;
        _tokenStartLine = -1;
        _tokenStartCharPositionInLine = -1;
        _text = null;
        _hitEOF = false;
        _mode = DEFAULT_MODE;
        _modeStack.clear();
    }

    @Override
    public int getLine() {
        return line;
    }

    @Override
    public int getCharPositionInLine() {
        return charPositionInLine;
    }

    @Override
    public void setLine(final int line) {
        this.line = line;
    }

    @Override
    public void setCharPositionInLine(final int charPositionInLine) {
        this.charPositionInLine = charPositionInLine;
    }

    /** The text of the token being made: what was set for it, else the input it covers. */
    @Override
    public String getText() {
        if (_text != null) {
            return _text;
        }
        return _input.getText(Interval.of(_tokenStartCharIndex, _input.index() - 1));
    }

    @Override
    public String getGrammarFileName() {
        return "Nitro";
    }

    @Override
    public String[] getRuleNames() {
        return RULE_NAMES;
    }

    @Override
    public Vocabulary getVocabulary() {
        return VOCABULARY;
    }

    @Override
    @Deprecated
    public String[] getTokenNames() {
        final String[] names = new String[MAX_TOKEN_TYPE + 1];
        for (int type = 0; type <= MAX_TOKEN_TYPE; type++) {
            names[type] = VOCABULARY.getDisplayName(type);
        }
        return names;
    }

    @Override
    public ATN getATN() {
        return TOKEN_TYPES;
    }

    private static Vocabulary createVocabulary() {
        final String[] literalNames = new String[MAX_TOKEN_TYPE + 1];
        for (int i = 0; i < OPERATORS.length; i++) {
            literalNames[FIRST_OPERATOR + i] = "'" + OPERATORS[i] + "'";
        }
        return new VocabularyImpl(literalNames, SYMBOLIC_NAMES);
    }

    private static String[] sortByLength(final String[] operators) {
        final List<String> sorted = new ArrayList<>(Arrays.asList(operators));
        sorted.sort(Comparator.comparingInt(String::length).reversed());
        return sorted.toArray(new String[0]);
    }
}
