package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A query term representing a conjunction of several subterms.
 */
public class ConjunctionTerm extends AbstractTerm
{
    /**
     * Create a term as conjunction from the given set of terms in the array.
     * 
     * @param terms have at least one element. Should not be null.
     * @return a term performing a conjunction of the subterm.
     */
    public static Term of( Term... terms ) {
        return of(Arrays.asList(terms));
    }


    /**
     * Create a term as conjunction from the given collection of terms. Nested conjunctions
     * are flattened, 'true' terms are ignored and an impossible term makes the whole
     * conjunction impossible.
     * 
     * @param terms has at least one element. Should not be null.
     * @return a term performing a conjunction of the subterm.
     */
    public static Term of( Collection terms ) {
        assert AssertUtil.check( !terms.isEmpty() );
        if (terms.size() == 1) {
            return (Term)terms.iterator().next();
        }
        List flattened= new ArrayList(terms.size());
        for (Iterator it= terms.iterator(); it.hasNext();) {
            Term term= (Term)it.next();
            if (!addFlattened(term, flattened)) {
                return EmptyResolver.getInstance();
            }
        }
        if (flattened.isEmpty()) {
            return TrueTerm.getInstance();
        } else if (flattened.size() == 1) {
            return (Term)flattened.get(0);
        } else {
            Term[] subterms= new Term[flattened.size()];
            subterms= (Term[])flattened.toArray(subterms);
            return new ConjunctionTerm(subterms);
        }
    }


    private static boolean addFlattened( Term term, List result ) {
        if (term == EmptyResolver.getInstance()) {
            return false;
        } else if (term instanceof ConjunctionTerm) {
            ConjunctionTerm conjunctionTerm= (ConjunctionTerm)term;
            Term[] conjuncts= conjunctionTerm.getSubterms();
            for (int i= 0; i < conjuncts.length; i++) {
                if (!addFlattened(conjuncts[i], result)) {
                    return false;
                }
            }
        } else {
            if (term != TrueTerm.getInstance()) {
                result.add( term );
            }
        }
        return true;
    }

    /**
     * Create a term as conjunction of several subterms.
     */
    protected ConjunctionTerm( Term... queries ) {
        super( queries );
    }

    
    @Override
    public boolean isConjunction() {
        return true;
    }
    

    @Override
    public int getKind() {
        return 2;
    }
    

    @Override
    public Set findSets( Query query ) {
        Set result= null;
        boolean found= false;
        for (int i= 0, n= subterms.length; i < n; i++) {
            Set sets= subterms[ i ].findSets(query);
            if (sets == null) {
                continue;
            }
            if (!found) {
                result= sets;
                found= true;
            } else {
                result= crossProduct(sets, result);
            }
        }
        return result;
    }


    private static Set crossProduct( Set left, Set right ) {
        SetBuilder builder= new SetBuilder(left.size() * right.size());
        for (Iterator i= left.iterator(); i.hasNext();) {
            Set sub1= (Set)i.next();
            for (Iterator j= right.iterator(); j.hasNext();) {
                Set sub2= (Set)j.next();
                SetBuilder subBuilder= new SetBuilder(sub1.size() + sub2.size());
                subBuilder.addAll(sub1);
                subBuilder.addAll(sub2);
                builder.add( Set.copyOf(subBuilder) );
            }
        }
        return Set.copyOf(builder);
    }
}
