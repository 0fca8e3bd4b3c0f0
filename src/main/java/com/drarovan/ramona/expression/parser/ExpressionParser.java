/*
 * Parses expression text by recursive descent over the scanner's token list: parse scans the text,
 * reads statements separated by ';' into nodes, then requires the END token. The instance methods
 * share one cursor, at, into the tokens. Each precedence level calls the next tighter one, and
 * most loop on their own operators to build left-associative trees, while assignment, ternary, ?:
 * and ** recurse to the right. Built-in function names are resolved at parse time through
 * FUNCTIONS, and any other called name becomes a FunctionExpr node.
 */
package com.drarovan.ramona.expression.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.drarovan.ramona.expression.AssignmentNode;
import com.drarovan.ramona.expression.BitwiseNotNode;
import com.drarovan.ramona.expression.BlockNode;
import com.drarovan.ramona.expression.BooleanLiteralNode;
import com.drarovan.ramona.expression.BreakNode;
import com.drarovan.ramona.expression.CompoundAssignmentNode;
import com.drarovan.ramona.expression.ConditionalNode;
import com.drarovan.ramona.expression.ContinueNode;
import com.drarovan.ramona.expression.DoubleLiteralNode;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.FloatLiteralNode;
import com.drarovan.ramona.expression.ForLoopNode;
import com.drarovan.ramona.expression.IdentifierNode;
import com.drarovan.ramona.expression.IfStatementNode;
import com.drarovan.ramona.expression.IntLiteralNode;
import com.drarovan.ramona.expression.LogicalAndNode;
import com.drarovan.ramona.expression.LogicalNotNode;
import com.drarovan.ramona.expression.LogicalOrNode;
import com.drarovan.ramona.expression.MethodCallNode;
import com.drarovan.ramona.expression.NewObjectNode;
import com.drarovan.ramona.expression.NullLiteralNode;
import com.drarovan.ramona.expression.PostDecrementNode;
import com.drarovan.ramona.expression.PostIncrementNode;
import com.drarovan.ramona.expression.PreDecrementNode;
import com.drarovan.ramona.expression.PreIncrementNode;
import com.drarovan.ramona.expression.ReturnNode;
import com.drarovan.ramona.expression.StringLiteralNode;
import com.drarovan.ramona.expression.UnaryMinusNode;
import com.drarovan.ramona.expression.ValueExpression;
import com.drarovan.ramona.expression.VariableDeclarationNode;
import com.drarovan.ramona.expression.WhileLoopNode;
import com.drarovan.ramona.expression.scanner.Scanner;
import com.drarovan.ramona.expression.scanner.Token2;

import unnamed.AbsExpr;
import unnamed.AddExpr;
import unnamed.ArrayIndexAssignExpr;
import unnamed.ArrayLiteralExpr;
import unnamed.AtanExpr;
import unnamed.BitwiseAndExpr;
import unnamed.BitwiseOrExpr;
import unnamed.BitwiseXorExpr;
import unnamed.BooleanCastExpr;
import unnamed.CeilExpr;
import unnamed.ClampExpr;
import unnamed.CoalesceExpr;
import unnamed.ContainsExpr;
import unnamed.CosExpr;
import unnamed.DivideExpr;
import unnamed.DoubleCastExpr;
import unnamed.ElvisExpr;
import unnamed.EndsWithExpr;
import unnamed.EqualsExpr;
import unnamed.ExpExpr;
import unnamed.FloatCastExpr;
import unnamed.FloorExpr;
import unnamed.FunctionExpr;
import unnamed.GreaterOrEqualExpr;
import unnamed.GreaterThanExpr;
import unnamed.InRangeExpr;
import unnamed.IndexedAccessExpr;
import unnamed.IntCastExpr;
import unnamed.LambdaCallExpr;
import unnamed.LambdaExpr;
import unnamed.LerpExpr;
import unnamed.LessOrEqualExpr;
import unnamed.LessThanExpr;
import unnamed.LogExpr;
import unnamed.MaxExpr;
import unnamed.MemberAccessExpr;
import unnamed.MemberAssignExpr;
import unnamed.MinExpr;
import unnamed.ModuloExpr;
import unnamed.MultiplyExpr;
import unnamed.NotEqualsExpr;
import unnamed.ParseNumberExpr;
import unnamed.PowerExpr;
import unnamed.RandomExpr;
import unnamed.RangeExpr;
import unnamed.RoundExpr;
import unnamed.ShiftLeftExpr;
import unnamed.ShiftRightExpr;
import unnamed.SinExpr;
import unnamed.SqrtExpr;
import unnamed.StartsWithExpr;
import unnamed.StringLengthExpr;
import unnamed.SubstringExpr;
import unnamed.SubtractExpr;
import unnamed.TanExpr;
import unnamed.ToStringExpr;
import unnamed.TypeCheckExpr;
import unnamed.UnsignedShiftRightExpr;

/**
 * Reads an expression text into an expression tree. The language has the operators of Java with
 * their precedence (plus ** for power, ?: for "unless null", ?? for the first non-null value and
 * .. for a range of ints), statements separated by ';' (var, if, while, for, break, continue,
 * return and blocks in braces), functions written {@code (a, b) -> body}, lists in brackets and
 * the built-in functions of {@link #FUNCTIONS}.
 */
public final class ExpressionParser {
	/** Built-in functions by name, each with the number of arguments it takes (-1: any). */
	private static final Map<String, Object[]> FUNCTIONS = new HashMap<>();

	/**
	 * Each entry is an Object pair holding the arity as an Integer and the node factory; primary
	 * unpacks it by position and casts it back.
	 */
	private static void function(final String name, final int arity, final Function<List<Expression>, Expression> make) {
		FUNCTIONS.put(name, new Object[] { arity, make });
	}

	static {
		function("abs", 1, a -> new AbsExpr(a.get(0)));
		function("sin", 1, a -> new SinExpr(a.get(0)));
		function("cos", 1, a -> new CosExpr(a.get(0)));
		function("tan", 1, a -> new TanExpr(a.get(0)));
		function("atan", 1, a -> new AtanExpr(a.get(0)));
		function("sqrt", 1, a -> new SqrtExpr(a.get(0)));
		function("exp", 1, a -> new ExpExpr(a.get(0)));
		function("log", 1, a -> new LogExpr(a.get(0)));
		function("floor", 1, a -> new FloorExpr(a.get(0)));
		function("ceil", 1, a -> new CeilExpr(a.get(0)));
		function("round", 1, a -> new RoundExpr(a.get(0)));
		// An arity of -1 means any count of one or more, which primary checks; min, max and
		// coalesce take the whole argument list.
		function("min", -1, MinExpr::new);
		function("max", -1, MaxExpr::new);
		function("coalesce", -1, CoalesceExpr::new);
		function("clamp", 3, a -> new ClampExpr(a.get(0), a.get(1), a.get(2)));
		function("lerp", 3, a -> new LerpExpr(a.get(0), a.get(1), a.get(2)));
		function("inRange", 3, a -> new InRangeExpr(a.get(0), a.get(1), a.get(2)));
		function("random", 0, a -> new RandomExpr());
		function("int", 1, a -> new IntCastExpr(a.get(0)));
		function("double", 1, a -> new DoubleCastExpr(a.get(0)));
		function("float", 1, a -> new FloatCastExpr(a.get(0)));
		function("boolean", 1, a -> new BooleanCastExpr(a.get(0)));
		function("string", 1, a -> new ToStringExpr(a.get(0)));
		function("parseNumber", 1, a -> new ParseNumberExpr(a.get(0)));
		function("length", 1, a -> new StringLengthExpr(a.get(0)));
		// Listed as any count, but primary separately requires at least two arguments. A third,
		// when present, becomes the last constructor argument, else null, and any further
		// arguments are ignored.
		function("substring", -1, a -> new SubstringExpr(a.get(0), a.get(1), a.size() > 2 ? a.get(2) : null));
		function("startsWith", 2, a -> new StartsWithExpr(a.get(0), a.get(1)));
		function("endsWith", 2, a -> new EndsWithExpr(a.get(0), a.get(1)));
		function("contains", 2, a -> new ContainsExpr(a.get(0), a.get(1)));
	}

	private static final Map<String, String> COMPOUND = new HashMap<>();

	static {
		// Maps each compound operator to its base operator, for example "<<=" to "<<", which
		// CompoundAssignmentNode receives.
		for (final String op : new String[] { "+", "-", "*", "/", "%", "&", "|", "^", "<<", ">>", ">>>" }) {
			COMPOUND.put(op + "=", op);
		}
	}

	private final List<Token2> tokens;
	/**
	 * Index of the next unread token; it only moves forward, through accept, expect or a direct
	 * increment once a keyword has been recognised.
	 */
	private int at;

	private ExpressionParser(final List<Token2> tokens) {
		this.tokens = tokens;
	}

	/** The tree of the text; a text of several statements gives a block of them. */
	public static Expression parse(final String text) throws ExpressionParserException {
		final List<Token2> tokens;
		try {
			tokens = Scanner.scan(text);
		} catch (final Scanner.ScannerError e) {
			// Scanner errors are rethrown as ExpressionParserException with the same message.
			throw new ExpressionParserException(e.getMessage());
		}
		final ExpressionParser parser = new ExpressionParser(tokens);
		final List<Expression> statements = parser.statements("");
		parser.expect(Token2.Kind.END, "");
		// A single statement is returned as it is; none or several are wrapped in a BlockNode, so
		// an empty text gives an empty block.
		return statements.size() == 1 ? statements.get(0) : new BlockNode(statements);
	}

	// -------------------------------------------------------------------------------------------
	// Tokens
	// -------------------------------------------------------------------------------------------

	private Token2 peek() {
		return this.tokens.get(this.at);
	}

	private Token2 peek(final int ahead) {
		// Lookahead past the end is clamped to the last token, so peek(1) and the scan in
		// isLambdaAhead never index out of range.
		return this.tokens.get(Math.min(this.at + ahead, this.tokens.size() - 1));
	}

	private boolean isOp(final String op) {
		return peek().is(Token2.Kind.OPERATOR, op);
	}

	private boolean isWord(final String word) {
		return peek().is(Token2.Kind.IDENTIFIER, word);
	}

	/**
	 * Only operator tokens match; keywords are identifiers and are tested with isWord instead.
	 */
	private boolean accept(final String op) {
		if (isOp(op)) {
			this.at++;
			return true;
		}
		return false;
	}

	private Token2 expect(final Token2.Kind kind, final String text) throws ExpressionParserException {
		final Token2 t = peek();
		// An empty text accepts any token of the kind, which identifier() and the END check rely
		// on.
		if (t.getKind() != kind || !text.isEmpty() && !t.getText().equals(text)) {
			throw new UnexpectedTokenException(t, Token2.class);
		}
		this.at++;
		return t;
	}

	private String identifier() throws ExpressionParserException {
		return expect(Token2.Kind.IDENTIFIER, "").getText();
	}

	// -------------------------------------------------------------------------------------------
	// Statements
	// -------------------------------------------------------------------------------------------

	/** Statements separated by ';' up to the closing operator (or the end when it is empty). */
	private List<Expression> statements(final String closing) throws ExpressionParserException {
		final List<Expression> result = new ArrayList<>();
		while (true) {
			// Leading and repeated ';' are skipped, so ";;x;" holds a single statement.
			while (accept(";")) {
				// empty statement
			}
			if (peek().getKind() == Token2.Kind.END || !closing.isEmpty() && isOp(closing)) {
				return result;
			}
			result.add(statement());
			// A statement must be followed by ';', the closing operator or the end. Only a bare
			// block is exempt, so "{ a } b" is accepted, but an if or while with a block body
			// still needs ';' before the next statement.
			if (!accept(";") && !(peek().getKind() == Token2.Kind.END || !closing.isEmpty() && isOp(closing))
				&& !(result.get(result.size() - 1) instanceof BlockNode)) {
				throw new UnexpectedTokenException(peek(), Token2.class);
			}
		}
	}

	private Expression statement() throws ExpressionParserException {
		if (accept("{")) {
			// statements stops in front of the closing '}' without reading it, so the expect below
			// consumes it.
			final List<Expression> body = statements("}");
			expect(Token2.Kind.OPERATOR, "}");
			return new BlockNode(body);
		}
		if (isWord("var")) {
			this.at++;
			final String name = identifier();
			// Without '=' the initializer is null, so var x defines x with the value null.
			return new VariableDeclarationNode(name, accept("=") ? expression() : null);
		}
		if (isWord("if")) {
			this.at++;
			expect(Token2.Kind.OPERATOR, "(");
			final Expression condition = expression();
			expect(Token2.Kind.OPERATOR, ")");
			final Expression then = statement();
			// The then branch leaves its ';' unread, so this skips the ';' when else follows,
			// allowing "if (c) a; else b".
			if (isOp(";") && peek(1).is(Token2.Kind.IDENTIFIER, "else")) {
				this.at++;
			}
			if (isWord("else")) {
				this.at++;
				return new IfStatementNode(condition, then, statement());
			}
			return new IfStatementNode(condition, then, null);
		}
		if (isWord("while")) {
			this.at++;
			expect(Token2.Kind.OPERATOR, "(");
			final Expression condition = expression();
			expect(Token2.Kind.OPERATOR, ")");
			return new WhileLoopNode(condition, statement());
		}
		if (isWord("for")) {
			this.at++;
			expect(Token2.Kind.OPERATOR, "(");
			// Each part may be empty. The initializer is read as a statement so it can be a var
			// declaration, while the condition and the update are expressions.
			final Expression init = isOp(";") ? null : statement();
			expect(Token2.Kind.OPERATOR, ";");
			final Expression condition = isOp(";") ? null : expression();
			expect(Token2.Kind.OPERATOR, ";");
			final Expression update = isOp(")") ? null : expression();
			expect(Token2.Kind.OPERATOR, ")");
			return new ForLoopNode(init, condition, update, statement());
		}
		if (isWord("break")) {
			this.at++;
			return new BreakNode();
		}
		if (isWord("continue")) {
			this.at++;
			return new ContinueNode();
		}
		if (isWord("return")) {
			this.at++;
			// A return followed by ';', '}' or the end carries no value.
			final boolean bare = isOp(";") || isOp("}") || peek().getKind() == Token2.Kind.END;
			return new ReturnNode(bare ? null : expression());
		}
		return expression();
	}

	// -------------------------------------------------------------------------------------------
	// Expressions, from the lowest precedence up
	// -------------------------------------------------------------------------------------------

	public Expression expression() throws ExpressionParserException {
		// Assignment to a variable: name = value, name op= value
		if (peek().getKind() == Token2.Kind.IDENTIFIER && peek(1).getKind() == Token2.Kind.OPERATOR) {
			// Two-token lookahead: a name directly followed by '=' or a compound operator is an
			// assignment. The value is a full expression, so a = b = 1 assigns from right to left.
			final String op = peek(1).getText();
			if ("=".equals(op) || COMPOUND.containsKey(op)) {
				final String name = identifier();
				// Skips the assignment operator that was seen through peek(1).
				this.at++;
				final Expression value = expression();
				return "=".equals(op) ? new AssignmentNode(name, value) : new CompoundAssignmentNode(name, COMPOUND.get(op), value);
			}
		}
		// Function: x -> body, (a, b) -> body
		if (peek().getKind() == Token2.Kind.IDENTIFIER && peek(1).is(Token2.Kind.OPERATOR, "->")) {
			// A single bare parameter, as in x -> x * 2; the body is a full expression, so it
			// extends as far right as possible.
			final String name = identifier();
			this.at++;
			return new LambdaExpr(Arrays.asList(name), expression());
		}
		if (isOp("(") && isLambdaAhead()) {
			this.at++;
			final List<String> parameters = new ArrayList<>();
			if (!accept(")")) {
				do {
					parameters.add(identifier());
				} while (accept(","));
				expect(Token2.Kind.OPERATOR, ")");
			}
			expect(Token2.Kind.OPERATOR, "->");
			return new LambdaExpr(parameters, expression());
		}
		return ternary();
	}

	/** Whether the '(' at hand opens the parameters of a function. */
	private boolean isLambdaAhead() {
		// Scans from the token after '(' over identifiers and commas only; the '(' opens a
		// parameter list when that run ends in ')' followed by '->'. For (a, b) -> a + b this
		// holds, for (a + b) the scan stops at '+', and () -> 1 passes with an empty run.
		int i = 1;
		while (peek(i).getKind() == Token2.Kind.IDENTIFIER || peek(i).is(Token2.Kind.OPERATOR, ",")) {
			i++;
		}
		return peek(i).is(Token2.Kind.OPERATOR, ")") && peek(i + 1).is(Token2.Kind.OPERATOR, "->");
	}

	private Expression ternary() throws ExpressionParserException {
		final Expression condition = coalesce();
		if (accept("?")) {
			// Both branches are full expressions, so they may themselves be assignments, lambdas
			// or further conditionals.
			final Expression whenTrue = expression();
			expect(Token2.Kind.OPERATOR, ":");
			return new ConditionalNode(condition, whenTrue, expression());
		}
		if (accept("?:")) {
			// Recursing into ternary makes ?: right-associative: a ?: b ?: c is a ?: (b ?: c).
			return new ElvisExpr(condition, ternary());
		}
		return condition;
	}

	private Expression coalesce() throws ExpressionParserException {
		Expression left = or();
		if (isOp("??")) {
			// A chain a ?? b ?? c becomes one CoalesceExpr with three operands rather than nested
			// pairs.
			final List<Expression> operands = new ArrayList<>();
			operands.add(left);
			while (accept("??")) {
				operands.add(or());
			}
			left = new CoalesceExpr(operands);
		}
		return left;
	}

	/**
	 * The levels from here follow Java's order: logical or, logical and, |, ^, & and equality,
	 * each binding tighter than the one before.
	 */
	private Expression or() throws ExpressionParserException {
		Expression left = and();
		while (accept("||")) {
			left = new LogicalOrNode(left, and());
		}
		return left;
	}

	private Expression and() throws ExpressionParserException {
		Expression left = bitOr();
		while (accept("&&")) {
			left = new LogicalAndNode(left, bitOr());
		}
		return left;
	}

	private Expression bitOr() throws ExpressionParserException {
		Expression left = bitXor();
		while (accept("|")) {
			left = new BitwiseOrExpr(left, bitXor());
		}
		return left;
	}

	private Expression bitXor() throws ExpressionParserException {
		Expression left = bitAnd();
		while (accept("^")) {
			left = new BitwiseXorExpr(left, bitAnd());
		}
		return left;
	}

	private Expression bitAnd() throws ExpressionParserException {
		Expression left = equality();
		while (accept("&")) {
			left = new BitwiseAndExpr(left, equality());
		}
		return left;
	}

	private Expression equality() throws ExpressionParserException {
		Expression left = relational();
		while (true) {
			if (accept("==")) {
				left = new EqualsExpr(left, relational());
			} else if (accept("!=")) {
				left = new NotEqualsExpr(left, relational());
			} else {
				return left;
			}
		}
	}

	private Expression relational() throws ExpressionParserException {
		Expression left = range();
		// Comparisons chain from left to right, so a < b < c parses as (a < b) < c.
		while (true) {
			if (accept("<")) {
				left = new LessThanExpr(left, range());
			} else if (accept("<=")) {
				left = new LessOrEqualExpr(left, range());
			} else if (accept(">")) {
				left = new GreaterThanExpr(left, range());
			} else if (accept(">=")) {
				left = new GreaterOrEqualExpr(left, range());
			} else if (isWord("is")) {
				this.at++;
				left = new TypeCheckExpr(left, identifier());
			} else {
				return left;
			}
		}
	}

	private Expression range() throws ExpressionParserException {
		final Expression left = shift();
		// A range takes at most one '..' and sits between relational and shift, so 0..n << 1 is
		// 0..(n << 1); a second '..' is left unread and rejected by whichever caller expects the
		// next token.
		return accept("..") ? new RangeExpr(left, shift()) : left;
	}

	private Expression shift() throws ExpressionParserException {
		Expression left = additive();
		while (true) {
			if (accept("<<")) {
				left = new ShiftLeftExpr(left, additive());
			} else if (accept(">>>")) {
				left = new UnsignedShiftRightExpr(left, additive());
			} else if (accept(">>")) {
				left = new ShiftRightExpr(left, additive());
			} else {
				return left;
			}
		}
	}

	private Expression additive() throws ExpressionParserException {
		Expression left = multiplicative();
		while (true) {
			if (accept("+")) {
				left = new AddExpr(left, multiplicative());
			} else if (accept("-")) {
				left = new SubtractExpr(left, multiplicative());
			} else {
				return left;
			}
		}
	}

	private Expression multiplicative() throws ExpressionParserException {
		Expression left = power();
		while (true) {
			if (accept("*")) {
				left = new MultiplyExpr(left, power());
			} else if (accept("/")) {
				left = new DivideExpr(left, power());
			} else if (accept("%")) {
				left = new ModuloExpr(left, power());
			} else {
				return left;
			}
		}
	}

	/** Power binds to the right: 2 ** 3 ** 2 is 2 ** 9. */
	private Expression power() throws ExpressionParserException {
		final Expression base = unary();
		// The base is read by unary, so -2 ** 2 parses as (-2) ** 2, while the exponent recurses
		// into power.
		return accept("**") ? new PowerExpr(base, power()) : base;
	}

	private Expression unary() throws ExpressionParserException {
		if (accept("-")) {
			// Prefix operators nest: - - x is UnaryMinusNode(UnaryMinusNode(x)); a unary '+' adds
			// no node.
			return new UnaryMinusNode(unary());
		}
		if (accept("+")) {
			return unary();
		}
		if (accept("!")) {
			return new LogicalNotNode(unary());
		}
		if (accept("~")) {
			return new BitwiseNotNode(unary());
		}
		if (accept("++")) {
			// Pre-increment and pre-decrement take only a plain variable name, not a member or an
			// index.
			return new PreIncrementNode(identifier());
		}
		if (accept("--")) {
			return new PreDecrementNode(identifier());
		}
		return postfix();
	}

	private Expression postfix() throws ExpressionParserException {
		Expression e = primary();
		while (true) {
			if (accept(".")) {
				final String name = identifier();
				if (accept("(")) {
					e = new MethodCallNode(e, name, arguments());
				} else if (accept("=")) {
					return new MemberAssignExpr(e, name, expression());
				} else {
					e = new MemberAccessExpr(e, name);
				}
			} else if (accept("[")) {
				final Expression index = expression();
				expect(Token2.Kind.OPERATOR, "]");
				if (accept("=")) {
					return new ArrayIndexAssignExpr(e, index, expression());
				}
				e = new IndexedAccessExpr(e, index);
			} else if (isOp("(") && !(e instanceof IdentifierNode)) {
				this.at++;
				e = new LambdaCallExpr(e, arguments());
			} else if (e instanceof IdentifierNode && accept("++")) {
				return new PostIncrementNode(((IdentifierNode) e).getName());
			} else if (e instanceof IdentifierNode && accept("--")) {
				return new PostDecrementNode(((IdentifierNode) e).getName());
			} else {
				return e;
			}
		}
	}

	/** The arguments up to the closing ')', the '(' being read already. */
	private List<Expression> arguments() throws ExpressionParserException {
		final List<Expression> args = new ArrayList<>();
		// An empty pair f() gives an empty list; otherwise the arguments are full expressions
		// separated by commas.
		if (accept(")")) {
			return args;
		}
		do {
			args.add(expression());
		} while (accept(","));
		expect(Token2.Kind.OPERATOR, ")");
		return args;
	}

	private Expression primary() throws ExpressionParserException {
		final Token2 t = peek();
		switch (t.getKind()) {
		case NUMBER:
			this.at++;
			return number(t);
		case STRING:
			this.at++;
			return new StringLiteralNode(t.getText());
		case IDENTIFIER:
			this.at++;
			switch (t.getText()) {
			case "true":
				return new BooleanLiteralNode(true);
			case "false":
				return new BooleanLiteralNode(false);
			case "null":
				return new NullLiteralNode();
			case "new":
				// new takes only a type name and an empty pair of parentheses; new T(1) is
				// rejected at the second expect.
				final String type = identifier();
				expect(Token2.Kind.OPERATOR, "(");
				expect(Token2.Kind.OPERATOR, ")");
				return new NewObjectNode(type);
			default:
				break;
			}
			// A name followed by '(' is a call: a name in FUNCTIONS becomes its built-in node
			// after an arity check, and any other name becomes a FunctionExpr with its arguments.
			if (accept("(")) {
				final List<Expression> args = arguments();
				final Object[] builtIn = FUNCTIONS.get(t.getText());
				if (builtIn == null) {
					return new FunctionExpr(t.getText(), args);
				}
				final int arity = (Integer) builtIn[0];
				// Fixed arities must match exactly, and -1 needs at least one argument: clamp(1,
				// 2) fails with "clamp takes 3 arguments", and min() with "min takes at least one
				// arguments".
				if (arity >= 0 && args.size() != arity || arity < 0 && args.isEmpty()) {
					throw new ExpressionParserException(t.getText() + " takes " + (arity < 0 ? "at least one" : String.valueOf(arity)) + " arguments");
				}
				if ("substring".equals(t.getText()) && args.size() < 2) {
					throw new ExpressionParserException(t.getText() + " takes at least two arguments");
				}
				return ((Function<List<Expression>, Expression>) builtIn[1]).apply(args);
			}
			// Any other name, including a word such as if met where an expression is expected, is
			// read as a variable reference.
			return new IdentifierNode(t.getText());
		case OPERATOR:
			if (accept("(")) {
				final Expression inner = expression();
				expect(Token2.Kind.OPERATOR, ")");
				return inner;
			}
			if (accept("[")) {
				final List<Expression> elements = new ArrayList<>();
				// [] gives an empty list literal; elements are full expressions separated by
				// commas.
				if (!accept("]")) {
					do {
						elements.add(expression());
					} while (accept(","));
					expect(Token2.Kind.OPERATOR, "]");
				}
				return new ArrayLiteralExpr(elements);
			}
			break;
		default:
			break;
		}
		// Any other operator, and any other kind of token, cannot start a value.
		throw new UnexpectedTokenException(t, Token2.class);
	}

	private static Expression number(final Token2 t) throws ExpressionParserException {
		final String text = t.getText();
		try {
			// The suffix is tested without regard to case: 2f and 2F give a float, and 5l and 5L a
			// long.
			final char last = Character.toLowerCase(text.charAt(text.length() - 1));
			if (last == 'f') {
				return new FloatLiteralNode(Float.parseFloat(text.substring(0, text.length() - 1)));
			}
			if (last == 'l') {
				return new ValueExpression(Long.parseLong(text.substring(0, text.length() - 1)));
			}
			// A dot or an exponent makes a double: 1.5 and 1e3 both give a DoubleLiteralNode.
			if (text.indexOf('.') >= 0 || text.indexOf('e') >= 0 || text.indexOf('E') >= 0) {
				return new DoubleLiteralNode(Double.parseDouble(text));
			}
			final long value = Long.parseLong(text);
			// A plain integer stays an int when it fits; 3000000000 exceeds the int range and
			// becomes a Long constant.
			return value == (int) value ? new IntLiteralNode((int) value) : new ValueExpression(value);
		} catch (final NumberFormatException e) {
			// Malformed text, such as a long literal beyond the long range, becomes a parser error
			// that reports the token's position.
			throw new ExpressionParserException("Bad number " + text + " at " + t.getPosition());
		}
	}
}
