/*
 * Marks a type that SplitPanel.setSecond accepts as its second part.
 */
package unnamed;

public interface SplitContent {
}
