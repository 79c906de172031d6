/*
 * Receives the Glide image result for a notification. On success, the bitmap becomes both the
 * large icon and a big-picture style before the notification is posted. On failure, the
 * notification is posted without artwork. Only element 0 of the builder and manager arrays is
 * used, and it is read when the callback fires.
 */
package lanravex;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import dalremex.tv.HomeActivity;

// Custom target used to build and display notifications with bitmap artwork.
public class NotificationBitmapTarget extends CustomTarget {
    final HomeActivity activity;
    private final NotificationManager[] managers;
    private final NotificationCompat.Builder[] builders;

    public NotificationBitmapTarget(HomeActivity activity, NotificationCompat.Builder[] notificationCompat, NotificationManager[] notificationManager) {
        this.activity = activity;
        builders = notificationCompat;
        managers = notificationManager;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        showBigPictureNotification((Bitmap) resource, transition);
    }

    public void showBigPictureNotification(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        builders[0].setLargeIcon(resource);
        builders[0].setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
        // The ID is the current time in milliseconds truncated to int, so separate posts normally
        // get different IDs and don't replace each other.
        managers[0].notify((int) System.currentTimeMillis(), builders[0].build());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // A failed image load still posts the notification, just without the large icon or big
        // picture.
        managers[0].notify((int) System.currentTimeMillis(), builders[0].build());
    }
}
