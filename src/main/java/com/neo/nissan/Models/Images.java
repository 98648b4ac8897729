/*
 * Carries one image entry (an int, a path, a name, a price string, an extra string and a selected
 * flag) and flattens it into an Android Parcel so it can pass between components. The Parcel
 * constructor reads the values back in exactly the order writeToParcel writes them.
 */
package com.neo.nissan.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class Images implements Parcelable {

    int Images;
    String ImagePath;
    String name;
    String Extraparm;


    String price;

    boolean isselected;

    public Images() {
    }


    /**
     * Reads the int, name, ImagePath, a byte, price and Extraparm. This order must match
     * writeToParcel field for field, because a Parcel has no keys and any mismatch shifts every
     * later value.
     */
    protected Images(Parcel in) {
        Images = in.readInt();
        name = in.readString();
        ImagePath = in.readString();
        isselected = in.readByte() != 0;
        price = in.readString();
        Extraparm = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Images);
        dest.writeString(name);
        dest.writeString(ImagePath);
        // The boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isselected ? 1 : 0));
        dest.writeString(price);
        dest.writeString(Extraparm);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays
     * when unparcelling.
     */
    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    public String getPrice() {
        return price;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImages() {
        return Images;
    }

    public void setImages(int images) {
        this.Images = images;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public String getExtraparm() {
        return Extraparm;
    }

    public void setExtraparm(String extraparm) {
        Extraparm = extraparm;
    }
}
