/*
 * Turns an OkHttp response's headers into a plain map and hands it, with the request's tag and
 * URL, to a DataCallback when run.
 */
package lanravex;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class HeaderCallbackTask implements Runnable {
    final ResponseCallback owner;
    private final Response response;
    private final DataCallback callback;
    private final String requestTag;
    private final String requestUrl;

    HeaderCallbackTask(ResponseCallback responseCallback, Response response, DataCallback linkCallback, String str, String str2) {
        owner = responseCallback;
        this.response = response;
        callback = linkCallback;
        requestTag = str;
        requestUrl = str2;
    }

    @Override
    public void run() {

        Headers headers = response.headers();
        HashMap hashMap = new HashMap();
        // OkHttp matches header names case-insensitively and get returns the last value, so a
        // repeated header keeps only its final value; a missing value becomes the string null.
        for (String str : headers.names()) {
            hashMap.put(str, headers.get(str) != null ? headers.get(str) : "null");
        }
        callback.onResultWithData(requestTag, requestUrl, hashMap);

    }
}
