/*
 * Binds the main activity layout with the same structure as ActivityMainBindingImpl: a root
 * LinearLayout in slot 0, the included content_main_strip binding in slot 1, and the rcy_durood
 * RecyclerView in slot 2. The constructor maps the views, hands the typed slots to the parent,
 * registers the strip as a child, and marks everything dirty. Invalidation, pending checks,
 * lifecycle owner and execution all go to the strip too, so the parent and its include rebind
 * together.
 */
package com.telnero.duroodosalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public class ActivityMainBindingSw720dpImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 3 matches the three slots; only slot 0 contains an include, and that
        // include's binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_main_strip"},
            new int[] {1},
            new int[] {R.layout.content_main_strip});
        sViewsWithIds = new SparseIntArray();
        // rcy_durood maps to slot 2, which the parent constructor receives as its RecyclerView
        // argument.
        sViewsWithIds.put(R.id.rcy_durood, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order (RecyclerView, then strip), not
        // ascending slot numbers.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telnero.duroodosalam.databinding.ContentMainStripBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root layout; setRootTag below then puts this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        setContainedBinding(this.strip);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to one bit; hasPendingBindings only checks it for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the strip too, so the included views are rebound along with this layout.
        strip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the strip counts as pending for this binding, so callers checking the
        // parent also see the child's work.
        if (strip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the strip so both bindings follow one lifecycle.
        strip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flag reset happens inside the lock, and the strip is executed afterwards, outside
            // it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(strip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
