/*
 * A marker interface that makes list item references Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface ListItemRef  extends Serializable
{
}
