/*
 * Turns a JSON string into tokens on demand: next skips whitespace, notes the line and column
 * where the token begins, then picks a scan by the first character: punctuation, quoted string,
 * number or word. Every read goes through advance, which keeps offset, line and column in step. So
 * each token carries its begin position and, for values, an end position just past its last
 * character.
 */
package com.drarovan.base.json.scanner;

import java.math.BigInteger;

/**
 * Splits JSON text into tokens, one per call to next; at the end of the text it gives an
 * EmptyToken.
 */
public final class JsonScanner {

    private final String text;
    /**
     * Index of the next unread character; line and column give its place, both counted from 1,
     * with column counted in UTF-16 chars.
     */
    private int offset;
    private int line = 1;
    private int column = 1;

    public JsonScanner(final String text) {
        this.text = text;
    }

    public JsonNode next() throws UnterminatedStringException, UnknownEscapeCharacterException,
        InvalidUnicodeEscapeCharacterException, UnrecognizedTokenException {
        skipWhitespace();
        final SourcePosition begin = position();
        // At the end offset stays where it is, so every later call gives another EmptyToken.
        if (offset == text.length()) {
            return new EmptyToken(begin);
        }
        final char ch = text.charAt(offset);
        switch (ch) {
            case '{':
                advance();
                return new ObjectStartToken(begin);
            case '}':
                advance();
                return new ObjectEndToken(begin);
            case '[':
                advance();
                return new ArrayStartToken(begin);
            case ']':
                advance();
                return new ArrayEndToken(begin);
            case ',':
                advance();
                return new CommaToken(begin);
            case ':':
                advance();
                return new ColonToken(begin);
            case '"':
                return scanString(begin);
            default:
                break;
        }
        if (ch == '-' || isDigit(ch)) {
            return scanNumber(begin);
        }
        if (Character.isLetter(ch)) {
            // Letters and digits are taken together, so truel or null2 is reported whole as an
            // unrecognized token rather than split.
            final String word = scanWhile(true);
            if (word.equals("true") || word.equals("false")) {
                return new BooleanToken(begin, position(), word.equals("true"));
            }
            if (word.equals("null")) {
                return new NullToken(begin, position());
            }
            throw new UnrecognizedTokenException("Unrecognized token '" + word + "'", begin);
        }
        throw new UnrecognizedTokenException("Unrecognized character '" + ch + "'", begin);
    }

    private StringToken scanString(final SourcePosition begin) throws UnterminatedStringException,
        UnknownEscapeCharacterException, InvalidUnicodeEscapeCharacterException {
        // start points at the opening quote, so the raw text kept in the token runs from it
        // through the closing quote, while value holds the unescaped characters.
        final int start = offset;
        advance();
        final StringBuilder value = new StringBuilder();
        while (true) {
            // A raw line feed ends the string with an error, but an escaped one (backslash n) is
            // allowed.
            if (offset == text.length() || text.charAt(offset) == '\n') {
                throw new UnterminatedStringException("Unterminated string", begin);
            }
            final char ch = text.charAt(offset);
            if (ch == '"') {
                advance();
                return new StringToken(begin, position(), text.substring(start, offset), value.toString());
            }
            if (ch != '\\') {
                value.append(ch);
                advance();
                continue;
            }
            // Escape errors are reported at the backslash, not at the start of the string.
            final SourcePosition escape = position();
            advance();
            if (offset == text.length()) {
                throw new UnterminatedStringException("Unterminated string", begin);
            }
            final char code = text.charAt(offset);
            advance();
            switch (code) {
                case '"': value.append('"'); break;
                case '\\': value.append('\\'); break;
                case '/': value.append('/'); break;
                case 'b': value.append('\b'); break;
                case 'f': value.append('\f'); break;
                case 'n': value.append('\n'); break;
                case 'r': value.append('\r'); break;
                case 't': value.append('\t'); break;
                case 'u':
                    value.append(scanUnicodeEscape(escape));
                    break;
                default:
                    throw new UnknownEscapeCharacterException("Unknown escape character '" + code + "'", escape);
            }
        }
    }

    /**
     * Reads exactly four hex digits into one char: for example 00e9 gives the digits 0, 0, 14, 9
     * and 14*16+9 = 233. A surrogate pair written as two escapes appends its two halves one after
     * the other.
     */
    private char scanUnicodeEscape(final SourcePosition escape) throws InvalidUnicodeEscapeCharacterException {
        int code = 0;
        for (int i = 0; i < 4; i++) {
            final int digit = offset < text.length() ? Character.digit(text.charAt(offset), 16) : -1;
            if (digit < 0) {
                throw new InvalidUnicodeEscapeCharacterException("Unicode escape needs four hex digits", escape);
            }
            code = code * 16 + digit;
            advance();
        }
        return (char)code;
    }

    /**
     * The narrowest integer token that holds the value; numbers with a fraction or an exponent
     * become DoubleTokens.
     */
    private NumberToken scanNumber(final SourcePosition begin) throws UnrecognizedTokenException {
        final String number = scanWhile(false);
        final SourcePosition end = position();
        // scanWhile takes any run of number characters, so this check rejects runs such as 1-2, 1.
        // or a lone minus.
        if (!number.matches("-?[0-9]+(\\.[0-9]+)?([eE][+-]?[0-9]+)?")) {
            throw new UnrecognizedTokenException("Malformed number '" + number + "'", begin);
        }
        // Any fraction or exponent makes a DoubleToken even when the value is whole, as with 1e5.
        if (number.indexOf('.') >= 0 || number.indexOf('e') >= 0 || number.indexOf('E') >= 0) {
            return new DoubleToken(begin, end, number);
        }
        final BigInteger value = new BigInteger(number);
        // bitLength leaves out the sign, so bits below 8 means the value fits a byte: 127 and -128
        // give 7 and a ByteToken, while 128 gives 8 and a ShortToken.
        final int bits = value.bitLength();
        if (bits < 8) {
            return new ByteToken(begin, end, value.byteValue());
        }
        if (bits < 16) {
            return new ShortToken(begin, end, value.shortValue());
        }
        if (bits < 32) {
            return new IntToken(begin, end, value.intValue());
        }
        if (bits < 64) {
            return new LongToken(begin, end, value.longValue());
        }
        return new BigIntegerToken(begin, end, value);
    }

    /**
     * Takes the run of letters (for words) or of number characters that starts here.
     */
    private String scanWhile(final boolean letters) {
        final int start = offset;
        while (offset < text.length()) {
            final char ch = text.charAt(offset);
            final boolean part = letters ? Character.isLetterOrDigit(ch)
                : isDigit(ch) || ch == '-' || ch == '+' || ch == '.' || ch == 'e' || ch == 'E';
            if (!part) {
                break;
            }
            advance();
        }
        return text.substring(start, offset);
    }

    private void skipWhitespace() {
        while (offset < text.length()) {
            final char ch = text.charAt(offset);
            // The byte order mark U+FEFF is skipped like a space wherever it stands, not only at
            // the start.
            if (ch != ' ' && ch != '\t' && ch != '\n' && ch != '\r' && ch != '\uFEFF') {
                return;
            }
            advance();
        }
    }

    /**
     * Callers must first check that offset is below the text length; a line feed moves to column 1
     * of the next line, while a carriage return counts as one column.
     */
    private void advance() {
        if (text.charAt(offset) == '\n') {
            line++;
            column = 1;
        } else {
            column++;
        }
        offset++;
    }

    private SourcePosition position() {
        return new SourcePosition(line, column);
    }

    private static boolean isDigit(final char ch) {
        return ch >= '0' && ch <= '9';
    }
}
