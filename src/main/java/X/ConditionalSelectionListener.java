/*
 * Per-position yes/no checks for allowing a selection and for reselecting an item.
 */
package X;

public interface ConditionalSelectionListener {
    boolean canSelectItem(int position);

    boolean shouldReselectItem(int position);
}
