/*
 * Gives typed access to the cooperation fragment's views, a button and a version text view, while
 * the root linear layout is kept private. Views found by id are placed in a three-slot array with
 * the root at slot 0, and each field is read from its slot. With nothing bound to data, the dirty
 * flag only marks a pending rebind, which executeBindings clears.
 */
package com.evronex.vr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evronex.vr.R;

public class FragmentCooperationBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    public final Button cooperationMore;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    public final TextView versionText;
    static {
        sIncludes = null;
        // The button takes slot 1 and the version text takes slot 2. The root needs no entry
        // because it always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cooperation_more, 1);
        sViewsWithIds.put(R.id.version_text_view, 2);
    }
    
    public FragmentCooperationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers slot 0 plus the two id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cooperationMore = (Button) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.versionText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    public static FragmentCooperationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag, null included, makes bind throw.
        if (!"layout/fragment_cooperation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentCooperationBinding(bindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under the lock keeps them consistent with invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit meaning everything is dirty, and then a rebind is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }
}
