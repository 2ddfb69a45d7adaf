package vpncore;

/**
 * Stand-in for OpenVPN for Android's service control interface (not served). The binder that
 * de.blinkt.openvpn.core.OpenVPNService returns from onBind implements it.
 */
public interface VpnController {
    boolean stopVpn(boolean replaceConnection);
}
