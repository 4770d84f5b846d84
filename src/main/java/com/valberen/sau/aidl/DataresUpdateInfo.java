/*
 * Parcelable record of an update for one bus code, holding current and new version numbers,
 * download sizes and speed, a status and a flag. writeToParcel writes busCode, the two versions,
 * currentSize, totalSize, downloadSpeed, then downloadStatus and flag. The reader behind CREATOR
 * has to consume them in that same order and with the same types.
 */
package com.valberen.sau.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.DataresUpdateInfoCreator;

public class DataresUpdateInfo implements Parcelable {
    public long currentSize;
    public String busCode;
    public int currentVersion;
    public int newVersion;
    public long totalSize;
    public long downloadSpeed;
    public int downloadStatus;
    public int flag;

    public static final Creator CREATOR = new DataresUpdateInfoCreator(14);

    @Override
    public final int describeContents() {
        // The contents hold no file descriptors, so no flag bits are set.
        return 0;
    }

    @Override
    public final String toString() {
        // Lists every field except totalSize.
        StringBuilder sb = new StringBuilder();
        sb.append("busCode=").append(this.busCode).append(", currentVersion=").append(this.currentVersion).append(", newVersion=");
        sb.append(this.newVersion).append(", currentSize=").append(this.currentSize).append(", downloadSpeed=").append(this.downloadSpeed);
        sb.append(", downloadStatus=").append(this.downloadStatus).append(", flag=").append(this.flag);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.busCode);
        parcel.writeInt(this.currentVersion);
        parcel.writeInt(this.newVersion);
        parcel.writeLong(this.currentSize);
        parcel.writeLong(this.totalSize);
        parcel.writeLong(this.downloadSpeed);
        parcel.writeInt(this.downloadStatus);
        parcel.writeInt(this.flag);
    }

}
