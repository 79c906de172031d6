package lanravex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Body of DebugLogger's thread: reads the device log (its own tag silenced, so its lines are not
 * read back) and passes each line to DebugLogger.log while the logger runs.
 */
class LoggerRunnable implements Runnable {
    @Override
    public void run() {
        DebugLogger.running = true;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"logcat", "SketchLogger:S"});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while (DebugLogger.running && (line = reader.readLine()) != null) {
                    DebugLogger.log(line);
                }
            }
        } catch (IOException e) {
            DebugLogger.log(e.toString());
        } finally {
            DebugLogger.running = false;
            if (process != null) {
                process.destroy();
            }
        }
    }
}
