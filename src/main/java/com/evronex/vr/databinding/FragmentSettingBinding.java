/*
 * Gives typed access to the settings fragment's views: two switch buttons, the play-local action
 * typed as a plain View, and the private root layout. Each view found by id goes into a four-slot
 * array, with the root at slot 0. As nothing is bound to data, the dirty flag only marks a pending
 * rebind, which executeBindings clears.
 */
package com.evronex.vr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.evronex.vr.R;

public class FragmentSettingBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    public final View actionPlayLocal;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    public final SwitchButton switchHardwareDecode;
    public final SwitchButton switchTipWhenMobile;
    static {
        sIncludes = null;
        // The mobile-tip switch takes slot 1, the hardware-decode switch slot 2 and the play-local
        // action slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_switch_tip_when_mobile, 1);
        sViewsWithIds.put(R.id.setting_switch_hardware_decode, 2);
        sViewsWithIds.put(R.id.action_play_local, 3);
    }
    
    public FragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root at slot 0 plus the three id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionPlayLocal = (View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        this.switchHardwareDecode = (SwitchButton) bindings[2];
        this.switchTipWhenMobile = (SwitchButton) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    public static FragmentSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes bind throw for any view not inflated from this layout.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped to zero under the lock, so a pending invalidateAll is either
            // seen or left for the next pass.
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
            // One bit means rebind everything, followed by a scheduled rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
