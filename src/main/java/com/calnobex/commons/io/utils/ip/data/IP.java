package com.calnobex.commons.io.utils.ip.data;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

/**
 * An IP address, made from its text without any name lookup
 */
public class IP implements Serializable {
    private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
    private static final Pattern IPV4 = Pattern.compile("(" + OCTET + "\\.){3}" + OCTET);
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]*:[0-9a-fA-F:.]*");

    private final InetAddress address;

    /**
     * @throws UnknownHostException if the text is no IPv4 or IPv6 address literal
     */
    public IP(String text) throws UnknownHostException {
        if (!IPV4.matcher(text).matches() && !IPV6.matcher(text).matches()) {
            throw new UnknownHostException(text + ": no IP address");
        }
        address = InetAddress.getByName(text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IP && address.equals(((IP) o).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return address.getHostAddress();
    }
}
