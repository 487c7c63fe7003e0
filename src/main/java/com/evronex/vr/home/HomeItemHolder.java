/*
 * Binds one timeline item into a list cell and, on a tap, posts that item to the shared event bus
 * for whichever subscriber is registered.
 */
package com.evronex.vr.home;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evronex.vr.util.ImageLoader;
import com.evronex.vr.util.BusProvider;
import com.evronex.vr.databinding.ItemHomeListBinding;
import com.evronex.vr.home.model.HomeTimelineItemVO;

public class HomeItemHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  final HomeAdapter adapter;
  HomeTimelineItemVO item;
  ItemHomeListBinding binding;

  public HomeItemHolder(HomeAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    binding = DataBindingUtil.bind(itemView);
    itemView.setOnClickListener(this);
  }

  public void bind(HomeTimelineItemVO item) {
    this.item = item;
    // A live value of 1 puts a fixed prefix before the title; any other value leaves the title
    // unchanged.
    String livePrefix = item.getLive() == 1 ? "[直播中]" : "";
    binding.itemTitle.setText(livePrefix + item.getTitle());
    binding.itemDesc.setText(String.valueOf(item.getDesc()));
    ImageLoader.loadImage(binding.itemImage, item.getImg());
  }

  @Override
  public void onClick(View view) {
    // Skips taps that arrive before bind() has stored an item.
    if (item != null) {
      BusProvider.getBus().post(item);
    }
  }
}
