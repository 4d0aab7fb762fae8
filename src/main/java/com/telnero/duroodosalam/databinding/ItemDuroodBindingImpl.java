/*
 * Concrete binding for a durood list item. It maps the root LinearLayout and three views found by
 * id into a four-slot array and passes them to the parent in the parent's parameter order. The
 * root is exposed directly as rootLayout rather than kept in a private field. No variables or
 * observed fields exist, so state handling is one dirty flag that construction leaves pending and
 * executeBindings clears.
 */
package com.telnero.duroodosalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public class ItemDuroodBindingImpl extends ItemDuroodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the mic, durood text and count text; slot 0 is the root.
        sViewsWithIds.put(R.id.img_mic, 1);
        sViewsWithIds.put(R.id.tv_durood, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }

    public ItemDuroodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDuroodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is mic (slot 1), root (slot 0), count (slot 3), durood (slot 2). It matches
        // the parent constructor, not slot order, so reordering either side would cast the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telnero.duroodsalaam.reusables.EnglishTextView) bindings[3]
            , (com.telnero.duroodsalaam.reusables.ArabicTextView) bindings[2]
            );
        // Clears the mapping tag on the root, which is also the rootLayout field; setRootTag then
        // stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one pending bit after invalidation, so hasPendingBindings reports true
                // until the next execution.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the instance lock, which is shared with the writers in invalidateAll and
            // executeBindings.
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
        // No observed fields, so changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Execution only clears the flag; no values are pushed into the row's views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
