package unnamed;

/**
 * String building helpers.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Replaces the characters from start to end with prefix and appends suffix. Used by toString
     * methods that collect ", name=value" pieces: with start 0 and end 2 the first ", " becomes
     * the prefix, so ", a=1, b=2" gives "Name{a=1, b=2}".
     */
    public static String closeBuilder(StringBuilder builder, int start, int end, String prefix, char suffix) {
        // The builder itself is changed in place and also keeps the result.
        return builder.replace(start, end, prefix).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        // A null argument appears as "null" in the result.
        return first + second;
    }
}
