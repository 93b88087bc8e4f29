/*
 * Job posting model made Parcelable so it can be passed between Android components. id is written
 * first as an int, followed by eight strings in declaration order.
 */
package com.cyribex.bean.happy;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkerItem implements Parcelable {
    /**
     * headcount : 4
     * contactPhone :
     * contactPerson :
     * jobDescription : re
     * id : 7
     * postName : fw
     * companyName : qy
     * companyAddress : df
     * salary : er
     */

    public int id;
    public String postName;
    public String companyName;
    /**
     * Held as a String rather than an int, so callers must parse it before doing arithmetic with
     * it.
     */
    public String headcount;
    public String companyAddress;
    public String contactPerson;
    public String contactPhone;
    public String salary;
    public String jobDescription;



    public WorkerItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.postName);
        dest.writeString(this.companyName);
        dest.writeString(this.headcount);
        dest.writeString(this.companyAddress);
        dest.writeString(this.contactPerson);
        dest.writeString(this.contactPhone);
        dest.writeString(this.salary);
        dest.writeString(this.jobDescription);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Any new field must take the same slot in
     * both methods, or later fields such as salary and jobDescription swap values.
     */
    protected WorkerItem(Parcel in) {
        this.id = in.readInt();
        this.postName = in.readString();
        this.companyName = in.readString();
        this.headcount = in.readString();
        this.companyAddress = in.readString();
        this.contactPerson = in.readString();
        this.contactPhone = in.readString();
        this.salary = in.readString();
        this.jobDescription = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator that Android calls to rebuild one WorkerItem or an array of them from a Parcel.
     */
    public static final Creator<WorkerItem> CREATOR = new Creator<WorkerItem>() {
        @Override
        public WorkerItem createFromParcel(Parcel source) {
            return new WorkerItem(source);
        }

        @Override
        public WorkerItem[] newArray(int size) {
            return new WorkerItem[size];
        }
    };
}
