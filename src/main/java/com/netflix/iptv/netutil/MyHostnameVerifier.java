/*
 * Checks HTTPS hostnames by handing each call to the platform's default HttpsURLConnection
 * hostname verifier and returning its verdict unchanged.
 */
package com.netflix.iptv.netutil;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class MyHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
