package com;

/** The panel's base address, read by the dashboard, the settings menu and the VPN screen. */
public final class PanelUrl {
    public static String _panelUrl = "";

    private PanelUrl() {
    }
}
