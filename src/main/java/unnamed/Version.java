package unnamed;

/**
 * A release version of the application, as in "5.0.7" or "4.2 Beta 2": major, point update and
 * patch numbers, then the kind of release and, for alpha and beta builds, their number. The base
 * is the three numbers alone; the full version adds the kind and its number.
 */
public class Version {
    private final int major;
    private final int pointUpdate;
    private final int patch;
    private final ReleaseKind kind;
    private final int kindNumber;

    public Version(final int major, final int pointUpdate) {
        this(major, pointUpdate, 0, ReleaseKind.RELEASE, 0);
    }

    public Version(final int major, final int pointUpdate, final int patch, final ReleaseKind kind, final int kindNumber) {
        this.major = major;
        this.pointUpdate = pointUpdate;
        this.patch = patch;
        this.kind = kind;
        this.kindNumber = kindNumber;
    }

    /**
     * Reads a version name: two or three numbers separated by dots, then optionally "Alpha" or
     * "Beta" (after a space or a '-', in any case) with an optional number.
     */
    public static Version parse(final String name) throws VersionFormatException {
        final String text = name.trim();
        int end = 0;
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
            end++;
        }
        final String[] numbers = text.substring(0, end).split("\\.", -1);
        if (numbers.length < 2 || numbers.length > 3) {
            throw new VersionFormatException("Not a version name: " + name);
        }
        final int[] values = new int[3];
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i].isEmpty()) {
                throw new VersionFormatException("Not a version name: " + name);
            }
            values[i] = Integer.parseInt(numbers[i]);
        }
        ReleaseKind kind = ReleaseKind.RELEASE;
        int kindNumber = 0;
        final String rest = text.substring(end);
        if (!rest.isEmpty()) {
            if (rest.charAt(0) != ' ' && rest.charAt(0) != '-') {
                throw new VersionFormatException("Not a version name: " + name);
            }
            final String[] words = rest.substring(1).trim().split("\\s+");
            if (words.length > 2) {
                throw new VersionFormatException("Not a version name: " + name);
            }
            if (words[0].equalsIgnoreCase("alpha")) {
                kind = ReleaseKind.ALPHA;
            } else if (words[0].equalsIgnoreCase("beta")) {
                kind = ReleaseKind.BETA;
            } else {
                throw new VersionFormatException("Unknown kind of release in version name: " + name);
            }
            if (words.length == 2) {
                try {
                    kindNumber = Integer.parseInt(words[1]);
                } catch (NumberFormatException e) {
                    throw new VersionFormatException("Not a version name: " + name);
                }
            }
        }
        return new Version(values[0], values[1], values[2], kind, kindNumber);
    }

    public int getMajor() {
        return major;
    }

    public int getPointUpdate() {
        return pointUpdate;
    }

    public int getPatch() {
        return patch;
    }

    public ReleaseKind getKind() {
        return kind;
    }

    /**
     * Orders by major, point update and patch only.
     */
    public int compareBase(final Version other) {
        if (major != other.major) {
            return Integer.compare(major, other.major);
        }
        if (pointUpdate != other.pointUpdate) {
            return Integer.compare(pointUpdate, other.pointUpdate);
        }
        return Integer.compare(patch, other.patch);
    }

    /**
     * Orders by the base, then alpha before beta before the release, then by the alpha or beta
     * number.
     */
    public int compareFull(final Version other) {
        final int base = compareBase(other);
        if (base != 0) {
            return base;
        }
        if (kind != other.kind) {
            return kind.compareTo(other.kind);
        }
        return Integer.compare(kindNumber, other.kindNumber);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Version && compareFull((Version) other) == 0;
    }

    @Override
    public int hashCode() {
        return ((major * 31 + pointUpdate) * 31 + patch) * 31 + kind.hashCode() * 7 + kindNumber;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(major).append('.').append(pointUpdate);
        if (patch != 0) {
            sb.append('.').append(patch);
        }
        if (kind != ReleaseKind.RELEASE) {
            sb.append(kind == ReleaseKind.ALPHA ? " Alpha" : " Beta");
            if (kindNumber != 0) {
                sb.append(' ').append(kindNumber);
            }
        }
        return sb.toString();
    }
}
