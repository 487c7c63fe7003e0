/*
 * Shows a fixed cooperation page: onCreateView inflates the layout, then onViewCreated binds it,
 * attaches to the more button a click listener holding this fragment, and fills in the app's
 * version name.
 */
package com.evronex.vr.cooperation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evronex.vr.R;
import com.evronex.vr.util.AppUtils;
import com.evronex.vr.databinding.FragmentCooperationBinding;

public class CooperationFragment extends Fragment {

  public static CooperationFragment newInstance() {
    Bundle args = new Bundle();
    CooperationFragment fragment = new CooperationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_cooperation, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // DataBindingUtil.bind wraps the view already inflated in onCreateView, so the layout is not
    // inflated a second time.
    FragmentCooperationBinding binding = DataBindingUtil.bind(view);
    binding.cooperationMore.setOnClickListener(new CooperationClickListener(this));
    binding.versionText.setText(String.format("Version：%s", AppUtils.getVersionName(getContext())));
  }
}
