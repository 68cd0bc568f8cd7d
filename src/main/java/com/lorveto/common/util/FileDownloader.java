package com.lorveto.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 文件下载
 *
 */

public class FileDownloader {
	
	/**
	 * 文件下载
	 * 
	 * @param url
	 * @param targetFile
	 * @param enableResume
	 * @param listener
	 * @return long
	 */
	public static long download(String url, File targetFile, boolean enableResume, DownloadListener listener) throws Exception {
		// Downloads url into targetFile and reports progress in percent. Any reply other than 200
		// or 206 makes the method throw after the streams close.
		FileOutputStream fos = null;
		final int BUFFER_SIZE = 8192;
		// A value of -1 means no 200 or 206 reply was read. It is checked after the finally block to
		// decide success.
		long bytesRead = -1;
		InputStream is = null;
		HttpResponse response = null;
		int bytesExisted = 0;

		// Without resume, an old file is deleted so the new download starts from an empty file.
		if (!enableResume && targetFile.exists() && targetFile.isFile()) {
			targetFile.delete();
		}

		if (enableResume && targetFile.exists() && targetFile.exists()) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(targetFile);
				bytesExisted = fis.available();
			} catch (IOException e) {
				throw e;
			} finally {
				if (fis != null) {
					fis.close();
				}
			}
		}

		HttpGet request = new HttpGet(url);
		// A partial file asks only for the rest. For example, 1024 existing bytes sends
		// bytes=1024-.
		if (bytesExisted > 0) {
			String header = "bytes=" + bytesExisted + "-";
			request.addHeader("RANGE", header);
		}

		HttpParams httpParams = new BasicHttpParams();
		// 10 s to connect and 40 s of read inactivity before a timeout.
		HttpConnectionParams.setConnectionTimeout(httpParams, 10 * 1000);
		HttpConnectionParams.setSoTimeout(httpParams, 40 * 1000);

		HttpClient httpClient = new DefaultHttpClient(httpParams);

		try {
			response = httpClient.execute(request);

			// Only a 200 or 206 reply is written. Any other status leaves bytesRead at -1, so the method
			// throws below.
			int statusCode = response.getStatusLine().getStatusCode();
			if (statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_PARTIAL_CONTENT) {
				// A reply with an empty body still counts as success, with 0 returned.
				bytesRead = 0;

				is = response.getEntity().getContent();
				long totalSize = response.getEntity().getContentLength();

				Header contentEncoding = response
						.getFirstHeader("Content-Encoding");
				if (contentEncoding != null
						&& contentEncoding.getValue().equalsIgnoreCase("gzip")) {
					is = new GZIPInputStream(is);
					totalSize = -1;
				}

				// Append mode keeps the existing bytes when the server sends the requested range
				// (206). Otherwise the file is truncated.
				fos = new FileOutputStream(targetFile, statusCode == HttpStatus.SC_PARTIAL_CONTENT);
				byte[] buffer = new byte[BUFFER_SIZE];
				int len = 0;
				while ((len = is.read(buffer)) > 0) {
					fos.write(buffer, 0, len);
					fos.flush();
					bytesRead += len;

					if (listener != null && totalSize > 0) {
						listener.onProgress((int) (bytesRead * 100 / totalSize));
					}
				}
			}
		} finally {
			// Both streams are closed even when reading throws, and the exception still reaches
			// the caller.
			if (fos != null) {
				fos.close();
			}
			if (is != null) {
				is.close();
			}
			httpClient.getConnectionManager().shutdown();
		}

		if (bytesRead < 0) {
			throw new Exception("Download file fail: " + url);
		}

		// onComplete fires only after the failure check has passed.
		if (listener != null) {
			listener.onComplete();
		}

		return bytesRead;
	}

	public interface DownloadListener {

		void onProgress(int progress);

		void onComplete();
	}
}
