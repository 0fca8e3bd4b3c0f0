package com.drarovan.base.io;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes source text line by line, putting the current indentation in front of each line that
 * gets text. Each indent adds one level of four spaces; the several names for the same step are
 * the ones the code generators use.
 */
public class IndentingWriter implements LineWriter, TextWriter, OutputWriter {

    private static final String INDENTATION = "    ";

    private final Writer out;
    private int level;
    private boolean atLineStart = true;

    public IndentingWriter(final Writer out) {
        this.out = out;
    }

    @Override
    public void write(final String text) throws IOException {
        if (text.isEmpty()) {
            return;
        }
        if (atLineStart) {
            for (int i = 0; i < level; i++) {
                out.write(INDENTATION);
            }
            atLineStart = false;
        }
        out.write(text);
    }

    public void write(final char ch) throws IOException {
        write(String.valueOf(ch));
    }

    public void writeChar(final char ch) throws IOException {
        write(ch);
    }

    public void print(final String text) throws IOException {
        write(text);
    }

    @Override
    public void writeString(final String text) throws IOException {
        write(text);
    }

    public void writeToken(final String token) throws IOException {
        write(token);
    }

    public void space() throws IOException {
        write(' ');
    }

    public void writeSpace() throws IOException {
        space();
    }

    public void newLine() throws IOException {
        out.write('\n');
        atLineStart = true;
    }

    public void endLine() throws IOException {
        newLine();
    }

    /**
     * Ends the current line unless nothing has been written on it yet.
     */
    public void finishLine() throws IOException {
        if (!atLineStart) {
            newLine();
        }
    }

    @Override
    public void writeLine(final String text) throws IOException {
        write(text);
        newLine();
    }

    public void println(final String text) throws IOException {
        writeLine(text);
    }

    public void indent() {
        level++;
    }

    public void unindent() {
        assert level > 0;
        level--;
    }

    public void dedent() {
        unindent();
    }

    public void outdent() {
        unindent();
    }
}
