package dalremex.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import lanravex.DebugDialogClickListener;

/**
 * Shows the stack trace that SketchApplication's crash handler sends as extra "error".
 */
public class DebugActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AlertDialog.Builder(this)
		.setTitle("An error occurred")
		.setMessage(getIntent().getStringExtra("error"))
		.setPositiveButton("End Application", new DebugDialogClickListener(this))
		.setCancelable(false)
		.show();
	}
}
