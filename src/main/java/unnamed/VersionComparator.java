/*
 * Compares two version strings with Version.parse and compareFull when both parse. If either parse
 * throws ProjectException, it falls back to String.compareTo, where "1.10" sorts before "1.9".
 */
package unnamed;

public class VersionComparator {
  public static int compareVersions(String version1, String version2) {
    Version versionObj1;
    try {
      versionObj1 = Version.parse(version1);
    } catch (ProjectException e) {
      versionObj1 = null;
    }
    Version versionObj2;
    try {
      versionObj2 = Version.parse(version2);
    } catch (ProjectException e) {
      versionObj2 = null;
    }

    if (versionObj1 != null && versionObj2 != null) {
      return versionObj1.compareFull(versionObj2);
    } else {
      return version1.compareTo(version2);
    }
  }
}
