/*
 * Robolectric tests that drive a ConditionalSpinner through setSelection calls. The test class
 * itself serves as both the conditional selection listener and the item-selected listener. It
 * refuses position 2 and asks for reselection only at position 1. Each item-selected callback
 * appends its position to one string, so one equality check covers the order and count of reports.
 */
package com.lanrario.gallerypicker.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.RuntimeEnvironment.getApplication;

import X.ConditionalSelectionListener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConditionalSpinnerTest implements ConditionalSelectionListener, AdapterView.OnItemSelectedListener {
    /**
     * With three items each report adds one digit, so "12" would mean position 1 and then position
     * 2.
     */
    private String reported = "";
    /**
     * Field initializers and the instance block run in textual order, so the spinner exists before
     * this class installs itself as its listener.
     */
    private final ConditionalSpinner spinner = withItems(new ConditionalSpinner(getApplication()));

    {
        spinner.setConditionalSelectionListener(this);
    }

    public boolean canSelectItem(int position) {
        return position != 2;
    }

    public boolean shouldReselectItem(int position) {
        return position == 1;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        reported += position;
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    private ConditionalSpinner withItems(ConditionalSpinner spinner) {
        // "abc".split("") gives three one-letter items, so positions run from 0 to 2.
        spinner.setAdapter(new ArrayAdapter<>(getApplication(), android.R.layout.simple_spinner_item, "abc".split("")));
        spinner.setOnItemSelectedListener(this);
        return spinner;
    }

    @Test
    public void ownListenerAllowsOrRefusesAndNullDoesNotReplaceIt() {
        assertThrows(NullPointerException.class, () -> spinner.setConditionalSelectionListener(null));
        spinner.setSelection(1, false);
        spinner.setSelection(2);
        assertEquals(1, spinner.getSelectedItemPosition());
        assertEquals("2", reported);
    }

    @Test
    public void reportsReselectionOnlyWhenTheListenerAsks() {
        // The expected "1" means these three calls yield a single report.
        spinner.setSelection(0);
        spinner.setSelection(1);
        spinner.setSelection(1);
        assertEquals("1", reported);
    }

    @Test
    public void everyConstructorSelectsLikeAPlainSpinner() {
        // These fresh spinners never get this class as their conditional listener, so position 2
        // is expected to stay selected, even when requested twice.
        for (ConditionalSpinner spinner : new ConditionalSpinner[] {new ConditionalSpinner(getApplication()),
                new ConditionalSpinner(getApplication(), null), new ConditionalSpinner(getApplication(), null, android.R.attr.spinnerStyle)}) {
            withItems(spinner).setSelection(2);
            spinner.setSelection(2);
            assertEquals(2, spinner.getSelectedItemPosition());
        }
        // The expected empty string asserts that none of these selections reached onItemSelected.
        assertEquals("", reported);
    }
}
