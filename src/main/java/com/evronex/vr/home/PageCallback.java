/*
 * Handles a home timeline response for HomeAdapter, reports the outcome to a LoadCallback and
 * folds the data into the adapter.
 */
package com.evronex.vr.home;

import com.evronex.vr.home.model.HomeTimelineVO;
import com.evronex.vr.widget.LoadCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PageCallback implements Callback<HomeTimelineVO> {
  final HomeAdapter adapter;
  final LoadCallback callback;

  PageCallback(HomeAdapter adapter, LoadCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

  @Override
  public void onFailure(Call<HomeTimelineVO> call, Throwable t) {
    // Cleared on both paths so hasMore() allows another load after a failure too.
    adapter.loading = false;
    callback.onError("网络错误");
  }

  @Override
  public void onResponse(Call<HomeTimelineVO> call, Response<HomeTimelineVO> response) {
    adapter.loading = false;
    HomeTimelineVO body = response.body();
    if (body == null || !body.isValidate()) {
      callback.onError("服务器错误");
      return;
    }

    callback.onSuccess();
    // The first response becomes the timeline; later ones are merged, which replaces it on a first
    // page and appends otherwise.
    if (adapter.timeline == null) {
      adapter.timeline = body;
    } else {
      adapter.timeline.merge(body);
    }
    adapter.notifyDataSetChanged();
  }
}
