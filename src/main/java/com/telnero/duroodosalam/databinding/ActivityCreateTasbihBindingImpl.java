/*
 * Concrete activity_create_tasbih binding that fills six slots: the root FrameLayout, the form
 * container, the included tasbih_creator binding and three id-mapped views. It has no variables of
 * its own, so its dirty flag only records that a pass is due. Each lifecycle step is also
 * forwarded to the included binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach createTasbihForm as well, so the nested form stays in step with the
 * parent.
 */
package com.telnero.duroodosalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public class ActivityCreateTasbihBindingImpl extends ActivityCreateTasbihBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; slot 1, the form container, hosts one include whose binding lands in
        // slot 2 and uses the tasbih_creator layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"tasbih_creator"},
            new int[] {2},
            new int[] {R.layout.tasbih_creator});
        sViewsWithIds = new SparseIntArray();
        // list_container, rcy_tasbih and fab take slots 3, 4 and 5.
        sViewsWithIds.put(R.id.list_container, 3);
        sViewsWithIds.put(R.id.rcy_tasbih, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCreateTasbihBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTasbihBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnero.duroodosalam.databinding.TasbihCreatorBinding) bindings[2]
            , (com.telnero.duroodsalaam.reusables.FabButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The form container carries a marker tag because it hosts the include; that tag is
        // cleared like the root's.
        this.formContainer.setTag(null);
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.createTasbihForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested form is also marked dirty, so it rebinds together with the parent.
        createTasbihForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the nested form counts as pending here too, even when this binding's
        // own flag is clear.
        if (createTasbihForm.hasPendingBindings()) {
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
        // Forwarded so that LiveData bound inside the form follows the same lifecycle.
        createTasbihForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so it only clears its flag and then runs
        // the included form's pending bindings.
        executeBindingsOn(createTasbihForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
