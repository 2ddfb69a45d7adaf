package config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import storage.ConfigParseException;
import vpnprofile.VpnProfile;

/**
 * Stand-in for OpenVPN for Android's .ovpn parser (not served). Reads the directives the profile
 * holds: remote, proto, ca, cert, key, tls-auth/tls-crypt, pkcs12, crl-verify and auth-user-pass,
 * each with a file argument or as an inline &lt;tag&gt;...&lt;/tag&gt; block.
 */
public class ConfigParser {
    /** The auth-user-pass data: its file argument, or the inline block. */
    public Object rawData;
    private final List<List<String>> directives = new ArrayList<>();

    public void parse(Reader reader) throws IOException, ConfigParseException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder block = new StringBuilder();
                String inner;
                while ((inner = in.readLine()) != null && !inner.trim().equals("</" + tag + ">")) {
                    block.append(inner).append('\n');
                }
                if (inner == null) {
                    throw new ConfigParseException("No closing tag for <" + tag + ">");
                }
                List<String> directive = new ArrayList<>();
                directive.add(tag);
                directive.add(VpnProfile.INLINE + block);
                directives.add(directive);
                continue;
            }
            List<String> directive = new ArrayList<>();
            for (String word : line.split("\\s+")) {
                directive.add(word);
            }
            directives.add(directive);
        }
    }

    public VpnProfile getResult() throws ConfigParseException {
        VpnProfile profile = new VpnProfile();
        for (List<String> d : directives) {
            String arg = d.size() > 1 ? d.get(1) : null;
            switch (d.get(0)) {
                case "remote":
                    if (arg == null) {
                        throw new ConfigParseException("remote without a server");
                    }
                    profile.serverName = arg;
                    if (d.size() > 2) profile.serverPort = d.get(2);
                    if (d.size() > 3) profile.useUdp = d.get(3).startsWith("udp");
                    break;
                case "port": profile.serverPort = arg; break;
                case "proto": profile.useUdp = arg != null && arg.startsWith("udp"); break;
                case "ca": profile.caFile = arg; break;
                case "cert": profile.certFile = arg; break;
                case "key": profile.keyFile = arg; break;
                case "tls-auth":
                case "tls-crypt": profile.authFile = arg; break;
                case "pkcs12": profile.bundleFile = arg; break;
                case "crl-verify": profile.revocationFile = arg; break;
                case "auth-user-pass": rawData = arg; break;
                default: break;
            }
        }
        if (profile.serverName == null) {
            throw new ConfigParseException("No remote server in the config");
        }
        return profile;
    }
}
