package unnamed;

import com.drarovan.controlsurface.prefs.PackageListFilter;

import java.util.function.Predicate;

/**
 * A filter of a package list: a package passes when the package list filter accepts it (its
 * origin and status modes) and the given condition holds for it too.
 */
public final class PackageFilter implements Predicate<Object> {
    private final PackageListFilter filter;
    private final Predicate<Object> condition;

    private PackageFilter(final PackageListFilter filter, final Predicate<Object> condition) {
        this.filter = filter;
        this.condition = condition;
    }

    public static PackageFilter create(final PackageListFilter filter, final Predicate<Object> condition) {
        return new PackageFilter(filter, condition);
    }

    @Override
    public boolean test(final Object item) {
        return filter.accepts(item) && condition.test(item);
    }
}
