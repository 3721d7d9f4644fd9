package ui;

import android.app.NotificationChannel;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class NotificationFactoryKt {
    public static final NotificationChannel createOfflineChannel() {
        // 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", 2);
    }

    public static final InMemoryDexClassLoader createInMemoryLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        // Classes load from the dex bytes in the buffer, with classLoader as the parent.
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }
}
