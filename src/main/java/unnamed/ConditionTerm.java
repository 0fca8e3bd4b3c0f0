package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * A term of a search condition: it is told apart by its kind, written to a binary stream,
 * evaluated against a condition source, and hands on the words it searches for. Two terms are
 * equal when they are of one class and {@link #isSameAs(ConditionTerm)} says they match.
 */
public abstract class ConditionTerm implements Term {
    public abstract int getKind();

    public abstract void writeTo(com.drarovan.base.io.BinaryWriter output) throws IOException;

    /** Writes the text as the terms write their strings. */
    protected static void writeString(String text, com.drarovan.base.io.BinaryWriter output) throws IOException {
        output.writeString(text);
    }

    /** Whether the other term, of this term's class, matches this one. */
    protected abstract boolean isSameAs(ConditionTerm other);

    public abstract ConditionResult evaluate(ConditionSource source, ConditionLocation location);

    /** Adds the words the term searches for to the list. */
    public abstract void collectWords(List out);

    public abstract Set getMatches(MatchContext param);

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && isSameAs((ConditionTerm) other);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + getKind();
    }
}
