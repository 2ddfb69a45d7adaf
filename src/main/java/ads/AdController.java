package ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved account (portal) record that dg.savedAccount returns. Its callers name the same values
 * in several ways, so each name is a field holding the same stored (encrypted) value.
 */
public class AdController {
    public String mode;
    public String name, label, displayValue, account, detail, primaryValue;
    public String url, serverUrl, baseUrl, dns, host, contentUrl, data, thirdValue, address, server;
    public String username, userName, identity, firstValue, primaryCode, code, primaryKey, deviceId;
    public String password, secret, secondValue, secondaryCode, secondaryKey;
    public List<String> options = new ArrayList<>();
    public List<String> capabilities = options;

    public AdController(long id, String name, String username, String password, String url, String mode, String options) {
        this.mode = mode;
        this.name = label = displayValue = account = detail = primaryValue = name;
        this.url = serverUrl = baseUrl = dns = host = contentUrl = data = thirdValue = address = server = url;
        this.username = userName = identity = firstValue = primaryCode = code = primaryKey = deviceId = username;
        this.password = secret = secondValue = secondaryCode = secondaryKey = password;
        if (options != null && !options.isEmpty()) {
            for (String option : options.split(",")) {
                this.options.add(option);
            }
        }
    }
}
