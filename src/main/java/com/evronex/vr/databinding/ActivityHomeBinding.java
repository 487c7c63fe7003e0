/*
 * Holds direct references to the home activity layout's views, looked up once when the binding is
 * built. A static table maps each view id to a slot in a seven-element array, with slot 0 holding
 * the root. The constructor then reads each field from its slot. The layout binds no variables, so
 * the dirty flag only records that a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package com.evronex.vr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evronex.vr.R;
import com.evronex.vr.widget.NoScrollViewPager;

public class ActivityHomeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    public final ImageView actionBarLogo;
    public final FrameLayout actionBarScan;
    public final TextView actionBarTitle;
    public final RelativeLayout appbarLayout;
    private long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final NoScrollViewPager viewPager;
    static {
        sIncludes = null;
        // Slots 1 to 6 by view id. mapBindings places each view it finds at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.action_bar_logo, 3);
        sViewsWithIds.put(R.id.action_bar_scan, 4);
        sViewsWithIds.put(R.id.action_bar_title, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 7 is one past the highest slot, which leaves index 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionBarLogo = (ImageView) bindings[3];
        this.actionBarScan = (FrameLayout) bindings[4];
        this.actionBarTitle = (TextView) bindings[5];
        this.appbarLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared. setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.viewPager = (NoScrollViewPager) bindings[6];
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
        invalidateAll();
    }
    
    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other tag, null included,
        // throws.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so an invalidateAll that runs at the same
        // time is not lost.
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
            // Bit 0 is the only flag and stands for rebinding everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }
}
