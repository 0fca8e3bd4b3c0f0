/*
 * Shortens labels to a length limit in three stages: split into words, replace words with shorter
 * forms one word per pass in round-robin order, then concatenate and truncate. A shared instance
 * fills its alias table once in a static block. Each entry maps a full lowercase word to shorter
 * forms. WordPart objects receive the abbreviator, and findEntry looks words up by exact match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes abbreviations for parameter labels.
 */
public class ParameterNameAbbreviator
{
    /**
     * The instance exists before the static block runs, so its table is empty until class
     * initialization finishes.
     */
    private static final ParameterNameAbbreviator instance = new ParameterNameAbbreviator();
    static { instance.registerAliases(); }

    public static ParameterNameAbbreviator getInstance() { return instance; }

    /**
     * Each word key appears once, and its forms are listed in non-increasing length, e.g.
     * resonance, reso, res, Q.
     */
    void registerAliases()
    {
        addEntry("accent", "accnt", "acc");
        addEntry("amount", "amt");
        addEntry("amplitude", "amp", "a");
        addEntry("attack", "atk", "a");
        addEntry("audio", "aud", "au", "a");
        addEntry("artistic", "art");
        addEntry("bass", "bs");
        addEntry("ceiling", "ceil");
        addEntry("chorus", "chrs");
        addEntry("cutoff", "ctf");
        addEntry("convolution", "convo", "conv");
        addEntry("decay", "dcy", "d");
        addEntry("deep", "dp");
        addEntry("delay", "dl", "d");
        addEntry("diffusion", "diff", "df");
        addEntry("distortion", "dist");
        addEntry("dynamic", "dyn");
        addEntry("drum", "drm");
        addEntry("effect", "fx");
        addEntry("envelope", "eg");
        addEntry("filter", "filt", "flt", "f");
        addEntry("frequency", "freq");
        addEntry("generator", "gen");
        addEntry("global", "glb");
        addEntry("groove", "grv");
        addEntry("group", "grp");
        addEntry("guitar", "gtr");
        addEntry("high", "hi");
        addEntry("hold", "hld", "h");
        addEntry("impulse", "ir");
        addEntry("inst", "in", "i");
        addEntry("instrument", "inst", "in");
        addEntry("keyboard", "key");
        addEntry("keyboards", "keys", "ks");
        addEntry("large", "lg");
        addEntry("lead", "ld");
        addEntry("level", "lvl", "lv");
        addEntry("low", "lo");
        addEntry("long", "lng");
        addEntry("master", "mst", "m");
        addEntry("mid", "md");
        addEntry("modulation", "mod");
        addEntry("offset", "of");
        addEntry("organ", "org");
        addEntry("oscillator", "osc", "o");
        addEntry("output", "out");
        addEntry("parameter", "param", "prm", "p");
        addEntry("pan", "pn");
        addEntry("piano", "pno");
        addEntry("pitch", "ptch", "pt");
        addEntry("processing", "proc");
        addEntry("rate", "rt");
        addEntry("release", "rel", "r");
        addEntry("resonance", "reso", "res", "Q");
        addEntry("reverb", "rvb");
        addEntry("round", "rnd");
        addEntry("sawtooth", "saw");
        addEntry("scale", "scl");
        addEntry("send", "snd");
        addEntry("select", "sel");
        addEntry("shuffle", "shfl");
        addEntry("short", "short");
        addEntry("speed", "spd");
        addEntry("square", "sq");
        addEntry("sustain", "sus", "s");
        addEntry("threshold", "thres", "thr", "th");
        addEntry("tune", "tn");
        addEntry("tuning", "tune", "tn");
        addEntry("unison", "uni");
        addEntry("velocity", "vel");
        addEntry("vocal", "voc");
        addEntry("vocals", "vocs");
        addEntry("wavetable", "wt");
    }

    /**
     * Linear, case-sensitive scan that returns null when nothing matches, e.g. for "Filter" with a
     * capital F.
     */
    AbbreviationEntry findEntry(final String word)
    {
        for( final AbbreviationEntry entry : entries )
        {
            if( word.equals( entry.word ) )
            {
                return entry;
            }
        }
        return null;
    }

    /**
     * Appends without a duplicate check; findEntry returns the first match, so a later entry for
     * the same word is never found.
     */
    public void addEntry(final String word, final String... abbrevs)
    {
        entries.add(new AbbreviationEntry(word, abbrevs));
    }

    private boolean isSeparator( final char c ) { return Character.isWhitespace( c ) || c == '-' || c == '_'; }
    private boolean isNotWhitespace( final char c ) { return !Character.isWhitespace( c ); }

    /**
     * Returns the input unchanged when it already fits. Otherwise the result is built from the
     * possibly abbreviated word texts and cut to maxLength characters, except where the last word
     * is kept whole.
     */
    public String abbreviate(final String value, final int maxLength)
    {
        if (value.length() <= maxLength)
        {
            return value;
        }

        final List<WordPart> words   = new ArrayList();
        int                        wordStart = 0;

        for( int i = 0; i < value.length( ); i++ )
        {
            final char c = value.charAt(i);

            if( isSeparator( c ) )
            {
                // Only a non-empty run before a separator becomes a word, so consecutive
                // separators produce no empty words.
                if( i - wordStart > 0 )
                {
                    final WordPart entry = new WordPart(this, value.substring(wordStart, i));

                    // Whitespace separators are dropped; a '-' or '_' is recorded on the word
                    // before it.
                    if (isNotWhitespace(c))
                    {
                        entry.setSeparator(Character.toString(c));
                    }

                    words.add(entry);
                }
                // The next word starts just past the separator.
                wordStart = i + 1;
            }
        }

        // Adds the trailing word that has no separator after it.
        if (value.length() > wordStart)
        {
            words.add(new WordPart(this, value.substring(wordStart)));
        }

        // done records whether the last pass shortened a word. The loop ends when the text fits or
        // when a pass finds nothing left to abbreviate.
        boolean done = true;
        final List<WordPart> queue = new ArrayList();

        queue.addAll(words);

        while (done)
        {
            int totalLength = 0;

            for( final WordPart entry : words )
            {
                totalLength += entry.getText( ).length( );
            }

            if (totalLength <= maxLength)
            {
                break;
            }

            done = false;

            // Shorten one word per pass, rotating through the words
            for( final WordPart entry : queue )
            {
                if (entry.canAbbreviate())
                {
                    entry.abbreviate();
                    done = true;
                    // Moving the shortened word to the end of the queue gives round-robin order.
                    // For words A, B, C, pass one shortens A (queue B, C, A) and pass two shortens
                    // B. The break that follows stops the loop from iterating over the changed
                    // list, which would throw ConcurrentModificationException.
                    queue.remove(entry);
                    queue.add(entry);
                    break;
                }
            }
        }

        // Mere concatenation and truncation should get the job done...
        String result = "";
        int unused = maxLength;
        // A last word is singled out only when there are at least two words; a single word is
        // simply truncated.
        final WordPart last = words.size() > 1 ?
                    words.get(words.size() - 1) : null;

        // Reserves room for a last word that must stay whole.
        if (last != null && last.isKeptWhole())
        {
            unused -= last.getText().length();
        }

        for( final WordPart entry : words )
        {
            final String e         = entry.getText( );
            final int    capacity  = e.length();

            if (capacity <= unused)
            {
                result += e;
                unused -= capacity;
            }
            else if (unused > 0 && !(entry == last && entry.isKeptWhole()))
            {
                result += e.substring( 0, unused );
                unused = 0;
            }
            else if (entry == last && entry.isKeptWhole())
            {
                result += e;
            }
        }

        return result;
    }

    /**
     * Searched in insertion order by findEntry.
     */
    private final List<AbbreviationEntry> entries = new ArrayList<>();
}
