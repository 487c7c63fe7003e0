/*
 * Holds one home timeline entry: title, description, image and video strings plus a live flag,
 * with plain getters and setters for filling it in.
 */
package com.evronex.vr.home.model;

public class HomeTimelineItemVO {
  private String desc;
  private String title;
  private String img;
  private String video;
  /**
   * HomeItemHolder treats 1 as live and any other value as not live.
   */
  private int live;

  public String getDesc() {
    return desc;
  }

  public String getImg() {
    return img;
  }

  public int getLive() {
    return live;
  }

  public String getTitle() {
    return title;
  }

  public String getVideo() {
    return video;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setLive(int live) {
    this.live = live;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setVideo(String video) {
    this.video = video;
  }

  @Override
  public String toString() {
    // The text lists the four string fields; live is not included.
    return "HomeTimelineItemVO{" + "desc='"
        + desc
        + '\''
        + ", title='"
        + title
        + '\''
        + ", img='"
        + img
        + '\''
        + ", video='"
        + video
        + '\''
        + '}';
  }
}
