/*
 * Holds one page of timeline items with its page info, and merges later responses into itself so
 * the adapter keeps one list.
 */
package com.evronex.vr.home.model;

import android.util.Log;

import com.evronex.vr.http.model.PageVO;
import com.evronex.vr.http.model.ResponseVO;

import java.util.List;

public class HomeTimelineVO extends ResponseVO {
  private static final String TAG = "HomeTimelineVO";

  PageVO page;
  List<HomeTimelineItemVO> list;

  public HomeTimelineVO() {
    // Each construction writes an error-level log line.
    Log.e(TAG, "create");
  }

  public List<HomeTimelineItemVO> getList() {
    return list;
  }

  public PageVO getPage() {
    return page;
  }

  public void merge(HomeTimelineVO other) {
    // A first page replaces both page and list, as on refresh; any other page updates the page
    // info and appends its items to the current list.
    if (other.getPage().isFirst()) {
      this.page = other.getPage();
      this.list = other.getList();
    } else {
      setPage(other.getPage());
      list.addAll(other.getList());
    }
  }

  public void setList(List<HomeTimelineItemVO> list) {
    this.list = list;
  }

  public void setPage(PageVO page) {
    this.page = page;
  }

  @Override
  public String toString() {
    return "HomeTimelineVO{" + "page=" + page + ", list=" + list + '}';
  }
}
