/*
 * Concrete binding for tasbih_creator: the public constructor looks up the views by id in the
 * root, and the private one passes them to TasbihCreatorBinding by array slot. No variables or
 * observed fields feed the views, so the dirty-flag cycle only records a pending state:
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Flag reads and writes are synchronized on the instance.
 */
package com.telnero.duroodosalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public class TasbihCreatorBindingImpl extends TasbihCreatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root card, so the six ids fill slots 1 to 6.
        sViewsWithIds.put(R.id.counter, 1);
        sViewsWithIds.put(R.id.tv_durood, 2);
        sViewsWithIds.put(R.id.spinner_durood, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.et_count, 5);
        sViewsWithIds.put(R.id.btn_create, 6);
    }

    public TasbihCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six mapped views; raising a slot number means raising
        // this too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TasbihCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the parameter order: for example tv_count was
        // mapped to 4, so bindings[4] becomes tvCount and bindings[6] becomes btnCreate.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.telnero.duroodsalaam.reusables.EnglishTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Spinner) bindings[3]
            , (com.telnero.duroodsalaam.reusables.EnglishTextView) bindings[4]
            , (com.telnero.duroodsalaam.reusables.EnglishTextView) bindings[2]
            );
        // Clears the tag on the root card, and setRootTag then links this binding to the root
        // view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks a pending pass so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view values to compute, a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
