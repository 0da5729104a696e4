/*
 * Filters each call to setSelection through a replaceable policy object, applying a position
 * through the base spinner only when the policy allows it. A refused choice, or a reselection the
 * policy asks for, is instead reported straight to the item-selected listener.
 */
package com.lanrario.gallerypicker.views;

import X.ConditionalSelectionListener;
import X.DefaultConditionalSelectionListener;
import X.NullChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public final class ConditionalSpinner extends AppCompatSpinner {
    /**
     * Each constructor installs a default policy so setSelection can call it without a null test.
     */
    public ConditionalSelectionListener conditionalSelectionListener;

    public ConditionalSpinner(Context context) {
        super(context, null);
        this.conditionalSelectionListener = new DefaultConditionalSelectionListener();
    }

    public ConditionalSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.conditionalSelectionListener = new DefaultConditionalSelectionListener();
    }

    public ConditionalSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.conditionalSelectionListener = new DefaultConditionalSelectionListener();
    }

    public final void setConditionalSelectionListener(ConditionalSelectionListener listener) {
        NullChecks.checkNotNullParameter(listener, 0);
        this.conditionalSelectionListener = listener;
    }

    public final ConditionalSelectionListener getConditionalSelectionListener() {
        return this.conditionalSelectionListener;
    }

    @Override
    public void setSelection(int position) {
        // Routes through the two-argument form with animation on, so this path is filtered too.
        setSelection(position, true);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // With item 2 selected and shouldReselectItem(2) true, setSelection(2) skips the base
        // call; if it returns false, position 2 is re-applied normally.
        if (this.conditionalSelectionListener.canSelectItem(position) && (position != getSelectedItemPosition() || !this.conditionalSelectionListener.shouldReselectItem(position))) {
            super.setSelection(position, animate);
            return;
        }
        // Selection was refused or is a reselection: notify the listener without changing the selection
        AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        if (onItemSelectedListener != null) {
            // Passes the requested position but the view and id of the current selection, so these
            // differ when another item was refused.
            onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
