/*
 * Coupon model made Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order: three ints, then six
 * strings.
 */
package com.cyribex.bean.happy;

import android.os.Parcel;
import android.os.Parcelable;

public class HappyCoupon implements Parcelable {


    /**
     * couponId : 1
     * expireTime : 2020-04-26 11:01:40
     * detail : 消费更优惠！惊喜享不停！
     * score : 50
     * name : 10元优惠券
     * logId : 88
     */

    public int couponId;//优惠券ID
    public int logId;//优惠券记录ID
    public int state;//优惠券状态


    public String name;
    public String title;
    public String endTime;
    public String expireTime;
    public String detail;
    public String score;


    public HappyCoupon() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.couponId);
        dest.writeInt(this.logId);
        dest.writeInt(this.state);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.endTime);
        dest.writeString(this.expireTime);
        dest.writeString(this.detail);
        dest.writeString(this.score);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. A new field must sit at the
     * same position in both methods, or every later value shifts into the wrong field.
     */
    protected HappyCoupon(Parcel in) {
        this.couponId = in.readInt();
        this.logId = in.readInt();
        this.state = in.readInt();
        this.name = in.readString();
        this.title = in.readString();
        this.endTime = in.readString();
        this.expireTime = in.readString();
        this.detail = in.readString();
        this.score = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android calls it to rebuild single coupons or arrays
     * from a Parcel.
     */
    public static final Creator<HappyCoupon> CREATOR = new Creator<HappyCoupon>() {
        @Override
        public HappyCoupon createFromParcel(Parcel source) {
            return new HappyCoupon(source);
        }

        @Override
        public HappyCoupon[] newArray(int size) {
            return new HappyCoupon[size];
        }
    };
}
