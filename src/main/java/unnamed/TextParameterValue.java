/*
 * A condition term holding one non-empty text, written out as a string, compared by text and
 * evaluated by asking the source about that text.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public class TextParameterValue extends ConditionTerm {
    private String text;
    public TextParameterValue(String text) {
        assert AssertUtil.check(text != null);
        assert AssertUtil.check(! text.isEmpty());
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getKind() {
        return 3;
    }

    @Override
    public void writeTo(com.drarovan.base.io.BinaryWriter output) throws IOException {
        writeString(this.text, output);
    }

    @Override
    protected boolean isSameAs(ConditionTerm other) {
        return  ((TextParameterValue) other).text.equals(text);
    }

    @Override
    public ConditionResult evaluate(ConditionSource source, ConditionLocation location) {
        String s = getText();
        // When the source already has this term, the shared match filter is returned; otherwise
        // the source evaluates the text at the location.
        if( source.hasTerm(s) ) {
            return FileMatchFilter.getInstance();
        }
        return source.evaluate(s, location);
    }

    @Override
    public void collectWords(List out) {
        // Words are lowercased and added once, so "Kick" and "kick" yield one entry.
        String x = text.toLowerCase();
        if( ! out.contains(x)) {
            out.add(x);
        }
    }

    @Override
    public Set getMatches(MatchContext param) {
        return null;
    }
}
