/*
 * Declares lookups that, given an item, return the first, last, previous or next item relative to
 * it.
 */
package unnamed;

public interface ItemNavigator {
   com.drarovan.ramona.core.Res getFirstItem(com.drarovan.ramona.core.Res item);

   com.drarovan.ramona.core.Res getLastItem(com.drarovan.ramona.core.Res item);

   com.drarovan.ramona.core.Res getPreviousItem(com.drarovan.ramona.core.Res item);

   com.drarovan.ramona.core.Res getNextItem(com.drarovan.ramona.core.Res item);
}
