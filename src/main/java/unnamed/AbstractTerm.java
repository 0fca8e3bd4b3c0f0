package unnamed;

/**
 * A query term made of subterms (a conjunction): holds them in the order given and tells its kind.
 */
public abstract class AbstractTerm implements Term
{
    protected final Term[] subterms;

    protected AbstractTerm( Term... subterms ) {
        this.subterms= subterms;
    }

    public Term[] getSubterms() {
        return subterms;
    }

    public abstract boolean isConjunction();

    public abstract int getKind();
}
