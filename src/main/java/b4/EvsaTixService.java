/*
 * Binder contract constants shared with RemovableServiceProxy: the interface token and the restore
 * transaction code.
 */
package b4;

import android.os.IInterface;

/**
 * The device's removable-app service (IEvsaTix) as this app holds it once bound.
 */
public interface EvsaTixService extends IInterface {
    String DESCRIPTOR = "com.oplus.exsystemservice.evsatix.aidl.IEvsaTix";
    int TRANSACTION_RESTORE = 1;
}
