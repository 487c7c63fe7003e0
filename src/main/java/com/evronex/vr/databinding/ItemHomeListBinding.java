/*
 * Gives typed access to one home list item's views, an auto-height image, a title and a
 * description, while the root linear layout is kept private. Views found by id are placed in a
 * four-slot array with the root at slot 0. Nothing is bound to data, so executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package com.evronex.vr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evronex.vr.R;
import com.evronex.vr.widget.AutoHeightImageView;

public class ItemHomeListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    public final TextView itemDesc;
    public final AutoHeightImageView itemImage;
    public final TextView itemTitle;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        sIncludes = null;
        // The image takes slot 1, the title slot 2 and the description slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_home_image, 1);
        sViewsWithIds.put(R.id.item_home_title, 2);
        sViewsWithIds.put(R.id.item_home_desc, 3);
    }
    
    public ItemHomeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root slot plus the three id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemDesc = (TextView) bindings[3];
        this.itemImage = (AutoHeightImageView) bindings[1];
        this.itemTitle = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public static ItemHomeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from the list item layout passes. Any other tag throws.
        if (!"layout/item_home_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemHomeListBinding(bindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock pairs with the locked write in invalidateAll.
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
            // A single bit stands for rebinding everything, and a rebind is then scheduled.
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
        // The item layout declares no variables, so every id is rejected.
        return false;
    }
}
