/*
 * Permissive listener: every position may be selected, and no position asks for reselection.
 */
package X;

public final class DefaultConditionalSelectionListener implements ConditionalSelectionListener {
    @Override
    public boolean canSelectItem(int position) {
        return true;
    }

    @Override
    public boolean shouldReselectItem(int position) {
        return false;
    }
}
