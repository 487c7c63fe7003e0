package com.evronex.vr.cooperation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the service's web site in the browser, started from the fragment.
 */
class CooperationClickListener implements View.OnClickListener {
  final CooperationFragment fragment;

  CooperationClickListener(CooperationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videoservice.example/")));
  }
}
