/*
 * Rebuilds DataresUpdateInfo objects from a parcel for binder calls. The kind argument is neither
 * stored nor used.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import com.valberen.sau.aidl.DataresUpdateInfo;

/** Parcelable creator by kind; kind 14 (the only one built) is DataresUpdateInfo.CREATOR. */
public final class DataresUpdateInfoCreator implements Parcelable.Creator<DataresUpdateInfo> {
    public DataresUpdateInfoCreator(int kind) {
    }

    /** Reads the fields in DataresUpdateInfo.writeToParcel's order. */
    @Override
    public DataresUpdateInfo createFromParcel(Parcel parcel) {
        DataresUpdateInfo info = new DataresUpdateInfo();
        // The read order is fixed: a string, two ints, three longs, then two ints. Any drift from
        // the writer shifts every later field.
        info.busCode = parcel.readString();
        info.currentVersion = parcel.readInt();
        info.newVersion = parcel.readInt();
        info.currentSize = parcel.readLong();
        info.totalSize = parcel.readLong();
        info.downloadSpeed = parcel.readLong();
        info.downloadStatus = parcel.readInt();
        info.flag = parcel.readInt();
        return info;
    }

    @Override
    public DataresUpdateInfo[] newArray(int size) {
        // The array's entries start out null.
        return new DataresUpdateInfo[size];
    }
}
