/*
 * Builds and sends asynchronous HTTP requests through one shared OkHttp client. RequestParams.send
 * reaches the singleton, and sendRequest turns the params' headers and values into a request. With
 * format 0, a GET carries the values as query parameters and other methods as a form body; any
 * other format sends them as a Gson JSON body. The call is enqueued on OkHttp's dispatcher and its
 * outcome goes to a ResponseCallback. An exception while building the request reaches the
 * listener's onResult right away, on the calling thread.
 */
package lanravex;

import com.google.gson.Gson;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {
	private static ApiClient instance;
	protected OkHttpClient client;
	
	/**
	 * The method is synchronized, so concurrent first calls still create only one instance.
	 */
	public synchronized static ApiClient getInstance(){
		if (instance == null){
			instance = new ApiClient();
		}
		
		return instance;
	}
	
	/**
	 * The client is built on first use and then reused, so every request shares its connection
	 * pool and its timeouts: 15 s to connect, 25 s to read and 25 s to write.
	 */
	private OkHttpClient getClient(){
		if (client == null){
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			try{
				// platform default trust store
				final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init((KeyStore) null);
				final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
				
				final SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, trustManagers, new SecureRandom());
				// OkHttp needs the X509TrustManager together with the socket factory, so the first
				// manager from the default factory is cast to that type.
				builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
				builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
				builder.readTimeout(25000, TimeUnit.MILLISECONDS);
				builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
				}
				catch(Exception e){	
				
				}
				
				client = builder.build();
		}
		return client;
	}

	public void sendRequest(RequestParams params, final String method, final String url, final String tag, final DataCallback listener){
		Request.Builder builder = new Request.Builder();
		Headers.Builder headers_builder = new Headers.Builder();
		if (params.getHeaders().size() > 0){
			for(Map.Entry<String, Object> entry : params.getHeaders().entrySet()) {
				headers_builder.add(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		try{
			// format 0: query / form encoded parameters, otherwise a JSON body
			if (params.getFormat() == 0){
				// For example, a params map {page=2} sent with GET appends ?page=2 to the URL,
				// while the same map sent with POST becomes the form body page=2.
				if(method.equals("GET")) {
					HttpUrl.Builder build;
					try {
						// HttpUrl.parse returns null for a URL it cannot parse, which makes
						// newBuilder throw. The rethrow puts the URL into the message, and the
						// outer catch hands that message to the listener.
						build = HttpUrl.parse(url).newBuilder();
					}
					catch(NullPointerException e) {
						throw new NullPointerException("unexpected url: " + url);
					}
					if(params.getParams().size() > 0) {
						for(Map.Entry<String, Object> entry : params.getParams().entrySet()) {
							build.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
					builder.url(build.build()).headers(headers_builder.build()).get();
				}
				else {
					FormBody.Builder body = new FormBody.Builder();
					if (params.getParams().size() > 0){
						for(Map.Entry<String, Object> entry : params.getParams().entrySet()) {
							body.add(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
				
					FormBody formBody = body.build();
					builder.url(url).headers(headers_builder.build()).method(method, formBody);
				}
			}
			else{
				RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params.getParams()));
				// In JSON format a GET is sent without a body, so the params map is transmitted
				// only for other methods.
				if(method.equals("GET")) {
					builder.url(url).headers(headers_builder.build()).get();
				}
				else {
					builder.url(url).headers(headers_builder.build()).method(method, body);
				}
			}
		
			Request request = builder.build();
			// enqueue returns at once, and the response or failure arrives later on an OkHttp
			// background thread.
			getClient().newCall(request).enqueue(new ResponseCallback(this, params, listener, tag));
		}
		catch(Exception e){	
			listener.onResult(tag, e.getMessage());
		}
	}
}
