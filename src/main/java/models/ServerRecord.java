package models;

/** A VPN server of the server database. */
public class ServerRecord {
    public String id, serverId, name, address, countryCode, location, configPath, protocol, authType,
            port, username, savedUsername, savedPassword, password, selected, note;
}
