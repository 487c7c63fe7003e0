package android.databinding;

import android.view.View;

import com.evronex.vr.R;
import com.evronex.vr.databinding.ActivityHomeBinding;
import com.evronex.vr.databinding.FragmentCooperationBinding;
import com.evronex.vr.databinding.FragmentSettingBinding;
import com.evronex.vr.databinding.ItemHomeListBinding;

/**
 * The class the data-binding plugin would generate: DataBindingUtil asks it for the binding of a
 * layout, found by layout id or by the "layout/..._0" tag on the layout's root.
 */
class DataBinderMapper {

    final static int TARGET_MIN_SDK = 16;

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return ActivityHomeBinding.bind(view, bindingComponent);
            case R.layout.item_home_list:
                return ItemHomeListBinding.bind(view, bindingComponent);
            case R.layout.fragment_setting:
                return FragmentSettingBinding.bind(view, bindingComponent);
            case R.layout.fragment_cooperation:
                return FragmentCooperationBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * No layout merges several roots, so there is nothing to bind to an array of views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/item_home_list_0":
                return R.layout.item_home_list;
            case "layout/fragment_setting_0":
                return R.layout.fragment_setting;
            case "layout/fragment_cooperation_0":
                return R.layout.fragment_cooperation;
        }
        return 0;
    }

    /**
     * The layouts declare no variables, so only BR._all (0) exists.
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
