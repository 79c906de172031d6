/*
 * Holds one playlist screen whose state lives in private fields that listener objects built in
 * onCreate reach through the static accessors below. onCreate binds the views and wires the back
 * button, the search toggle, the search text watcher and the list scroll listener. onStart runs on
 * every start: it sends the GET for the "url" extra with PlaylistCallback as the answer, runs two
 * checks that can close every activity of the task, then sets the title and resets the search box.
 * fetchData turns M3U text into channel maps and does not touch the fields.
 */
package dalremex.tv;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanravex.CloseClickListener2;
import lanravex.DataCallback;
import lanravex.PlaylistCallback;
import lanravex.PlaylistScrollListener;
import lanravex.PlaylistSearchWatcher;
import lanravex.PlaylistToggleListener;
import lanravex.RequestParams;
import lanravex.RoundedDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lists the channels of an M3U playlist fetched from the "url" extra, titled with the "name"
 * extra. A channel opens MovieDetailsActivity.
 */
public class PlaylistActivity extends AppCompatActivity {
	
	private TextView textTitle;
	private EditText searchInput;
	private RecyclerView list;
	private ProgressBar loading;
	private SharedPreferences prefs;
	private RequestParams requestParams;
	private DataCallback dataCallback;
	private Intent launchIntent = new Intent();
	/**
	 * Raw list that setChannels can swap for a different list object, so readers should fetch it
	 * through getChannels rather than keep a reference.
	 */
	private ArrayList channels = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> filtered = new ArrayList<>();
	/**
	 * Starts at 0 and is only read or written through its two static accessors; this class never
	 * uses it itself.
	 */
	private double filterIndex = 0;
	private double searchToggleState = 0;
	
	// Accessors used by the listener classes in the lanravex package
	public static ArrayList getChannels(PlaylistActivity activity) {
		return activity.channels;
	}
	
	public static void setChannels(PlaylistActivity activity, ArrayList list) {
		activity.channels = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getFiltered(PlaylistActivity activity) {
		return activity.filtered;
	}
	
	public static RecyclerView getList(PlaylistActivity activity) {
		return activity.list;
	}
	
	public static SharedPreferences getPrefs(PlaylistActivity activity) {
		return activity.prefs;
	}
	
	public static EditText getSearchInput(PlaylistActivity activity) {
		return activity.searchInput;
	}
	
	public static double getFilterIndex(PlaylistActivity activity) {
		return activity.filterIndex;
	}
	
	public static void setFilterIndex(PlaylistActivity activity, double value) {
		activity.filterIndex = value;
	}
	
	public static double getSearchToggleState(PlaylistActivity activity) {
		return activity.searchToggleState;
	}
	
	public static void setSearchToggleState(PlaylistActivity activity, double value) {
		activity.searchToggleState = value;
	}
	
	/**
	 * Returns the same EditText as getSearchInput.
	 */
	public static View getPanelView(PlaylistActivity activity) {
		return activity.searchInput;
	}
	
	public static Intent getLaunchIntent(PlaylistActivity activity) {
		return activity.launchIntent;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.playlist);
		textTitle = findViewById(R.id.textTitle);
		searchInput = findViewById(R.id.searchInput);
		list = findViewById(R.id.list);
		loading = findViewById(R.id.loading);
		// Private preferences file that onStart reads for the "n.pkg" check.
		prefs = getSharedPreferences("Inapp", MODE_PRIVATE);
		requestParams = new RequestParams(this);
		dataCallback = new PlaylistCallback(this);
		findViewById(R.id.imageBack).setOnClickListener(new CloseClickListener2(this));
		findViewById(R.id.imageToggle).setOnClickListener(new PlaylistToggleListener(this));
		searchInput.addTextChangedListener(new PlaylistSearchWatcher(this));
		list.setLayoutManager(new LinearLayoutManager(this));
		list.addOnScrollListener(new PlaylistScrollListener(this));
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Sent on every start, as JsonActivity does, so a return to the screen reloads the list.
		if (getIntent().hasExtra("url")) {
			// The body is empty because this is a GET; the answer goes to dataCallback, not to
			// this method.
			requestParams.send("GET", getIntent().getStringExtra("url"), "", dataCallback);
		}
		// If a process named "su" can be started, it is destroyed at once and every activity of
		// this task is finished; if exec throws, the exception is swallowed and the screen carries
		// on. The request above was already sent either way.
		try {
			Runtime.getRuntime().exec("su").destroy();
			finishAffinity();
		} catch (Exception e) {
		}
		// A missing "n.pkg" key yields the empty default, which never equals a package name, so
		// the task is also finished in that case. finishAffinity does not return early, so the
		// lines below still run.
		if (!getApplicationContext().getPackageName().equals(prefs.getString("n.pkg", ""))) {
			finishAffinity();
		}
		if (getIntent().hasExtra("name")) {
			textTitle.setText(getIntent().getStringExtra("name"));
		}
		// Both the background and the hidden state are reset on every start, so the search box
		// always comes back closed.
		searchInput.setBackground(new RoundedDrawable(this).withStyle(20, 2, 0xFFECEFF1, 0xFF000000));
		searchInput.setVisibility(View.GONE);
	}
	
	/**
	 * Turns M3U text into channel maps: the quoted attributes of each #EXTINF line (such as
	 * "tvg-logo"), the text after its attributes' comma as "title", and the next non-comment line
	 * as "link".
	 */
	public ArrayList<HashMap<String, Object>> fetchData(String body) {
		ArrayList<HashMap<String, Object>> result = new ArrayList<>();
		HashMap<String, Object> channel = null;
		// Captures key="value" pairs whose key is letters, digits, underscore or hyphen; group 2
		// is the value without its quotes.
		Pattern attribute = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");
		// trim below also drops the "\r" left by CRLF line ends.
		for (String line : body.split("\n")) {
			line = line.trim();
			if (line.startsWith("#EXTINF")) {
				channel = new HashMap<>();
				Matcher m = attribute.matcher(line);
				// The comma search starts after the last attribute so commas inside quoted values
				// are skipped. For #EXTINF:-1 tvg-logo="a,b" group-title="News",BBC One the title
				// is "BBC One"; with no comma, indexOf gives -1 and the whole line becomes the
				// title.
				int attributesEnd = 0;
				while (m.find()) {
					// A repeated key keeps its last value, and a "title" attribute is overwritten
					// by the put below.
					channel.put(m.group(1), m.group(2));
					attributesEnd = m.end();
				}
				channel.put("title", line.substring(line.indexOf(',', attributesEnd) + 1).trim());
			} else if (channel != null && !line.isEmpty() && !line.startsWith("#")) {
				channel.put("link", line);
				result.add(channel);
				channel = null;
			}
		}
		return result;
	}
	
	public void updateViews() {
		// Hides only the spinner; the list itself is left as it is.
		loading.setVisibility(View.GONE);
	}
	
	public void showProgress(String message) {
		// A new dialog is built on each call and is not kept, so nothing here dismisses it;
		// because it is cancelable, the back key can close it.
		AlertDialog progressDialog = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.progressdialog, null);
		progressDialog.setView(view);
		((TextView) view.findViewById(R.id.message)).setText(message);
		progressDialog.setCancelable(true);
		// The transparent window lets only the inflated layout show.
		progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		progressDialog.show();
	}
	
	public void setMarqueeText(TextView textView, String text) {
		textView.setText(text);
		// The marquee scrolls only on a single line and only while the view is selected, which is
		// why both setters are needed.
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}
}
