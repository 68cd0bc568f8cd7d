/*
 * Builds a request signature. Keys are sorted, then wrapped as appSecret + key1 + value1 + ... +
 * appSecret, hashed with SHA-1 and written as uppercase hex. Because keys are sorted, map order
 * does not change the result, and ignored keys are left out of the string.
 */
package com.lorveto.common.util;

import android.util.Log;

import com.lorveto.common.App;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SignUtils {

	public static String sign(Map<String, String> paramValues, String appSecret) {
		return sign(paramValues, null, appSecret);
	}

	/**
	 * appSecret + key + value + ... + key + value + appSecret
	 *
	 * @param ignoreKeyList 参与签名时忽略的key
	 */
	public static String sign(Map<String, String> paramValues, List<String> ignoreKeyList, String appSecret) {
		String sortString = "";
		try {
			StringBuilder query = new StringBuilder();

			List<String> keyList = new ArrayList<String>(paramValues.size());
			keyList.addAll(paramValues.keySet());
			if (ignoreKeyList != null && ignoreKeyList.size() > 0) {
				for (String key : ignoreKeyList) {
					keyList.remove(key);
				}
			}
			// Natural string order, e.g. {b=2, a=1} with secret S gives the string "Sa1b2S" before
			// hashing.
			Collections.sort(keyList);

			if (App.debugEnabled) {
				Log.w("SignUtils", keyList.toString());
			}

			query.append(appSecret);
			for (String key : keyList) {
				if (App.debugEnabled) {
					Log.w("sign name-->", key + "-" + paramValues.get(key));
				}
				// A null value is appended as the text "null".
				query.append(key).append(paramValues.get(key));
			}

			query.append(appSecret);

			sortString = toHex(sha1(query.toString()));
			if (App.debugEnabled) {
				Log.w("sign", "-" + sortString);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sortString;
	}

	private static byte[] sha1(String data) throws IOException {
		byte[] bytes = null;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
			bytes = messageDigest.digest(data.getBytes("UTF-8"));
		} catch (GeneralSecurityException gse) {
			gse.printStackTrace();
		}
		return bytes;
	}

	private static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF makes the byte unsigned, and single digits are zero-padded, e.g.
			// 0x0A becomes "0A".
			String hex = Integer.toHexString(bytes[i] & 0xFF);
			if (hex.length() == 1) {
				sb.append("0");
			}
			sb.append(hex.toUpperCase(Locale.getDefault()));
		}
		return sb.toString();
	}
}
