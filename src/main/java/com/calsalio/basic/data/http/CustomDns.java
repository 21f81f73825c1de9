package com.calsalio.basic.data.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * System DNS with IPv4 answers first (some routers answer IPv6 addresses that do not connect).
 */
public class CustomDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> all = Dns.SYSTEM.lookup(hostname);
        List<InetAddress> v4 = new ArrayList<>();
        List<InetAddress> other = new ArrayList<>();
        for (InetAddress a : all) {
            if (a.getAddress().length == 4) v4.add(a); else other.add(a);
        }
        v4.addAll(other);
        return v4;
    }
}
