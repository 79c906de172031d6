/*
 * Downloads text from a URL on a background thread and fills a MovieDetailsActivity's detail views
 * from it. doInBackground passes its parameters to fetchMovie, which joins the response lines, and
 * onPostExecute then hands that string to populateMovie on the UI thread. populateMovie stores the
 * raw text on the activity, parses it with Gson into a map and stores that too, then for each
 * known key either sets a view's text or hides the view. A failed read returns error text instead
 * of a body, and that text goes through the same parsing.
 */
package lanravex;

import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import dalremex.tv.MovieDetailsActivity;

public class MovieDetailsFetchTask extends AsyncTask<String, Integer, String> {
   final MovieDetailsActivity activity;

    /**
     * The second argument is never read; construction just delegates to the private constructor,
     * which stores the activity.
     */
    public MovieDetailsFetchTask(MovieDetailsActivity activity, MovieDetailsFetchTask ignored) {
        this(activity);
    }

    private MovieDetailsFetchTask(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the body at the URL in params[0] with no line breaks, since readLine strips
     * terminators and the lines are joined directly: a body made of the lines "{" and "}" comes
     * back as "{}". With no parameters, params[0] throws and the generic catch returns that
     * exception's toString.
     */
    protected String fetchMovie(String... params) {
        String str = "";
        BufferedReader buff = null;

        try {
            URL link = new URL(params[0]);
            buff = new BufferedReader(new InputStreamReader(link.openStream()));

            // The append in the loop update runs only after a non-null line, because a null line
            // breaks out first, so "null" is never added to the result.
            for(String line;; str = str + line) {
                line = buff.readLine();
                if (line == null) {
                    // The finally block closes the reader again; closing a BufferedReader that is
                    // already closed has no effect.
                    buff.close();
                    break;
                }
            }
        } catch (MalformedURLException e) {
            // getMessage can be null, and then null becomes the result and is later stored on the
            // activity.
            str = e.getMessage();
        } catch (IOException e) {
            str = e.getMessage();
        } catch (Exception e) {
            str = e.toString();
        } finally {
            // This covers the failure paths, where the reader was opened but the read threw before
            // the close above.
            if (buff != null) {
                try {
                    buff.close();
                } catch (IOException ignored) {
                }
            }
        }

        return str;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        // Runs off the UI thread, so fetchMovie touches no views; the result reaches the UI
        // through onPostExecute.
        return this.fetchMovie(params);
    }

    protected void populateMovie(final String result) {
        // The raw text is stored before parsing, so it is kept even when parsing fails, and the
        // parse below reads it back from the activity.
        MovieDetailsActivity.setOriginalName(activity, result);

        // Any exception in this block, from parsing or from a later step, jumps to the fallback in
        // the catch, and views already updated keep their changes.
        try {
            // Text that is not a JSON object throws or yields no map, and the catch below then
            // does what a missing Title does.
            MovieDetailsActivity.setMovieData(activity, (HashMap) new Gson().fromJson(MovieDetailsActivity.getOriginalName(activity), (new HashMapTypeToken2(this)).getType()));
            // Without a Title the screen shows the intent's "name" extra and hides the poster and
            // main sections, but the remaining keys are still checked and can fill the views that
            // stay visible.
            if (MovieDetailsActivity.getMovieData(activity).containsKey("Title")) {
             activity.setScrollingText(MovieDetailsActivity.getTitleView(activity), MovieDetailsActivity.getMovieData(activity).get("Title").toString());
            } else {
                activity.setScrollingText(MovieDetailsActivity.getTitleView(activity), activity.getIntent().getStringExtra("name"));
             MovieDetailsActivity.getPosterView(activity).setVisibility(View.GONE);
             MovieDetailsActivity.getInfoContainer(activity).setVisibility(View.GONE);
             MovieDetailsActivity.getRatingLayout(activity).setVisibility(View.GONE);
             MovieDetailsActivity.getDescriptionView(activity).setVisibility(View.GONE);
             MovieDetailsActivity.getCountryView(activity).setVisibility(View.GONE);
             MovieDetailsActivity.getRatingsView(activity).setVisibility(View.GONE);
             MovieDetailsActivity.getSeasonsLayout(activity).setVisibility(View.GONE);
            }

            // Each remaining key follows one pattern: if present, its value's toString becomes the
            // view text, and if absent, the view is set GONE; nothing here makes a view visible
            // again.
            if (MovieDetailsActivity.getMovieData(activity).containsKey("Rated")) {
                MovieDetailsActivity.getRatedView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Rated").toString());
            } else {
             MovieDetailsActivity.getRatedView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Released")) {
             MovieDetailsActivity.getReleaseView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Released").toString());
            } else {
             MovieDetailsActivity.getReleaseView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Runtime")) {
             MovieDetailsActivity.getRuntimeView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Runtime").toString());
            } else {
             MovieDetailsActivity.getRuntimeView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Genre")) {
             MovieDetailsActivity.getGenreView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Genre").toString());
            } else {
             MovieDetailsActivity.getGenreView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Director")) {
             MovieDetailsActivity.getDirectorView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Director").toString());
            } else {
             MovieDetailsActivity.getDirectorView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Writer")) {
             MovieDetailsActivity.getWriterView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Writer").toString());
            } else {
             MovieDetailsActivity.getWriterView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Actors")) {
             MovieDetailsActivity.getActorsView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Actors").toString());
            } else {
             MovieDetailsActivity.getActorsView(activity).setVisibility(View.GONE);
            }

            // Plot text goes into the description view, which the no-Title branch may already have
            // hidden; in that case the text is set but not shown.
            if (MovieDetailsActivity.getMovieData(activity).containsKey("Plot")) {
             MovieDetailsActivity.getDescriptionView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Plot").toString());
            } else {
             MovieDetailsActivity.getDescriptionView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Awards")) {
             MovieDetailsActivity.getAwardsView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Awards").toString());
            } else {
             MovieDetailsActivity.getAwardsView(activity).setVisibility(View.GONE);
            }

            // Metascore is written to the view returned by getSeasonsView, and Type below goes to
            // getEpisodesView.
            if (MovieDetailsActivity.getMovieData(activity).containsKey("Metascore")) {
             MovieDetailsActivity.getSeasonsView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Metascore").toString());
            } else {
             MovieDetailsActivity.getSeasonsView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("imdbRating")) {
             MovieDetailsActivity.getImdbRatingView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("imdbRating").toString());
            } else {
             MovieDetailsActivity.getImdbRatingView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("imdbVotes")) {
             MovieDetailsActivity.getVotesCountView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("imdbVotes").toString());
            } else {
             MovieDetailsActivity.getVotesCountView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Type")) {
             MovieDetailsActivity.getEpisodesView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Type").toString());
            } else {
             MovieDetailsActivity.getEpisodesView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("BoxOffice")) {
             MovieDetailsActivity.getBoxOfficeView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("BoxOffice").toString());
            } else {
             MovieDetailsActivity.getBoxOfficeView(activity).setVisibility(View.GONE);
            }

            if (MovieDetailsActivity.getMovieData(activity).containsKey("Production")) {
             MovieDetailsActivity.getProductionView(activity).setText(MovieDetailsActivity.getMovieData(activity).get("Production").toString());
            } else {
             MovieDetailsActivity.getProductionView(activity).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Mirrors the no-Title branch, but skips every per-key update that had not run before
            // the exception.
            activity.setScrollingText(MovieDetailsActivity.getTitleView(activity), activity.getIntent().getStringExtra("name"));
            MovieDetailsActivity.getPosterView(activity).setVisibility(View.GONE);
            MovieDetailsActivity.getInfoContainer(activity).setVisibility(View.GONE);
            MovieDetailsActivity.getRatingLayout(activity).setVisibility(View.GONE);
            MovieDetailsActivity.getDescriptionView(activity).setVisibility(View.GONE);
            MovieDetailsActivity.getCountryView(activity).setVisibility(View.GONE);
            MovieDetailsActivity.getRatingsView(activity).setVisibility(View.GONE);
            MovieDetailsActivity.getSeasonsLayout(activity).setVisibility(View.GONE);
        }

    }
    @Override
    protected void onProgressUpdate(Integer... values) {
        this.updateProgress(values);
    }

    @Override
    protected void onPostExecute(String value) {
       // Runs on the UI thread, which is what lets populateMovie change views.
       this.populateMovie(value);
    }

    protected void updateProgress(Integer... progress) {
    }
}
