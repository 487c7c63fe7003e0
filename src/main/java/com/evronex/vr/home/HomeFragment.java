/*
 * Hosts the home timeline as a two-column staggered grid inside a pull-to-refresh layout. A pull,
 * or start-up, triggers RefreshListener, which reloads page 1, while the endless list's HomePager
 * asks the adapter for later pages as the user scrolls; both callbacks stop their spinner and show
 * an error toast only while the fragment is resumed. Item clicks reach this fragment through the
 * event bus, and it opens the video player for the clicked item.
 */
package com.evronex.vr.home;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.widget.PullRefreshLayout;
import com.github.yasevich.endlessrecyclerview.EndlessRecyclerView;
import com.evronex.vr.R;
import com.evronex.vr.util.AppUtils;
import com.evronex.vr.util.BusProvider;
import com.evronex.vr.home.model.HomeTimelineItemVO;
import com.evronex.vr.player.activity.VideoPlayerActivity;
import com.squareup.otto.Subscribe;

public class HomeFragment extends Fragment {

  public static HomeFragment newInstance() {
    Bundle args = new Bundle();
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  PullRefreshLayout refreshLayout;
  HomeAdapter adapter;

  private void initViews(View view) {
    adapter = new HomeAdapter();
    EndlessRecyclerView recyclerView = view.findViewById(android.R.id.list);
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    recyclerView.setProgressView(R.layout.item_progress);
    recyclerView.setItemAnimator(null);
    recyclerView.setAdapter(adapter);

    recyclerView.setPager(new HomePager(this, recyclerView));

    // The cast relies on fragment_home having the PullRefreshLayout as its root view.
    refreshLayout = (PullRefreshLayout) view;

    refreshLayout.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
    PullRefreshLayout.OnRefreshListener listener = new RefreshListener(this);
    refreshLayout.setOnRefreshListener(listener);
    // The spinner is shown and onRefresh() is called by hand, so the first page loads as soon as
    // the view exists, with no pull.
    refreshLayout.setRefreshing(true);
    listener.onRefresh();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    initViews(view);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Registration lasts only from onResume to onPause, so clicks posted while paused are not
    // delivered to this fragment.
    BusProvider.getBus().unregister(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    BusProvider.getBus().register(this);
  }

  @Subscribe
  public void onAdapterClicked(HomeTimelineItemVO item) {
    // The item's video string is turned into a Uri by AppUtils before the player starts.
    Uri uri = AppUtils.parseUri(item.getVideo());
    VideoPlayerActivity.start(getActivity(), uri);
  }
}
