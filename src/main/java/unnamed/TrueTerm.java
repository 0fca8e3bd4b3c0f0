package unnamed;

/**
 * The term every value satisfies: a conjunction leaves it out, and a conjunction of nothing is it.
 */
public final class TrueTerm implements Term
{
    private static final TrueTerm INSTANCE= new TrueTerm();

    public static TrueTerm getInstance() {
        return INSTANCE;
    }

    private TrueTerm() {
    }
}
