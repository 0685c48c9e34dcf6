package com.android.talent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One banner ad above an article list. type is a number as text: 1 web link, 2 article,
 * 3 single course, 4 course series. Parcelable because the list travels in fragment arguments.
 */
public class Advlist implements Parcelable {
    private int id;
    private String type;
    private String title;
    private String link;
    private String imgurl;

    public Advlist() {
    }

    protected Advlist(Parcel in) {
        id = in.readInt();
        type = in.readString();
        title = in.readString();
        link = in.readString();
        imgurl = in.readString();
    }

    public static final Creator<Advlist> CREATOR = new Creator<Advlist>() {
        @Override
        public Advlist createFromParcel(Parcel in) {
            return new Advlist(in);
        }

        @Override
        public Advlist[] newArray(int size) {
            return new Advlist[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(imgurl);
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    /** The banner image, for the banner cell that shows this ad. */
    public String getImgurl() {
        return imgurl;
    }
}
