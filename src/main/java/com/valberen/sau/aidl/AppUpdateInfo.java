/*
 * Parcelable record passed between the update service and this app. CREATOR and writeToParcel must
 * keep the same field order.
 */
package com.valberen.sau.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the update service offers for a package: g flags (0x1 downloaded, 0x4 important), j size in
 * bytes, m version name, n description. Written in that order.
 */
public class AppUpdateInfo implements Parcelable {
    public int g;
    public long j;
    public String m;
    public String n;

    public static final Creator<AppUpdateInfo> CREATOR = new Creator<AppUpdateInfo>() {
        @Override
        public AppUpdateInfo createFromParcel(Parcel parcel) {
            AppUpdateInfo info = new AppUpdateInfo();
            // Read in writeToParcel's order: int, long, string, string.
            info.g = parcel.readInt();
            info.j = parcel.readLong();
            info.m = parcel.readString();
            info.n = parcel.readString();
            return info;
        }

        @Override
        public AppUpdateInfo[] newArray(int size) {
            return new AppUpdateInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Changing this order needs the same change in CREATOR, or fields are read from the wrong
        // positions.
        parcel.writeInt(this.g);
        parcel.writeLong(this.j);
        parcel.writeString(this.m);
        parcel.writeString(this.n);
    }
}
