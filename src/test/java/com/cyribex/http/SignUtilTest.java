/*
 * Pins SignUtil's MD5 output in two cases, a sorted parameter map signed with a timestamp and
 * plain text, each as a 32-character lowercase hex string.
 */
package com.cyribex.http;

import org.junit.Test;

import java.util.TreeMap;

import static org.junit.Assert.assertEquals;

public class SignUtilTest {

    @Test
    public void signsSortedParametersWithSecretAndTimestamp() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("name", "张");
        params.put("appId", "7");
        assertEquals("4d36e336b6b7379222246c5e1af115fb", SignUtil.getMd5(params, "1600000000"));
    }

    @Test
    public void digestsPlainText() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SignUtil.getMd5("abc"));
    }
}
