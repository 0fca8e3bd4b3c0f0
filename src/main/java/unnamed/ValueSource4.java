/*
 * Gives an entry's primary match info and its secondary matcher context.
 */
package unnamed;

public interface ValueSource4
{
   ValueInfo getPrimaryInfo();

   MatcherContext getSecondaryInfo();
}
