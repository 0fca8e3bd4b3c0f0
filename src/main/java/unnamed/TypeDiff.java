package unnamed;

import java.util.Objects;

/**
 * The part of a connection label that tells how the type of the source port differs from the type
 * of the target port it feeds: "" when they agree, else "source→target", in the form the label
 * gives a format difference.
 */
public final class TypeDiff {

  private TypeDiff() {
  }

  /** The difference in channel count between the source port at index and its target port. */
  public static String describe(final int index, final int sourceChannels, final int targetChannels) {
    return sourceChannels == targetChannels ? "" : sourceChannels + "→" + targetChannels;
  }

  /** The difference in signal type between the source port at index and its target port. */
  public static String describe(final int index, final String sourceType, final String targetType) {
    return Objects.equals(sourceType, targetType) ? "" : sourceType + "→" + targetType;
  }
}
