/*
 * Produces lowercase hexadecimal MD5 digests, either of request parameters signed with a fixed
 * secret and a timestamp, or of a plain string; both return null when hashing fails.
 */
package com.cyribex.http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {
    public static String getMd5(TreeMap<String, String> params, String timestamp) {
        // TreeMap iterates in key order, so {b=2, a=1} always hashes as "a=1&b=2&" followed by the
        // secret and "timestamp=T", whatever the insertion order.
        StringBuffer urlParams = new StringBuffer();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            urlParams.append(entry.getKey() + "=" + entry.getValue() + "&");
        }

        urlParams.append("secret=YOUR_SIGN_SECRET&");
        urlParams.append("timestamp=" + timestamp);

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(urlParams.toString().getBytes("UTF-8"));
            byte[] md5Bytes = md.digest();
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                // Bytes are signed, so -1 becomes 255 and appends "ff". Values under 16 get a
                // leading zero, e.g. 10 gives "0a", which keeps the result at 32 characters.
                int tmp = md5Bytes[i];
                if (tmp < 0) {
                    tmp += 256;
                }
                if (tmp < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(tmp));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMd5(String valueString) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Uses the platform default charset rather than the UTF-8 of the signed variant, so
            // non-ASCII input can hash differently.
            md.update(valueString.getBytes());
            byte byteData[] = md.digest();

            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < byteData.length; i++) {
                int value = byteData[i];
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
