package b4;

import android.os.IInterface;

/**
 * Callback that the removable-app service reports restore results to (IEvsaTixClient,
 * transaction 1: status int, package name, optional Intent).
 */
public interface EvsaTixClient extends IInterface {
}
