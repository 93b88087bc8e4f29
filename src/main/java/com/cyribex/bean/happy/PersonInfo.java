/*
 * User profile model made Parcelable for passing between Android components. Its getters
 * substitute placeholder text when name or happyAccount is empty. Birth date and sex are derived
 * from userCode, read as a resident ID number: getBirth accepts only the 18-character form, while
 * getBirthAndSexByIdNo handles both the 15- and 18-character forms and returns a two-element
 * array.
 */
package com.cyribex.bean.happy;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PersonInfo implements Parcelable {

    /**
     * userId : 17
     * avatar :
     * name :
     * nickname :
     * happyAccount :
     * phoneNumber :
     * happinessScore : 0
     * credits : 0
     * company :
     * companyAddress :
     * userCode :
     * address :
     */

    public int userId;
    public String avatar;
    public String name;
    public String nickname;
    public String happyAccount;
    public String phoneNumber;
    public int happinessScore;
    public int credits;
    public String company;
    public String companyAddress;
    public String userCode;
    public String address;

    public String createTime;

    /**
     * Returns the placeholder 暂无 in place of a null or empty name.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? "暂无" : name;
    }

    /**
     * Returns 暂无幸福账号 in place of a null or empty happyAccount.
     */
    public String getHappyAccount() {
        return TextUtils.isEmpty(happyAccount) ? "暂无幸福账号" : happyAccount;
    }

    public PersonInfo() {
    }

    /**
     * Fields are written in declaration order: an int, five strings, two ints, then five strings.
     * The Parcel constructor must mirror this order exactly, or later fields are read as the wrong
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.happyAccount);
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.happinessScore);
        dest.writeInt(this.credits);
        dest.writeString(this.company);
        dest.writeString(this.companyAddress);
        dest.writeString(this.userCode);
        dest.writeString(this.address);
        dest.writeString(this.createTime);
    }

    /**
     * Mirrors writeToParcel field for field, ending with createTime; reordering either method
     * alone corrupts every field after the change.
     */
    protected PersonInfo(Parcel in) {
        this.userId = in.readInt();
        this.avatar = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.happyAccount = in.readString();
        this.phoneNumber = in.readString();
        this.happinessScore = in.readInt();
        this.credits = in.readInt();
        this.company = in.readString();
        this.companyAddress = in.readString();
        this.userCode = in.readString();
        this.address = in.readString();
        this.createTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonInfo> CREATOR = new Creator<PersonInfo>() {
        @Override
        public PersonInfo createFromParcel(Parcel source) {
            return new PersonInfo(source);
        }

        @Override
        public PersonInfo[] newArray(int size) {
            return new PersonInfo[size];
        }
    };

    /**
     * 通过身份证获得生日
     */
    public String getBirth() {
        // Starts empty, so any input the pattern rejects, such as a 15-digit number, returns an
        // empty string after printing a message. A null userCode throws NullPointerException at
        // matches.
        String birth = "";
        String idCard = userCode;
        // Accepts exactly 17 digits followed by a digit, x or X. Example: characters 7 to 14
        // reading 19900115 give 1990-01-15.
        if (idCard.matches("^\\d{17}[\\dxX]$")) {
            birth = idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
        } else {
            System.out.println("身份证号码不匹配！");
        }
        return birth;
    }

    /**
     * 根据身份证号获取生日和性别
     */
    public String[] getBirthAndSexByIdNo() {
        String[] info = new String[2];

        String idNo = userCode;

        String birth; // 出生日期
        String sex; // 性别


        // 判断idNo是否为空
        if (idNo == null || "".equals(idNo)) {
            // Null or empty input gives an empty birth and an empty sex instead of throwing.
            sex = "";
            birth = "";
        } else if (idNo.length() == 15) {
        /*
        15位身份证号码   第7、8位为出生年份(两位数)、第9、10位为出生月份、
        第11、12位代表出生日期，第15位代表性别，奇数为男，偶数为女
        15位身份证号码没有末位效验位
       	*/
            birth = "19" + idNo.substring(6, 8) + "-" + idNo.substring(8, 10)
                    + "-" + idNo.substring(10, 12);
            // The 15-character form stores a two-digit year, so 19 is prefixed; characters 7 to 12
            // reading 850312 give 1985-03-12. Only the length is checked, so parseInt throws
            // NumberFormatException if the last character is not a digit.
            int s = Integer.parseInt(idNo.substring(14, 15)) % 2;
            sex = s == 0 ? "女" : "男";
        } else if (idNo.length() == 18) {
        /*
        	18位身份证号码   第7、8、9、10位为出生年份(四位数)、第11、12位为出生月份、
        	  第13、14位代表出生日期，第17位代表性别，奇数为男生，偶数为女生，
        	  第18位为校验位
         */
            birth = idNo.substring(6, 10) + "-" + idNo.substring(10, 12) + "-"
                    + idNo.substring(12, 14);
            // The 17th character decides sex: for example, 7 gives 7 % 2 = 1, which maps to 男,
            // while an even digit maps to 女.
            int s = Integer.parseInt(idNo.substring(16, 17)) % 2;
            sex = s == 0 ? "女" : "男";
        } else {
            // Any other length yields two empty strings.
            birth = "";
            sex = "";
        }

        // Index 0 always holds the birth date and index 1 the sex, even when both are empty.
        info[0] = birth;
        info[1] = sex;

        return info;
    }

}
