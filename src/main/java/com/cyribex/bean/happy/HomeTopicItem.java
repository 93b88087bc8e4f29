/*
 * Notice item made Parcelable so it can be passed between Android components. Its fields are
 * written as one int followed by five strings.
 */
package com.cyribex.bean.happy;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTopicItem implements Parcelable {

    /**
     * noticeId : 10
     * noticeTitle : 标题2
     * noticeContent : 内容
     * author : 作者
     * createTime : 2020-03-25 07:12:00
     * coverUrl : http://www.baidu.com
     */

    public int noticeId;
    public String noticeTitle;
    public String noticeContent;
    public String author;
    public String createTime;
    public String coverUrl;

    public HomeTopicItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.noticeId);
        dest.writeString(this.noticeTitle);
        dest.writeString(this.noticeContent);
        dest.writeString(this.author);
        dest.writeString(this.createTime);
        dest.writeString(this.coverUrl);
    }

    /**
     * Must read in the same order writeToParcel writes. If the two drift apart, a value such as
     * author would land in noticeContent, and every later field would shift too.
     */
    protected HomeTopicItem(Parcel in) {
        this.noticeId = in.readInt();
        this.noticeTitle = in.readString();
        this.noticeContent = in.readString();
        this.author = in.readString();
        this.createTime = in.readString();
        this.coverUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator that Android calls to rebuild single items or arrays from a Parcel.
     */
    public static final Creator<HomeTopicItem> CREATOR = new Creator<HomeTopicItem>() {
        @Override
        public HomeTopicItem createFromParcel(Parcel source) {
            return new HomeTopicItem(source);
        }

        @Override
        public HomeTopicItem[] newArray(int size) {
            return new HomeTopicItem[size];
        }
    };
}
