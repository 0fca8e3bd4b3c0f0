/*
 * Turns the token stream of NitroLexer into the nodes of a Nitro program. file() reads
 * declarations until EOF, and each declaration reader calls down into the type, statement and
 * expression readers, each of which builds its node on the way back up, often also storing it in
 * the rule context it entered. Each choice is made by peeking at the next few tokens: operators
 * are matched by token type, while keywords, built-in type names and port or block kinds are
 * identifier tokens matched by their text. State carries across the whole parse: typeNames and
 * macroNames grow as structures, aliases, template parameters and macros are read, so the same
 * text can be read differently before and after a declaration, and templateDepth with
 * closedByShift pass between nested template argument lists. Rule readers pair enterRule with
 * exitRule in a finally block, so the context stack unwinds while an error passes up to file() or
 * structureDeclaration(), the two rules that store it.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.antlr.v4.runtime.InputMismatchException;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.Vocabulary;
import org.antlr.v4.runtime.atn.ATN;
import org.antlr.v4.runtime.atn.ATNType;
import org.antlr.v4.runtime.atn.ParserATNSimulator;
import org.antlr.v4.runtime.atn.PredictionContextCache;
import org.antlr.v4.runtime.dfa.DFA;

/**
 * Parses the tokens of {@link NitroLexer} into the parse-tree contexts and, through them, into the
 * declarations of a {@link NitroFile}. Written by hand as a recursive descent over the token
 * stream: it predicts with one or a few tokens of look-ahead and runs no ATN of its own, so the
 * prediction mode of its simulator changes nothing.
 * <p>
 * The syntax is the one the declarations write back ({@code writeSource}):
 * <pre>
 * file        : declaration* EOF
 * declaration : annotation* ( "import" path ";" | "typedef" type NAME ";" | "const" type NAME "=" expr ";"
 *             | "enum" type NAME "{" (NAME ("=" expr)? ","?)* "}" | "struct" NAME "{" declaration* "}"
 *             | "component" NAME "{" declaration* "}" | block-kind block | port
 *             | specifier* type NAME ( "(" arguments ")" (block | ";") | ("=" expr)? ";" ) )
 * annotation  : "@" NAME ( "(" (NAME ",")? expr ")" | STRING )?
 * port        : ("audio"|"event"|"value") ("_inport"|"_outport") ("&lt;" type "&gt;")? ("[" size "]" NAME ("[" index "]")?
 *               | NAME) ("=" default)? (";" | block)        (index: the element a port array's block handles)
 * type        : NAME ("!&lt;" args "&gt;")? ( "&lt;" expr? "&gt;" | "[" expr "]" | "*" | "&amp;" )*   (a template's instance)
 *             | "property" type NAME "=" expr ";" | "static_assert" expr ";" | "macro" NAME "(" names ")" statement
 *             | "template" "&lt;" ("typename" NAME | type NAME) ("," ...)* "&gt;" declaration
 * statement   : block | ";" | "if" | "while" | "do" | "for" | "switch" | "return" | "break" | "continue"
 *             | "trap" ";" | "println" "(" args ")" ";" | "assert" expr ";" | "static_assert" expr ";"
 *             | "send" NAME ("[" expr "]")? expr? ";" | "send_emplace" NAME ("[" expr "]")? NAME block
 *             | declaration | expr (("=" | "=&amp;" | "+=" ...) expr)? ";"
 * </pre>
 * Expressions bind as in C: "?:", "||", "&amp;&amp;", "|", "^", "&amp;", "==" "!=", "&lt;" "&gt;" "&lt;=" "&gt;=",
 * shifts, "+" "-", "*" "/" "%", prefix operators, then postfix calls, members, indexes, "++"/"--"
 * templates' instances "f!&lt;args&gt;" and casts written "(x).type". Vector literals are "&lt;[ ... ]&gt;", array literals "[ ... ]" (or
 * "[value...]", filled with one value); "nullptr", "zeroinitializer", "sizeof(type)" and
 * "reinterpret_cast(x, type)" are expressions too.
 * A syntax error goes to the error listeners and ends the parse; the entry rule keeps it in its
 * context's {@code exception}.
 */
public class NitroParser extends Parser {

    /**
     * Rule indexes passed to enterRule and used as positions in RULE_NAMES; only the indexes this
     * parser enters have constants, and createRuleNames gives the others names too.
     */
    public static final int RULE_file = 0;
    public static final int RULE_annotation = 1;
    public static final int RULE_annotationList = 2;
    public static final int RULE_block = 3;
    public static final int RULE_importDeclaration = 4;
    public static final int RULE_declaration = 5;
    public static final int RULE_componentDeclaration = 6;
    public static final int RULE_constantDeclaration = 8;
    public static final int RULE_propertyDeclaration = 9;
    public static final int RULE_templateParameter = 11;
    public static final int RULE_typeAlias = 12;
    public static final int RULE_portDeclaration = 13;
    public static final int RULE_structureDeclaration = 16;
    public static final int RULE_function = 17;
    public static final int RULE_macroDeclaration = 18;
    public static final int RULE_variableDeclaration = 21;
    public static final int RULE_enumDeclaration = 27;
    public static final int RULE_type = 30;
    public static final int RULE_blockStatement = 44;
    public static final int RULE_staticAssert = 48;
    public static final int RULE_switchStatement = 52;
    public static final int RULE_caseStatement = 54;
    public static final int RULE_whileStatement = 55;
    public static final int RULE_forStatement = 56;
    public static final int RULE_statement = 57;
    public static final int RULE_ifStatement = 58;
    public static final int RULE_continueStatement = 60;
    public static final int RULE_breakStatement = 61;
    public static final int RULE_binaryExpression = 65;
    public static final int RULE_assignStatement = 66;
    public static final int RULE_expressionStatement = 69;
    public static final int RULE_primary = 72;
    public static final int RULE_expression = 75;
    public static final int RULE_name = 83;
    public static final int RULE_integerLiteral = 84;
    public static final int RULE_numberLiteral = 85;

    /**
     * Built once by createRuleNames; getRuleNames hands out this same array.
     */
    private static final String[] RULE_NAMES = createRuleNames();

    /**
     * A parser ATN with no states, sized by the lexer's largest token type; getATN reports it and
     * the simulator is built on it, but no rule here walks it.
     */
    private static final ATN NO_STATES = new ATN(ATNType.PARSER, NitroLexer.MAX_TOKEN_TYPE);

    /**
     * The names read so far that name a type (structures, aliases and the type parameters of the
     * templates around), so a template argument written with one is read as a type.
     */
    private final Set typeNames = new HashSet();
    /** The names of the macros declared so far: a call of one of them is the macro's expansion. */
    private final Set macroNames = new HashSet();
    /** How many template argument lists are open around the one being read. */
    private int templateDepth;
    /** Set when a nested argument list's "&gt;&gt;" also closed the list around it. */
    private boolean closedByShift;

    /**
     * The same 13 names that namedType turns into built-in types; isBuiltinType checks a token
     * against them when it decides whether a template argument, or the name after '.', is a type.
     */
    private static final String[] BUILTIN_TYPES = {
        "f32", "f64", "i8", "i16", "i32", "i64", "u8", "u16", "u32", "u64", "bool", "void", "string"
    };

    /**
     * The words a statement starts with; a word among them never starts a variable's type.
     */
    private static final String[] STATEMENT_KEYWORDS = {
        "return", "if", "else", "while", "do", "for", "switch", "case", "default", "break", "continue", "trap",
        "println", "assert", "static_assert", "send", "send_emplace"
    };

    /**
     * isBlockKind admits a declaration as one of these eight kinds only when '{' follows the word
     * (after an optional 'mono'), and blockDeclaration maps each kind to its node.
     */
    private static final String[] BLOCK_KINDS = {
        "process", "init", "start", "stop", "pre_process", "post_process", "post_events", "should_process"
    };

    /**
     * The source's name, given to every node's location.
     */
    public String fileName = "";

    public NitroParser(final TokenStream input) {
        super(input);
        // The base Parser needs an interpreter; this one gets the stateless ATN, no DFAs and a
        // fresh context cache, so it has nothing to predict from.
        _interp = new ParserATNSimulator(this, NO_STATES, new DFA[0], new PredictionContextCache());
    }

    @Override
    @Deprecated
    public String[] getTokenNames() {
        // One slot for each token type from 0 to MAX_TOKEN_TYPE inclusive, hence the +1, each
        // filled with the vocabulary's display name.
        final String[] names = new String[NitroLexer.MAX_TOKEN_TYPE + 1];
        for (int type = 0; type < names.length; type++) {
            names[type] = NitroLexer.VOCABULARY.getDisplayName(type);
        }
        return names;
    }

    @Override
    public Vocabulary getVocabulary() {
        return NitroLexer.VOCABULARY;
    }

    @Override
    public String[] getRuleNames() {
        return RULE_NAMES;
    }

    @Override
    public String getGrammarFileName() {
        return "Nitro";
    }

    @Override
    public ATN getATN() {
        return NO_STATES;
    }

    // ---------------------------------------------------------------- entry rules

    /**
     * The start rule: the declarations of a whole source, up to its end.
     */
    public FileContext file() {
        final FileContext ctx = new FileContext(_ctx, getState());
        enterRule(ctx, 0, RULE_file);
        try {
            // Taken before any declaration is read, so the file's location is its first token; for
            // an empty source that is the EOF token.
            final Token first = _input.LT(1);
            // Reads until EOF with no closing brace expected: a stray '}' at top level does not
            // stop the loop and fails in the declaration reader with "name expected".
            ctx.block = declarations(false);
            // expectType returns the EOF token without consuming it, so the stream stays at its
            // end.
            expectType(Token.EOF, "end of file");
            ctx.file = new NitroFile(ctx.block.statements);
            ctx.file.setLocation(location(first));
        } catch (final RecognitionException e) {
            // A RecognitionException thrown anywhere below lands here after error() has reported
            // it; ctx.file is then never built.
            ctx.exception = e;
        } finally {
            // exitRule runs on success and on error alike, so _ctx goes back to the caller's
            // context either way.
            exitRule();
        }
        return ctx;
    }

    /**
     * A single structure declaration, "struct NAME { members }".
     */
    public StructureDeclarationContext structureDeclaration() {
        final StructureDeclarationContext ctx = new StructureDeclarationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_structureDeclaration);
        try {
            ctx.structToken = expectKeyword("struct");
            ctx.nameToken = expectIdentifier();
            // The name becomes a type name before the body is read, so members (and everything
            // after the structure) that use it in template arguments read it as a type.
            typeNames.add(ctx.nameToken.getText());
            expect("{");
            ctx.block = declarations(true);
            expect("}");
            ctx.declaration = new StructureDeclaration(ctx.nameToken.getText(), ctx.block.statements);
            ctx.declaration.setLocation(location(ctx.structToken));
        } catch (final RecognitionException e) {
            // Unlike the inner rules, this one keeps its error in its context instead of throwing
            // it; declaration() checks for it and rethrows it.
            ctx.exception = e;
        } finally {
            exitRule();
        }
        return ctx;
    }

    // ---------------------------------------------------------------- declarations

    /**
     * Declarations up to a closing brace (inside braces) or the end of the input.
     */
    private BlockContext declarations(final boolean braced) {
        final BlockContext ctx = new BlockContext(_ctx, getState());
        enterRule(ctx, 0, RULE_block);
        try {
            // Inside braces the loop stops before '}', which the caller consumes, or at EOF; at
            // top level only EOF stops it.
            while (braced ? !isOp("}") && !isEof() : !isEof()) {
                // Stray semicolons between declarations are skipped, so ';;' or 'struct S {};'
                // parse without an error.
                if (isOp(";")) {
                    consume();
                    continue;
                }
                ctx.statements.add(declaration());
            }
        } finally {
            exitRule();
        }
        return ctx;
    }

    private Declaration declaration() {
        final DeclarationContext5 ctx = new DeclarationContext5(_ctx, getState());
        enterRule(ctx, 0, RULE_declaration);
        try {
            // Annotations come first and go into this list; they are attached only after the
            // declaration itself is built.
            final List annotations = new ArrayList();
            if (isOp("@")) {
                ctx.annotations = annotationList(annotations);
            }
            // Taken after the annotations, so a declaration's location is its first keyword or
            // type, never its '@'.
            final Token start = _input.LT(1);
            final Declaration declaration;
            // The first token is tested in a fixed order (for 'template' the second token too);
            // anything that matches none of the keywords falls to functionOrVariable, and so does
            // 'const' followed by another specifier.
            if (isKeyword("import")) {
                declaration = importDeclaration();
            } else if (isKeyword("typedef")) {
                ctx.typeAlias = typeAlias();
                declaration = ctx.typeAlias.declaration;
            } else if (isKeyword("const") && !isSpecifierAfterConst()) {
                declaration = constantDeclaration();
            } else if (isKeyword("enum")) {
                ctx.enumDeclaration = enumDeclaration();
                declaration = ctx.enumDeclaration.enumDeclaration;
            } else if (isKeyword("struct")) {
                ctx.structure = structureDeclaration();
                // structureDeclaration catches its own error, so it is thrown again here; going on
                // would call setLocation on a declaration that was never built.
                if (ctx.structure.exception != null) {
                    throw ctx.structure.exception;
                }
                declaration = ctx.structure.declaration;
            } else if (isKeyword("component")) {
                declaration = componentDeclaration();
            } else if (isKeyword("property")) {
                declaration = propertyDeclaration();
            } else if (isKeyword("static_assert")) {
                declaration = new StaticAssertDeclaration(staticAssert());
            } else if (isKeyword("macro")) {
                declaration = macroDeclaration().macro;
            } else if (isKeyword("template") && isOpAt(2, "<")) {
                declaration = templateDeclaration();
            } else if (isBlockKind()) {
                declaration = blockDeclaration();
            } else if (isPortKind(_input.LT(1))) {
                final PortDeclarationContext port = portDeclaration();
                declaration = port.port;
            } else {
                declaration = functionOrVariable(ctx);
            }
            // This overrides any location the inner reader set, e.g. the 'const' token
            // constantDeclaration uses, which is the same token here.
            declaration.setLocation(location(start));
            declaration.addAnnotations(annotations);
            ctx.declaration = declaration;
            return declaration;
        } finally {
            exitRule();
        }
    }

    private AnnotationListContext annotationList(final List annotations) {
        final AnnotationListContext ctx = new AnnotationListContext(_ctx, getState());
        enterRule(ctx, 0, RULE_annotationList);
        try {
            ctx.annotations = annotations;
            while (isOp("@")) {
                ctx.annotation = annotation();
                annotations.add(ctx.annotation.annotation);
            }
        } finally {
            exitRule();
        }
        return ctx;
    }

    private AnnotationContext annotation() {
        final AnnotationContext ctx = new AnnotationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_annotation);
        try {
            final Token at = expect("@");
            ctx.nameToken = expectIdentifier();
            final String name = "@" + ctx.nameToken.getText();
            if (isOp("(")) {
                consume();
                String parameterName = null;
                // A parameter name is an identifier directly followed by ','. E.g. '@min(lo, 0)'
                // gives parameter 'lo' and value 0, while '@min(lo)' has no parameter name and
                // reads 'lo' as the value.
                if (_input.LA(1) == NitroLexer.IDENTIFIER && isOpAt(2, ",")) {
                    parameterName = consume().getText();
                    consume();
                }
                final Expression value = expression();
                ctx.endToken = expect(")");
                // Only '@min' and '@max' without a parameter name get their own node; '@min(lo,
                // 0)' and any other name with a parenthesized value become a CompressAnnotation
                // holding the name, the parameter name (possibly null) and the value.
                if ("@min".equals(name) && parameterName == null) {
                    ctx.annotation = new MinAnnotation(value);
                } else if ("@max".equals(name) && parameterName == null) {
                    ctx.annotation = new MaxAnnotation(value);
                } else {
                    ctx.annotation = new CompressAnnotation(name, parameterName, value);
                }
            } else if (_input.LA(1) == NitroLexer.STRING_LITERAL) {
                ctx.endToken = consume();
                ctx.annotation = new StringAnnotation(name, unquote(ctx.endToken.getText()));
            } else {
                // A bare '@name' has nothing after it, so its end is the name token.
                ctx.endToken = ctx.nameToken;
                ctx.annotation = new Annotation(name);
            }
            // The annotation's location is its '@' token.
            ctx.annotation.setLocation(location(at));
        } finally {
            exitRule();
        }
        return ctx;
    }

    private Declaration importDeclaration() {
        final ImportDeclarationContext ctx = new ImportDeclarationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_importDeclaration);
        try {
            expectKeyword("import");
            final String path;
            // A quoted path is used as written, its escapes read.
            if (_input.LA(1) == NitroLexer.STRING_LITERAL) {
                path = unquote(consume().getText());
            } else {
                // Otherwise the path is names joined by '.' or '/', with the separators kept:
                // 'a.b/c' gives the path "a.b/c".
                final StringBuilder dotted = new StringBuilder(expectIdentifier().getText());
                while (isOp(".") || isOp("/")) {
                    dotted.append(consume().getText()).append(expectIdentifier().getText());
                }
                path = dotted.toString();
            }
            expect(";");
            return new ImportDeclaration(path);
        } finally {
            exitRule();
        }
    }

    private TypeAliasContext typeAlias() {
        final TypeAliasContext ctx = new TypeAliasContext(_ctx, getState());
        enterRule(ctx, 0, RULE_typeAlias);
        try {
            ctx.aliasToken = expectKeyword("typedef");
            final Type type = type();
            final Token name = expectIdentifier();
            // Added after the aliased type is read, so inside its own definition the alias does
            // not yet count as a type name.
            typeNames.add(name.getText());
            ctx.semicolon = expect(";");
            ctx.declaration = new TypeAliasDeclaration(name.getText(), type);
        } finally {
            exitRule();
        }
        return ctx;
    }

    private ConstantDeclaration constantDeclaration() {
        final ConstantDeclarationContext ctx = new ConstantDeclarationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_constantDeclaration);
        try {
            // Used at declaration level and in blocks alike; unlike a variable's initializer, the
            // '=' value is required.
            final Token start = expectKeyword("const");
            final Type type = type();
            final Token name = expectIdentifier();
            expect("=");
            final Expression value = expression();
            expect(";");
            final ConstantDeclaration constant = new ConstantDeclaration(type, name.getText(), value);
            constant.setLocation(location(start));
            return constant;
        } finally {
            exitRule();
        }
    }

    /**
     * "property type NAME = value;": a value of the program that its device shows.
     */
    private PropertyDeclaration propertyDeclaration() {
        final PropertyDeclarationContext ctx = new PropertyDeclarationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_propertyDeclaration);
        try {
            // Same shape as a constant but led by 'property'; no location is set here, since
            // declaration(), its only caller, gives it one.
            expectKeyword("property");
            final Type type = type();
            final Token name = expectIdentifier();
            expect("=");
            final Expression value = expression();
            expect(";");
            return new PropertyDeclaration(type, name.getText(), value);
        } finally {
            exitRule();
        }
    }

    /**
     * "static_assert condition;", as a declaration or a statement: the condition.
     */
    private Expression staticAssert() {
        final StaticAssertContext ctx = new StaticAssertContext(_ctx, getState());
        enterRule(ctx, 0, RULE_staticAssert);
        try {
            // The same reader serves the declaration and the statement form; each caller wraps the
            // condition in its own node.
            ctx.keyword = expectKeyword("static_assert");
            final Expression condition = expression();
            expect(";");
            return condition;
        } finally {
            exitRule();
        }
    }

    /**
     * "template &lt;typename T, i32 N&gt; declaration".
     */
    private Declaration templateDeclaration() {
        // Enters no rule context of its own; each parameter gets one, and the declaration after
        // '>' is read by the usual declaration reader.
        expectKeyword("template");
        expect("<");
        final List parameters = new ArrayList();
        final List typeParameters = new ArrayList();
        // Parameters run to '>'; a ',' just before '>' is accepted because the loop tests for '>'
        // again after each comma.
        while (!isOp(">")) {
            final TemplateParameterContext ctx = new TemplateParameterContext(_ctx, getState());
            enterRule(ctx, 0, RULE_templateParameter);
            try {
                // 'typename T' declares a type parameter; anything else is read as 'type NAME',
                // e.g. 'i32 N' a value parameter.
                if (isKeyword("typename")) {
                    consume();
                    ctx.nameToken = expectIdentifier();
                    ctx.parameter = new TemplateTypeParameterDeclaration(ctx.nameToken.getText());
                    // add returns false when the name already names a type (a structure, an alias
                    // or an outer template's parameter); such a name is kept out of
                    // typeParameters, so the removal after the declaration leaves it a type name.
                    if (typeNames.add(ctx.nameToken.getText())) {
                        typeParameters.add(ctx.nameToken.getText());
                    }
                } else {
                    final Type type = type();
                    ctx.nameToken = expectIdentifier();
                    ctx.parameter = new TemplateValueParameterDeclaration(type, ctx.nameToken.getText());
                }
                ctx.parameter.setLocation(location(ctx.nameToken));
                parameters.add(ctx.parameter);
            } finally {
                exitRule();
            }
            if (!isOp(">")) {
                expect(",");
            }
        }
        expect(">");
        try {
            // The inner declaration is read while the type parameters are in typeNames, so a 'T'
            // in its template arguments reads as a type.
            return new TemplateDeclaration(parameters, declaration());
        } finally {
            // a template's type parameters name types only in its own declaration
            typeNames.removeAll(typeParameters);
        }
    }

    /**
     * "macro NAME(a, b) body".
     */
    private MacroDeclarationContext macroDeclaration() {
        final MacroDeclarationContext ctx = new MacroDeclarationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_macroDeclaration);
        try {
            expectKeyword("macro");
            ctx.nameToken = expectIdentifier();
            // Registered before the parameters and body are read, so calls of this macro in its
            // own body and anywhere later are macro calls; calls earlier in the source stay plain
            // calls.
            macroNames.add(ctx.nameToken.getText());
            expect("(");
            final List parameters = new ArrayList();
            // Bare parameter names separated by ','; '()' gives none and a ',' before ')' is
            // accepted.
            while (!isOp(")")) {
                parameters.add(expectIdentifier().getText());
                if (!isOp(")")) {
                    expect(",");
                }
            }
            expect(")");
            // The body is one statement of any kind, read by statement().
            ctx.macro = new MacroDeclaration(ctx.nameToken.getText(), parameters, statement());
        } finally {
            exitRule();
        }
        return ctx;
    }

    private EnumDeclarationContext enumDeclaration() {
        final EnumDeclarationContext ctx = new EnumDeclarationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_enumDeclaration);
        try {
            expectKeyword("enum");
            // The underlying type comes before the enum's name, as in 'enum i32 Color { Red, Green
            // = 5 }'.
            ctx.type = type();
            ctx.nameToken = expectIdentifier();
            expect("{");
            final List entries = new ArrayList();
            // Entries end at '}'; a ',' after the last entry is accepted and an empty body gives
            // an empty list.
            while (!isOp("}")) {
                final Token entryName = expectIdentifier();
                // The value is optional; entries written without '=' keep null.
                Expression value = null;
                if (isOp("=")) {
                    consume();
                    value = expression();
                }
                final EnumEntryDeclaration entry = new EnumEntryDeclaration(entryName.getText(), value);
                entry.setLocation(location(entryName));
                entries.add(entry);
                if (!isOp("}")) {
                    expect(",");
                }
            }
            ctx.endToken = expect("}");
            ctx.enumDeclaration = new EnumDeclaration(ctx.nameToken.getText(), ctx.type, entries);
        } finally {
            exitRule();
        }
        return ctx;
    }

    private ComponentDeclaration componentDeclaration() {
        final ComponentDeclarationContext ctx = new ComponentDeclarationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_componentDeclaration);
        try {
            expectKeyword("component");
            final Token name = expectIdentifier();
            expect("{");
            // The body holds declarations like a file's top level, but stops at '}'.
            final BlockContext body = declarations(true);
            expect("}");
            return new ComponentDeclaration(name.getText(), body.statements);
        } finally {
            exitRule();
        }
    }

    /**
     * "process { ... }", "init { ... }", "mono init { ... }" and the component's other code blocks.
     */
    private Declaration blockDeclaration() {
        // Enters no rule context. isBlockKind has already checked that the word, after an optional
        // 'mono', is one of BLOCK_KINDS followed by '{'.
        boolean mono = false;
        if (isKeyword("mono")) {
            consume();
            mono = true;
        }
        final String kind = expectIdentifier().getText();
        final BlockStatement body = block();
        // mono reaches only the init block's node; the default branch is where 'should_process',
        // the one kind with no case of its own, ends up.
        switch (kind) {
        case "process":
            return new ProcessBlockDeclaration(body);
        case "init":
            return new InitBlockDeclaration(body, mono);
        case "start":
            return new StartBlockDeclaration(body);
        case "stop":
            return new StopBlockDeclaration(body);
        case "pre_process":
            return new PreProcessBlockDeclaration(body);
        case "post_process":
            return new PostProcessBlockDeclaration(body);
        case "post_events":
            return new PostEventsBlockDeclaration(body);
        default:
            return new ShouldProcessBlockDeclaration(body);
        }
    }

    private PortDeclarationContext portDeclaration() {
        final PortDeclarationContext ctx = new PortDeclarationContext(_ctx, getState());
        enterRule(ctx, 0, RULE_portDeclaration);
        try {
            // The port kind word, already checked by isPortKind, e.g. 'event_inport'.
            ctx.startToken = consume();
            final String kind = ctx.startToken.getText();
            Type elementType = null;
            // '<type>' gives the element type; without it an audio port is f32 and any other kind
            // is a syntax error, so 'audio_outport out;' is an f32 output while 'event_inport e;'
            // fails.
            if (isOp("<")) {
                consume();
                elementType = type();
                expect(">");
            } else if (kind.startsWith("audio")) {
                elementType = new Float32Type();
            } else {
                throw error("element type of " + kind + " expected");
            }
            Expression arraySize = null;
            // '[size]' before the name makes the port an array of that many ports.
            if (isOp("[")) {
                consume();
                arraySize = expression();
                expect("]");
            }
            final Token name = expectIdentifier();
            ctx.name = name.getText();
            String indexName = "";
            // '[i]' after the name names the element a block handles; it is read only for port
            // arrays, and indexName stays empty otherwise.
            if (arraySize != null && isOp("[")) {
                consume();
                indexName = expectIdentifier().getText();
                expect("]");
            }
            if (isOp("=")) {
                consume();
                ctx.defaultValue = expression();
            }
            // A block or ';' ends the port; with ';' the body stays unset and is passed on as it
            // is.
            if (isOp("{")) {
                ctx.body = block();
            } else {
                ctx.endToken = expect(";");
            }
            // The type is built last, from the kind word and the element type.
            ctx.type = portType(kind, elementType);
            ctx.port = new PortDeclaration((PortType) ctx.type, ctx.name);
            ctx.port.setProcessBlock(ctx.body);
            ctx.port.setArraySizeExpression(arraySize);
            ctx.port.setArrayName(indexName);
            ctx.port.setDefaultValue(ctx.defaultValue);
        } finally {
            exitRule();
        }
        return ctx;
    }

    private static Type portType(final String kind, final Type elementType) {
        // Each of the six kinds maps to its own port type; the default branch is the one
        // 'value_outport' takes.
        switch (kind) {
        case "audio_inport":
            return new InputAudioPortType(elementType);
        case "audio_outport":
            return new OutputAudioPortType(elementType);
        case "event_inport":
            return new InputEventPortType(elementType);
        case "event_outport":
            return new OutputEventPortType(elementType);
        case "value_inport":
            return new InputValuePortType(elementType);
        default:
            return new OutputValuePortType(elementType);
        }
    }

    /**
     * A function ("type NAME(args) body") or a variable ("specifiers type NAME (= value)?;").
     */
    private Declaration functionOrVariable(final DeclarationContext5 parent) {
        // Taken before the specifiers so a variable's location covers them.
        final Token start = _input.LT(1);
        boolean isFinal = false;
        final List specifiers = new ArrayList();
        // Specifiers may come in any order and may repeat; 'final' only sets a flag, while static,
        // mono and const go into the list in the order written.
        while (true) {
            if (isKeyword("final")) {
                consume();
                isFinal = true;
            } else if (isKeyword("static")) {
                consume();
                specifiers.add(new StaticSpecifier());
            } else if (isKeyword("mono")) {
                consume();
                specifiers.add(new MonoSpecifier());
            } else if (isKeyword("const")) {
                consume();
                specifiers.add(new ConstSpecifier());
            } else {
                break;
            }
        }
        final Type type = type();
        // After the type, LA(1) is the name; a '(' at LA(2) makes the declaration a function.
        if (isOpAt(2, "(")) {
            parent.functionRule = function(type);
            return parent.functionRule.function;
        }
        parent.variableDecl = variableDeclaration(start, specifiers, isFinal, type);
        return parent.variableDecl.declaration;
    }

    private FunctionRuleContext function(final Type returnType) {
        final FunctionRuleContext ctx = new FunctionRuleContext(_ctx, getState());
        enterRule(ctx, 0, RULE_function);
        try {
            ctx.name = expectIdentifier();
            expect("(");
            final List arguments = new ArrayList();
            // Each argument is 'type NAME'; '()' gives none and a ',' before ')' is accepted.
            while (!isOp(")")) {
                final Token argumentStart = _input.LT(1);
                final Type argumentType = type();
                final Token argumentName = expectIdentifier();
                final FunctionArgumentDeclaration argument =
                    new FunctionArgumentDeclaration(argumentType, argumentName.getText());
                argument.setLocation(location(argumentStart));
                arguments.add(argument);
                if (!isOp(")")) {
                    expect(",");
                }
            }
            expect(")");
            Statement body = null;
            // A ';' instead of a block leaves the body null.
            if (isOp(";")) {
                consume();
            } else {
                body = block();
            }
            // The final argument is false for every function read here.
            ctx.function = new FunctionDeclaration(ctx.name.getText(), returnType, arguments, body, false);
            ctx.complete = true;
        } finally {
            exitRule();
        }
        return ctx;
    }

    private VariableDeclContext variableDeclaration(final Token start, final List specifiers, final boolean isFinal,
        final Type type) {
        final VariableDeclContext ctx = new VariableDeclContext(_ctx, getState());
        enterRule(ctx, 0, RULE_variableDeclaration);
        try {
            ctx.token = expectIdentifier();
            // The initializer is optional and stays null without '='.
            if (isOp("=")) {
                consume();
                ctx.initializer = expression();
            }
            expect(";");
            // The specifier list passed in goes into the node; the final flag is set on it
            // separately.
            ctx.declaration = new VariableDeclaration(specifiers, type, ctx.token.getText(), ctx.initializer);
            ctx.declaration.setFinal(isFinal);
            ctx.declaration.setLocation(location(start));
        } finally {
            exitRule();
        }
        return ctx;
    }

    // ---------------------------------------------------------------- types

    private Type type() {
        // The declarator form, where every suffix may follow the name.
        return type(true);
    }

    /**
     * A type; where it stands in an expression (a cast "(x).type") only a vector's "&lt;n&gt;" may
     * follow its name, since "*", "&amp;" and "[" then belong to the expression.
     */
    private Type type(final boolean declarator) {
        final TypeContext ctx = new TypeContext(_ctx, getState());
        enterRule(ctx, 0, RULE_type);
        try {
            // Every type starts with a name; built-in names become their own types in namedType
            // and any other name a NamedType.
            final Token name = expectIdentifier();
            Type type;
            // 'Name!<args>' is a template instance: the name becomes an identifier expression, and
            // the type wraps the instance, all located at the name.
            if (isOp("!") && isOpAt(2, "<")) {
                // a template's instance, as TemplateInstanceType writes it: "Name!<args>"
                final IdentifierExpression template = new IdentifierExpression(name.getText());
                template.setLocation(location(name));
                final TemplateInstanceExpression instance = new TemplateInstanceExpression(template, templateArguments());
                instance.setLocation(location(name));
                type = new TemplateInstanceType(instance);
            } else {
                type = namedType(name.getText());
            }
            type.setLocation(location(name));
            // Suffixes apply left to right, each wrapping the type so far: 'i32*&' is a reference
            // to a pointer to i32, 'f32<4>[8]' an array of 8 vectors of 4. The loop does not run
            // when a nested argument list just closed with '>>', so the enclosing list sees its
            // end.
            while (!closedByShift) {
                if (isOp("<")) {
                    consume();
                    // '<>' leaves the count null; otherwise the count is read from the shift level
                    // down, so no comparison is taken and the '>' stays for the closing: 'f32<N +
                    // 1>' reads N + 1.
                    Expression count = null;
                    if (!isOp(">")) {
                        count = shift();
                    }
                    expect(">");
                    type = new VectorType(type, count);
                } else if (!declarator) {
                    // In the expression form only vector suffixes are read: in '(x).f32 * y' the
                    // '*' stays a multiplication.
                    break;
                } else if (isOp("[") && !isOpAt(2, "]")) {
                    consume();
                    final Expression length = expression();
                    expect("]");
                    type = new ArrayType(type, length);
                } else if (isOp("*")) {
                    consume();
                    type = new PointerType(type);
                } else if (isOp("&")) {
                    consume();
                    type = new ReferenceType(type);
                } else {
                    break;
                }
                // Each wrapper gets the location of the type's name token.
                type.setLocation(location(name));
            }
            ctx.type = type;
            return type;
        } finally {
            exitRule();
        }
    }

    private static Type namedType(final String name) {
        // Each of the 13 names in BUILTIN_TYPES has a case; 'string' comes from
        // StringType.getInstance, every other case builds a new node.
        switch (name) {
        case "f32":
            return new Float32Type();
        case "f64":
            return new Float64Type();
        case "i8":
            return new Int8Type();
        case "i16":
            return new Int16Type();
        case "i32":
            return new Int32Type();
        case "i64":
            return new Int64Type();
        case "u8":
            return new UInt8Type();
        case "u16":
            return new UInt16Type();
        case "u32":
            return new UInt32Type();
        case "u64":
            return new UInt64Type();
        case "bool":
            return new BooleanType();
        case "void":
            return new VoidType();
        case "string":
            return StringType.getInstance();
        default:
            return new NamedType(name);
        }
    }

    // ---------------------------------------------------------------- statements

    private BlockStatement block() {
        final BlockContext2 ctx = new BlockContext2(_ctx, getState());
        enterRule(ctx, 0, RULE_blockStatement);
        try {
            // The opening brace is the block's location.
            ctx.keyword = expect("{");
            while (!isOp("}")) {
                // An unclosed block is reported as "'}' expected, found end of file" instead of a
                // missing expression.
                if (isEof()) {
                    throw error("'}' expected");
                }
                ctx.items.add(blockElement());
            }
            expect("}");
            ctx.block = new BlockStatement(ctx.items);
            ctx.block.setLocation(location(ctx.keyword));
            return ctx.block;
        } finally {
            exitRule();
        }
    }

    /**
     * One element of a block: a constant, a variable or a statement.
     */
    private StatementSource blockElement() {
        // A plain 'const type NAME = value;' is a constant; 'const' followed by static, mono or
        // final does not take this branch.
        if (isKeyword("const") && !isSpecifierAfterConst()) {
            return new BlockElement(constantDeclaration(), null, null);
        }
        // startsVariable only looks ahead; a variable is read only when it sees a leading
        // specifier or 'type NAME =' or 'type NAME ;'.
        if (startsVariable()) {
            final Token start = _input.LT(1);
            boolean isFinal = false;
            final List specifiers = new ArrayList();
            // Same specifier handling as functionOrVariable: any order, with 'final' kept as a
            // flag.
            while (isKeyword("final") || isKeyword("static") || isKeyword("mono") || isKeyword("const")) {
                final String word = consume().getText();
                if ("final".equals(word)) {
                    isFinal = true;
                } else if ("static".equals(word)) {
                    specifiers.add(new StaticSpecifier());
                } else if ("mono".equals(word)) {
                    specifiers.add(new MonoSpecifier());
                } else {
                    specifiers.add(new ConstSpecifier());
                }
            }
            final Type type = type();
            return new BlockElement(null, variableDeclaration(start, specifiers, isFinal, type).declaration, null);
        }
        // Whatever is neither a constant nor a variable is a statement.
        return new BlockElement(null, null, statement());
    }

    private Statement statement() {
        final ParserBranchContext ctx = new ParserBranchContext(_ctx, getState());
        enterRule(ctx, 0, RULE_statement);
        try {
            final Token start = _input.LT(1);
            final Statement statement = statementBody();
            // Nodes that place themselves (if, while, a block, ...) keep their own location; the
            // rest get the first token's.
            if (statement.getLocation() == null) {
                statement.setLocation(location(start));
            }
            return statement;
        } finally {
            exitRule();
        }
    }

    private Statement statementBody() {
        if (isOp("{")) {
            return block();
        }
        if (isOp(";")) {
            consume();
            return new EmptyStatement();
        }
        // Statement keywords are identifier tokens told apart by text; some count only with the
        // right token after them, and a 'break' out of this switch falls through to the
        // declaration and expression cases below.
        if (_input.LA(1) == NitroLexer.IDENTIFIER) {
            switch (_input.LT(1).getText()) {
            case "if":
                return ifStatement().ifStatement;
            case "while":
                return whileStatement().statement;
            case "do":
                return doWhileStatement();
            case "for":
                return forStatement().initializer;
            case "switch":
                return switchStatement().switchStatement;
            case "return":
                return returnStatement();
            case "break":
                return breakStatement().statement;
            case "continue":
                return continueStatement().statement;
            case "static_assert":
                return new StaticAssertStatement(staticAssert());
            case "assert":
                // 'assert' followed by '=' is an assignment to something named assert, so only the
                // other forms are asserts.
                if (_input.LA(2) != NitroLexer.operatorType("=")) {
                    consume();
                    final Expression condition = expression();
                    expect(";");
                    return new AssertStatement(condition);
                }
                break;
            case "send":
            case "send_emplace":
                // Both send forms need a port name next; otherwise the word is read as an ordinary
                // name.
                if (_input.LA(2) == NitroLexer.IDENTIFIER) {
                    return sendStatement();
                }
                break;
            case "trap":
                consume();
                expect(";");
                return new TrapStatement();
            case "println":
                // 'println' is a statement only with '(' next; arguments() reads the parentheses
                // as well as the values.
                if (isOpAt(2, "(")) {
                    consume();
                    final List arguments = arguments();
                    expect(";");
                    return new PrintlnStatement(arguments);
                }
                break;
            default:
                break;
            }
        }
        // A leading specifier, 'type NAME =', 'type NAME ;' or 'const' starts a declaration.
        if (startsVariable() || isKeyword("const")) {
            // A declaration where a single statement stands (a branch, a loop body) gets a block of
            // its own.
            final List elements = new ArrayList();
            elements.add(blockElement());
            return new BlockStatement(elements);
        }
        // The fallback: an expression or assignment, then the ';' that simpleStatement leaves for
        // its caller.
        final Statement statement = simpleStatement();
        expect(";");
        return statement;
    }

    /**
     * An expression or an assignment, without its semicolon (a for loop's parts have none).
     */
    private Statement simpleStatement() {
        final ExpressionStatementContext ctx = new ExpressionStatementContext(_ctx, getState());
        enterRule(ctx, 0, RULE_expressionStatement);
        try {
            // The first token is the location of any assignment built here.
            ctx.label = _input.LT(1);
            // The target is read as a full expression first; the token after it decides whether it
            // becomes an assignment.
            final Expression target = expression();
            if (isOp("=")) {
                final AssignStatementContext assign = new AssignStatementContext(_ctx, getState());
                enterRule(assign, 0, RULE_assignStatement);
                try {
                    consume();
                    final Expression value = expression();
                    assign.statement = new AssignStatement(target, value);
                    assign.statement.setLocation(location(ctx.label));
                } finally {
                    exitRule();
                }
                return assign.statement;
            }
            // '=&' builds a reference initialization rather than an assignment.
            if (isOp("=&")) {
                consume();
                final ReferenceInitStatement init = new ReferenceInitStatement(target, expression());
                init.setLocation(location(ctx.label));
                return init;
            }
            // 'a -= b' becomes 'a = a - b': the operator without its '=' goes to binary, and the
            // target is copied so one node is not used on both sides. E.g. 'x >>>= 2' gives an
            // assignment of LRShift(copy of x, 2) to x.
            final String compound = compoundOperator();
            if (compound != null) {
                consume();
                final Expression value = expression();
                final AssignStatement assign = new AssignStatement(target, binary(compound, target.copy(), value));
                assign.setLocation(location(ctx.label));
                return assign;
            }
            // A bare expression serves as its own statement.
            ctx.expression = target;
            return target;
        } finally {
            exitRule();
        }
    }

    private String compoundOperator() {
        // Each compound operator is a single token, so the order of this list does not matter; the
        // result drops the trailing '=' ('<<=' gives '<<'), and null means none matched.
        for (final String op : new String[] {"+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "<<=", ">>=", ">>>="}) {
            if (isOp(op)) {
                return op.substring(0, op.length() - 1);
            }
        }
        return null;
    }

    /**
     * "send port[index]? value;", "send port[index]?;" (a trigger) and
     * "send_emplace port[index]? EVENT { ... }".
     */
    private Statement sendStatement() {
        // Called only with a port name next; 'send_emplace' is told from 'send' by its text.
        final boolean emplace = consume().getText().equals("send_emplace");
        final String portName = expectIdentifier().getText();
        Expression portIndex = null;
        if (isOp("[")) {
            consume();
            portIndex = expression();
            expect("]");
        }
        if (emplace) {
            final String eventName = expectIdentifier().getText();
            return new SendEmplaceStatement(portName, portIndex, eventName, block());
        }
        // 'send port;' with nothing before ';' is a trigger carrying no value.
        if (isOp(";")) {
            consume();
            return new TriggerSendStatement(portName, portIndex);
        }
        final Expression value = expression();
        expect(";");
        // The last argument is true only when no index was written.
        return new SendStatement(portName, portIndex, value, portIndex == null);
    }

    private IfStatementContext ifStatement() {
        final IfStatementContext ctx = new IfStatementContext(_ctx, getState());
        enterRule(ctx, 0, RULE_ifStatement);
        try {
            ctx.keyword = expectKeyword("if");
            expect("(");
            final Expression condition = expression();
            expect(")");
            // The then branch is read completely before 'else' is checked, so an 'else' binds to
            // the nearest open 'if': in 'if (a) if (b) x; else y;' it belongs to 'if (b)'.
            final Statement thenStatement = statement();
            if (isKeyword("else")) {
                consume();
                ctx.ifStatement = new IfStatement(condition, thenStatement, statement());
            } else {
                ctx.ifStatement = new IfStatement(condition, thenStatement);
            }
            ctx.ifStatement.setLocation(location(ctx.keyword));
        } finally {
            exitRule();
        }
        return ctx;
    }

    private WhileRuleContext whileStatement() {
        final WhileRuleContext ctx = new WhileRuleContext(_ctx, getState());
        enterRule(ctx, 0, RULE_whileStatement);
        try {
            ctx.whileToken = expectKeyword("while");
            expect("(");
            final Expression condition = expression();
            expect(")");
            // The body is one statement, a block or otherwise; its location is the 'while' token.
            ctx.statement = new WhileStatement(condition, statement());
            ctx.statement.setLocation(location(ctx.whileToken));
        } finally {
            exitRule();
        }
        return ctx;
    }

    private Statement doWhileStatement() {
        // Enters no rule context; the form is 'do body while (condition);', with the final ';'
        // required.
        final Token start = expectKeyword("do");
        final Statement body = statement();
        expectKeyword("while");
        expect("(");
        final Expression condition = expression();
        expect(")");
        expect(";");
        final DoWhileStatement statement = new DoWhileStatement(body, condition);
        statement.setLocation(location(start));
        return statement;
    }

    /**
     * "for (init; condition; update) body": the first part is a variable, a statement or empty.
     */
    private ForLoopContext forStatement() {
        final ForLoopContext ctx = new ForLoopContext(_ctx, getState());
        enterRule(ctx, 0, RULE_forStatement);
        try {
            ctx.label = expectKeyword("for");
            expect("(");
            VariableDeclaration variable = null;
            Statement initializer = null;
            // The first part is empty, a variable (whose reader takes its ';'), or an expression
            // or assignment followed by ';'. E.g. 'for (i32 i = 0; i < n; ++i)' goes the variable
            // way.
            if (isOp(";")) {
                consume();
            } else if (startsVariable()) {
                final StatementSource element = blockElement();
                variable = element.getVariableDeclaration();
            } else {
                initializer = simpleStatement();
                expect(";");
            }
            Expression condition = null;
            // A missing condition stays null.
            if (!isOp(";")) {
                condition = expression();
            }
            expect(";");
            Statement update = null;
            // The update has no ';' of its own and may be left out, staying null.
            if (!isOp(")")) {
                update = simpleStatement();
            }
            expect(")");
            // The loop's node is kept in the context's field named initializer.
            ctx.initializer = new ForStatement(variable, initializer, condition, update, statement());
            ctx.initializer.setLocation(location(ctx.label));
        } finally {
            exitRule();
        }
        return ctx;
    }

    private SwitchContext switchStatement() {
        final SwitchContext ctx = new SwitchContext(_ctx, getState());
        enterRule(ctx, 0, RULE_switchStatement);
        try {
            ctx.switchToken = expectKeyword("switch");
            expect("(");
            final Expression condition = expression();
            expect(")");
            expect("{");
            final List cases = new ArrayList();
            // Each turn reads one 'case' or 'default' group; any other token here fails in
            // caseStatement with "'case' expected".
            while (!isOp("}")) {
                cases.add(caseStatement().statement);
            }
            expect("}");
            ctx.switchStatement = new SwitchStatement(condition, cases);
            ctx.switchStatement.setLocation(location(ctx.switchToken));
        } finally {
            exitRule();
        }
        return ctx;
    }

    /**
     * "case a, b: statements" or "default: statements"; the statements run up to the next label.
     */
    private CaseStatementContext caseStatement() {
        final CaseStatementContext ctx = new CaseStatementContext(_ctx, getState());
        enterRule(ctx, 0, RULE_caseStatement);
        try {
            List labels = null;
            // 'default' leaves labels null, which selects DefaultCaseStatement below.
            if (isKeyword("default")) {
                ctx.caseToken = consume();
            } else {
                ctx.caseToken = expectKeyword("case");
                labels = new ArrayList();
                // 'case 1, 2:' gives two labels, each a full expression.
                labels.add(expression());
                while (isOp(",")) {
                    consume();
                    labels.add(expression());
                }
            }
            expect(":");
            final List elements = new ArrayList();
            // The body ends before the next 'case', 'default' or the switch's '}', none of which
            // it consumes.
            while (!isOp("}") && !isKeyword("case") && !isKeyword("default")) {
                if (isEof()) {
                    throw error("'}' expected");
                }
                elements.add(blockElement());
            }
            // The body is a block made here, located at the label's keyword.
            final BlockStatement body = new BlockStatement(elements);
            body.setLocation(location(ctx.caseToken));
            ctx.statement = labels == null ? new DefaultCaseStatement(body) : new CaseStatement(labels, body);
            ctx.statement.setLocation(location(ctx.caseToken));
        } finally {
            exitRule();
        }
        return ctx;
    }

    private Statement returnStatement() {
        final Token start = expectKeyword("return");
        final ReturnStatement statement;
        // 'return;' builds a return without a value.
        if (isOp(";")) {
            statement = new ReturnStatement();
        } else {
            statement = new ReturnStatement(expression());
        }
        expect(";");
        statement.setLocation(location(start));
        return statement;
    }

    private BreakStatementContext breakStatement() {
        final BreakStatementContext ctx = new BreakStatementContext(_ctx, getState());
        enterRule(ctx, 0, RULE_breakStatement);
        try {
            ctx.breakToken = expectKeyword("break");
            // 'break;' leaves one level and 'break 2;' gives level 2; a literal in any base is
            // accepted, and anything else before ';' fails with "integer literal expected".
            long level = 1;
            if (!isOp(";")) {
                ctx.depth = integerLiteral();
                level = ctx.depth.value;
            }
            expect(";");
            ctx.statement = new BreakStatement(level);
            ctx.statement.setLocation(location(ctx.breakToken));
        } finally {
            exitRule();
        }
        return ctx;
    }

    private ContinueStatementContext continueStatement() {
        final ContinueStatementContext ctx = new ContinueStatementContext(_ctx, getState());
        enterRule(ctx, 0, RULE_continueStatement);
        try {
            ctx.continueToken = expectKeyword("continue");
            expect(";");
            ctx.statement = new ContinueStatement();
            ctx.statement.setLocation(location(ctx.continueToken));
        } finally {
            exitRule();
        }
        return ctx;
    }

    // ---------------------------------------------------------------- expressions

    private Expression expression() {
        final ExpressionContext ctx = new ExpressionContext(_ctx, getState());
        enterRule(ctx, 0, RULE_expression);
        try {
            // Starts at the loosest form, the conditional; the binary levels and the unary
            // operators lie below it.
            ctx.expression = conditional();
            return ctx.expression;
        } finally {
            exitRule();
        }
    }

    private Expression conditional() {
        // The condition is read from the '||' level down, so a '?:' inside a condition needs
        // parentheses.
        final Expression condition = binaryLevel(0);
        if (isOp("?")) {
            final Token question = consume();
            // The middle part is a full expression; the last part recurses here, so 'a ? b : c ? d
            // : e' groups as 'a ? b : (c ? d : e)'.
            final Expression whenTrue = expression();
            expect(":");
            final Expression whenFalse = conditional();
            final ConditionalExpression result = new ConditionalExpression(condition, whenTrue, whenFalse);
            // The conditional is located at its '?'.
            result.setLocation(location(question));
            return result;
        }
        return condition;
    }

    /**
     * The binary operators by binding, loosest first.
     */
    private static final String[][] LEVELS = {
        {"||"}, {"&&"}, {"|"}, {"^"}, {"&"}, {"==", "!="}, {"<", ">", "<=", ">="}, {"<<", ">>", ">>>"},
        {"+", "-"}, {"*", "/", "%"}
    };

    /**
     * Index of the shift group in LEVELS; shift() starts there, skipping comparisons and every
     * looser group, so a '>' after the value is left for a closing bracket.
     */
    private static final int SHIFT_LEVEL = 7;

    private Expression shift() {
        return binaryLevel(SHIFT_LEVEL);
    }

    private Expression binaryLevel(final int level) {
        // Past the tightest group come the unary operators.
        if (level == LEVELS.length) {
            return unary();
        }
        // Tighter groups are read first on each side, and each new node becomes the next left
        // side, so operators of one group associate to the left: '1 + 2 * 3' reads 2 * 3 as the
        // right side of '+', and 'a - b - c' reads as '(a - b) - c'.
        Expression left = binaryLevel(level + 1);
        while (true) {
            final String op = operatorAt(level);
            if (op == null) {
                return left;
            }
            final ExpressionContext2 ctx = new ExpressionContext2(_ctx, getState());
            enterRule(ctx, 0, RULE_binaryExpression);
            try {
                ctx.left = left;
                ctx.token = consume();
                ctx.right = binaryLevel(level + 1);
                ctx.primary = binary(op, ctx.left, ctx.right);
                // Each binary node is located at its operator token.
                ctx.primary.setLocation(location(ctx.token));
                left = ctx.primary;
            } finally {
                exitRule();
            }
        }
    }

    private String operatorAt(final int level) {
        // Returns the group's first operator that matches the next token, or null.
        for (final String op : LEVELS[level]) {
            // A type's closing '>' never reaches here: types are read by type(), not as expressions.
            if (isOp(op)) {
                return op;
            }
        }
        return null;
    }

    private static Expression binary(final String op, final Expression left, final Expression right) {
        // Maps an operator's text to its node; the default branch is the one '%' takes.
        // simpleStatement also passes compound operators through here.
        switch (op) {
        case "||":
            return new OrOrExpression(left, right);
        case "&&":
            return new AndAndExpression(left, right);
        case "|":
            return new OrExpression(left, right);
        case "^":
            return new XorExpression(left, right);
        case "&":
            return new AndExpression(left, right);
        case "==":
            return new EqExpression(left, right);
        case "!=":
            return new NEqExpression(left, right);
        case "<":
            return new LTExpression(left, right);
        case ">":
            return new GTExpression(left, right);
        case "<=":
            return new LEqExpression(left, right);
        case ">=":
            return new GEqExpression(left, right);
        case "<<":
            return new LShiftExpression(left, right);
        case ">>":
            return new ARShiftExpression(left, right);
        case ">>>":
            return new LRShiftExpression(left, right);
        case "+":
            return new AddExpression(left, right);
        case "-":
            return new SubExpression(left, right);
        case "*":
            return new MulExpression(left, right);
        case "/":
            return new DivExpression(left, right);
        default:
            return new ModExpression(left, right);
        }
    }

    private Expression unary() {
        final Token start = _input.LT(1);
        final Expression result;
        // Prefix operators nest by recursion: '- ~x' negates the complement of x. They bind looser
        // than postfix ones, so '-a[i]' negates the element.
        if (isOp("-")) {
            consume();
            result = new UnaryMinusExpression(unary());
        } else if (isOp("+")) {
            consume();
            return unary();
        } else if (isOp("!")) {
            consume();
            result = new BangExpression(unary());
        } else if (isOp("~")) {
            consume();
            result = new NotExpression(unary());
        } else if (isOp("++")) {
            consume();
            result = new PreIncrementExpression(unary());
        } else if (isOp("--")) {
            consume();
            result = new PreDecrementExpression(unary());
        } else if (isOp("&")) {
            consume();
            result = new AddressOfExpression(unary());
        } else if (isOp("*")) {
            consume();
            result = new PointerDereferenceExpression(unary());
        } else {
            // With no prefix operator, a primary and its postfix chain.
            return postfix(primary());
        }
        result.setLocation(location(start));
        return result;
    }

    private Expression postfix(Expression operand) {
        // Each postfix operator wraps the operand so far: 'a.b[i](x)' calls element i of member b
        // of a.
        while (true) {
            final Token token = _input.LT(1);
            // A call of a name in macroNames is a macro call; only macros declared earlier in the
            // source are in that set.
            if (isOp("(") && operand instanceof IdentifierExpression
                && macroNames.contains(((IdentifierExpression) operand).name)) {
                operand = new MacroCallExpression(((IdentifierExpression) operand).name, arguments());
            } else if (isOp("(")) {
                operand = new CallExpression(operand, arguments());
            } else if (isOp("[")) {
                consume();
                final Expression index = expression();
                expect("]");
                operand = new ArrayAccessExpression(operand, index);
            } else if (isOp(".")) {
                consume();
                // A built-in type name after '.' makes a cast: '(x).f32' casts, while '(x).gain'
                // is a member. Only built-in names count, so a structure's name after '.' reads as
                // a member.
                if (isBuiltinType(_input.LT(1))) {
                    operand = new CastExpression(operand, type(false), false);
                } else {
                    operand = new MemberAccessExpression(operand, expectIdentifier().getText());
                }
            } else if (isOp("!") && isOpAt(2, "<")) {
                // 'f!<...>' instantiates the template the operand names.
                operand = new TemplateInstanceExpression(operand, templateArguments());
            } else if (isOp("++")) {
                consume();
                operand = new PostIncrementExpression(operand);
            } else if (isOp("--")) {
                consume();
                operand = new PostDecrementExpression(operand);
            } else {
                return operand;
            }
            // Each wrapper is located at its operator token, e.g. the '(' of a call.
            operand.setLocation(location(token));
        }
    }

    /**
     * "!&lt;a, b&gt;": a template's arguments. One that starts with a built-in type's name or another
     * name read as a type's is a type, any other a value.
     */
    private List templateArguments() {
        expect("!");
        expect("<");
        // Inside another list's arguments a '>>' may close this list and the enclosing one at
        // once.
        final boolean nested = templateDepth > 0;
        final List arguments = new ArrayList();
        while (!isOp(">") && !(nested && isOp(">>"))) {
            // Raised while an argument is read, so any template instance inside it finds nested
            // true.
            templateDepth++;
            try {
                // An argument is a type when it starts with a built-in type or a name in
                // typeNames, and otherwise a value read from the shift level down; with structure
                // S declared, 'f!<S, 4>' has one type and one value argument.
                if (isBuiltinType(_input.LT(1)) || typeNames.contains(_input.LT(1).getText())) {
                    arguments.add(new TemplateTypeParameter(type()));
                } else {
                    arguments.add(new TemplateValueParameter(shift()));
                }
            } finally {
                templateDepth--;
            }
            // A nested list that closed with '>>' also ended this one. Trace 'A!<B!<i32>>' with B
            // a type name: the inner list reads i32, consumes '>>' and sets the flag; back here
            // the flag is cleared and this list ends without reading another '>'.
            if (closedByShift) {
                closedByShift = false;
                return arguments;
            }
            // Arguments are separated by ','; a ',' right before the closing bracket is accepted.
            if (!isOp(">") && !(nested && isOp(">>"))) {
                expect(",");
            }
        }
        // The closing token is '>' or, for a nested list only, '>>', which sets the flag for the
        // caller.
        closedByShift = isOp(">>");
        consume();
        return arguments;
    }

    private List arguments() {
        expect("(");
        final List arguments = new ArrayList();
        // Comma-separated expressions up to ')'; '()' gives an empty list and a ',' before ')' is
        // accepted.
        while (!isOp(")")) {
            arguments.add(expression());
            if (!isOp(")")) {
                expect(",");
            }
        }
        expect(")");
        return arguments;
    }

    private Expression primary() {
        final StatementContext ctx = new StatementContext(_ctx, getState());
        enterRule(ctx, 0, RULE_primary);
        try {
            ctx.token = _input.LT(1);
            final int type = _input.LA(1);
            final Expression result;
            // Any of the four integer token types, read by integerLiteral.
            if (type == NitroLexer.DECIMAL_LITERAL || type == NitroLexer.HEX_LITERAL
                || type == NitroLexer.OCTAL_LITERAL || type == NitroLexer.BINARY_LITERAL) {
                ctx.integerLiteral = integerLiteral();
                result = new IntegerValueExpression(ctx.integerLiteral.value);
            } else if (type == NitroLexer.FLOAT_LITERAL) {
                ctx.numberLiteral = numberLiteral();
                result = new FloatValueExpression(ctx.numberLiteral.value);
            } else if (type == NitroLexer.STRING_LITERAL) {
                result = new StringValueExpression(unquote(consume().getText()));
            } else if (isKeyword("true") || isKeyword("false")) {
                // Only 'true' or 'false' reaches here, so the value follows the word.
                result = new BooleanValueExpression(Boolean.parseBoolean(consume().getText()));
            } else if (isKeyword("nullptr")) {
                consume();
                result = new NullPointerExpression();
            } else if (isKeyword("zeroinitializer")) {
                consume();
                result = new ZeroInitValueExpression();
            } else if (isKeyword("reinterpret_cast") && isOpAt(2, "(")) {
                consume();
                expect("(");
                final Expression operand = expression();
                expect(",");
                final Type targetType = type();
                expect(")");
                result = new BitCastExpression(operand, targetType);
            } else if (isKeyword("sizeof") && isOpAt(2, "(")) {
                consume();
                expect("(");
                final Type operandType = type();
                expect(")");
                result = new SizeofTypeExpression(operandType);
            } else if (type == NitroLexer.IDENTIFIER) {
                ctx.name = name();
                result = new IdentifierExpression(ctx.name.name);
            } else if (isOp("(")) {
                // Parentheses add no node; the inner expression keeps its own location, since the
                // check below skips nodes that have one.
                consume();
                result = expression();
                expect(")");
            } else if (isOp("<") && isOpAt(2, "[")) {
                consume();
                consume();
                final List elements = new ArrayList();
                while (!isOp("]")) {
                    elements.add(expression());
                    if (!isOp("]")) {
                        expect(",");
                    }
                }
                expect("]");
                expect(">");
                result = new VectorValueExpression(elements);
            } else if (isOp("[")) {
                // '[a, b]' is an array literal; '[v...]' fills an array with v, and '...' is
                // accepted only right after the first element.
                consume();
                final List elements = new ArrayList();
                Expression fill = null;
                while (!isOp("]")) {
                    elements.add(expression());
                    if (elements.size() == 1 && isOp("...")) {
                        // "[value...]" fills the whole array with the value.
                        consume();
                        fill = (Expression) elements.get(0);
                        break;
                    }
                    if (!isOp("]")) {
                        expect(",");
                    }
                }
                expect("]");
                result = fill != null ? new ArrayFillExpression(fill) : new ArrayValueExpression(elements);
            } else {
                throw error("expression expected");
            }
            // Only nodes without a location yet get the first token's.
            if (result.getLocation() == null) {
                result.setLocation(location(ctx.token));
            }
            ctx.expression = result;
            return result;
        } finally {
            exitRule();
        }
    }

    private NameContext name() {
        final NameContext ctx = new NameContext(_ctx, getState());
        enterRule(ctx, 0, RULE_name);
        try {
            ctx.nameToken = expectIdentifier();
            ctx.name = ctx.nameToken.getText();
        } finally {
            exitRule();
        }
        return ctx;
    }

    private IntegerLiteralContext integerLiteral() {
        final IntegerLiteralContext ctx = new IntegerLiteralContext(_ctx, getState());
        enterRule(ctx, 0, RULE_integerLiteral);
        try {
            final Token token = _input.LT(1);
            final String text = token.getText();
            switch (token.getType()) {
            case NitroLexer.DECIMAL_LITERAL:
                ctx.decimalToken = consume();
                // Decimal text is read as a signed long; Long.parseLong throws
                // NumberFormatException for values past Long.MAX_VALUE.
                ctx.value = Long.parseLong(text);
                break;
            case NitroLexer.HEX_LITERAL:
                ctx.hexToken = consume();
                // The first two characters are dropped and the rest read as unsigned hexadecimal:
                // '0xFF' gives 255, and sixteen F digits give -1 as a long.
                ctx.value = Long.parseUnsignedLong(text.substring(2), 16);
                break;
            case NitroLexer.OCTAL_LITERAL:
                ctx.octalToken = consume();
                // The whole text is read in base 8, so a leading zero costs nothing: '017' gives
                // 15.
                ctx.value = Long.parseLong(text, 8);
                break;
            case NitroLexer.BINARY_LITERAL:
                ctx.binaryToken = consume();
                // The first two characters are dropped and the rest read as unsigned binary, e.g.
                // digits '101' give 5.
                ctx.value = Long.parseUnsignedLong(text.substring(2), 2);
                break;
            default:
                throw error("integer literal expected");
            }
        } finally {
            exitRule();
        }
        return ctx;
    }

    private NumberLiteralContext numberLiteral() {
        final NumberLiteralContext ctx = new NumberLiteralContext(_ctx, getState());
        enterRule(ctx, 0, RULE_numberLiteral);
        try {
            ctx.token = expectType(NitroLexer.FLOAT_LITERAL, "number");
            String text = ctx.token.getText();
            // One trailing 'f' or 'F' is dropped before parsing: '1.5f' gives 1.5, held as a
            // double either way.
            if (text.endsWith("f") || text.endsWith("F")) {
                text = text.substring(0, text.length() - 1);
            }
            ctx.value = Double.parseDouble(text);
        } finally {
            exitRule();
        }
        return ctx;
    }

    // ---------------------------------------------------------------- look-ahead

    private boolean isEof() {
        return _input.LA(1) == Token.EOF;
    }

    private boolean isOp(final String op) {
        // Each operator has its own token type from NitroLexer.operatorType, so '>>' is one token
        // and never matches '>'.
        return _input.LA(1) == NitroLexer.operatorType(op);
    }

    private boolean isOpAt(final int k, final String op) {
        return _input.LA(k) == NitroLexer.operatorType(op);
    }

    private boolean isKeyword(final String word) {
        return isWordAt(1, word);
    }

    private boolean isWordAt(final int k, final String word) {
        final Token token = _input.LT(k);
        // Keywords are identifier tokens compared by text, so the lexer reserves none of them;
        // whether a word acts as a keyword depends on where the parser is.
        return token.getType() == NitroLexer.IDENTIFIER && word.equals(token.getText());
    }

    private static boolean isBuiltinType(final Token token) {
        // Only an identifier token whose text is one of BUILTIN_TYPES counts.
        if (token.getType() != NitroLexer.IDENTIFIER) {
            return false;
        }
        for (final String name : BUILTIN_TYPES) {
            if (name.equals(token.getText())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPortKind(final Token token) {
        if (token.getType() != NitroLexer.IDENTIFIER) {
            return false;
        }
        final String text = token.getText();
        // A word that starts with audio_, event_ or value_ and ends with _inport or _outport.
        return (text.startsWith("audio_") || text.startsWith("event_") || text.startsWith("value_"))
            && (text.endsWith("_inport") || text.endsWith("_outport"));
    }

    private boolean isBlockKind() {
        // With a leading 'mono' the kind word is the second token and '{' the third.
        final int k = isKeyword("mono") ? 2 : 1;
        for (final String kind : BLOCK_KINDS) {
            if (isWordAt(k, kind) && isOpAt(k + 1, "{")) {
                return true;
            }
        }
        return false;
    }

    /**
     * "const" followed by more specifiers is a variable's specifier list, not a constant.
     */
    private boolean isSpecifierAfterConst() {
        // Looks only at the token after 'const'.
        return isWordAt(2, "static") || isWordAt(2, "mono") || isWordAt(2, "final");
    }

    /**
     * Whether a variable declaration starts here: specifiers, or a type followed by a name (a
     * type is a name with "&lt;...&gt;", "[...]", "*" or "&amp;" after it).
     */
    private boolean startsVariable() {
        // These specifiers always start a variable; 'const' is not among them, its callers test it
        // themselves.
        if (isKeyword("final") || isKeyword("static") || isKeyword("mono")) {
            return true;
        }
        if (_input.LA(1) != NitroLexer.IDENTIFIER) {
            return false;
        }
        // A statement keyword at the front means a statement.
        for (final String keyword : STATEMENT_KEYWORDS) {
            if (isKeyword(keyword)) {
                return false;
            }
        }
        // Skips the type's suffixes by look-ahead, starting after its name; k is the look-ahead
        // index of the next token not yet skipped.
        int k = 2;
        while (true) {
            if (isOpAt(k, "!") && isOpAt(k + 1, "<")) {
                k = skipBalanced(k + 1, "<", ">");
            } else if (isOpAt(k, "<")) {
                k = skipBalanced(k, "<", ">");
            } else if (isOpAt(k, "[") && !isOpAt(k + 1, "]")) {
                k = skipBalanced(k, "[", "]");
            } else if (isOpAt(k, "*") || isOpAt(k, "&")) {
                k++;
            } else {
                break;
            }
            // -1 from skipBalanced means no closing bracket came before ';', '{' or EOF, so no
            // variable starts here.
            if (k < 0) {
                return false;
            }
        }
        // After the type must come a name and then '=' or ';'. 'i32<4> v = x;' skips '<4>' to
        // reach v then '='; 'a * b;' also matches, as a variable b of type pointer to a; 'f(x);'
        // does not, since '(' is no suffix.
        return _input.LA(k) == NitroLexer.IDENTIFIER
            && (isOpAt(k + 1, "=") || isOpAt(k + 1, ";"));
    }

    /**
     * The look-ahead index after the bracket that closes the one at k, or -1 where none does.
     */
    private int skipBalanced(int k, final String open, final String close) {
        int depth = 0;
        while (true) {
            final int type = _input.LA(k);
            // The scan stops at ';', '{' or EOF, keeping the look-ahead within one statement.
            if (type == Token.EOF || type == NitroLexer.operatorType(";") || type == NitroLexer.operatorType("{")) {
                return -1;
            }
            if (type == NitroLexer.operatorType(open)) {
                depth++;
            } else if (type == NitroLexer.operatorType(close)) {
                depth--;
                if (depth == 0) {
                    return k + 1;
                }
            } else if (">".equals(close) && type == NitroLexer.operatorType(">>")) {
                depth -= 2;
                if (depth <= 0) {
                    return depth == 0 ? k + 1 : -1;
                }
            }
            k++;
        }
    }

    // ---------------------------------------------------------------- matching

    private Token expect(final String op) {
        // Consumes the operator and returns it, or reports "'op' expected" and throws.
        if (!isOp(op)) {
            throw error("'" + op + "' expected");
        }
        return consume();
    }

    private Token expectType(final int type, final String what) {
        if (_input.LA(1) != type) {
            throw error(what + " expected");
        }
        // At EOF the token is returned but not consumed.
        return type == Token.EOF ? _input.LT(1) : consume();
    }

    private Token expectIdentifier() {
        return expectType(NitroLexer.IDENTIFIER, "name");
    }

    private Token expectKeyword(final String word) {
        // The word must be an identifier token with exactly this text.
        if (!isKeyword(word)) {
            throw error("'" + word + "' expected");
        }
        return consume();
    }

    /**
     * Tells the error listeners of a syntax error at the current token; the exception returned is
     * thrown by the caller, which ends the parse.
     */
    private RecognitionException error(final String message) {
        final Token token = getCurrentToken();
        // The exception is tied to this parser, so it carries the current context and token.
        final InputMismatchException e = new InputMismatchException(this);
        // The message names what was expected and what was found, e.g. "';' expected, found '}'".
        final String found = token.getType() == Token.EOF ? "end of file" : "'" + token.getText() + "'";
        notifyErrorListeners(token, message + ", found " + found, e);
        return e;
    }

    private VersionTag location(final Token token) {
        // Line and column are clamped to at least 0 and cast to short; a null fileName gives an
        // empty name.
        return VersionTag.create(fileName == null ? "" : fileName, (short) Math.max(token.getLine(), 0),
            (short) Math.max(token.getCharPositionInLine(), 0));
    }

    /**
     * A string literal's text without its quotes, its escapes read.
     */
    static String unquote(final String literal) {
        final StringBuilder text = new StringBuilder();
        // Starts after the first character and stops before the last, skipping the quotes.
        for (int i = 1; i < literal.length() - 1; i++) {
            char c = literal.charAt(i);
            // A backslash takes the next character: n, t, r and 0 become their control characters,
            // any other is kept as is, so a backslash before a quote gives the quote. The literal
            // "a\tb" gives a, a tab and b. A backslash just before the closing quote has no next
            // character inside and is kept.
            if (c == '\\' && i + 1 < literal.length() - 1) {
                c = literal.charAt(++i);
                switch (c) {
                case 'n':
                    c = '\n';
                    break;
                case 't':
                    c = '\t';
                    break;
                case 'r':
                    c = '\r';
                    break;
                case '0':
                    c = '\0';
                    break;
                default:
                    break;
                }
            }
            text.append(c);
        }
        return text.toString();
    }

    private static String[] createRuleNames() {
        // 87 slots, one per rule index from 0 to 86; each first gets 'rule' plus its index, so an
        // index named nowhere below, such as 41, reads "rule41".
        final String[] names = new String[87];
        for (int i = 0; i < names.length; i++) {
            names[i] = "rule" + i;
        }
        // Named slots then overwrite the fallback; indexes with a RULE_ constant get the names of
        // their rules.
        names[RULE_file] = "file";
        names[7] = "declarationEntry";
        names[10] = "pairList";
        names[22] = "valueList";
        names[25] = "argumentList";
        names[31] = "typedDeclaration";
        names[32] = "identifierList";
        names[34] = "ruleNode";
        names[35] = "templateArgument";
        names[36] = "referenceDeclaration";
        names[37] = "typeReferenceDeclaration";
        names[38] = "payloadDeclaration";
        names[42] = "declarationRule";
        names[45] = "argumentList2";
        names[62] = "listPair";
        names[64] = "assignment";
        names[67] = "assignStatement2";
        names[70] = "callSuffix";
        names[71] = "parse";
        names[73] = "shuffleVector";
        names[76] = "vectorValue";
        names[77] = "arrayFill";
        names[78] = "arrayValue";
        names[79] = "switchBlock";
        names[80] = "dictionaryValue";
        names[81] = "metadata";
        names[82] = "expressionStatement2";
        names[86] = "flag";
        names[14] = "modifiers";
        names[15] = "portKind";
        names[19] = "macroParameters";
        names[20] = "identifierRef";
        names[23] = "value";
        names[26] = "argument";
        names[28] = "structRef";
        names[29] = "level";
        names[33] = "parameterList";
        names[39] = "batchExecutor";
        names[40] = "endStatement";
        names[47] = "connectableStatement";
        names[49] = "expressionRule";
        names[51] = "caseValue";
        names[53] = "condition";
        names[63] = "operator";
        names[68] = "subExpression";
        names[74] = "operand";
        names[RULE_annotation] = "annotation";
        names[RULE_annotationList] = "annotationList";
        names[RULE_block] = "block";
        names[RULE_importDeclaration] = "importDeclaration";
        names[RULE_declaration] = "declaration";
        names[RULE_componentDeclaration] = "componentDeclaration";
        names[RULE_constantDeclaration] = "constantDeclaration";
        names[RULE_propertyDeclaration] = "propertyDeclaration";
        names[RULE_templateParameter] = "templateParameter";
        names[RULE_typeAlias] = "typeAlias";
        names[RULE_macroDeclaration] = "macroDeclaration";
        names[RULE_staticAssert] = "staticAssert";
        names[RULE_portDeclaration] = "portDeclaration";
        names[RULE_structureDeclaration] = "structureDeclaration";
        names[RULE_function] = "function";
        names[RULE_variableDeclaration] = "variableDeclaration";
        names[RULE_enumDeclaration] = "enumDeclaration";
        names[RULE_type] = "type";
        names[RULE_blockStatement] = "blockStatement";
        names[RULE_switchStatement] = "switchStatement";
        names[RULE_caseStatement] = "caseStatement";
        names[RULE_whileStatement] = "whileStatement";
        names[RULE_forStatement] = "forStatement";
        names[RULE_statement] = "statement";
        names[RULE_ifStatement] = "ifStatement";
        names[RULE_continueStatement] = "continueStatement";
        names[RULE_breakStatement] = "breakStatement";
        names[RULE_binaryExpression] = "binaryExpression";
        names[RULE_assignStatement] = "assignStatement";
        names[RULE_expressionStatement] = "expressionStatement";
        names[RULE_primary] = "primary";
        names[RULE_expression] = "expression";
        names[RULE_name] = "name";
        names[RULE_integerLiteral] = "integerLiteral";
        names[RULE_numberLiteral] = "numberLiteral";
        return names;
    }

    /**
     * One element of a block, as {@link BlockStatement#BlockStatement(List)} sorts them.
     */
    private static final class BlockElement implements StatementSource {
        /**
         * Each BlockElement built in this parser carries exactly one of these three, the other two
         * being null.
         */
        private final ConstantDeclaration constant;
        private final VariableDeclaration variable;
        private final Statement statement;

        BlockElement(final ConstantDeclaration constant, final VariableDeclaration variable, final Statement statement) {
            this.constant = constant;
            this.variable = variable;
            this.statement = statement;
        }

        @Override
        public ConstantDeclaration getConstantDeclaration() {
            return constant;
        }

        @Override
        public VariableDeclaration getVariableDeclaration() {
            return variable;
        }

        @Override
        public Statement getStatement() {
            return statement;
        }
    }
}
