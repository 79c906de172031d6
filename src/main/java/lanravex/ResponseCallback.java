/*
 * OkHttp callback that carries a request's outcome back to the requesting activity. A failure is
 * posted as an ErrorReportTask. A response has its body read and trimmed first, then it is posted
 * as a HeaderCallbackTask.
 */
package lanravex;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {
	final ApiClient client;

	private final RequestParams params;
	private final DataCallback listener;
	private final String tag;
	
	ResponseCallback(ApiClient client, RequestParams params, DataCallback listener, String tag){
		this.client = client;
		this.params = params;
		this.listener = listener;
		this.tag = tag;
	}
	
	@Override
	public void onFailure(Call call, IOException e){
		params.getActivity().runOnUiThread(new ErrorReportTask(ResponseCallback.this, listener, tag, e));
	}
	
	@Override
	public void onResponse(Call call, final Response response) throws IOException {
		// Reading the body is blocking I/O, so it happens here on OkHttp's background thread
		// rather than on the UI thread.
		final String source = response.body().string().trim();
		params.getActivity().runOnUiThread(new HeaderCallbackTask(this, response, listener, tag, source));
	}
}
