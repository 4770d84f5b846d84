package android.app;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Host stand-in for the vendor activity manager of the device: it keeps the background
 * restriction entries it is handed, or fails as a broken system service would when the start or a
 * test sets failing.
 */
public class OplusActivityManager {
    public static final Map<String, List<String>> BACKGROUND_RESTRICTED = new LinkedHashMap<>();
    public static boolean failing;

    public void addBackgroundRestrictedInfo(String packageName, List<String> packages) throws RemoteException {
        if (failing) {
            throw new RemoteException("activity manager unavailable");
        }
        BACKGROUND_RESTRICTED.put(packageName, new ArrayList<>(packages));
    }
}
