/*
 * Contract for a library search source identified by a "type:id" string; fromId parses that string
 * by looking up the type and letting it parse the rest. Implementations supply the URI, keywords,
 * session creation, provider, kind and id. Defaults cover keyword and tag matching, streaming a
 * source together with its children, and collecting through visit.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

public interface SearchSource extends SearchSourceBase {

    static SearchSource fromId(final String idFull) {
        assert Asserts2.check(DeviceLibrary.getHost() != null);
        final SearchSource searchSource = parseSource(idFull);
        // With assertions on, checks that the id round-trips: parsing the parsed source's own id
        // must give an equal source.
        assert Asserts2.check(searchSource != null ? searchSource.equals(parseSource(searchSource.getId())) : true);
        return searchSource;
    }

    private static SearchSource parseSource(final String idFull) {
        assert Asserts2.check(DeviceLibrary.getHost() != null);
        // A null or empty id returns null without a warning.
        if (idFull != null && !idFull.isEmpty()) {
            // 58 is ':'. The split is at its first occurrence, so "x:a:b" gives type "x" and id
            // "a:b". An id starting with ':' (position 0), or one with no colon, is rejected with
            // a warning.
            final int pos = idFull.indexOf(58);
            if (pos <= 0) {
                Asserts2.logger.warn("Invalid search source id " + idFull + ": No ':' found");
                return null;
            }
            final String typeId = idFull.substring(0, pos);
            final SearchSourceType type = SearchSourceType.lookup(typeId);
            if (type == null) {
                Asserts2.logger.warn("Invalid search source id " + idFull + ": Type not found \"" + typeId + "\"");
                return null;
            }
            final String id = idFull.substring(pos + 1);
            return type.parse(id);
        } else {
            return null;
        }
    }

    URI getUri();

    Set getKeywords();

    default boolean matchesAny(final Collection keywords) {
        // True when the two sets share at least one keyword; an empty collection never matches.
        return !Collections.disjoint(keywords, this.getKeywords());
    }

    default String getDisplayName() {
        return Localizer.DEFAULT.localize(this);
    }

    /**
     * The formatter the source's entry is shown with: its display name.
     */
    default Formatter getFormatter() {
        return Formatter.of(this.getDisplayName(), true);
    }

    default boolean matches(final SearchFilter filter) {
        return true;
    }

    default boolean acceptsItem(final LibraryItem item) {
        return false;
    }

    default boolean isExcluded(final LibraryItem item) {
        return false;
    }

    default Set getRelatedKeys(final LibraryPort port) {
        return Set.of();
    }

    SearchSession create(final LibraryResource rootResource);

    default void apply(final DeviceChain deviceChain) {
        final LibraryItem item = this.resolve(deviceChain);
        // resolve returns null by default, so apply adds nothing unless a source overrides
        // resolve.
        if (item != null) {
            deviceChain.addItem((InsertableItem) item);
        }
    }

    default LibraryItem resolve(final DeviceChain deviceChain) {
        return null;
    }

    SearchSourceProvider getProvider();

    default List getChildren() {
        return List.of();
    }

    default Stream stream() {
        // Yields this source first and then only its direct children, without descending any
        // further.
        return Stream.concat(Stream.of(this),
                this.getChildren().stream());
    }

    default boolean hasTagStartingWith(final String prefix) {
        for (final String tag : (List<String>) this.getTags()) {
            if (tag.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    default List getTags() {
        return Collections.emptyList();
    }

    SearchSourceKind getKind();

    String getId();

    default List collect() {
        // visit does nothing by default, so collect returns an empty list unless visit is
        // overridden.
        final ArrayList targetList = new ArrayList();
        this.visit(targetList::add);
        return targetList;
    }

    default void visit(final Consumer consumer) {
    }
}
