/*
 * Rental listing model made Parcelable so it can be passed between Android components. Its fields
 * are written as six strings, then roomNum as an int, then qrCode.
 */
package com.cyribex.bean.happy;

import android.os.Parcel;
import android.os.Parcelable;

public class RentItem implements Parcelable {
    /**
     * ownerName :
     * ownerPhone :
     * id : 4
     * street :
     * community :
     * houseNumber :
     * roomNum : 1
     */

    public String id;
    public String ownerName;
    public String ownerPhone;
    public String street;
    public String community;
    public String houseNumber;
    public int roomNum;
    public String qrCode;


    public RentItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerPhone);
        dest.writeString(this.street);
        dest.writeString(this.community);
        dest.writeString(this.houseNumber);
        dest.writeInt(this.roomNum);
        dest.writeString(this.qrCode);
    }

    /**
     * Reads in exactly the write order. roomNum is the only int and sits seventh, so moving it in
     * just one method would misread both it and qrCode.
     */
    protected RentItem(Parcel in) {
        this.id = in.readString();
        this.ownerName = in.readString();
        this.ownerPhone = in.readString();
        this.street = in.readString();
        this.community = in.readString();
        this.houseNumber = in.readString();
        this.roomNum = in.readInt();
        this.qrCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator that Android calls to rebuild RentItem objects and arrays from a Parcel.
     */
    public static final Creator<RentItem> CREATOR = new Creator<RentItem>() {
        @Override
        public RentItem createFromParcel(Parcel source) {
            return new RentItem(source);
        }

        @Override
        public RentItem[] newArray(int size) {
            return new RentItem[size];
        }
    };
}
