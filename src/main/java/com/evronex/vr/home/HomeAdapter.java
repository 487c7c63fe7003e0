/*
 * Feeds a paged home timeline into a RecyclerView. refresh() and loadMore() set the shared loading
 * flag and post a delayed task that calls fetchPage(); the Retrofit PageCallback clears the flag,
 * stores or merges the response and notifies the list. hasMore() uses the flag and the stored page
 * to gate the next load.
 */
package com.evronex.vr.home;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evronex.vr.R;
import com.evronex.vr.home.model.HomeTimelineItemVO;
import com.evronex.vr.home.model.HomeTimelineVO;
import com.evronex.vr.http.RetrofitClient;
import com.evronex.vr.http.model.PageVO;
import com.evronex.vr.widget.LoadCallback;
import com.evronex.vr.widget.PagedAdapter;

import java.util.List;

public class HomeAdapter extends PagedAdapter {

  HomeTimelineVO timeline;
  boolean loading = false;

  /**
   * Built along with the adapter, so it posts to the looper of the thread that constructed the
   * adapter.
   */
  private Handler handler = new Handler();

  void fetchPage(LoadCallback callback, int page) {
    RetrofitClient.getService()
        .fetchHomeTimeline(page)
        .enqueue(new PageCallback(this, callback));
  }

  public HomeItemHolder createItemHolder(ViewGroup parent, int type) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
    return new HomeItemHolder(this, view);
  }

  public void bindItemHolder(HomeItemHolder holder, int position) {
    List<HomeTimelineItemVO> items = timeline.getList();
    if (items != null) {
      holder.bind(items.get(position));
    }
  }

  public void refresh(LoadCallback callback) {
    loading = true;
    handler.postDelayed(new RefreshTask(this, callback), 200);
  }

  public boolean hasMore() {
    // A pending request blocks new loads; with no data yet a load is allowed; otherwise more exist
    // unless next equals current, so current 3 and next 4 give true, while current 4 and next 4
    // give false.
    if (loading) return false;
    if (timeline == null) return true;
    PageVO page = timeline.getPage();
    return page == null || page.getCurrent() != page.getNext();
  }

  public void loadMore(LoadCallback callback) {
    // Uses the next page the last response named, or 1 before any timeline or page is stored.
    int page = timeline != null && timeline.getPage() != null ? timeline.getPage().getNext() : 1;
    loading = true;
    handler.postDelayed(new PageTask(this, callback, page), 200);
  }

  @Override
  public int getItemCount() {
    int size = 0;
    if (timeline != null) {
      List<HomeTimelineItemVO> items = timeline.getList();
      if (items != null) {
        size = items.size();
      }
    }
    return size;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItemHolder((HomeItemHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemHolder(parent, viewType);
  }
}
