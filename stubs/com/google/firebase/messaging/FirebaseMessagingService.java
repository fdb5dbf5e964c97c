package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Cloud Messaging's service: no token or message ever arrives from a
 * server here; an intent that starts the service is handed to handleIntent on a worker thread.
 */
public class FirebaseMessagingService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            if (intent != null) {
                handleIntent(intent);
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    /**
     * Drops the intent, whereas Firebase passes it on to onMessageReceived or onNewToken.
     */
    public void handleIntent(Intent intent) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
