/*
 * Process-wide holder for the remote service reference; null means not connected.
 */
package evsatix.recover;

public final class ServiceConnectionHolder {
    public static final ServiceConnectionHolder INSTANCE = new ServiceConnectionHolder();
    public b4.EvsaTixService service = null;
}
