/*
 * Declares no members beyond those it inherits from ViewSource.
 */
package unnamed;

public interface OverviewSource extends ViewSource { }
