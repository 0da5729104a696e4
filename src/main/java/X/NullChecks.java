/*
 * Throws NullPointerException, with the parameter index in its message, when the given value is
 * null.
 */
package X;

public final class NullChecks {
    public static void checkNotNullParameter(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("parameter " + index);
        }
    }
}
