package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.packaging.manager.RepositoryChecker;

/**
 * A place that packages are installed from: an online repository (checked through its repository
 * checker) or a list of local locations, searched in order.
 */
public class SourceRef {

  private final String name;
  private final RepositoryChecker repository;
  private final List locations;

  private SourceRef(final String name, final RepositoryChecker repository, final List locations) {
    this.name = name;
    this.repository = repository;
    this.locations = locations;
  }

  public static SourceRef forRepository(final String name, final RepositoryChecker repository) {
    return new SourceRef(name, repository, Collections.emptyList());
  }

  public static SourceRef forLocations(final String name, final List locations) {
    return new SourceRef(name, null, Collections.unmodifiableList(new ArrayList(locations)));
  }

  public String getName() {
    return name;
  }

  /** The repository checker of an online source, or null for local locations. */
  public RepositoryChecker getRepository() {
    return repository;
  }

  public boolean isRepository() {
    return repository != null;
  }

  /** The local locations searched, in order; empty for an online source. */
  public List getLocations() {
    return locations;
  }

  @Override
  public String toString() {
    return name;
  }
}
