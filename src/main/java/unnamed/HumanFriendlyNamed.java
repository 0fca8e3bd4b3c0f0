/*
 * One-method interface whose implementers supply a name string through getHumanFriendlyName.
 */
package unnamed;

public interface HumanFriendlyNamed {
  String getHumanFriendlyName();
}
